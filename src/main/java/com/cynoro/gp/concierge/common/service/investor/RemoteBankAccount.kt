/*
 * Describes one bank account as received from the server and maps it to the app's BankAccount
 * model through toModel. The nested types hold the optional balance and the owning entity. The
 * companion codes translate the entity's numeric type into a BankAccountEntityType.
 */
package com.cynoro.gp.concierge.common.service.investor

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.common.model.investor.BankAccountEntityType

import java.math.BigDecimal
import java.time.Instant
import java.util.Currency

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteBankAccount(
    val id: String,
    @Json(name = "account_name") val accountName: String,
    @Json(name = "bank_name") val bankName: String,
    val fund: RemoteEntity,
    @Json(name = "account_type") val accountType: String,
    @Json(name = "masked_account_number") val maskedAccountNumber: String,
    @Json(name = "balance") val accountBalance: RemoteBankAccountBalance?,
    @Json(name = "last_transaction_date") val lastTransactionDate: String?,
) {
    @JsonClass(generateAdapter = true)
    data class RemoteBankAccountBalance(
        val amount: BigDecimal?,
        val currency: Currency,
    )

    @JsonClass(generateAdapter = true)
    data class RemoteEntity(
        val id: Int,
        val uuid: String?,
        val name: String,
        @Json(name = "carta_id") val cartaId: String?,
        @Json(name = "entity_type") val entityType: Int,
    )

    /**
     * The model's name comes from bankName, and its entity id comes from fund.uuid, which may be
     * null.
     */
    fun toModel() = BankAccount(
        id = BankAccount.Id(id),
        name = bankName,
        maskedAccountNumber = maskedAccountNumber,
        entity = BankAccount.Entity(
            id = fund.uuid,
            name = fund.name,
            entityType = when (fund.entityType) {
                /**
                 * Codes 1 to 5 map as the companion defines them, so 3 gives Spv. Any other code,
                 * such as 0 or 9, becomes Unknown instead of failing.
                 */
                BANK_ACCOUNT_FUND_ENTITY_TYPE -> BankAccountEntityType.Fund
                BANK_ACCOUNT_SPV_ENTITY_TYPE -> BankAccountEntityType.Spv
                BANK_ACCOUNT_GP_ENTITY_ENTITY_TYPE -> BankAccountEntityType.GpEntity
                BANK_ACCOUNT_MANAGEMENT_COMPANY_ENTITY_TYPE -> BankAccountEntityType.ManagementCompany
                BANK_ACCOUNT_DEAL_ENTITY_TYPE -> BankAccountEntityType.SyndicateSpv
                else -> BankAccountEntityType.Unknown
            }
        ),
        accountBalance = accountBalance?.amount?.let {
            CurrencyAmount(accountBalance.currency, it)
        },
        lastTransactionDate = lastTransactionDate?.let {
            // Instant.parse expects ISO-8601 instant text and throws DateTimeParseException
            // otherwise, so a malformed date makes the whole conversion fail.
            Instant.parse(lastTransactionDate)
        }
    )

    companion object {
        const val BANK_ACCOUNT_FUND_ENTITY_TYPE = 1
        const val BANK_ACCOUNT_GP_ENTITY_ENTITY_TYPE = 2
        const val BANK_ACCOUNT_SPV_ENTITY_TYPE = 3
        const val BANK_ACCOUNT_MANAGEMENT_COMPANY_ENTITY_TYPE = 4
        const val BANK_ACCOUNT_DEAL_ENTITY_TYPE = 5
    }
}
