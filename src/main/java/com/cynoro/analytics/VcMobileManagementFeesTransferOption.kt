package com.cynoro.analytics

/**
 * Enum containing the accepted analytics parameter values for VC Mobile management fees transfer options
 */
enum class VcMobileManagementFeesTransferOption(val stringValue: String) {
    /**
     * Lowercase phrases naming how much of the fees the transfer covers.
     */
    FeesDue("fees due"),
    PartialOrCustomAmountOfFees("partial or custom amount of fees"),
    WaitToTransferFees("wait to transfer fees")
}
