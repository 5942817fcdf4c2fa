/*
 * Two-value enum telling a camera choice from a gallery choice.
 */
package com.torronix.enum_

enum class CameraUpload {
    CAMERA,
    GALLERY
}
