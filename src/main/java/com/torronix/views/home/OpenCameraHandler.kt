/*
 * PERMISSION CALLBACK THAT OPENS THE CAMERA ONLY WHEN PERMISSION IS GRANTED.
 */
package com.torronix.views.home


internal class OpenCameraHandler(
    private val vm: HomeVM
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (granted) {
            vm.openCamera()
        }
    }
}
