/*
 * Value holders for four to eight items, in the style of Kotlin's Pair and Triple. As data classes
 * they provide equality, hashCode, copy and component functions for destructuring.
 */
package com.cynoro.core.common.util

/**
 * The type parameters are covariant, so a Quadruple of Int values can be used where a Quadruple of
 * Number is expected.
 */
data class Quadruple<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D)

data class Quintuple<out A, out B, out C, out D, out E>(
    val first: A, val second: B, val third: C, val fourth: D, val fifth: E
)

data class Sextuple<out A, out B, out C, out D, out E, out F>(
    val first: A, val second: B, val third: C, val fourth: D, val fifth: E, val sixth: F
)

data class Septuple<out A, out B, out C, out D, out E, out F, out G>(
    val first: A, val second: B, val third: C, val fourth: D, val fifth: E, val sixth: F, val seventh: G
)

data class Octuple<out A, out B, out C, out D, out E, out F, out G, out H>(
    val first: A, val second: B, val third: C, val fourth: D, val fifth: E, val sixth: F, val seventh: G,
    val eighth: H
)
