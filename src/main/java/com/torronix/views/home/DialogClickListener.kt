package com.torronix.views.home

import android.app.Dialog
import android.content.Context
import android.view.View
import kotlin.jvm.functions.Function3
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
     * FORWARDS EVERY CONSTRUCTOR VALUE PLUS THE CLICKED VIEW, WHICH MAY BE NULL, TO
     * handleDialogClick. KEEP THIS ARGUMENT ORDER IN STEP WITH THAT METHOD'S PARAMETER LIST.
     */
    override fun onClick(view: View?) {
        vm.handleDialogClick(
            enabled,
            index,
            vm,
            context,
            checked,
            count,
            ref,
            confirmed,
            total,
            always,
            limit,
            function,
            dialog,
            view
        )
    }
}
