/*
 * Persists trip classification rows as one JSON document on disk, next to a directory of blob
 * files that rows reference by id. Each operation reads the whole document into memory, and those
 * that change it write the whole document back. getInstance, findTrip, saveTrip and
 * removeTripsBefore hold the shared static LOCK around these cycles. Creating a store runs a
 * garbage pass that deletes unreferenced blob files at most once per day and records the time in
 * the document. Rows are matched with TripClassificationRow.isSameTrip, so a saved row replaces
 * any stored row for the same trip.
 */
package com.gallevo.sdk.detection;

import android.content.Context;
import android.util.Log;

import com.gallevo.sdk.utilities.Clock;
import com.gallevo.sdk.utilities.Logger;
import com.gallevo.sdk.utilities.SdkUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TripClassifierDataStore {

  // Serialises access to the trip database file and the blob store.
  private static final Object LOCK = new Object();

  private final Context context;

  private TripClassifierDataStore(Context context) {
    this.context = context;
  }

  /**
   * Builds a new store on each call rather than caching one; the garbage pass runs under the lock
   * so it cannot interleave with a save from another instance.
   */
  public static TripClassifierDataStore getInstance(Context context) {
    TripClassifierDataStore store = new TripClassifierDataStore(context);
    synchronized (LOCK) {
      store.collectGarbage();
    }
    return store;
  }

  /**
   * Never returns null: an unreadable file or malformed JSON yields an empty content object, and a
   * failure on one key leaves only that key at its default while the others are still parsed.
   */
  private TripClassifierDbContent readContent() {

    File parentFile = SdkUtilities.getSdkDirectory(context);

    File dbFile = new File(parentFile, "modefi/tripClassifierDb");

    // A missing file is seeded with an empty document carrying lastGcTs -1, so the first garbage
    // check finds more than a day has passed and runs.
    if (!dbFile.exists()) { // if the file does not exist, create one
      writeDbFile("{\"version\": 1, \"lastGcTs\": -1, \"trips\": []}");
    }
    String fileContents;
    try (FileInputStream inputStream = new FileInputStream(dbFile)) {
      fileContents = SdkUtilities.readInputStreamAsString(inputStream);
    } catch (final IOException e) {
      Logger.log(
          "MdfTripClassificationDataStore",
          "getDbFileContents",
          "Exception occurred when reading the file: " + e.getMessage());
      fileContents = null;
    }
    if (fileContents == null) {
      return new TripClassifierDbContent();
    }

    TripClassifierDbContent content = new TripClassifierDbContent();
    JSONObject json;
    try {
      json = new JSONObject(fileContents);
    } catch (JSONException e) {
      Logger.log(
          "MdfTripClassificationDataStoreContent",
          "fromJsonString",
          "error parsing db json" + e.getLocalizedMessage());
      return content;
    }
    try {
      content.version = json.getInt("version");
    } catch (JSONException e) {
      Logger.log(
          "MdfTripClassificationDataStoreContent", "fromJsonString", Log.getStackTraceString(e));
    }
    try {
      content.lastGcTs = json.getLong("lastGcTs");
    } catch (JSONException e) {
      Logger.log(
          "MdfTripClassificationDataStoreContent", "fromJsonString", Log.getStackTraceString(e));
    }
    try {
      JSONArray trips = json.getJSONArray("trips");
      // If any element fails to parse, the loop stops there; trips already added are kept and the
      // rest are dropped.
      for (int i = 0; i < trips.length(); i++) {
        JSONObject trip = trips.getJSONObject(i);
        content.trips.add(TripClassificationRow.fromJson(trip));
      }
    } catch (JSONException e) {
      Logger.log(
          "MdfTripClassificationDataStoreContent", "fromJsonString", Log.getStackTraceString(e));
    }
    return content;
  }

  /**
   * Overwrites the database file with the given text, creating its directory first if needed; each
   * failure is logged and swallowed, so callers cannot tell whether the write happened.
   */
  private void writeDbFile(String data) {

    File parentFile = SdkUtilities.getSdkDirectory(context);
    File fileToWriteTo = new File(parentFile, "modefi/tripClassifierDb");

    File parent = fileToWriteTo.getAbsoluteFile().getParentFile();
    if (parent == null) {
      Logger.log(
          "MdfTripClassificationDataStore",
          "setFileContents",
          "MdfPublicTransport: Not able to create JSON file");
      return;
    }

    // mkdirs returns false when it creates nothing, so it is only called when the directory is
    // absent; otherwise an existing directory would be reported as a failure.
    if (!(parent.exists() && parent.isDirectory())) {
      boolean result = fileToWriteTo.getAbsoluteFile().getParentFile().mkdirs();
      if (!result) {
        Logger.log(
            "MdfTripClassificationDataStore",
            "setFileContents",
            "MdfPublicTransport: Not able to create JSON file");
        return;
      }
    }
    try {
      byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
      SdkUtilities.writeFileBytes(fileToWriteTo, bytes, false);
    } catch (FileNotFoundException e) {
      Logger.log(
          "MdfTripClassificationDataStore",
          "setFileContents",
          "Unable to write to file - FileNotFoundException: " + e.getMessage());
    } catch (IOException e) {
      Logger.log(
          "MdfTripClassificationDataStore",
          "setFileContents",
          "Unable to write to file - IOException: " + e.getMessage());
    } catch (SecurityException e) {
      Logger.log(
          "MdfTripClassificationDataStore",
          "setFileContents",
          "Unable to write to file - SecurityException: " + e.getMessage());
    }
  }

  /**
   * Relative to the SDK directory, which callers prepend; for id "abc" the result is
   * "modefi/blobs/abc".
   */
  private static String blobPath(String blobId) {
    return blobDir() + "/" + blobId;
  }

  /**
   * Same directory-then-write pattern as writeDbFile, for one blob file named by its id; only
   * IOException is caught here.
   */
  private void writeBlob(String blobId, String content) {
    File parentFile = SdkUtilities.getSdkDirectory(context);
    String blobDir = blobDir();

    File blobFile = new File(parentFile, blobPath(blobId));

    File parent = blobFile.getAbsoluteFile().getParentFile();
    if (parent == null) {
      Logger.log(
          "MdfTripClassificationDataStore", "insertBlob", "cannot create blob store dir : " + blobDir);
      return;
    }

    if (!(parent.exists() && parent.isDirectory())) {
      boolean result = blobFile.getAbsoluteFile().getParentFile().mkdirs();
      if (!result) {
        Logger.log(
            "MdfTripClassificationDataStore", "insertBlob", "cannot create blob store dir : " + blobDir);
        return;
      }
    }
    try {
      byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
      SdkUtilities.writeFileBytes(blobFile, bytes, false);
    } catch (IOException e) {
      Logger.log(
          "MdfTripClassificationDataStore", "insertBlob", "Unable to write to file - IOException: " + e.getMessage());
    }
  }

  /**
   * Returns the stored row for the same trip if one exists, otherwise the argument itself, so a
   * miss can be told apart only by comparing references.
   */
  public TripClassificationRow findTrip(TripClassificationRow row) {
    synchronized (LOCK) {
      TripClassifierDbContent content = readContent();
      ArrayList<TripClassificationRow> rows = content.trips;
      for (TripClassificationRow row1 : rows) {
        if (TripClassificationRow.isSameTrip(row1, row)) {
          return row1;
        }
      }
      return row;
    }
  }

  public void saveTrip(TripClassificationRow row) {

    HashMap<String, String> blobs = new HashMap<>();

    synchronized (LOCK) {
      // write the blobs first
      for (Map.Entry<String, String> entry : blobs.entrySet()) {
        writeBlob(entry.getKey(), entry.getValue());
        row.addBlobId(entry.getKey());
      }

      // Read under the lock, so the row list reflects every earlier save that also held it.
      TripClassifierDbContent content = readContent();
      // insert/update the row
      ArrayList<TripClassificationRow> rows = content.trips;
      // The loop breaks right after removing, which avoids the ConcurrentModificationException
      // that continuing the for-each over a modified list would throw; only the first matching row
      // is replaced.
      for (TripClassificationRow row1 : rows) {
        if (TripClassificationRow.isSameTrip(row1, row)) {
          rows.remove(row1);
          break;
        }
      }
      // The saved row goes at the end of the list, so an updated trip moves to the last position.
      rows.add(row);
      writeContent(content);
    }
  }

  /**
   * Removes every row whose timestamp is at or before ts, deleting its blob files first; with ts
   * 1000, rows stamped 999 and 1000 go and 1001 stays. The document is rewritten even when nothing
   * matched.
   */
  private void deleteExpiredTrips(long ts) {
    TripClassifierDbContent content = readContent();
    ArrayList<TripClassificationRow> rows = content.trips;
    HashSet<TripClassificationRow> remove = new HashSet<>();
    for (int i = 0; i < rows.size(); i++) {
      TripClassificationRow tripClassificationRow = rows.get(i);
      if (tripClassificationRow.getTimestamp() <= ts) {
        ArrayList<String> blobIds = tripClassificationRow.getBlobIds();
        for (String blobId : blobIds) {
          File sdkDirectory = SdkUtilities.getSdkDirectory(context);
          // Missing blob files are skipped, and the result of delete is not checked, so the row is
          // removed either way.
          if (!new File(sdkDirectory, blobPath(blobId)).exists()) continue;
          sdkDirectory = SdkUtilities.getSdkDirectory(context);
          new File(sdkDirectory, blobPath(blobId)).delete();
        }
        remove.add(tripClassificationRow);
      }
    }
    // Rows are collected first and removed afterwards so the index loop above never sees the list
    // shift under it.
    for (TripClassificationRow tripClassificationRow : remove) {
      rows.remove(tripClassificationRow);
    }
    writeContent(content);
  }

  /**
   * Callers go through here because deleteExpiredTrips takes no lock itself.
   */
  public void removeTripsBefore(long startTimestamp) {
    synchronized (LOCK) {
      deleteExpiredTrips(startTimestamp);
    }
  }

  /**
   * Takes no lock itself; getInstance wraps it in LOCK.
   */
  public void collectGarbage() {
    // At most once a day, delete blob files no longer referenced by any trip
    TripClassifierDbContent content = readContent();
    long now = Clock.now();
    // 86400000 ms is 24 hours; with lastGcTs -1 from a freshly seeded file, now minus -1 exceeds
    // it and the pass runs.
    if (now - content.lastGcTs <= 86400000L) {
      return;
    }
    HashSet<String> validBlobs = new HashSet<>();
    ArrayList<TripClassificationRow> rows = content.trips;
    File sdkDirectory = SdkUtilities.getSdkDirectory(context);
    for (TripClassificationRow row : rows) {
      ArrayList<String> blobIds = row.getBlobIds();
      for (String blobId : blobIds) {
        // Absolute paths are stored so they match the paths of files listed from the blob
        // directory below.
        validBlobs.add(new File(sdkDirectory, blobPath(blobId)).getAbsolutePath());
      }
    }

    // When no row references any blob, the directory is left untouched.
    if (!validBlobs.isEmpty()) {
      File blobDir = new File(sdkDirectory, blobDir());
      if (blobDir.exists() && blobDir.isDirectory()) {
        File[] files = blobDir.listFiles();
        for (File file : files) {
          if (!validBlobs.contains(file.getAbsolutePath())) {
            file.delete();
          }
        }
      }
    }

    // The timestamp is recorded even when nothing was deleted, which starts the next 24-hour wait.
    content.lastGcTs = now;
    writeContent(content);
  }

  /**
   * Serialises all rows plus version and lastGcTs; if building the JSON throws, the empty seed
   * document is written instead, leaving the file with no trips.
   */
  private void writeContent(TripClassifierDbContent content) {

    JSONObject result = new JSONObject();
    JSONArray array = new JSONArray();
    for (int i = 0; i < content.trips.size(); i++) {
      array.put(content.trips.get(i).toJson());
    }
    String value;
    try {
      result.put("version", content.version);
      result.put("lastGcTs", content.lastGcTs);
      result.put("trips", array);
      value = result.toString();
    } catch (JSONException e) {
      e.printStackTrace();
      value = "{\"version\": 1, \"lastGcTs\": -1, \"trips\": []}";
    }

    writeDbFile(value);
  }

  /**
   * Shared by blobPath and the garbage pass so blob writes and the sweep use the same directory.
   */
  private static String blobDir() {
    return "modefi/blobs";
  }
}
