/*
 * The three permission grants: always, while using, or denied.
 */
package com.gallevo.sdk.detection

enum class PermissionState {
  Always,
  WhileUsing,
  Deny
}
