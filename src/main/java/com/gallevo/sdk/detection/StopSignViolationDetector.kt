/*
 * Feeds high-frequency GPS fixes to a native stop-sign detection session and requests stop-sign
 * data for each one-degree grid cell the drive enters. Until the first blob is processed there is
 * no session, so fixes are buffered in a small queue. processBlob creates and starts the session,
 * decrypts the blob, adds its data and replays the buffered fixes. A drive timeout, or a blob that
 * arrives empty, ends and releases the session, marks the detector inactive and clears the request
 * list, after which every fix is ignored.
 */
package com.gallevo.sdk.detection

import android.content.Context
import android.util.Base64
import com.gallevo.sdk.cdetectorlib.cdetectorlibJNI
import com.gallevo.sdk.data.ApiRequest
import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.data.HighFreqGps
import com.gallevo.sdk.data.Motion
import com.gallevo.sdk.data.StopSignBlob
import com.gallevo.sdk.manager.TaskScheduler
import com.gallevo.sdk.manager.TripDetectionSession
import com.gallevo.sdk.utilities.Clock
import com.gallevo.sdk.utilities.DataPointQueue
import com.gallevo.sdk.utilities.Logger
import kotlin.math.floor
import org.cryptonode.jncryptor.AES256JNCryptor
import org.cryptonode.jncryptor.CryptorException
import org.json.JSONException
import org.json.JSONObject

class StopSignViolationDetector(
    private val context: Context,
    private val driverId: String,
    private val scheduler: TaskScheduler,
    dataStore: DataStore2,
    driveStartTimestamp: Long,
    isEnabled: Boolean
) : DetectorBase(dataStore, driveStartTimestamp, isEnabled) {

    /**
     * Null until the first blob is processed. While it is null, fixes are buffered instead of
     * processed.
     */
    private var stopSignProcessor: TripDetectionSession? = null

    /**
     * Holds up to 120 fixes that arrive before a session exists, or whenever the session's call
     * yields null. They are replayed after each blob is added, and processBlob clears the queue on
     * both of its paths.
     */
    private val mCachedGps = DataPointQueue(120, HighFreqGps::class.java)

    /**
     * Cleared by onDriveTimeout and never set true again in this class, so the detector stays idle
     * for the rest of the drive.
     */
    private var active: Boolean = true

    // Grid blobs already requested during this drive
    private val pendingBlobs = ArrayList<StopSignBlob>()

    override fun onHighFreqGps(highFreqGps: HighFreqGps) {
        if (!active) return

        stopSignProcessor?.processHighFreqGps(highFreqGps)
            ?: mCachedGps.addDataPoint(highFreqGps)

        // The grid key is the floor of each coordinate. For example, 37.77, -122.42 maps to cell
        // (37, -123), because floor rounds negative values down.
        val existingBlob = pendingBlobs.find { it.gridLatitude == floor(highFreqGps.latitude).toLong() && it.gridLongitude == floor(highFreqGps.longitude).toLong() }

        // The blob is recorded before its fetch starts, so later fixes in the same cell do not
        // start duplicate requests while it is in flight. A failed fetch removes it, so the next
        // fix in that cell retries.
        existingBlob ?: run {
            val mStopSignBlob = StopSignBlob(highFreqGps, driverId)
            pendingBlobs.add(mStopSignBlob)
            val sharedPreferences = GallevoSharedPreferences.getSharedPreferences(context)
            // Both non-null assertions throw if the preferences or their configuration are
            // missing.
            val configuration = sharedPreferences!!.gallevoConfiguration!!
            val sdkKey = configuration.getSdkKey()
            mStopSignBlob.fetch(context, dataStore.getBlobStore(), scheduler, sdkKey, object : ApiRequest.BlobFetchCallback {
                override fun onFetchComplete(success: Boolean) {
                    if (success) {
                        processBlob(mStopSignBlob)
                    } else {
                        pendingBlobs.remove(mStopSignBlob)
                    }
                }
            })
        }
    }

    // Ignore
    override fun onGps(gps: GPS) { }

    override fun onMotion(point: Motion) { }

    /**
     * Ends the native session with the DriveTimeout reason and releases it before dropping the
     * reference. processBlob also uses this method as its failure path.
     */
    override fun onDriveTimeout(maybeTimestamp: Long) {
        stopSignProcessor?.apply {
            // finish up processing in tripDetectionSession
            endDrive(maybeTimestamp, null, DriveEndReason.DriveTimeout)
            release()
        }
        stopSignProcessor = null
        active = false
        pendingBlobs.clear()
    }

    private fun processBlob(mStopSignBlob: StopSignBlob) {
        // A null blob or an inactive detector shuts down the whole detector, not just this cell,
        // and uses the current clock time as the end timestamp.
        if (!active || mStopSignBlob.blob == null) {
            logStopSignEvent("onGridFetch", "stop sign violation detector not enabled or failed to fetch blob")
            onDriveTimeout(Clock.now());
        } else {
            // The session is created lazily on the first usable blob and reused for every later
            // cell.
            if (stopSignProcessor == null) {
                stopSignProcessor = TripDetectionSession.create(dataStore, scheduler, context)
                stopSignProcessor!!.initialize(cdetectorlibJNI.s7acb02f(), processorConfig, processorFlags)
                stopSignProcessor!!.start(detectionSettings, DetectionMode2.Auto, null, false, false, false)
                logStopSignEvent("onGridFetch", "Stop sign detector started")
            }
            stopSignProcessor!!.prepareStopSignData()

            // Extracting data from json string
            val responseJson = JSONObject(mStopSignBlob.blob.decodeToString())
            // The data field is Base64 text that is decrypted with the blob's iteration count and
            // password. A missing key or a decryption error falls back to the same key in the
            // blob's default JSON.
            val responseString = try {
                val encrypText: String = responseJson.getString(mStopSignBlob.BLOB_DATA_KEY)

                val encryptor = AES256JNCryptor(mStopSignBlob.iterations)
                val encrypTextByte: ByteArray = Base64.decode(encrypText, Base64.DEFAULT)
                val text: ByteArray? =
                    encryptor.decryptData(
                        encrypTextByte,
                        mStopSignBlob.password.toCharArray()
                    )

                String(text!!)
            } catch (ex: JSONException) {
                Logger.log("StopSignsGrid", "getDecryptedBlob", "Cannot find 'data' key in api response")
                mStopSignBlob.defaultBlobJson.getString(mStopSignBlob.BLOB_DATA_KEY)
            } catch (ex: CryptorException) {
                Logger.log("StopSignsGrid", "getDecryptedBlob", "Error in decrypting stop sign blob")
                mStopSignBlob.defaultBlobJson.getString(mStopSignBlob.BLOB_DATA_KEY)
            }

            // The length passed is the string's character count.
            stopSignProcessor!!.addStopSignData(responseString, responseString.length)
            logStopSignEvent("onGridFetch", "Stop sign data added for grid")
            // Replays the fixes cached before this blob, so points recorded ahead of the cell's
            // data are still checked against it.
            for (gps in mCachedGps.getPoints()) {
                stopSignProcessor!!.processHighFreqGps(gps)
            }
        }
        mCachedGps.clear()
    }

    private fun logStopSignEvent(methodName: String, message: String) {
        Logger.log("StopSignViolationDetector", methodName, message)
    }
}
