/*
 * A one-method callback that is handed a BufferedWriter to write its content into.
 */
package com.gallevo.sdk.utilities

import java.io.BufferedWriter

interface WriterCallback {
  fun write(writer: BufferedWriter)
}
