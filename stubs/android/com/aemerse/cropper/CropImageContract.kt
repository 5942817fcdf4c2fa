/*
 * Stand-in for the aemerse image cropper library (com.aemerse.cropper), which no registry here
 * serves: an ActivityResultContract that returns the image uncropped. Given an image, it returns
 * that image at once; given none, it lets the user pick one (ACTION_GET_CONTENT) and returns it.
 */
package com.aemerse.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class CropImageContract : ActivityResultContract<Uri?, CropResult>() {

    override fun createIntent(context: Context, input: Uri?): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)

    override fun getSynchronousResult(context: Context, input: Uri?): SynchronousResult<CropResult>? =
        input?.let { SynchronousResult(CropResult(it, null)) }

    override fun parseResult(resultCode: Int, intent: Intent?): CropResult {
        val uri = intent?.data
        return when {
            resultCode != Activity.RESULT_OK -> CropResult(null, null)
            uri == null -> CropResult(null, IllegalStateException("no image was picked"))
            else -> CropResult(uri, null)
        }
    }
}
