/*
 * Models an issuer as a name plus a typed Id that wraps its string value.
 */
package com.cynoro.gp.concierge.cash_reconciliation.model

data class Issuer(
    val id: Id,
    val name: String,
) {
    data class Id(
        val value: String,
    )
}
