package com.torronix.views.home

import android.media.AudioManager
import android.media.MediaPlayer
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.torronix.R
import com.torronix.backgroundservice.currentLocationIs
import com.torronix.models.TrackOrderData
import com.torronix.models.bookingmodel.Content
import com.torronix.utils.AppController
import com.torronix.utils.navigateToMap
import com.torronix.utils.showOkAlert

class HomeVM : ViewModel() {

    private var home: Home? = null

    private val trackOrderData = TrackOrderData()
    private var contentCheckListType: String? = null

    private fun showPopupForCare(content: ArrayList<Content>) {
        if (content.isEmpty()) return
        // Only the first POPUP entry is shown, and nothing appears if its description is blank or
        // no context is available.
        content.indexOfFirst { it.type == "POPUP" }.let { index ->
            if (index != -1) {
                content[index].let {
                    if (it.description.isNotBlank()) {
                        AppController.context.get()?.let { ctx ->
                            showOkAlert(ctx, it.description) {}
                        }
                    }
                }
            }
        }
    }

    private fun addIfCheckListOrFilePresentInContent(content: ArrayList<Content>?) {
        // Only the first CHECKLIST entry is wired up; any later ones get no click handler or
        // items.
        content?.indexOfFirst { it.type == "CHECKLIST" }.let { index ->
            (if (index != -1) content?.get(index!!) else null)?.let { model ->
                contentCheckListType = model?.required
                model?.adapterCheckList?.setOnItemClick { view, position, any ->
                    model.adapterCheckList.getItemAt(position).let {
                        // This flips true and false; a null isChecked is not equal to false, so it
                        // becomes false.
                        it.isChecked = it.isChecked == false
                        model.adapterCheckList.notifyItemChanged(position, it)
                        // The index found in content is reused as the position in adapterContent,
                        // so both lists must keep the same order.
                        adapterContent.getItemAt(index!!).let {
                            adapterContent.notifyItemChanged(index, it)
                        }
                    }
                }
                // Each item takes its parent entry's type before being handed to the adapter.
                model?.items?.forEach {
                    it.type = model.type
                }
                model?.adapterCheckList?.addItems(model?.items)
            }
        }
        // Only the first AUDIO, IMAGE or FILE entry gets a file adapter; later ones are left
        // untouched.
        content?.indexOfFirst { it.type == "AUDIO" || it.type == "IMAGE" || it.type == "FILE" }
            .let { index ->
                (if (index != -1) content?.get(index!!) else null).let { model ->
                    model?.adapterFiles?.setOnItemClick { view, position, any ->
                        when (view.id) {
                            R.id.ivPlayPause -> {

                                //region Stop currently running audio
                                val playingAudioItem =
                                    model.adapterFiles.allItems.indexOfFirst { it.isPlaying == true }
                                // Only one clip plays at a time: any playing item is stopped and
                                // its player released before another starts.
                                if (playingAudioItem != -1) {
                                    home?.mediaPlayer?.stop()
                                    home?.mediaPlayer?.release()
                                    home?.mediaPlayer = null
                                    model.adapterFiles.getItemAt(playingAudioItem).isPlaying =
                                        false
                                    model.adapterFiles.notifyItemChanged(
                                        playingAudioItem,
                                        model.adapterFiles.getItemAt(playingAudioItem)
                                    )
                                }

                                // Tapping the item that was already playing only stops it, so the
                                // play button acts as a toggle and no new playback starts.
                                if (position == playingAudioItem) return@setOnItemClick
                                //endregion


                                //region Play audio from url
                                if (home?.mediaPlayer == null) {
                                    home?.mediaPlayer =
                                            MediaPlayer().apply {
                                                setAudioStreamType(AudioManager.STREAM_MUSIC)
                                            }
                                    // After playback ends, the player is released and cleared, so
                                    // the next tap builds a fresh one, and the playing flag is
                                    // reset so the icon returns to play.
                                    home?.mediaPlayer?.setOnCompletionListener {
                                        // Called when playback is finished
                                        home?.mediaPlayer?.stop()
                                        home?.mediaPlayer?.release()
                                        home?.mediaPlayer = null

                                        //region Stop currently running audio
                                        val playingItem =
                                            model.adapterFiles.allItems.indexOfFirst { it.isPlaying == true }
                                        if (playingItem != -1) {
                                            model.adapterFiles.getItemAt(playingItem).isPlaying =
                                                false
                                            model.adapterFiles.notifyItemChanged(
                                                playingItem,
                                                model.adapterFiles.getItemAt(playingItem)
                                            )
                                        }
                                        //endregion
                                    }
                                }

                                model.adapterFiles.getItemAt(position).isPlaying = true
                                model.adapterFiles.notifyItemChanged(
                                    position,
                                    model.adapterFiles.getItemAt(position)
                                )
                                val url = model.adapterFiles.getItemAt(position).url
                                home?.mediaPlayer?.setDataSource(url)
                                // start() runs only after prepare() has returned, on the same
                                // thread that handled the tap.
                                home?.mediaPlayer?.prepare() // might take long! (for buffering, etc)
                                home?.mediaPlayer?.start()
                                //endregion
                            }

                        }
                    }
                    model?.items?.forEach {
                        it.type = model.type
                    }
                    model?.adapterFiles?.addItems(model?.items)
                }
            }
    }

