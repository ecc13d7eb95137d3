/*
 * Wire shape of one issuer; toModel wraps the id string in Issuer.Id and copies the name.
 */
package com.cynoro.gp.concierge.cash_reconciliation.service.model.issuer

import com.cynoro.gp.concierge.cash_reconciliation.model.Issuer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteIssuer(
    val id: String,
    val name: String,
) {
    fun toModel() = Issuer(id = Issuer.Id(id), name = name)
}
