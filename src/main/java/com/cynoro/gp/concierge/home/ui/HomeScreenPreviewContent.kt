/*
 * Draws HomeFragment.HomeScreen with fixed sample data and empty callbacks in place of view model
 * state, so the screen can be rendered on its own.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.compose.runtime.Composable
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem
import com.cynoro.gp.concierge.workflow.ui.quick_requests.QuickActionType

class HomeScreenPreviewContent(private val fragment: HomeFragment) {

    @Composable
    operator fun invoke() {
        // Two plain quick actions and two GenericRequest variants, so both forms of
        // QuickActionType are drawn.
        val actions = listOf(
            QuickActionType.InitiateReimbursement,
            QuickActionType.RequestCapitalCall,
            QuickActionType.GenericRequest(GenericWorkflowType.InitiateInvestmentWire),
            QuickActionType.GenericRequest(GenericWorkflowType.GeneralInquiry),
        )
        // One firm has the AvailableFirm flag set to true and the other to false, so both states
        // of the flag appear in the firm list.
        val firms = listOf(
            HomeViewModel.AvailableFirm(Firm(Firm.Id("1"), "Firm 1"), true),
            HomeViewModel.AvailableFirm(Firm(Firm.Id("2"), "Firm 2"), false),
        )
        // The same empty list backs both capitalCalls and the Ready task state, so tasksCount is 0
        // here.
        val tasks = listOf<RequestListItem>()

        // Capital calls are set to Loading while the task list is Ready, so one render shows a
        // loading section and a loaded section side by side.
        fragment.HomeScreen(
            greetingState = "John",
            selectedFirmName = "Firm Name",
            quickActions = actions,
            availableFirms = firms,
            isLoadingFirms = false,
            canSwitchFirms = true,
            capitalCallsLoading = LoadingStatus.Loading,
            capitalCalls = tasks,
            taskListUiState = HomeTaskListUiState.Ready(
                tasksCount = tasks.size,
                tasks = tasks,
            ),
            onRefresh = {},
            onProfileClicked = {},
            onFirmSelected = {},
            onQuickActionClicked = {},
            onCapitalCallClicked = { _, _ -> },
            onTaskClicked = {},
        )
    }
}
