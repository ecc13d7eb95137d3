/*
 * Error details whose equality and hash use only the response code, so the throwable never affects
 * equality.
 */
package com.cynoro.core.common.util

data class ErrorInfo(val responseCode: Int? = null, val throwable: Throwable? = null) {
  override fun equals(other: Any?): Boolean =
    other != null && other is ErrorInfo && this.responseCode == other.responseCode

  override fun hashCode(): Int =
    responseCode?.hashCode() ?: 0
}
