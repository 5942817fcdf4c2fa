/*
 * Asks for one grid cell's stop signs. The constructors fix the cell and the driver; buildPath
 * puts the cell in the query and getBody sends the driver id. onFetched then stores the reply and
 * reads its key parameters, and defaultBlobJson stands in for a cell with no stop signs.
 */
package com.gallevo.sdk.data;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import okhttp3.Headers;
import org.json.JSONObject;

/**
 * The stop signs of one grid cell. The server sends them encrypted under the data key; the
 * iterations and password come with the cell's reply, none is kept in the client. Without a reply
 * the default blob holds no stop signs.
 */
public class StopSignBlob extends ApiRequest {
  public final String BLOB_DATA_KEY = "data";
  public final Long gridLatitude;
  public final Long gridLongitude;
  public byte[] blob;
  public int iterations = 10000;
  public String password = "";
  public final JSONObject defaultBlobJson;
  private final String driverId;

  public StopSignBlob(HighFreqGps gps, String driverId) {
    super(gps);
    // The grid values come from the base class, which derives them from the fix passed to super.
    this.gridLatitude = getGridLat();
    this.gridLongitude = getGridLong();
    this.driverId = driverId;
    this.defaultBlobJson = emptyBlob();
  }

  public StopSignBlob(long latitude, long longitude, long deviceId, byte[] accessToken, String driverId) {
    super(latitude, longitude, deviceId, accessToken);
    this.gridLatitude = latitude;
    this.gridLongitude = longitude;
    this.driverId = driverId;
    this.defaultBlobJson = emptyBlob();
  }

  private JSONObject emptyBlob() {
    JSONObject json = new JSONObject();
    try {
      json.put(BLOB_DATA_KEY, "[]");
    } catch (org.json.JSONException e) {
      throw new IllegalStateException(e);
    }
    return json;
  }

  @Override
  protected void onFetched(byte[] data) {
    // blob is replaced on every reply, even a null or unparseable one. iterations and password
    // change only when a parsed reply names them: {"iterations":5000} sets iterations to 5000 and
    // keeps password.
    blob = data;
    if (data == null) {
      return;
    }
    JSONObject reply = new JSONObject();
    try {
      reply = new JSONObject(new String(data, StandardCharsets.UTF_8));
    } catch (org.json.JSONException e) {
      return;
    }
    iterations = reply.optInt("iterations", iterations);
    password = reply.optString("password", password);
  }

  @Override
  public byte[] getBody() {
    // JSONObject.quote adds the quotes and escapes the id, so quotes or backslashes in it keep the
    // body valid JSON.
    return ("{\"driver_id\":" + JSONObject.quote(driverId) + "}").getBytes(StandardCharsets.UTF_8);
  }

  @Override
  public String buildPath() {
    // Locale.US keeps the digits ASCII; the cell 52, 13 gives /v4/stop_signs?lat=52&lng=13.
    return String.format(Locale.US, "/v4/stop_signs?lat=%d&lng=%d", gridLatitude, gridLongitude);
  }

  @Override
  public String getName() {
    return "stopSign";
  }

  @Override
  public Headers getHeaders() {
    return null;
  }

  @Override
  public String toString() {
    return "StopSignBlob{gridLat=" + gridLatitude + ", gridLong=" + gridLongitude + "}";
  }
}
