/*
 * Two environments a model may belong to: Client or Server.
 */
package com.gallevo.sdk.detection

enum class ModelEnvironment {
  Client,
  Server
}
