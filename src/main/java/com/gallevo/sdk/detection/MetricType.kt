/*
 * Kinds of metric; only CollisionCallbackLatency is declared here.
 */
package com.gallevo.sdk.detection

enum class MetricType {
  CollisionCallbackLatency
}
