package com.gallevo.sdk.detection;

import android.content.Context;
import android.content.Intent;

import com.gallevo.sdk.cdetectorlib.CollisionDetectorUtils;
import com.gallevo.sdk.data.ClientSnapshot;
import com.gallevo.sdk.data.Event;
import com.gallevo.sdk.data.TimestampedPoint;
import com.gallevo.sdk.data.Trip;
import com.gallevo.sdk.data.TripSummary;
import com.gallevo.sdk.manager.AccidentSummaryUploader;
import com.gallevo.sdk.manager.DebugDataManager;
import com.gallevo.sdk.services.GallevoWorker;
import com.gallevo.sdk.utilities.Clock;
import com.gallevo.sdk.utilities.ContextUtils;
import com.gallevo.sdk.utilities.DataTypeUtils;
import com.gallevo.sdk.utilities.Logger;
import com.gallevo.sdk.utilities.TimeRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Runs one upload cycle in order: sensor data by type up to per-type watermarks, then data inside
 * padded event ranges, then the client snapshot. Progress is stored in the snapshot after every
 * batch, so a later run resumes where this one stopped.
 */
public class UploaderTask {
  private Context context;
  private ClientSnapshot clientSnapshot;
  private String clientId;
  private SqsUploader uploader;
  private FallbackUploader fallbackUploader;
  private final SecondaryUploader secondaryUploader;
  private final GallevoSharedPreferences snapshotStore;
  private final DataStore2 dataStore;
  /**
   * Counts failed batch uploads across every uploadDataType call on this instance. Once it reaches
   * MAX_RETRIES, each later call returns RETRY without reading data.
   */
  private int retryCount = 0;

  // The types of data allowed to be uploaded.
  private static final EnumSet<DataType> UPLOADABLE_TYPES;
  static {
    // EnumSet.copyOf throws on an empty collection that is not itself an EnumSet, so
    // getUploadableTypes must return at least one type or an EnumSet.
    UPLOADABLE_TYPES = EnumSet.copyOf(DataTypeUtils.getUploadableTypes());
  }

  private static final int MAX_RETRIES = 3;

  // Padding to add to event boundaries when they are used to filter uploads.
  static final long EVENT_PADDING_MS = TimeUnit.SECONDS.toMillis(12);

  public static final int ZERO_VALUE = 0;

  public UploaderTask(Context ctx, ClientSnapshot snapshot) {
    this.context = ctx;
    this.clientSnapshot = snapshot;
    snapshotStore = GallevoSharedPreferences.getInstance(context);
    dataStore = DataStore2.getInstance();
    clientId = snapshotStore.getDriverId();
    secondaryUploader = new SecondaryUploader(ctx, dataStore.getBackingStore());

    fallbackUploader = new FallbackUploader(ctx, clientId);
    uploader = SqsUploader.getInstance(context);
  }

