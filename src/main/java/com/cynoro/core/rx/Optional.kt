package com.cynoro.core.rx

/**
 * Wraps a value that may be absent, so that Rx streams, which cannot carry null, can carry it.
 */
data class Optional<T>(val value: T? = null)

fun <T : Any> T?.toOptional(): Optional<T> = Optional(this)
