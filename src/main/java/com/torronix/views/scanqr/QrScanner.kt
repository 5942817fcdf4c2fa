/*
 * Opens the back camera with a preview, an image-capture use case and an image-analysis stream,
 * and feeds each analysed frame to an ML Kit barcode scanner on one background thread. The first
 * non-blank value that differs from the previous result is returned to the caller with setResult,
 * together with any forwarded addressId and status extras, and the screen then closes. onCreate
 * inflates the layout and wires clicks before setQR asynchronously fetches the camera provider and
 * binds the use cases. A flash toggle drives the torch when the bound camera reports a flash unit.
 */
package com.torronix.views.scanqr

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.torronix.R
import com.torronix.databinding.QrScannerBinding
import com.torronix.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@AndroidEntryPoint
class QrScanner : Hilt_QrScanner() {
    private var binding: QrScannerBinding? = null
    /**
     * Null until startCamera binds the use cases, so flash taps before that point do nothing.
     */
    private var camera: Camera? = null
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Runs the analyzer off the main thread; it is shut down in onDestroy.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    var isFlashOn: Boolean = false
    /**
     * Last delivered barcode value, compared against new ones so the same code is not returned
     * twice.
     */
    private var scanResult = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QrScannerBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setClicks()
        setQR()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    private fun setClicks() {
        binding?.ivFlashToggle?.setOnClickListener {
            // The torch state is tracked locally in isFlashOn and flipped only when a flash unit
            // exists; the off icon is shown while the torch is on and the on icon otherwise.
            if (camera?.cameraInfo?.hasFlashUnit() == true) {
                isFlashOn = !isFlashOn
                camera?.cameraControl?.enableTorch(isFlashOn)
                binding?.ivFlashToggle?.setImageDrawable(
                    if (isFlashOn) ContextCompat.getDrawable(
                        this@QrScanner,
                        R.drawable.ic_flash_off
                    ) else ContextCompat.getDrawable(
                        this@QrScanner,
                        R.drawable.ic_flash_on
                    )
                )
            }
        }
        binding?.ivCross?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun imageCaptureBuilder(): ImageCapture {
        // Built with flash mode on and bound alongside preview and analysis in startCamera.
        return ImageCapture.Builder().apply {
            setFlashMode(ImageCapture.FLASH_MODE_ON)
        }.build()
    }

    private fun setQR() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor once the provider future has completed, so get()
        // returns the provider without waiting.
        cameraProviderFuture.addListener({
            startCamera(cameraProviderFuture.get())
        }, ContextCompat.getMainExecutor(this))
    }

    private fun startCamera(cameraProvider: ProcessCameraProvider?) {
        val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient()
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        binding?.codeScanner?.let { codeScanner ->
            val preview = Preview.Builder()
                .apply { setTargetResolution(Size(codeScanner.width, codeScanner.height)) }
                .build()
            val imageAnalysis = ImageAnalysis.Builder()
                .apply {
                    setTargetResolution(Size(codeScanner.width, codeScanner.height))
                    // When analysis is slower than the camera, older frames are dropped and only
                    // the newest waits for the analyzer.
                    setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                }.build()
                .apply {
                    setAnalyzer(cameraExecutor) { imageProxy: ImageProxy ->
                        processImageProxy(barcodeScanner, imageProxy)
                    }
                }
            // Clears any earlier bindings so a repeated call does not stack use cases on the
            // lifecycle.
            cameraProvider?.unbindAll()
            camera =
                cameraProvider?.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCaptureBuilder(),
                    imageAnalysis
                )
            // The flash toggle is hidden when the bound camera reports no flash unit.
            binding?.ivFlashToggle?.visibility =
                if (camera?.cameraInfo?.hasFlashUnit() == true) View.VISIBLE else View.GONE
            preview.setSurfaceProvider(codeScanner.surfaceProvider)
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun processImageProxy(
        barcodeScanner: BarcodeScanner,
        imageProxy: ImageProxy
    ) {
        val inputImage =
            InputImage.fromMediaImage(imageProxy.image!!, imageProxy.imageInfo.rotationDegrees)

        barcodeScanner.process(inputImage)
            .addOnSuccessListener { barcodes ->
                for (barcode in barcodes) {
                    val rawValue = barcode.rawValue
                    // Each barcode in a frame is checked; for example, with scanResult "" a raw
                    // value "ABC" passes, while a later frame holding "ABC" again is skipped.
                    if (!rawValue.isNullOrBlank() && barcode.rawValue?.trim() != scanResult.trim()) {
                        scanResult = barcode.rawValue ?: ""
                        val intent = Intent()
                        intent.putExtra("qrResult", scanResult)
                        // The incoming addressId and status extras are copied into the result,
                        // with status read as an int defaulting to -1.
                        if (getIntent().hasExtra("addressId")) {
                            intent.putExtra(
                                "addressId",
                                getIntent().getStringExtra("addressId")
                            )
                        }
                        if (getIntent().hasExtra("status")) {
                            intent.putExtra(
                                "status",
                                getIntent().getIntExtra("status", -1)
                            )
                        }
                        // The result is set before the back press closes the screen, so the caller
                        // receives it.
                        setResult(RESULT_OK, intent)
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
            .addOnFailureListener {
                showToast(this, it.message ?: "")
            }.addOnCompleteListener {
                // Closing in the complete listener frees the frame after both success and failure,
                // which lets the analyzer receive the next image.
                imageProxy.close()
            }
    }
}
