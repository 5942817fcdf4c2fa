package com.gallevo.sdk.data;

import com.gallevo.sdk.detection.DataType;
import java.util.EnumMap;
import java.util.Map;

/**
 * How far the uploads have come: per data type, the timestamp up to which data was uploaded (its
 * watermark), the same for event data, and the newest timestamp uploaded.
 */
public class ClientSnapshot extends TimestampedPoint {
  private final Map<DataType, Long> uploadWatermarks = new EnumMap<>(DataType.class);
  private final Map<DataType, Long> eventDataUploadWatermarks = new EnumMap<>(DataType.class);
  private final Map<DataType, Long> maxSavedTimestamps = new EnumMap<>(DataType.class);
  public long tripSummarySensorJoinWatermark;

  public long getUploadWatermark(DataType dataType) {
    Long value = uploadWatermarks.get(dataType);
    return value == null ? 0L : value;
  }

  public void setUploadWatermark(DataType dataType, long watermark) {
    uploadWatermarks.put(dataType, watermark);
  }

  public long getEventDataUploadWatermark(DataType dataType) {
    Long value = eventDataUploadWatermarks.get(dataType);
    return value == null ? 0L : value;
  }

  public void setEventDataUploadWatermark(DataType dataType, long watermark) {
    eventDataUploadWatermarks.put(dataType, watermark);
  }

  public void setMaxSavedTimestamp(DataType dataType, long timestamp) {
    maxSavedTimestamps.put(dataType, timestamp);
  }
}
