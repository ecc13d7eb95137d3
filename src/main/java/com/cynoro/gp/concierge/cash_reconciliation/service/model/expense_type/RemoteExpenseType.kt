/*
 * Wire shape of one expense type, read from snake_case JSON and mapped field by field to the
 * domain ExpenseType.
 */
package com.cynoro.gp.concierge.cash_reconciliation.service.model.expense_type

import com.cynoro.gp.concierge.cash_reconciliation.model.ExpenseType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteExpenseType(
    val id: String,
    val name: String,
    @Json(name = "account_type") val accountType: Int,
) {
    /**
     * Copies all three fields unchanged; accountType stays the raw integer.
     */
    fun toModel() = ExpenseType(id = id, name = name, accountType = accountType)
}
