/*
 * Shows the shared fund-selection screen for a generic request, headed by a description built from
 * the view model's workflow type. The workflow-type stream is mapped to a localized string and
 * collected as Compose state. Fund list, selection and the select and continue callbacks go
 * straight from the view model to the screen. A FundNotSelected message from the view model is
 * shown as a missing-selection error.
 */
package com.cynoro.gp.concierge.workflow.ui.select_fund

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.gp.concierge.common.ui.composable.select_fund.SelectFundScreen
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.ui.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class RequestGenericSelectFundFragment : Hilt_RequestGenericSelectFundFragment<RequestGenericSelectFundViewModel>() {

    override val viewModel: RequestGenericSelectFundViewModel by viewModels()
    /**
     * Until the stream first emits, the title is the initial empty string given to
     * subscribeAsState.
     */
    override val content: @Composable () -> Unit = {
        val description by viewModel.genericWorkflowType.map { optaionalGenericWorkflow ->
            val genericRequestTypeResId = when (optaionalGenericWorkflow.value) {
                GenericWorkflowType.PayExpense -> R.string.gp_concierge_request_expense_submission
                GenericWorkflowType.InitiateInvestmentWire -> R.string.gp_concierge_request_investment_wire
                GenericWorkflowType.RequestManagementFee -> R.string.gp_concierge_request_management_fees
                else -> null
            }
            // For any other workflow type, or an empty optional, the template's argument is an
            // empty string instead of a request name.
            getString(
                R.string.gp_concierge_select_fund_request_generic_description,
                genericRequestTypeResId?.let { getString(it) } ?: ""
            )
        }.subscribeAsState(initial = "")

        SelectFundScreen(
            title = description,
            availableFunds = viewModel.funds,
            selectedFund = viewModel.selectedFund,
            onFundSelected = viewModel::onFundSelected,
            onContinueButtonClicked = viewModel::onContinueButtonClicked
        )
    }
    override val screenName = Screen.VcMobileSelectFund
    /**
     * Builds on the inherited mapper instead of replacing it, so messages mapped there keep their
     * strings and FundNotSelected is added.
     */
    override val transientMessageStringMapper = super.transientMessageStringMapper
        .map<RequestGenericSelectFundViewModel.FundNotSelected>(RequestGenericSelectFundViewModel.FundNotSelected::class) {
            TrackableMessage(R.string.gp_concierge_select_fund_none_selected_error)
        }
}
