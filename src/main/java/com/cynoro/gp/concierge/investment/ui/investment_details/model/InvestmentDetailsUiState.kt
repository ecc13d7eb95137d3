/*
 * Holds the immutable state shown on the investment details screen. It is split into row, grid and
 * profile groups that the ViewModel fills from one investment.
 */
package com.cynoro.gp.concierge.investment.ui.investment_details.model

import com.cynoro.core.common.util.CurrencyAmount
import java.math.BigDecimal
import java.time.LocalDate

data class InvestmentDetailsUiState(
    val investmentName: String,
    val isCartaCompany: Boolean,
    val rowDetails: RowDetails,
    val gridDetails: GridDetails,
    val profileDetails: ProfileDetails,
) {
    data class RowDetails(
        val cost: CurrencyAmount,
        val gainLoss: CurrencyAmount,
        val ownership: BigDecimal,
    )

    /**
     * Only multiple and firstIssueDate may be absent; holdingsValue and irr are required.
     */
    data class GridDetails(
        val holdingsValue: CurrencyAmount,
        val irr: BigDecimal,
        val multiple: BigDecimal?,
        val firstIssueDate: LocalDate?
    )

    data class ProfileDetails(
        val geography: String?,
        val industry: String?,
        val ceo: String?,
        val website: String?
    )

    companion object {
        /**
         * Placeholder used when no investment is selected: an empty name, US-dollar zero amounts,
         * zero ratios and no profile text. firstIssueDate is fixed to the date when the companion
         * object is first initialized and is not refreshed later.
         */
        val Default = InvestmentDetailsUiState(
            investmentName = "",
            isCartaCompany = false,
            rowDetails = RowDetails(
                cost = CurrencyAmount.ZeroUsDollar,
                gainLoss = CurrencyAmount.ZeroUsDollar,
                ownership = BigDecimal.ZERO,
            ),
            gridDetails = GridDetails(
                holdingsValue = CurrencyAmount.ZeroUsDollar,
                irr = BigDecimal.ZERO,
                multiple = BigDecimal.ZERO,
                firstIssueDate = LocalDate.now(),
            ),
            profileDetails = ProfileDetails(
                geography = null,
                industry = null,
                ceo = null,
                website = null,
            )
        )
    }
}
