package com.cynoro.analytics

/**
 * Enum containing accepted analytics parameter values for payment types
 */
enum class PaymentType (val stringValue: String) {
    /**
     * Values are lowercase phrases. For example, OnlineWire logs "online wire", with a space.
     */
    Ach("ach"),
    OnlineWire("online wire"),
    Wire("wire"),
    /**
     * Catch-all value for payments that are not ACH, online wire or wire.
     */
    Unrecognized("unrecognized")
}
