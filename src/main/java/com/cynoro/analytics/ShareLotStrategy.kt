package com.cynoro.analytics

/**
 * Enum containing the accepted analytics parameter values for share lot strategies
 */
enum class ShareLotStrategy(val stringValue: String) {
    /**
     * Logs the full phrase "first in first out", not the abbreviation in the constant name.
     */
    Fifo("first in first out"),
    Custom("custom")
}
