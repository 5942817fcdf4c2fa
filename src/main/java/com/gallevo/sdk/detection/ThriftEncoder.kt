/*
 * Turns records into Thrift binary bytes by reflection, with no generated schema. encode writes
 * the records as one list, and writeValue chooses how to write each value from its runtime type.
 * Objects that match no simple type become structs whose public instance fields are numbered in
 * order. typeOf supplies the wire type for list and field headers, so it must agree with
 * writeValue for each kind of value.
 */
package com.gallevo.sdk.detection

import com.microsoft.thrifty.TType
import com.microsoft.thrifty.protocol.BinaryProtocol
import com.microsoft.thrifty.protocol.Protocol
import com.microsoft.thrifty.transport.BufferTransport
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import okio.Buffer
import okio.ByteString.Companion.toByteString

/**
 * Encodes records with Thrift's binary protocol: a list of structs, each record's public fields in
 * declaration order (superclass first) numbered from 1. Booleans, numbers, strings, bytes, enums
 * (their ordinal), lists and nested records are written; null fields are left out.
 */
internal class ThriftEncoder {
  fun encode(records: List<*>): ByteArray {
    Buffer().use { buffer ->
      BufferTransport(buffer).use { transport ->
        val protocol = BinaryProtocol(transport)
        writeList(protocol, records)
        protocol.flush()
        return buffer.readByteArray()
      }
    }
  }

  private fun writeList(protocol: Protocol, items: List<*>) {
    val values = items.filterNotNull()
    // The element type comes from the first non-null item, and nulls are dropped before counting.
    // An empty list is written as a STRUCT list of size 0.
    protocol.writeListBegin(typeOf(values.firstOrNull()), values.size)
    values.forEach { writeValue(protocol, it) }
    protocol.writeListEnd()
  }

  private fun writeStruct(protocol: Protocol, record: Any) {
    protocol.writeStructBegin(record.javaClass.simpleName)
    fields(record.javaClass).forEachIndexed { index, field ->
      val value = field.get(record) ?: return@forEachIndexed
      // A null field is skipped but keeps its number: with fields a, b and c where b is null, a is
      // 1 and c is 3.
      protocol.writeFieldBegin(field.name, index + 1, typeOf(value))
      writeValue(protocol, value)
      protocol.writeFieldEnd()
    }
    protocol.writeFieldStop()
    protocol.writeStructEnd()
  }

  private fun writeValue(protocol: Protocol, value: Any) {
    // Bytes and shorts are widened to i32 and floats to double, matching what typeOf reports for
    // them.
    when (value) {
      is Boolean -> protocol.writeBool(value)
      is Byte, is Short, is Int -> protocol.writeI32((value as Number).toInt())
      is Long -> protocol.writeI64(value)
      is Float, is Double -> protocol.writeDouble((value as Number).toDouble())
      is String -> protocol.writeString(value)
      is ByteArray -> protocol.writeBinary(value.toByteString())
      is Enum<*> -> protocol.writeI32(value.ordinal)
      is List<*> -> writeList(protocol, value)
      else -> writeStruct(protocol, value)
    }
  }

  private fun typeOf(value: Any?): Byte = when (value) {
    is Boolean -> TType.BOOL
    is Byte, is Short, is Int, is Enum<*> -> TType.I32
    is Long -> TType.I64
    is Float, is Double -> TType.DOUBLE
    is String, is ByteArray -> TType.STRING
    is List<*> -> TType.LIST
    else -> TType.STRUCT
  }

  private fun fields(type: Class<*>): List<Field> {
    // Walks up from the class, stopping before Object, then reverses the chain so superclass
    // fields get the lowest numbers.
    val chain = generateSequence(type) { it.superclass }.takeWhile { it != Any::class.java }.toList().reversed()
    return chain.flatMap { c ->
      c.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
    }
  }
}
