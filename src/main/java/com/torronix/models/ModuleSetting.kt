/*
 * Pairs a module key and name with its status list, which is empty by default.
 */
package com.torronix.models

data class ModuleSetting(
        val moduleKey: String = "",
        val moduleName: String = "",
        var dynamicStatus: List<DynamicStatus> = emptyList(),
)
