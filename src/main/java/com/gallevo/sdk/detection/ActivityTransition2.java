/*
 * Immutable Thrift struct holding three nullable settings: an integer OS API level, a speed
 * threshold in metres per second and an integer count. Instances are built only through
 * ActivityTransitionBuilder, whose reset() fills the defaults 31, 4.0 and 3. A decoded struct
 * therefore keeps a default for any field the input omits or sends with an unexpected type.
 * ADAPTER is the codec: write() delegates to it, and its read() fills a builder by field id until
 * STOP.
 */
package com.gallevo.sdk.detection;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class ActivityTransition2 implements Struct {
  /**
   * The adapter's constructor is private, so its instances can be created only inside this class;
   * this one shared instance serves every read and write.
   */
  public static final Adapter<ActivityTransition2, ActivityTransitionBuilder> ADAPTER = new ActivityTransitionAdapter();

  /**
   * All three fields are null only when a setter was passed null, because the builder's reset()
   * fills them.
   */
  public final Integer enabledSinceOsApi;

  public final Double inDriveSpeedThresholdMps;

  public final Integer inDriveSpeedThresholdCount;

  private ActivityTransition2(ActivityTransitionBuilder builder) {
    this.enabledSinceOsApi = builder.enabledSinceOsApi;
    this.inDriveSpeedThresholdMps = builder.inDriveSpeedThresholdMps;
    this.inDriveSpeedThresholdCount = builder.inDriveSpeedThresholdCount;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof ActivityTransition2)) {
      return false;
    }
    ActivityTransition2 that = (ActivityTransition2) other;
    // A field matches when both references are the same, which covers both null, or when equals
    // holds. Double.equals compares bit patterns, so 0.0 and -0.0 differ while NaN equals NaN.
    return (this.enabledSinceOsApi == that.enabledSinceOsApi || (this.enabledSinceOsApi != null && this.enabledSinceOsApi.equals(that.enabledSinceOsApi)))
      && (this.inDriveSpeedThresholdMps == that.inDriveSpeedThresholdMps || (this.inDriveSpeedThresholdMps != null && this.inDriveSpeedThresholdMps.equals(that.inDriveSpeedThresholdMps)))
      && (this.inDriveSpeedThresholdCount == that.inDriveSpeedThresholdCount || (this.inDriveSpeedThresholdCount != null && this.inDriveSpeedThresholdCount.equals(that.inDriveSpeedThresholdCount)));
  }

  @Override
  public int hashCode() {
    // Mixes the fields in declaration order: XOR in the field hash, then multiply, with int
    // overflow wrapping. A null field XORs 0, so only the multiply applies for it. Swapping the
    // values of the two Integer fields changes the result.
    int hashCode = 0x1000193;
    hashCode ^= this.enabledSinceOsApi == null ? 0 : this.enabledSinceOsApi.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= this.inDriveSpeedThresholdMps == null ? 0 : this.inDriveSpeedThresholdMps.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= this.inDriveSpeedThresholdCount == null ? 0 : this.inDriveSpeedThresholdCount.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    return "ActivityTransition{"
      + "enabled_since_os_api=" + this.enabledSinceOsApi
      + ", in_drive_speed_threshold_mps=" + this.inDriveSpeedThresholdMps
      + ", in_drive_speed_threshold_count=" + this.inDriveSpeedThresholdCount
      + "}";
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  static final class ActivityTransitionAdapter implements Adapter<ActivityTransition2, ActivityTransitionBuilder> {
    private ActivityTransitionAdapter() {}

    @Override
    public ActivityTransition2 read(Protocol protocol) throws IOException {
      return read(protocol, new ActivityTransitionBuilder());
    }

    @Override
    public ActivityTransition2 read(Protocol protocol,
        ActivityTransitionBuilder builder) throws IOException {
      // Fields may arrive in any order; a repeated id simply overwrites the earlier value in the
      // builder.
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        if (field.typeId == TType.STOP) {
          break;
        }
        // An id other than 1 to 3, or a known id with the wrong type, is skipped whole so the
        // stream stays aligned, and that field keeps its current builder value. For example, input
        // holding only STOP builds 31, 4.0 and 3.
        switch (field.fieldId) {
          case 1:
            if (field.typeId == TType.I32) {
              builder.setEnabledSinceOsApi(protocol.readI32());
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 2:
            if (field.typeId == TType.DOUBLE) {
              builder.setInDriveSpeedThresholdMps(protocol.readDouble());
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 3:
            if (field.typeId == TType.I32) {
              builder.setInDriveSpeedThresholdCount(protocol.readI32());
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          default:
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      // The builder passed in is not reset here, so a reused builder carries its earlier values
      // into any field this input omits.
      return builder.build();

    }

    @Override
    public void write(Protocol protocol, ActivityTransition2 struct) throws IOException {
      protocol.writeStructBegin("ActivityTransition");
      // Null fields are left out. Read back through this adapter, an omitted field takes the
      // builder default, so a null inDriveSpeedThresholdMps comes back as 4.0.
      if (struct.enabledSinceOsApi != null) {
        protocol.writeFieldBegin("enabled_since_os_api", 1, TType.I32);
        protocol.writeI32(struct.enabledSinceOsApi);
        protocol.writeFieldEnd();
      }
      if (struct.inDriveSpeedThresholdMps != null) {
        protocol.writeFieldBegin("in_drive_speed_threshold_mps", 2, TType.DOUBLE);
        protocol.writeDouble(struct.inDriveSpeedThresholdMps);
        protocol.writeFieldEnd();
      }
      if (struct.inDriveSpeedThresholdCount != null) {
        protocol.writeFieldBegin("in_drive_speed_threshold_count", 3, TType.I32);
        protocol.writeI32(struct.inDriveSpeedThresholdCount);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }

  public static final class ActivityTransitionBuilder implements StructBuilder<ActivityTransition2> {
    private Integer enabledSinceOsApi;

    private Double inDriveSpeedThresholdMps;

    private Integer inDriveSpeedThresholdCount;

    public ActivityTransitionBuilder() {
      reset();
    }

    @Override
    public void reset() {
      // Called from the constructor, and the only way to restore the defaults when one builder is
      // reused.
      this.enabledSinceOsApi = 31;
      this.inDriveSpeedThresholdMps = 4.0;
      this.inDriveSpeedThresholdCount = 3;
    }

    /**
     * Setters return this for chaining and accept null, which then reaches the built struct
     * unchanged.
     */
    public ActivityTransitionBuilder setEnabledSinceOsApi(Integer enabledSinceOsApi) {
      this.enabledSinceOsApi = enabledSinceOsApi;
      return this;
    }

    public ActivityTransitionBuilder setInDriveSpeedThresholdMps(Double inDriveSpeedThresholdMps) {
      this.inDriveSpeedThresholdMps = inDriveSpeedThresholdMps;
      return this;
    }

    public ActivityTransitionBuilder setInDriveSpeedThresholdCount(Integer inDriveSpeedThresholdCount) {
      this.inDriveSpeedThresholdCount = inDriveSpeedThresholdCount;
      return this;
    }

    @Override
    public ActivityTransition2 build() {
      return new ActivityTransition2(this);
    }
  }
}
