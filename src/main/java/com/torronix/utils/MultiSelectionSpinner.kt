/*
 * A spinner that opens a checkbox dialog over entries instead of its own dropdown and caps how
 * many items can be checked. setEntries replaces the list and resets selected, and performClick
 * hands that same selected array to the dialog, which writes each check into it directly. The
 * multi-choice listener undoes any check past maxSelectionValue. On OK the checked entries are
 * joined with commas into a one-item adapter shown as the spinner's text, and the array is passed
 * to the registered listener.
 */
package com.torronix.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatSpinner

import com.torronix.R

class MultiSelectionSpinner : AppCompatSpinner {

    private var entries = ArrayList<String>()
    private var selected = BooleanArray(0)
    private val mOnMultiChoiceClickListener =
        DialogInterface.OnMultiChoiceClickListener { dialog, which, isChecked ->
            val list = selected.toList()
            // The dialog has already recorded the change. A check that takes the count above
            // maxSelectionValue is undone.
            if (isChecked && list.filter { it }.size > maxSelectionValue) {
                // E.g. with maxSelectionValue 2 and two items checked, checking a third makes the
                // count 3, so it is cleared in both the array and the visible list.
                selected[which] = false
                (dialog as AlertDialog).listView.setItemChecked(which, false)
            }
        }
    private var maxSelectionValue = 1
    private var listener: MultiSpinnerListener? = null
    private val mOnClickListener = DialogInterface.OnClickListener { dialog, which ->
        val spinnerBuffer = StringBuffer()
        entries.indices
            .filter { selected[it] }
            .forEach {
                spinnerBuffer.append(entries[it])
                spinnerBuffer.append(", ")
            }
        // Drops the trailing ", ", so "A, B, " becomes "A, B"; with nothing checked the buffer
        // stays empty and the spinner shows an empty string.
        if (spinnerBuffer.length > 2)
            spinnerBuffer.setLength(spinnerBuffer.length - 2)

        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, arrayOf(spinnerBuffer.toString()))
        // The listener receives the live array, so later dialog changes show through in it until
        // setEntries replaces it.
        listener?.onItemsSelected(selected)
        dialog.dismiss()
    }
    var attrs: AttributeSet?

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        val ta = context.obtainStyledAttributes(
            this.attrs,
            R.styleable.MultiSpinner
        )
        // Attribute index 1 of MultiSpinner holds the maximum number of selectable items.
        maxSelectionValue = ta.getInt(1, 1)
        // entries is still empty here, so this array has length zero until setEntries is called.
        selected = BooleanArray(entries.size)
        ta.recycle()
    }

    fun setEntries(list: List<String>) {
        entries.clear()
        entries.addAll(list)
        // Clears all checks whenever the entries change and keeps the array the same length as
        // entries, so the index lookups in both listeners stay in range.
        selected = BooleanArray(entries.size)
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.MultiSpinner
        )
        ta.recycle()
    }

    override fun performClick(): Boolean {
        AlertDialog.Builder(context)
            .setMultiChoiceItems(entries.toTypedArray(), selected, mOnMultiChoiceClickListener)
            .setPositiveButton(R.string.ok, mOnClickListener)
            .show()
        // Returns true without calling super, so the spinner's own dropdown never opens.
        return true
    }

    fun setMultiSpinnerListener(listener: MultiSpinnerListener?) {
        this.listener = listener
    }

    interface MultiSpinnerListener {
        fun onItemsSelected(selected: BooleanArray?)
    }
}
