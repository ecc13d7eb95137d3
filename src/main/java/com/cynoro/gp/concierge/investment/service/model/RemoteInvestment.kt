/*
 * Models one investment as the API returns it and converts it into the domain Investment. @Json
 * maps the snake_case JSON keys onto the properties, and Moshi reads the object through
 * RemoteInvestmentJsonAdapter. toInvestment wraps the id, turns the three monetary values into
 * currency amounts and reduces the first issue instant to a UTC calendar date.
 */
package com.cynoro.gp.concierge.investment.service.model

import com.cynoro.core.network.util.RemoteMonetaryValue
import com.cynoro.gp.concierge.investment.model.Investment
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneOffset
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds RemoteInvestmentJsonAdapter by this class's name, so non-null properties must be
 * present and non-null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class RemoteInvestment(
    @Json(name = "entity_link_id") val id: String,
    @Json(name = "is_company_investment") val isCompanyInvestment: Boolean,
    @Json(name = "is_carta_company") val isCartaCompany: Boolean,
    val name: String,
    val industry: String?,
    val website: String?,
    val geography: String?,
    val ceo: String?,
    val multiple: BigDecimal?,
    val ownership: BigDecimal,
    val irr: BigDecimal,
    @Json(name = "gain_loss") val gainLoss: RemoteMonetaryValue,
    val cost: RemoteMonetaryValue,
    val value: RemoteMonetaryValue,
    @Json(name = "first_issue_date") val firstIssueDate: String?,
) {
    /**
     * entity_link_id becomes the Investment id, and first_issue_date becomes firstIssueDate.
     */
    fun toInvestment(): Investment {
        // The nullable descriptive fields pass through unchanged, and ownership, irr and multiple
        // keep their BigDecimal values as they are.
        return Investment(
            id = Investment.Id(id),
            isCartaCompany = isCartaCompany,
            isCompanyInvestment = isCompanyInvestment,
            name = name,
            industry = industry,
            website = website,
            geography = geography,
            ceo = ceo,
            multiple = multiple,
            gainLoss = gainLoss.toCurrencyAmount(),
            cost = cost.toCurrencyAmount(),
            value = value.toCurrencyAmount(),
            firstIssueDate = firstIssueDate?.let {
                // Instant.parse accepts only a full ISO-8601 instant with an offset such as Z, and
                // a bare date throws DateTimeParseException. Reading it at UTC keeps an instant at
                // 23:30Z on its UTC day, even where the device's local time is already the next
                // day.
                Instant.parse(it).atOffset(ZoneOffset.UTC).toLocalDateTime().toLocalDate()
            },
            ownership = ownership,
            irr = irr,
        )
    }
}
