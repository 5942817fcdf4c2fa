package com.gallevo.sdk.detection

import android.content.Intent
import org.json.JSONObject

/** Builds one kind of metric from the local broadcasts named, kept until read with getAndReset. */
abstract class MetricGenerator {
  abstract val eventNames: List<String>

  abstract val metricType: MetricType

  abstract fun handleIntent(intent: Intent)

  abstract fun deleteMetricFile()

  abstract fun getAndReset(): JSONObject?
}
