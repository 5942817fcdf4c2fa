/*
 * Tags a drive with a vehicle from BLE beacon scans and from the Bluetooth stereo connection of an
 * associated vehicle. startTagging starts a beacon scanner on devices that support BLE scanning.
 * If no stereo vehicle is stored and associated vehicles exist, it also requests the connected
 * devices through a callback bound to this manager. The connected stereo vehicle id lives in
 * shared preferences, where recordVehiclePoint reads it to save a timestamped Vehicle record and
 * stopTagging clears it.
 */
package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.GallevoVehicleInfo
import com.gallevo.sdk.cdetectorlib.CollisionDetectorUtils
import com.gallevo.sdk.data.ScannedBeaconInfo
import com.gallevo.sdk.data.Vehicle
import com.gallevo.sdk.services.BeaconScanner
import com.gallevo.sdk.utilities.BleSupportUtils
import com.gallevo.sdk.utilities.BluetoothUtil
import com.gallevo.sdk.utilities.Logger

open class VehicleTaggingManager(private val context: Context, private val datastore: DataStore2) {

    /**
     * Non-null only between startTagging on a BLE-capable device and stopTagging. Readable from
     * outside but assigned only in this class.
     */
    var beaconScanner: BeaconScanner? = null
        private set
    private val sharedPreferences =
        GallevoSharedPreferences.getSharedPreferences(context)

    fun startTagging() {
        logVehicleTagEvent("startTagging", "Started vehicle tagging")
        if (BleSupportUtils.isBleSupported(context) &&
            BleSupportUtils.isBleScanSupported(context)) {

            logVehicleTagEvent("startTagging", "Started beacon scanning for vehicle tagging")
            // The scanner is built from a UUID converted from the stored SDK config and starts
            // scanning at once.
            beaconScanner = BeaconScanner(context, CollisionDetectorUtils.toUuid(sharedPreferences.sdkConfig)).also { it.startScanning() }
        }
        // The connected-device lookup is skipped when a stereo vehicle id is already stored, and
        // the assertion throws if the associated vehicle list is null.
        if (sharedPreferences.connectedBluetoothStereoVehicleId == null &&
            sharedPreferences.associatedVehicleInfoList!!.isNotEmpty()) {
            BluetoothUtil.requestConnectedDevices(context, VehicleTagCallback(this))
        }
    }

    fun stopTagging() {
        logVehicleTagEvent("stopTagging", "Stopped vehicle tagging")
        beaconScanner?.stopScanning()
        beaconScanner = null
        // Goes through the update method, so preferences are written and the change logged only if
        // an id was stored.
        updateConnectedBluetoothStereoVehicleId(null)
    }

    /**
     * Unlike startTagging, requests the connected devices without checking the stored id or the
     * associated vehicle list.
     */
    fun associateVehicle(gallevoVehicleInfo: GallevoVehicleInfo) {
        logVehicleTagEvent("associateVehicle", "Vehicle associated while trip in progress, %s", gallevoVehicleInfo.vehicleId);
        BluetoothUtil.requestConnectedDevices(context, VehicleTagCallback(this))
    }

    fun dissociateVehicle(vehicleId: String) {
        // Only a match with the stored stereo id clears it; any other vehicle id just logs.
        if (vehicleId == sharedPreferences.connectedBluetoothStereoVehicleId) {
            logVehicleTagEvent("dissociateVehicle", "Dissociated a connected vehicle while trip in progress")
            sharedPreferences!!.connectedBluetoothStereoVehicleId = null
        } else {
            logVehicleTagEvent("dissociateVehicle", "Dissociated a vehicle while trip in progress");
        }
    }

    /**
     * Re-reads the preferences instead of using the field. Nothing is saved when no stereo id is
     * stored; otherwise that id fills both vehicle id fields of the saved record.
     */
    fun recordVehiclePoint(timestamp: Long) {
        var vehiclePoint: Vehicle? = null
        val sharedPreferences = GallevoSharedPreferences.getSharedPreferences(context)
        sharedPreferences!!.connectedBluetoothStereoVehicleId?.let {
            // tag with latest connected vehicle id
            logVehicleTagEvent("getVehiclePoint", "Bluetooth Stereo vehicle tag for drive: $it")
            vehiclePoint = Vehicle()
            vehiclePoint!!.vehicleId = it
            vehiclePoint!!.connectedBluetoothStereoVehicleId = it
            vehiclePoint!!.isTaggedByBluetoothStereo = true
        } ?: run {
            logVehicleTagEvent("getVehiclePoint", "Was not connected to bluetooth stereo of any associated vehicle")
        }
        vehiclePoint?.let {
            it.timestamp = timestamp
            datastore.saveVehicle(it)
        }
    }

    /**
     * Writes only when the value differs, so repeated calls with the same id, including null,
     * neither write nor log.
     */
    open fun updateConnectedBluetoothStereoVehicleId(vehicleId: String?) {
        if (sharedPreferences!!.connectedBluetoothStereoVehicleId !=
            vehicleId) {
            sharedPreferences!!.connectedBluetoothStereoVehicleId =
                vehicleId
            logVehicleTagEvent("updateConnectedBluetoothStereoVehicleId",
                "Bluetooth Stereo: Updated connected vehicleId to $vehicleId")
        }
    }

    /**
     * Each scanned beacon is stored as received, with no filtering here.
     */
    fun handleScannedBeacon(scannedBeaconInfo: ScannedBeaconInfo) {
        datastore.saveScannedBeaconInfo(scannedBeaconInfo)
    }

    companion object {
        /**
         * Passes the format arguments through to Logger; for example, associateVehicle supplies
         * the vehicle id for its %s.
         */
        private fun logVehicleTagEvent(functionName : String, message: String, vararg formatArgs: Any) {
            Logger.log("VehicleTaggingManager", functionName, message, *formatArgs)
        }
    }
}
