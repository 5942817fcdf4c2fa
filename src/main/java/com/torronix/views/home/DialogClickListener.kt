/*
 * CLICK LISTENER THAT REPLAYS A DIALOG'S CAPTURED STATE INTO
 * VM.ADDDIGITALSIGNANDDELIVERYPROOFCLICK WHEN THE VIEW IS TAPPED. REF AND FUNCTION ARE STORED WITH
 * STAR-PROJECTED TYPES AND CAST BACK AT CLICK TIME. THE CASTS CHECK ONLY THE OUTER TYPES, SO A
 * WRONG ELEMENT OR ARGUMENT TYPE FAILS LATER, WHERE THAT VALUE IS USED.
 */
package com.torronix.views.home

import android.app.Dialog
import android.content.Context
import android.view.View
import kotlin.jvm.internal.Ref

class DialogClickListener(
    val enabled: Boolean,
    val index: Int,
    val vm: HomeVM,
    val context: Context,
    val checked: Boolean,
    val count: Int,
    val ref: Ref.ObjectRef<*>,
    val confirmed: Boolean,
    val total: Int,
    val always: Boolean,
    val limit: Int,
    val function: Function3<*, *, *, Unit>,
    val dialog: Dialog
) : View.OnClickListener {
    /**
     * FORWARDS EVERY CONSTRUCTOR VALUE BUT vm TO addDigitalSignAndDeliveryProofClick. KEEP THIS
     * ARGUMENT ORDER IN STEP WITH THAT METHOD'S PARAMETER LIST.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        vm.addDigitalSignAndDeliveryProofClick(
            enabled,
            index,
            context,
            checked,
            count,
            ref as Ref.ObjectRef<String>,
            confirmed,
            total,
            always,
            limit,
            function as (String?, String?, String?) -> Unit,
            dialog
        )
    }
}
