/*
 * Lists the two bank account connection kinds, each with a lowercase string.
 */
package com.cynoro.analytics

enum class BankAccountConnectionType(val stringValue: String) {
    Instant("instant"),
    Manual("manual"),
}
