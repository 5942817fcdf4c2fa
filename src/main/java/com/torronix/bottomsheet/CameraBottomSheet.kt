/*
 * Shows a bottom sheet with camera and gallery choices, asks for the permissions each one needs,
 * and turns the chosen picture into a local file path for the caller. A tap goes through
 * handleType, which either launches a picker or camera, or sends the user to the app's settings
 * page. Each result callback builds a file path and passes it to handleCropper, which either
 * starts the cropper or reports the path straight away. The cropper reports its output through the
 * same callback. imageUri is shared state: createImageFile sets it just before the camera launch,
 * and cResult reads it afterwards.
 */
package com.torronix.bottomsheet

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.aemerse.cropper.CropImageContract
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torronix.databinding.ItemChooserBinding
import com.torronix.enum_.CameraUpload
import com.torronix.utils.FilePathUtil
import com.torronix.utils.checkPermissions
import com.torronix.utils.showToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * isHideUpload hides the gallery choice and defaults to true. requireCrop sends every path through
 * the cropper first. onActionSelect receives the final path together with this sheet.
 */
class CameraBottomSheet(
    private val isHideUpload: Boolean = true,
    private val requireCrop:Boolean = false,
    private val onActionSelect: OnActionSelect = OnActionSelect { _, _ -> }
) : BottomSheetDialogFragment() {

    private lateinit var cameraSheetBinding: ItemChooserBinding
    // Content URI the camera writes its full-size picture into; it stays null until openCamera
    // runs.
    var imageUri: Uri? = null

    // Handles an image returned as an intent result. It uses the thumbnail bitmap in the extras
    // when there is no data URI, and otherwise decodes the bitmap from the URI. The bitmap is then
    // saved to a file before it reaches handleCropper.
    private val cameraResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        try {
            // A cancelled result is dropped without a message; any other result code goes on to
            // read the data.
            if (result.resultCode != Activity.RESULT_CANCELED) {
                if (result.data != null) {
                    val bitmap: Bitmap = if (result.data?.data == null) {
                        result.data!!.extras?.get("data") as Bitmap
                    } else {
                        MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, result.data!!.data)
                    }
                    handleCropper(FilePathUtil.saveImage(requireContext(), bitmap))
                } else {
                    showToast(requireContext(), "Please try again...")
                }
            }
        } catch (e: Exception) {
            // This also catches a missing "data" extra, because the cast of a null value to Bitmap
            // throws.
            showToast(requireContext(), "Please try again...")
            e.printStackTrace()
        }
    }

    // A null uri means the user left the picker without choosing anything, so nothing happens.
    // Otherwise the media is copied to a file and compressed, and the compressed file's path is
    // forwarded.
    private val galleryResult = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            val file = FilePathUtil.getMediaFilePathFor(requireActivity(), uri, requireActivity())
            val path = file.let { FilePathUtil.getCompressed(requireContext(), it).absolutePath }
            handleCropper(path)
        }
    }

    // TakePicture reports only success, because the picture is already written to the URI it was
    // given, so the file is read back from imageUri.
    private val cResult = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        if (isSuccess && imageUri != null){
            val file =  FilePathUtil.getMediaFilePathFor(requireActivity(),imageUri!!, requireActivity())
            val path = file.let { FilePathUtil.getCompressed(requireContext(), it).absolutePath  }
            handleCropper(path)
        }
    }

    // Both result paths end here, so requireCrop alone decides whether the caller gets the raw
    // path or the cropped one.
    private fun handleCropper(filePath: String) {
        if (requireCrop) {
            cropImage.launch(Uri.fromFile(File(filePath)))
        } else {
            onActionSelect.onAction(filePath, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet restored after a device turn or a process restore has no caller to answer (the
        // no-argument constructor the restore uses gives it none), so it closes unshown.
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun setupDialog(dialog: Dialog, s: Int) {
        super.setupDialog(dialog, s)
        cameraSheetBinding = ItemChooserBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(cameraSheetBinding.root)
        dialog.setCancelable(true)

        cameraSheetBinding.tvImage.setOnClickListener { handleType(CameraUpload.CAMERA) }
        cameraSheetBinding.tvGallery.setOnClickListener { handleType(CameraUpload.GALLERY) }
        if (isHideUpload) cameraSheetBinding.tvGallery.visibility = View.GONE
        val parent = cameraSheetBinding.root.parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun handleType(type: CameraUpload) {
        when (type) {
            CameraUpload.GALLERY -> {
                // Android 13 and later grant image access through READ_MEDIA_IMAGES; earlier
                // versions use the storage permissions instead.
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    listOf(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
                requireActivity().checkPermissions(permissions.toTypedArray()) { isPermissionGranted ->
                    if (isPermissionGranted){
                        openGallery()
                    } else if (!permissions.any { shouldShowRequestPermissionRationale(it) }) {
                        navigateToAppSettings()
                    }
                }
            }
            CameraUpload.CAMERA -> {
                requireActivity().checkPermissions(arrayOf(Manifest.permission.CAMERA)) { isPermissionGranted ->
                    if (isPermissionGranted){
                        openCamera()
                    } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        navigateToAppSettings()
                    }
                }
            }
        }
    }

    private fun openGallery() {
        galleryResult.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun openCamera() {
        // createImageFile must run first so the camera gets a fresh target URI; the launch is
        // skipped if no URI was made.
        createImageFile()
        imageUri?.let { cResult.launch(it) }
    }

    private fun navigateToAppSettings() {
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        startActivity(intent)
    }

    // On success the cropped file's path goes to the same callback; on failure the callback is not
    // called.
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            result.getUriFilePath(requireContext())?.let { onActionSelect.onAction(it, this) }
        } else {
            // an error occurred
            val exception = result.error
        }
    }

    private fun createImageFile() {
        // Files are named by the current time down to the second, so two captures within one
        // second get the same name.
        val df = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        // Falls back to internal cache when external storage is not available, which is when
        // externalCacheDir is null.
        val dir = requireContext().externalCacheDir ?: requireContext().cacheDir
        val path = dir.absolutePath + "/ImageCompressor"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        val image = File(file, df.format(Date()) + ".png")
        val authority = requireActivity().packageName + ".provider"
        // getUriForFile throws if no FileProvider with this authority is declared, or if its paths
        // do not cover this directory.
        imageUri = FileProvider.getUriForFile(requireContext(), authority, image)
    }

    // Being a fun interface lets callers pass a lambda, as the default no-op argument does.
    fun interface OnActionSelect {
        fun onAction(filePath: String, dialog: BottomSheetDialogFragment)
    }
}
