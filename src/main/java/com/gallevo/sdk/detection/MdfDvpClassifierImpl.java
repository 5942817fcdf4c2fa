/*
 * Sends a finished trip's stored feature data to a server for classification and turns the HTTP
 * outcome into an UploadResult. uploadTrip reads the feature string for the trip's time window and
 * parses it. It then adds a start and an end point from buildLocationJson, plus trip and
 * configuration fields, and posts the JSON with the SDK key. Every failure path returns
 * TripType.Drive with null detector metadata; only a 200 response carries a server type and a
 * DetectorInfo. The data store must be an SdkDataStoreImpl, because both lookups cast to it.
 */
package com.gallevo.sdk.detection;

import android.content.Context;

import com.gallevo.sdk.cdetectorlib.cdetectorlibJNI;
import com.gallevo.sdk.data.DetectorInfo;
import com.gallevo.sdk.data.GPS;
import com.gallevo.sdk.data.Trip;
import com.gallevo.sdk.utilities.HttpClient;
import com.gallevo.sdk.utilities.HttpResponse;
import com.gallevo.sdk.utilities.Logger;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

final public class MdfDvpClassifierImpl implements TripUploader {
    private final String driverId;
    private final Context appContext;
    private final SdkDataStore tripDataSource;

    public MdfDvpClassifierImpl(Context appContext, String driverId, SdkDataStore ds,
                                TripClassifierDataStore dataStore) {
        this.appContext = appContext;
        this.driverId = driverId;
        tripDataSource = ds;
    }

    /**
     * Queries the trip window, passing 1 and the isFirstPoint flag, and uses only element 0 of the
     * result. It returns null when the list is empty so the caller can reject the trip.
     */
    private JSONObject buildLocationJson(SdkDataStore tripDataSource, Trip trip, boolean isFirstPoint) throws JSONException {
        ArrayList<GPS> gpsList = ((SdkDataStoreImpl) tripDataSource).getGpsPoints(
                trip.timestamp, trip.timestampEnd, 1, isFirstPoint);
        if (gpsList.isEmpty()) {
            return null;
        }

        JSONObject location = new JSONObject();
        location.put("latitude", gpsList.get(0).latitude);
        location.put("longitude", gpsList.get(0).longitude);
        return location;
    }

    @Override
    public UploadResult uploadTrip(Trip trip) {
        GallevoSharedPreferences ds =
                GallevoSharedPreferences.getInstance(appContext);

        JSONObject dvpFeatures;
        String dvpFeaturesStr = ((SdkDataStoreImpl) tripDataSource).getDvpFeatures(trip.timestamp, trip.timestampEnd);
        // Missing or malformed features stop the upload as CLIENT_ERROR, before any location
        // lookup or network call.
        if (dvpFeaturesStr == null) {
            return new UploadResult(UploadResult.Status.CLIENT_ERROR, TripType.Drive, null);
        }

        try {
            dvpFeatures = new JSONObject(dvpFeaturesStr);
        } catch (JSONException e) {
            return new UploadResult(UploadResult.Status.CLIENT_ERROR, TripType.Drive, null);
        }

        try {
            JSONObject startLocation = buildLocationJson(tripDataSource, trip, true);
            JSONObject endLocation = buildLocationJson(tripDataSource, trip, false);

            // Both endpoints are required, so a trip with no matching GPS point fails here without
            // contacting the server.
            if (startLocation == null || endLocation == null) {
                return new UploadResult(UploadResult.Status.CLIENT_ERROR, TripType.Drive, null);
            }

            JSONObject json = new JSONObject();
            // The same native value goes into the request here and into the DetectorInfo on
            // success.
            json.put("dvp_version", cdetectorlibJNI.sc07df83());
            json.put("driver_id", driverId);
            json.put("user_id", ds.getGallevoConfiguration().getDriverId());
            json.put("device_type", trip.deviceType);
            json.put("timestamp", trip.timestamp);
            json.put("timestamp_end", trip.timestampEnd);
            json.put("dvp_features", dvpFeatures);
            json.put("sdk_build_number", trip.buildNumber);
            json.put("start_location", startLocation);
            json.put("end_location", endLocation);
            json.put("trip_start_reason", trip.tripStartReason.value);
            json.put("timezone", TimeZone.getDefault().getID());

            String sdkKey = ds.getGallevoConfiguration().getSdkKey();

            HttpResponse response = HttpClient.postJson("dvpFeatureGeneration",
                    appContext, "/sdk/v1/dvp_classify", json, sdkKey);

            // Only 200 gives OK. Code 99 and every other code keep the Drive fallback with no
            // metadata; they differ only in status, and other codes are also logged.
            switch (response.statusCode) {
                case 200: {
                    String bodyStr = new String(response.body, StandardCharsets.UTF_8);
                    JSONObject body;
                    try {
                        // A 200 body that isn't JSON counts as SERVER_ERROR. A parsed body lacking
                        // dvp_classification or model_id instead throws from getInt or getString
                        // and reaches the outer catch, giving CLIENT_ERROR.
                        body = new JSONObject(bodyStr);
                    } catch (JSONException e) {
                        return new UploadResult(UploadResult.Status.SERVER_ERROR, TripType.Drive, null);
                    }

                    // A null from findByValue falls back to Drive rather than failing the upload.
                    TripType type = TripType.findByValue(body.getInt("dvp_classification"));
                    if (type == null) {
                        type = TripType.Drive;
                    }

                    DetectorInfo dvpMetadata =
                            new DetectorInfo(cdetectorlibJNI.sc07df83(), trip.timestamp, true);
                    // Marks the metadata as coming from the server-side model, with model_id taken
                    // from the response.
                    dvpMetadata.modelEnvironment = ModelEnvironment.Server;
                    dvpMetadata.modelId = body.getString("model_id");

                    // SUCCESS :)
                    return new UploadResult(UploadResult.Status.OK, type, dvpMetadata);
                }
                case 99: {
                    return new UploadResult(UploadResult.Status.NETWORK_DISABLED, TripType.Drive, null);
                }
                default: {
                    Logger.log("MdfDvpClassifierImpl", "processTrip", "HTTP Response: " + response.statusCode);
                    return new UploadResult(UploadResult.Status.NETWORK_ERROR, TripType.Drive, null);
                }
            }
        } catch (JSONException e) {
            return new UploadResult(UploadResult.Status.CLIENT_ERROR, TripType.Drive, null);
        }
    }
}
