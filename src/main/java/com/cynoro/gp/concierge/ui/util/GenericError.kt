package com.cynoro.gp.concierge.ui.util

/**
 * Generic error for any unexpected conditions.
 */
object GenericError : Exception()
