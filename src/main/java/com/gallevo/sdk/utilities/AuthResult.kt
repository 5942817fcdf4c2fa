package com.gallevo.sdk.utilities

/** The outcome of the SDK's authentication: the SDK settings the server sent (on OK) and the status. */
class AuthResult(val body: ByteArray?, val status: SdkAuthStatus) {
  /** Set when the result may be kept for later setups with the same configuration. */
  var isCached: Boolean = false
}
