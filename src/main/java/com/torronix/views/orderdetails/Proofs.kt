/*
 * Pairs an optional path with a pickup flag as an AbstractModel item.
 */
package com.torronix.views.orderdetails

import com.torronix.recycleradapter.AbstractModel

data class Proofs(var path: String? = null, var isPickup: Boolean = false) :
    AbstractModel()
