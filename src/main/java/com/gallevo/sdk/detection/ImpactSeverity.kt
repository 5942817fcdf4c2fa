/*
 * Grades an impact's severity as Low or High, or Unknown.
 */
package com.gallevo.sdk.detection

enum class ImpactSeverity {
  Unknown,
  Low,
  High
}
