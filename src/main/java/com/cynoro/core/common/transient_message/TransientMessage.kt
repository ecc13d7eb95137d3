/*
 * One-off message kinds: an error carrying a throwable, or untyped info and success payloads.
 */
package com.cynoro.core.common.transient_message

sealed class TransientMessage {
  data class Error(val throwable: Throwable) : TransientMessage()
  data class Info(val infoType: Any) : TransientMessage()
  data class Success(val successType: Any) : TransientMessage()
}
