/*
 * Describes the JSON body of a Plaid account balance response and maps its snake_case keys to
 * Kotlin properties; id, accountSource and balanceSource are required, and the rest may be null.
 */
package com.cynoro.gp.concierge.bank_account.service.model

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi looks up the class named RemotePlaidAccountBalanceJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
data class RemotePlaidAccountBalance(
    @Json(name = "account_reference_id")
    val id: String,
    @Json(name = "account_source")
    val accountSource: String,
    @Json(name = "as_of_date")
    val asOfDate: String?,
    @Json(name = "available")
    val available: BigDecimal?,
    @Json(name = "balance_source")
    val balanceSource: String,
    @Json(name = "error_code")
    val errorCode: String?,
    @Json(name = "error_message")
    val errorMessage: String?,
)
