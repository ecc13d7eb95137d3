package com.cynoro.gp.concierge.investment.ui.investment_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.investment.ui.R
import com.cynoro.gp.concierge.investment.ui.investment_details.model.InvestmentDetailsUiState
import com.cynoro.gp.concierge.ui.component.badge.ConciergeBadge
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * Hilt needs this entry point so that the viewModels() delegate can build an injected
 * InvestmentDetailsViewModel.
 */
@AndroidEntryPoint
class InvestmentDetailsFragment :
    ConciergeScaffoldFragment<InvestmentDetailsViewModel>() {
    /**
     * The view model is scoped to this fragment, so it survives configuration changes but not
     * removal of the fragment.
     */
    override val viewModel by viewModels<InvestmentDetailsViewModel>()
    override val screenName = Screen.VcMobileInvestmentsInvestmentDetails
    override val showBottomNav = true

    /**
     * Until the flow first emits, the screen renders InvestmentDetailsUiState.default, so that
     * default must be a displayable state and not a crash or blank placeholder.
     */
    override val content: @Composable () -> Unit = {
        val uiState by viewModel.uiState.collectAsState(
            InvestmentDetailsUiState.default,
        )

        InvestmentDetailsScreen(uiState = uiState)
    }

    @Composable
    private fun InvestmentDetailsScreenPreview() {
        ConciergeMaterial3Theme {
            InvestmentDetailsScreen(
                uiState = InvestmentDetailsUiState(
                    investmentName = "Investment Name",
                    isCartaCompany = true,
                    rowDetails = InvestmentDetailsUiState.RowDetails(
                        fairMarketValue = CurrencyAmount.usd(10000000),
                        annualRecurringRevenue = CurrencyAmount.usd(10000000),
                        growthRate = BigDecimal(0.1)
                    ),
                    gridDetails = InvestmentDetailsUiState.GridDetails(
                        postMoneyValuation = CurrencyAmount.usd(10000000),
                        lastRaiseCagr = BigDecimal(0.1),
                        sharesOwnedPercent = BigDecimal(0.1),
                        sharesOwned = null
                    ),
                    profileDetails = InvestmentDetailsUiState.ProfileDetails(
                        geography = "Geography",
                        industry = "Industry",
                        ceo = "CEO",
                        website = "https://company.example"
                    )
                )
            )
        }
    }

    @Composable
    fun InvestmentDetailsScreen(uiState: InvestmentDetailsUiState) {
        // Padding comes before verticalScroll, so the 16dp horizontal inset stays fixed while the
        // content scrolls inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiState.investmentName,
                modifier = Modifier.padding(top = 16.dp),
                style = ConciergeTypography.heading2
            )
            // The badge appears only for Carta companies; otherwise the row details follow
            // directly under the name.
            if (uiState.isCartaCompany) {
                ConciergeBadge(
                    text = stringResource(id = R.string.common_carta),
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
            RowDetails(
                row = uiState.rowDetails,
                modifier = Modifier.padding(top = 24.dp)
            )
            GridDetails(
                grid = uiState.gridDetails,
                modifier = Modifier.padding(top = 16.dp)
            )
            // The bottom padding keeps the last section off the scroll end; the sections above are
            // spaced 24dp, 16dp, then 24dp apart.
            ProfileDetails(
                profile = uiState.profileDetails,
                modifier = Modifier.padding(top = 24.dp, bottom = 16.dp)
            )
        }
    }
}