    fun navigateToMap() {
        try {
            // A null trip count is handled the same way as a single trip.
            if (trackOrderData.data?.noOfTrip == null || trackOrderData.data?.noOfTrip == 1) {
                // Pickups with status other than 5 count as still open.
                val list = trackOrderData.data?.addresses?.filter { it.isPickup && it.status != 5 }
                trackOrderData.data?.addresses?.lastOrNull { !it.isPickup }?.let { drop ->
                    if (drop.status == 11) {
                        // The map opens straight to the last drop only when that drop has status
                        // 11 and no open pickups remain.
                        if (list.isNullOrEmpty()) {
                            currentLocationIs?.let { currentLatLng ->
                                AppController.context.get()?.let {
                                    it.navigateToMap(
                                        currentLatLng,
                                        LatLng(
                                            drop.latitude,
                                            drop.longitude
                                        )
                                    )
                                }
                            }
                            // This returns even if no location or context was available, so the
                            // status list is not tried.
                            return
                        }
                    }
                }
                for (i in this.getStatusList().indices) {
                    // An entry whose isPast is null is skipped like a past one.
                    if (this.getStatusList()[i].isPast == false) {
                        this.getStatusList()[i].latLng.let { latLng ->
                            if (latLng != null) {
                                currentLocationIs?.let { currentLatLng ->
                                    AppController.context.get()?.let {
                                        it.navigateToMap(currentLatLng, latLng)
                                    }
                                }
                            }
                        }
                        // The loop stops at the first entry that is not past, even when it has no
                        // coordinates.
                        break
                    }
                }
            } else {
                // Trips beyond what the addresses allow are ignored, except for a zero trip count
                if (trackOrderData.data?.noOfTrip != 0 && (trackOrderData.data?.addresses?.size?.div(
                        2
                    ) ?: 0) > (trackOrderData.data?.noOfTrip ?: 1)
                ) {
                    // For example, 6 addresses make 3 pairs; with noOfTrip 2, 3 > 2, so nothing is
                    // opened.
                    return
                }
                val drop = trackOrderData.data?.addresses?.lastOrNull { !it.isPickup }
                val pickup = trackOrderData.data?.addresses?.lastOrNull { it.isPickup }
                // With several trips, only the last pickup and the last drop are checked.
                if (drop != null && drop.status == 11 && pickup != null && pickup.status == 5) {
                    currentLocationIs?.let { currentLatLng ->
                        AppController.context.get()?.let {
                            it.navigateToMap(
                                currentLatLng,
                                LatLng(
                                    drop.latitude,
                                    drop.longitude
                                )
                            )
                        }
                    }
                    return
                }
                for (i in this.getStatusList().indices) {
                    if (this.getStatusList()[i].isPast == false) {
                        this.getStatusList()[i].latLng.let { latLng ->
                            if (latLng != null) {
                                currentLocationIs?.let { currentLatLng ->
                                    AppController.context.get()?.let {
                                        it.navigateToMap(currentLatLng, latLng)
                                    }
                                }
                            }
                        }
                        break
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is only logged, so the map simply does not open.
            e.printStackTrace()
        }
    }
}
