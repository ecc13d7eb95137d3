/*
 * Shows the fund-selection step of a capital call request. It renders SelectFundScreen with the
 * view model's fund list and current selection, and routes fund taps and continue clicks back to
 * the view model. The view model's FundNotSelected error is turned into a tracked message with the
 * none-selected text.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.select_fund

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.gp.concierge.common.ui.composable.select_fund.SelectFundScreen
import com.cynoro.gp.concierge.request_capital_call.ui.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CapitalCallSelectFundFragment : Hilt_CapitalCallSelectFundFragment<CapitalCallSelectFundViewModel>() {

    override val viewModel: CapitalCallSelectFundViewModel by viewModels()

    override val screenName = Screen.VcMobileSelectFund

    override val content: @Composable () -> Unit = {
        SelectFundScreen(
            stringResource(R.string.gp_concierge_capital_call_select_fund_description),
            viewModel.funds,
            viewModel.selectedFund,
            viewModel::onFundSelected,
            viewModel::onContinueButtonClicked,
        )
    }

    /**
     * Builds on the inherited mapper instead of starting fresh, adding only an entry that matches
     * the FundNotSelected class.
     */
    override val transientMessageStringMapper =
        super.transientMessageStringMapper.map(CapitalCallSelectFundViewModel.FundNotSelected::class) {
            TrackableMessage(R.string.gp_concierge_select_fund_none_selected_error)
        }
}