  /**
   * The worker's upload job. The snapshot is collected before the skip check, so it is taken even
   * when the upload is then skipped. The trip summaries joined with their sensor data are uploaded
   * alongside runJob when the settings enable it, and the worker's thread is held until both are
   * done.
   */
  public static GallevoWorker.JobResult runUploadJob(Context context, Job job) {
    DataStore2 dataStore = DataStore2.getInstance();
    new SnapshotCollector(context, dataStore, job).run();

    if (ContextUtils.shouldSkipUpload(context)) {
      return GallevoWorker.JobResult.SUCCESS;
    }

    GallevoSharedPreferences gallevoPreferences = GallevoSharedPreferences.getInstance(context);
    SdkSettings sdkConfig = gallevoPreferences.getSdkConfig();
    ClientSnapshot snapshot = dataStore.getClientSnapshot();
    Job tripSummarySensorJoinDataDeffered = null;
    if (CollisionDetectorUtils.isTripSummarySensorJoinEnabled(sdkConfig)) {
      Logger.log(
          "UploaderTask$runJob$1",
          "invokeSuspend",
          "Starting upload for trip summary sensor join parallely.");
      TripSummarySensorJoinUploader tripSummarySensorJoinUploader =
          new TripSummarySensorJoinUploader(context, dataStore);
      // This upload runs alongside the main upload below on the same snapshot. It stays null
      // when the config disables it.
      tripSummarySensorJoinDataDeffered =
          tripSummarySensorJoinUploader.uploadTripSummarySensorJoinData(snapshot);
    }
    GallevoWorker.JobResult result = new UploaderTask(context, snapshot).runJob(job);
    // Wait for the parallel trip summary sensor join upload to finish.
    if (tripSummarySensorJoinDataDeffered != null) {
      CountDownLatch joined = new CountDownLatch(1);
      tripSummarySensorJoinDataDeffered.invokeOnCompletion(cause -> {
        joined.countDown();
        return Unit.INSTANCE;
      });
      try {
        joined.await();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    return result;
  }

  /**
   * Returns SUCCESS without uploading when uploads are to be skipped. Returns RETRY when there is
   * no SQS uploader. Returns FAILURE when the job is interrupted or cancelled. Otherwise returns
   * the main and fallback results combined.
   */
  public GallevoWorker.JobResult runJob(Job job) {
    if (ContextUtils.shouldSkipUpload(context)) {
      return GallevoWorker.JobResult.SUCCESS;
    }

    // Obtain SDK config.
    SdkSettings config = GallevoSharedPreferences.getInstance(context).getSdkConfig();

    UploadSettings settings = config.uploadSettings;
    // Obtain a time window for upload based on settings.
    UploadTimeWindow window = UploadTimeWindow.create(this.context, settings);

    // Without the primary uploader the fallback and secondary uploads still run, but the job
    // reports RETRY whatever they return.
    if (uploader == null) {
      GallevoWorker.JobResult result =
          fallbackUploader.upload(CollisionDetectorUtils.getUploadConfig(config), window, job);
      secondaryUploader.upload(config.uploadSettings, job);
      Logger.debug(
          "SQSUploaderTask",
          "runJob",
          "uploader is NULL. Cannot continue uploader task.");
      return GallevoWorker.JobResult.RETRY;
    }

    // Accident summaries go first. Any unsuccessful result ends the cycle before sensor data is
    // read.
    GallevoWorker.JobResult result =
        AccidentSummaryUploader.getInstance().upload(context, dataStore, job, uploader);
    if (!result.isSuccess()) {
      return result;
    }

    GallevoWorker.JobResult status;
    try {
      Logger.debug("SQSUploaderTask", "runJob",
          "uploaderTask running for: " + clientId);
      status = uploadData(config, window, job);
    } catch (InterruptedException e) {
      // Job was interrupted.
      return GallevoWorker.JobResult.FAILURE;
    }

    // Run the fallback and secondary uploads as well.
    GallevoWorker.JobResult batchUploadResult =
        fallbackUploader.upload(CollisionDetectorUtils.getUploadConfig(config), window, job);
    GallevoWorker.JobResult fastUploadResult =
        secondaryUploader.upload(config.uploadSettings, job);
    // Checked after the side uploads so that a job cancelled during them reports FAILURE even if
    // each upload returned success.
    if (job.isCancelled()) {
      return GallevoWorker.JobResult.FAILURE;
    }

    return CollisionDetectorUtils.combine(status, batchUploadResult);
  }

  /**
   * Uploads sensor data using the specified job. Returns
   * JobResult.SUCCESS if all data is uploaded successfully, and
   * JobResult.FAILURE or JobResult.RETRY if an error occurs while
   * uploading.
   */
  private GallevoWorker.JobResult uploadData(
      SdkSettings config, UploadTimeWindow window, Job job)
      throws InterruptedException {
    UploadSettings uploadSettings = config.uploadSettings;
    // Helper class to read data from the sensor store.
    SensorDataReader dataReader = new SensorDataReader(dataStore, config);
    // Taken before any upload so the closing log reports only the bytes sent by this call.
    long bytesUploadedBefore = uploader.getUploadedBytes();

    List<DataTypeUploadConfig> configs = uploadSettings.dataTypeConfigs;
    // Always return success if no data types were specified for upload.
    GallevoWorker.JobResult result = GallevoWorker.JobResult.SUCCESS;
    if (configs != null && !configs.isEmpty()) {
      // Types are handled in config order. The first unsuccessful type stops the loop, and later
      // types wait for the next run.
      for (DataTypeUploadConfig dataTypeConfig : configs) {
        if (job.isCancelled()) {
          throw new InterruptedException();
        }
        if (!UPLOADABLE_TYPES.contains(dataTypeConfig.dataType)) {
          continue;
        }
        DataType dataType = dataTypeConfig.dataType;
        if (dataType == null) {
          continue;
        }

        // ClientSnapshot will be uploaded later, skip here.
        if (dataType == DataType.ClientSnapshot) {
          continue;
        }

        // A watermark of zero or less skips this type for the current run.
        long uploadWatermark =
            UploadWatermarkCalculator.getUploadWatermark(dataTypeConfig, window);
        if (uploadWatermark <= 0) {
          continue;
        }

        result = uploadDataType(
            dataType, dataReader, uploadWatermark, window, null, job, false);
        if (result != GallevoWorker.JobResult.SUCCESS) {
          break;
        }
      }
    }

    if (result != GallevoWorker.JobResult.SUCCESS) {
      return result;
    }

    // Next, upload data tagged as event data. The labeled block is left as soon
    // as it is clear that no event data is to be uploaded.
    result = GallevoWorker.JobResult.SUCCESS;
    TOP: {
      // Grab the event details object from the upload settings.
      EventSettings eventSettings = uploadSettings.eventSettings;
      if (eventSettings == null) {
        break TOP;
      }
      List<String> enabledDetectors = eventSettings.enabledDetectors;
      if (enabledDetectors == null) {
        break TOP;
      }

      // These are the data type configs used for event data.
      List<DataTypeUploadConfig> eventDataConfigs = eventSettings.dataTypeConfigs;
      if (eventDataConfigs == null
          || eventDataConfigs.isEmpty()) {
        break TOP;
      }
      if (enabledDetectors.isEmpty()) {
        break TOP;
      }
      // Find the watermark we should use as the basis for reading events.
      // We initialize to a large value and clamp below.
      long eventUploadWatermark = Long.MAX_VALUE;
      for (DataTypeUploadConfig eventDataConfig: eventDataConfigs) {
        DataType eventType = eventDataConfig.dataType;
        if (eventType == null) {
          continue;
        }
        long lastWatermark =
          clientSnapshot.getEventDataUploadWatermark(eventType);
        if (eventUploadWatermark > lastWatermark) {
          eventUploadWatermark = lastWatermark;
        }
      }
      // Find the event ranges.
      Trip trip = dataStore.findTrip(
          eventUploadWatermark, Clock.now());
      List<TimeRange> eventRanges;
      if (trip == null) {
        eventRanges = new ArrayList<TimeRange>();
      } else {
        eventRanges = new ArrayList<TimeRange>();
        DataIterator<Event> eventIterator =
          new DataIterator<Event>(
              dataStore, Event.class,
              eventUploadWatermark, trip.timestampEnd, 2000);
        TimeRange currRange = null;
        while (eventIterator.hasNext()) {
          Event event = eventIterator.next();
          if (!enabledDetectors.contains(event.eventDetectorId)) {
            continue;
          }
          // Padded intervals are merged by only ever extending the end. Example: events
          // 100000–101000 and 120000–121000 pad to 88000–113000 and 108000–133000, which merge
          // into 88000–133000. A later event at 150000 pads to start at 138000, which is past
          // 133000, so it closes that range and opens a new one.
          long start = event.timestamp - EVENT_PADDING_MS;
          long end = event.timestampEnd + EVENT_PADDING_MS;
          if (currRange == null) {
            currRange = new TimeRange(start, end);
          }
          if (start <= currRange.end && end > currRange.end) {
            currRange = new TimeRange(currRange.start, end);
          } else if (start > currRange.end) {
            eventRanges.add(currRange);
            currRange = new TimeRange(start, end);
          }
        }
        // Closes the last open range; without this the final range would be dropped.
        if (currRange != null) {
          eventRanges.add(currRange);
        }
      }
      if (eventRanges.isEmpty()) {
        break TOP;
      }

      // Finally, upload the data.
      for (DataTypeUploadConfig eventDataConfig: eventDataConfigs) {
        DataType dataType = eventDataConfig.dataType;
        if (dataType == null || !window.eventDataEnabled) {
          continue;
        }
        // A null wifiOnly or chargingOnly flag counts as false, so that config is not restricted
        // by it.
        if (!UploadWatermarkCalculator.isUploadAllowed(
                Boolean.TRUE.equals(eventDataConfig.wifiOnly),
                Boolean.TRUE.equals(eventDataConfig.chargingOnly),
                window)) {
          continue;
        }
        // The watermark argument is -1 because event reads are bounded by the ranges, not by a
        // watermark.
        result =
          uploadDataType(
              dataType, dataReader, -1, window, eventRanges, job, true);
        if (result != GallevoWorker.JobResult.SUCCESS) {
          break;
        }
      }
    }
    if (result != GallevoWorker.JobResult.SUCCESS) {
      return result;
    }

    // Update the snapshot timestamp.
    clientSnapshot.timestamp = Clock.now();

    if (job.isCancelled()) {
      throw new InterruptedException();
    }

    // The snapshot is sent only when ClientSnapshot is listed among the plain data-type configs.
    // It goes after all other types so it carries their updated watermarks.
    boolean uploadClientSnapshot = false;
    if (configs != null) {
      for (DataTypeUploadConfig dataTypeConfig : configs) {
        if (dataTypeConfig.dataType == DataType.ClientSnapshot) {
          uploadClientSnapshot = true;
          break;
        }
      }
    }
    // Send the latest client snapshot in case of any updates.
    if (uploadClientSnapshot) {
      uploader.upload(
          Collections.singletonList(clientSnapshot), job);
    }
    dataStore.saveClientSnapshot(clientSnapshot);
    dataStore.setDirty(true);

    Logger.debug(
        "SQSUploaderTask",
        "uploadData",
        "Uploaded bytes in this cycle: %d",
        uploader.getUploadedBytes() - bytesUploadedBefore);
    return GallevoWorker.JobResult.SUCCESS;
  }

  /**
   * Uploads the specified dataType between the current watermark time(from the
   * snapshot) to uploadWatermark, or within the given event ranges.
   * Updates the corresponding watermark(either the event watermark or the
   * data watermark) in the snapshot after each uploaded batch. This allows
   * resuming the upload at a later time. Failed uploads are retried until
   * the retry limit is reached.
   */
  private GallevoWorker.JobResult uploadDataType(
      DataType dataType,
      SensorDataReader dataReader,
      long uploadWatermark,
      UploadTimeWindow window,
      List<TimeRange> eventRanges,
      Job job,
      boolean isEvent) {
    // Each pass reads and uploads one batch until the reader returns nothing. A failed batch
    // leaves the watermark unchanged, so the same batch is read again on the next pass.
    while (retryCount < MAX_RETRIES) {
      if (job.isCancelled()) {
        // A cancelled job yields RETRY here, not FAILURE.
        return GallevoWorker.JobResult.RETRY;
      }

      List<TimestampedPoint> dataList = null;

      if (isEvent) {
        long lastUploadedTimestamp =
          clientSnapshot.getEventDataUploadWatermark(dataType);
        List<TimeRange> filteredEventRanges =
          new ArrayList<TimeRange>();
        // Ranges that end at or before the event watermark are skipped, and the first remaining
        // range is trimmed to start just after it. Example: ranges 88000–133000 and 138000–163000
        // with watermark 90000 become 90001–133000 and 138000–163000. With watermark 140000 they
        // become only 140001–163000.
        int startRangeIdx = 0;
        while (
          startRangeIdx < eventRanges.size() &&
          eventRanges.get(startRangeIdx).end <= lastUploadedTimestamp) {
            startRangeIdx++;
        }
        if (startRangeIdx < eventRanges.size()) {
          TimeRange startRange = eventRanges.get(startRangeIdx);
          long newStart = Math.max(lastUploadedTimestamp + 1, startRange.start);
          filteredEventRanges.add(
            new TimeRange(newStart, startRange.end));
          startRangeIdx++;
          if (startRangeIdx < eventRanges.size()) {
            filteredEventRanges.addAll(
                eventRanges.subList(startRangeIdx, eventRanges.size()));
          }
        }

        dataList =
          dataReader.readInRanges(dataType, filteredEventRanges);
      } else {
        // Reading starts one past the stored watermark, so a point at the watermark is not sent
        // again.
        dataList =
          dataReader.read(
                dataType,
                clientSnapshot.getUploadWatermark(dataType) + 1,
                uploadWatermark, 10000);
      }
      if (dataList.isEmpty()) {
        break;
      }

      long uploadStartTime = Clock.now();
      long before = uploader.getUploadedBytes();
      long ret = uploader.upload(dataList, job);
      long duration = Clock.now() - uploadStartTime;
      // If no data is uploaded, skip updating snapshot.
      if (ret <= 0) {
        // Data was not uploaded. Retry a few times before returning.
        retryCount++;
        sendNetworkEvent(false, duration, window, 0);
        continue;
      }
      sendNetworkEvent(true, duration, window, uploader.getUploadedBytes() - before);
      Logger.debug(
          "SQSUploaderTask",
          "uploadDataAndSaveSnapshot",
          "Uploader Task: length=" + (uploader.getUploadedBytes() - before) + " dataType=" + " upload");

      // Every point read for TripSummary is cast, so the reader must return only TripSummary
      // points for that type. The recorded value is the time from trip end to upload.
      if (dataType == DataType.TripSummary && !isEvent) {
        ArrayList<TripSummary> uploadedVectors = new ArrayList<TripSummary>();
        for (TimestampedPoint sample : dataList) {
          uploadedVectors.add((TripSummary) sample);
        }
        DebugDataManager dataMgr = GallevoImpl.getInstance().getDebugDataManager();
        for (TripSummary vector : uploadedVectors) {
          dataMgr.saveTripInternalData(
              "tripUploadLatency",
              Clock.now() - vector.trip.timestampEnd,
              vector.trip.timestamp);
        }
      }

      TimestampedPoint lastPoint = dataList.get(dataList.size() - 1);

      // The new watermark is the uploader's return value, not the last point's timestamp. The
      // plain path also records that timestamp as the maximum saved timestamp.
      if (isEvent) {
        clientSnapshot.setEventDataUploadWatermark(dataType, ret);
      } else {
        clientSnapshot.setMaxSavedTimestamp(dataType, lastPoint.timestamp);
        clientSnapshot.setUploadWatermark(dataType, ret);
      }
      clientSnapshot.timestamp = Clock.now();
      // Saved after every batch so a later failure or cancellation resumes from here instead of
      // resending.
      dataStore.saveClientSnapshot(clientSnapshot);
      dataStore.setDirty(true);

      Logger.debug(
          "SQSUploaderTask",
          "uploadDataAndSaveSnapshot",
          "Updated watermark: " + ret);
    }
    // True only when the loop ended through failed batches.
    if (retryCount >= MAX_RETRIES) {
      return GallevoWorker.JobResult.RETRY;
    }
    return GallevoWorker.JobResult.SUCCESS;
  }

  /**
   * Sent as a local broadcast with action and extra key "network_event". Size is 0 for failed
   * uploads.
   */
  private void sendNetworkEvent(
      boolean success, long duration, UploadTimeWindow window, long size) {
    LocalBroadcaster localBroadcastManager = LocalBroadcaster.getInstance(context);
    NetworkEvent event =
        new NetworkEvent("upload", success, window.networkType, size, duration);
    Intent networkEvent = new Intent();
    networkEvent.setAction("network_event");
    networkEvent.putExtra("network_event", event);
    localBroadcastManager.sendBroadcast(networkEvent);
  }
}
