/*
 * Supplies a new, empty status list each time it is invoked.
 */
package com.torronix.views.home

import com.torronix.recycleradapter.DummyModel

object StatusListProvider : () -> ArrayList<DummyModel> {
    override fun invoke(): ArrayList<DummyModel> = arrayListOf()
}
