package com.cynoro.analytics

/**
 * Enum containing the accepted analytics parameter values for modal types
 */
enum class ModalType(val stringValue: String) {
    /**
     * Values are title case. "PopUp" has no space, while "Bottom Sheet" does.
     */
    Alert("Alert"),
    BottomSheet("Bottom Sheet"),
    Dropdown("Dropdown"),
    PopUp("PopUp")
}
