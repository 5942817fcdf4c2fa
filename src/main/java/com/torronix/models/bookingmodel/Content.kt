/*
 * Models one typed entry of a content list, such as a phone number, checklist, audio note, image
 * or file, which may hold nested items. Its two recycler adapters are marked @Transient, so Java
 * serialization skips them. descriptionToShow and the type flags decide how the entry is shown.
 */
package com.torronix.models.bookingmodel

import com.torronix.R
import com.torronix.recycleradapter.AbstractModel
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController

import java.io.Serializable

data class Content(
    var type: String = "",
    var url: String = "",
    var title: String = "",
    var description: String = "",
    var required: String = "",
    var icon: String = "",
    var isChecked: Boolean = false,
    var isPlaying: Boolean = false,
    val items: List<Content> = emptyList(),
    @Transient
    var adapterCheckList: RecyclerAdapter<Content> =
        RecyclerAdapter(R.layout.item_content_checkbox),
    @Transient
    var adapterFiles: RecyclerAdapter<Content> = RecyclerAdapter(R.layout.item_files)
) : AbstractModel(), Serializable {

    // Phone numbers are hidden when call masking applies.
    fun descriptionToShow(): String {
        if (!"torroNix".equals("apnaRide", true)) {
            // When global settings are missing, the comparison with true is false and the
            // description is shown unmasked.
            if (AppController.getGlobalSettings()?.isCallMasking == true) {
                return if (type.equals("phone", true)) "**********" else description
            } else return description
        } else return if (type.equals("phone", true)) "**********" else description

    }

    val isChecklistOrFile get() = isChecklist || isFiles
    val isChecklist get() = type == "CHECKLIST"
    val isAudioNotes get() = type == "AUDIO" && url.isNotBlank()
    val isImage get() = type == "IMAGE" && url.isNotBlank()
    /**
     * Counts audio and image entries even with a blank url, unlike isAudioNotes and isImage.
     */
    val isFiles get() = type == "AUDIO" || type == "IMAGE" || type == "FILE"
}
