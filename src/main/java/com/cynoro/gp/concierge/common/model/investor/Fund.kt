/*
 * Models a fund, linked to its firm by the firm's typed id.
 */
package com.cynoro.gp.concierge.common.model.investor

data class Fund(
    val id: Id,
    val firmId: Firm.Id,
    val name: String,
) {
    data class Id(val value: String)
}
