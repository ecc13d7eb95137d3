package com.cynoro.analytics

/**
 * Enum containing the accepted analytics parameter values for transient message types
 */
enum class TransientMessageType(val stringValue: String) {
    /**
     * Title case, unlike the lowercase values in several other analytics enums.
     */
    Error("Error"),
    Info("Info"),
    Success("Success")
}
