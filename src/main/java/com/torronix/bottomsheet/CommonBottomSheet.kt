package com.torronix.bottomsheet

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torronix.R

/**
 * Inflates the given layout resource and hands the view and sheet to bottomSheet so callers bind
 * their own views.
 */
class CommonBottomSheet(
    private val layout: Int = 0,
    private val bottomSheet: (layout: View, dialog: BottomSheetDialogFragment) -> Unit = { _, _ -> },
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // A sheet restored after a device turn or a process restore has no caller to answer (the
        // no-argument constructor the restore uses gives it none), so it closes unshown.
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun setupDialog(dialog: Dialog, s: Int) {
        super.setupDialog(dialog, s)
        val allViewLayout: View = LayoutInflater.from(requireContext()).inflate(layout, null, false)
        dialog.setContentView(allViewLayout)
        dialog.setCancelable(true)

        bottomSheet(allViewLayout, this)

        // Transparent container so the layout's own background shape shows.
        val parent = allViewLayout.parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
    }
}
