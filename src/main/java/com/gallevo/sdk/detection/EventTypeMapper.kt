package com.gallevo.sdk.detection

/** Where debug records go: the data store keeps them until they are uploaded. */
open class EventTypeMapper(private val dataStore: DataStore) {
  /** One debug record: its type, base JSON and value. */
  class EventRecord(val subType: String, val data: org.json.JSONObject, val metaData: org.json.JSONObject) :
    com.gallevo.sdk.data.TimestampedPoint() {
    init {
      timestamp = data.optLong("timestamp", com.gallevo.sdk.utilities.Clock.now())
    }
  }

  open fun submit(record: EventRecord) {
    dataStore.store(record)
  }
}
