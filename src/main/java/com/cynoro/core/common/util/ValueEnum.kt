package com.cynoro.core.common.util

/**
 * An enum whose constants carry the string that the server and analytics use.
 */
interface ValueEnum {
    val value: String
}
