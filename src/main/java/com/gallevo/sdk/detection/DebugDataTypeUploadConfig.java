/*
 * Holds one optional string field and converts it to and from the Thrift wire format through a
 * stateless adapter. Writing emits the field only when it is non-null, then a stop marker. Reading
 * loops over field headers until the stop marker, keeps field 1 when it arrives as a string, skips
 * everything else, and builds the instance from a builder. Equality, hashing and toString all
 * depend on that one field. The shared ADAPTER serves both the struct's own write method and
 * outside readers.
 */
package com.gallevo.sdk.detection;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

/** Contains the debug data type for which data should be uploaded. */
public final class DebugDataTypeUploadConfig implements Struct {

  /** Adapter for DebugDataTypeUploadConfig. */
  static final class DebugDataTypeUploadConfigAdapter
      implements Adapter<DebugDataTypeUploadConfig, DebugDataTypeUploadConfigBuilder> {

    /**
     * Private, so the only instance is the shared ADAPTER created in the enclosing class.
     */
    private DebugDataTypeUploadConfigAdapter() {}

    @Override
    public void write(Protocol protocol, DebugDataTypeUploadConfig struct) throws IOException {
      protocol.writeStructBegin("DebugDataTypeUploadConfig");
      // A null value is left out entirely rather than written as an empty string, so a round trip
      // gives back null.
      if (struct.debugDataType != null) {
        // 11 is the Thrift string type id
        protocol.writeFieldBegin("debug_data_type", 1, (byte) 11);
        protocol.writeString(struct.debugDataType);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }

    @Override
    public DebugDataTypeUploadConfig read(Protocol protocol) throws IOException {
      // Starts from a fresh builder, so fields missing from the input stay null.
      return read(protocol, new DebugDataTypeUploadConfigBuilder());
    }

    /**
     * The builder is not reset here, so a reused builder keeps any value set earlier when the
     * input lacks field 1.
     */
    @Override
    public DebugDataTypeUploadConfig read(
        Protocol protocol, DebugDataTypeUploadConfigBuilder builder) throws IOException {
      protocol.readStructBegin();
      while (true) {
        FieldMetadata fieldMetadata = protocol.readFieldBegin();
        byte fieldTypeId = fieldMetadata.typeId;
        // 0 marks the end of the struct's fields
        if (fieldTypeId == 0) {
          break;
        }
        switch (fieldMetadata.fieldId) {
          case 1:
            // 11 is the Thrift string type id
            if (fieldTypeId == 11) {
              String debug_data_type = protocol.readString();
              builder.setDebugDataType(debug_data_type);
            } else {
              // Skipping consumes the value's bytes so the next readFieldBegin starts at the
              // following field header; a field 1 sent with a non-string type is dropped this way
              // instead of failing.
              ProtocolUtil.skip(protocol, fieldTypeId);
            }
            break;
          default:
            // Unknown field ids are skipped the same way, so data carrying additional fields still
            // parses.
            ProtocolUtil.skip(protocol, fieldTypeId);
            break;
        }
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return builder.build();
    }
  }

  public static final Adapter<DebugDataTypeUploadConfig, DebugDataTypeUploadConfigBuilder>
      ADAPTER = new DebugDataTypeUploadConfigAdapter();

  /** Debug data type whose data should be uploaded. */
  public final String debugDataType;

  /**
   * Package-private; callers get instances through the builder's build or the adapter.
   */
  DebugDataTypeUploadConfig(DebugDataTypeUploadConfigBuilder builder) {
    this.debugDataType = builder.debugDataType;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof DebugDataTypeUploadConfig)) return false;
    DebugDataTypeUploadConfig that = (DebugDataTypeUploadConfig) other;
    // Reference equality covers the case where both values are null; otherwise String.equals
    // decides, and a null here with a non-null there yields false.
    return (this.debugDataType == that.debugDataType
        || (this.debugDataType != null && this.debugDataType.equals(that.debugDataType)));
  }

  @Override
  public int hashCode() {
    // Mixes the field's hash into a fixed seed by XOR and a multiply; a null field contributes 0,
    // consistent with equals treating two nulls as equal.
    int hashCode = 16777619;
    hashCode ^= (this.debugDataType == null) ? 0 : this.debugDataType.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("DebugDataTypeUploadConfig{")
        .append("debug_data_type=")
        .append(debugDataType)
        .append("}");
    return builder.toString();
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  public static final class DebugDataTypeUploadConfigBuilder
      implements StructBuilder<DebugDataTypeUploadConfig> {
    /**
     * Mutable holder copied into the immutable struct by build; each call to build snapshots the
     * current value.
     */
    private String debugDataType;

    @Override
    public void reset() {
      this.debugDataType = null;
    }

    /** Sets the debug data type whose data should be uploaded. */
    public DebugDataTypeUploadConfigBuilder setDebugDataType(String debugDataType) {
      this.debugDataType = debugDataType;
      return this;
    }

    @Override
    public DebugDataTypeUploadConfig build() {
      return new DebugDataTypeUploadConfig(this);
    }
  }
}
