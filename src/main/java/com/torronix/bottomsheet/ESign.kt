/*
 * Shows a bottom sheet where the user draws a signature, saves the drawing as an image file,
 * uploads it through the repository with the stored "auth" value, and passes the string the upload
 * returns to the eSign callback before closing. setupDialog inflates the view and wires the
 * submit, clear and back buttons. Submit first checks for an empty pad and shows an alert instead
 * of uploading.
 */
package com.torronix.bottomsheet

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torronix.R
import com.torronix.databinding.ESignBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.networkcalls.Repository
import com.torronix.pref.PreferenceFile
import com.torronix.utils.FilePathUtil
import com.torronix.utils.hideKeyBoardDialog
import com.torronix.utils.showPositiveAlerter
import com.torronix.utils.uploadFile
import java.io.File

class ESign(
    val repository: Repository? = null,
    val dataStoreUtil: DataStoreUtil? = null,
    val preferenceFile: PreferenceFile? = null,
    var eSign: (path: String) -> Unit = {}
) : BottomSheetDialogFragment() {
    private lateinit var binding: ESignBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet restored after a device turn or a process restore has no caller to answer (the
        // no-argument constructor the restore uses gives it none), so it closes unshown.
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = ESignBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // Touches outside and the back key leave the sheet open, so the back icon or a finished
        // upload closes it.
        setCancelable(false)

        binding.btSubmit.setOnClickListener {
            hideKeyBoardDialog(it)
            if (binding.eSignature.isBitmapEmpty()) {
                context?.showPositiveAlerter((requireContext().getString(R.string.add_sign)))
            } else {
                // Stays null when the fragment has no context or the pad gives no bitmap.
                val filePath = context?.let { ctx ->
                    binding.eSignature.signatureBitmap?.let { bitmap ->
                        FilePathUtil.saveImage(
                            ctx,
                            bitmap
                        )
                    }
                }
                uploadFile(File(filePath.orEmpty())) { filepath ->
                    eSign(filepath)
                    // Closing waits for the upload callback, so with a null repository nothing is
                    // uploaded and the sheet stays open.
                    dialog.dismiss()
                }
            }
        }
        binding.btnCancel.setOnClickListener {
            hideKeyBoardDialog(it)
            binding.eSignature.clearCanvas()
        }
        binding.ivBack.setOnClickListener {
            hideKeyBoardDialog(it)
            dismiss()
        }
        (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    // As a member, this takes precedence over the imported utils uploadFile for calls inside the
    // class.
    private fun uploadFile(file: File, path: (String) -> Unit) {
        repository?.uploadFile(
            file, preferenceFile?.retrieveKey("auth")
        ) {

            path(it)
        }
    }

}
