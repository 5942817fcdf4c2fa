/*
 * Carries one upload as a Thrift struct and converts it to and from the wire. The adapter writes
 * each non-null field under ids 1 to 7. It reads fields back into an UploadPacketBuilder, whose
 * build() makes the immutable packet. write() on the packet simply delegates to the shared
 * ADAPTER, and fields missing from the wire stay null.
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

import okio.ByteString;

/**
 * Thrift struct of one upload: the encoded records of one data type, with the packet's version,
 * the driver, the platform and the settings it was recorded under. Null fields are left off the
 * wire.
 */
public final class UploadPacket implements Struct {
  /**
   * A single stateless instance serves every packet; both directions go through it.
   */
  public static final Adapter<UploadPacket, UploadPacketBuilder> ADAPTER = new UploadPacketAdapter();

  /**
   * Any of the seven fields may be null: write leaves null ones off the wire, and read leaves
   * fields it never sees as they were in the builder.
   */
  public final Integer version;
  public final DataType dataType;
  public final String driverId;
  public final ByteString payload;
  public final Platform platform;
  public final String sdkConfigId;
  public final String configDriverId;

  /**
   * Copies the builder's values, so later setter calls on the same builder do not change a packet
   * already built.
   */
  private UploadPacket(UploadPacketBuilder builder) {
    this.version = builder.version;
    this.dataType = builder.dataType;
    this.driverId = builder.driverId;
    this.payload = builder.payload;
    this.platform = builder.platform;
    this.sdkConfigId = builder.sdkConfigId;
    this.configDriverId = builder.configDriverId;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public String toString() {
    // Shows the payload as its size only, for example "12 bytes", and leaves out sdk_config_id and
    // config_driver_id.
    return "UploadPacket{version=" + version + ", data_type=" + dataType + ", driver_id=" + driverId
        + ", payload=" + (payload == null ? null : payload.size() + " bytes") + ", platform=" + platform + "}";
  }

  static final class UploadPacketAdapter implements Adapter<UploadPacket, UploadPacketBuilder> {
    private UploadPacketAdapter() {}

    @Override
    public UploadPacket read(Protocol protocol) throws IOException {
      return read(protocol, new UploadPacketBuilder());
    }

    @Override
    public UploadPacket read(Protocol protocol, UploadPacketBuilder builder) throws IOException {
      protocol.readStructBegin();
      while (true) {
        FieldMetadata field = protocol.readFieldBegin();
        // STOP ends the struct; write() emits it after the last field.
        if (field.typeId == TType.STOP) {
          break;
        }
        switch (field.fieldId) {
          case 1:
            // Each field is taken only when its wire type matches; a mismatched type or an unknown
            // id is skipped and the builder keeps its value.
            if (field.typeId == TType.I32) builder.setVersion(protocol.readI32()); else ProtocolUtil.skip(protocol, field.typeId);
            break;
          case 2:
            // The value is an ordinal into DataType.values(), mirroring write's ordinal(); a value
            // outside that range throws ArrayIndexOutOfBoundsException.
            if (field.typeId == TType.I32) builder.setDataType(DataType.values()[protocol.readI32()]); else ProtocolUtil.skip(protocol, field.typeId);
            break;
          case 3:
            if (field.typeId == TType.STRING) builder.setDriverId(protocol.readString()); else ProtocolUtil.skip(protocol, field.typeId);
            break;
          case 4:
            // Binary payloads travel under Thrift's STRING type id, as in write.
            if (field.typeId == TType.STRING) builder.setPayload(protocol.readBinary()); else ProtocolUtil.skip(protocol, field.typeId);
            break;
          case 5:
            if (field.typeId == TType.I32) {
              int value = protocol.readI32();
              // Only the ios value maps to ios; every other integer, including unknown ones,
              // becomes android.
              builder.setPlatform(value == Platform.ios.value ? Platform.ios : Platform.android);
            } else {
              ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
          case 6:
            if (field.typeId == TType.STRING) builder.setSdkConfigId(protocol.readString()); else ProtocolUtil.skip(protocol, field.typeId);
            break;
          case 7:
            if (field.typeId == TType.STRING) builder.setConfigDriverId(protocol.readString()); else ProtocolUtil.skip(protocol, field.typeId);
            break;
          default:
            ProtocolUtil.skip(protocol, field.typeId);
            break;
        }
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return builder.build();
    }

    @Override
    public void write(Protocol protocol, UploadPacket struct) throws IOException {
      protocol.writeStructBegin("UploadPacket");
      if (struct.version != null) {
        protocol.writeFieldBegin("version", 1, TType.I32);
        protocol.writeI32(struct.version);
        protocol.writeFieldEnd();
      }
      if (struct.dataType != null) {
        protocol.writeFieldBegin("data_type", 2, TType.I32);
        // The ordinal, not a declared value, goes on the wire, so reordering DataType's constants
        // changes what readers decode.
        protocol.writeI32(struct.dataType.ordinal());
        protocol.writeFieldEnd();
      }
      if (struct.driverId != null) {
        protocol.writeFieldBegin("driver_id", 3, TType.STRING);
        protocol.writeString(struct.driverId);
        protocol.writeFieldEnd();
      }
      if (struct.payload != null) {
        protocol.writeFieldBegin("payload", 4, TType.STRING);
        protocol.writeBinary(struct.payload);
        protocol.writeFieldEnd();
      }
      if (struct.platform != null) {
        protocol.writeFieldBegin("platform", 5, TType.I32);
        // Unlike dataType, platform is written by its value field, which read compares against
        // Platform.ios.value.
        protocol.writeI32(struct.platform.value);
        protocol.writeFieldEnd();
      }
      if (struct.sdkConfigId != null) {
        protocol.writeFieldBegin("sdk_config_id", 6, TType.STRING);
        protocol.writeString(struct.sdkConfigId);
        protocol.writeFieldEnd();
      }
      if (struct.configDriverId != null) {
        protocol.writeFieldBegin("config_driver_id", 7, TType.STRING);
        protocol.writeString(struct.configDriverId);
        protocol.writeFieldEnd();
      }
      // Ends the field list; the read loop stops on this marker.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }

  /**
   * Mutable and reusable: reset() clears every field back to null, and build() does no
   * required-field checks, so an empty builder yields a packet with all fields null.
   */
  public static final class UploadPacketBuilder implements StructBuilder<UploadPacket> {
    private Integer version;
    private DataType dataType;
    private String driverId;
    private ByteString payload;
    private Platform platform;
    private String sdkConfigId;
    private String configDriverId;

    @Override
    public void reset() {
      version = null;
      dataType = null;
      driverId = null;
      payload = null;
      platform = null;
      sdkConfigId = null;
      configDriverId = null;
    }

    public UploadPacketBuilder setVersion(Integer version) { this.version = version; return this; }
    public UploadPacketBuilder setDataType(DataType dataType) { this.dataType = dataType; return this; }
    public UploadPacketBuilder setDriverId(String driverId) { this.driverId = driverId; return this; }
    public UploadPacketBuilder setPayload(ByteString payload) { this.payload = payload; return this; }
    public UploadPacketBuilder setPlatform(Platform platform) { this.platform = platform; return this; }
    public UploadPacketBuilder setSdkConfigId(String sdkConfigId) { this.sdkConfigId = sdkConfigId; return this; }
    public UploadPacketBuilder setConfigDriverId(String configDriverId) { this.configDriverId = configDriverId; return this; }

    @Override
    public UploadPacket build() {
      return new UploadPacket(this);
    }
  }
}
