/*
 * Models a firm by id and name, with a Moshi-generated JSON adapter.
 */
package com.cynoro.gp.concierge.common.model.investor

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Firm(
    val id: Id,
    val name: String,
) {
    data class Id(val value: String)
}
