/*
 * Shows a workflow request's details, optionally alongside its task history. The content lambda
 * subscribes to three RxJava streams on the view model's overview and task-history children and
 * passes their latest values to WorkflowDetailsScreen. When task history is enabled, a tab row and
 * a horizontal pager share one pager state: tapping a tab scrolls the pager, and the pager's
 * current page picks the highlighted tab. Otherwise only the details tab is shown, with no tabs or
 * pager.
 */
package com.cynoro.gp.concierge.workflow.ui.details

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.workflow.ui.details.composable.TaskHistoryTab
import com.cynoro.gp.concierge.workflow.ui.details.composable.WorkflowDetailsTab
import com.cynoro.gp.concierge.workflow.ui.details.model.TaskHistoryDetails
import com.cynoro.gp.concierge.workflow.ui.details.model.WorkflowDetails
import kotlinx.coroutines.launch

class WorkflowDetailsFragment : Hilt_WorkflowDetailsFragment<WorkflowDetailsViewModel>() {

  override val viewModel: WorkflowDetailsViewModel by viewModels()

  override val screenName: Screen = Screen.VcMobileRequestDetails

  /**
   * Each subscription starts from an initial value. Details start as null and task history as an
   * empty list. The flag starts as false, so until it emits true the first frames show only the
   * details tab.
   */
  override val content: @Composable () -> Unit = {
    val workflowDetails by
        viewModel.overviewTabViewModel.workflowDetails.subscribeAsState(Optional(null))
    val taskHistoryItems by
        viewModel.taskHistoryTabViewModel.taskHistoryItems.subscribeAsState(emptyList())
    val shouldShowTaskHistory by viewModel.shouldShowTaskHistory.subscribeAsState(false)

    WorkflowDetailsScreen(
        details = workflowDetails.value,
        shouldShowTaskHistory = shouldShowTaskHistory,
        taskHistoryItems = taskHistoryItems,
        onAttachmentClicked =
            viewModel.overviewTabViewModel::onAttachmentClicked,
    )
  }

  @Composable
  @OptIn(ExperimentalFoundationApi::class)
  private fun WorkflowDetailsScreen(
      details: WorkflowDetails?,
      shouldShowTaskHistory: Boolean,
      taskHistoryItems: List<TaskHistoryDetails>,
      onAttachmentClicked: (String, String, DocumentFileType) -> Unit
  ) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
          if (shouldShowTaskHistory) {
            // The page count is fixed at 2. The pager starts on page 0, so Task History is the
            // page shown first when the tabs appear.
            val pagerState = rememberPagerState { WorkflowDetailsPagerIndex.TOTAL_PAGE }
            // The selected tab comes from the pager's current page rather than separate state.
            // This keeps the highlighted tab correct after a swipe as well as after a tap.
            val tabIndex = pagerState.currentPage
            val coroutineScope = rememberCoroutineScope()

            // The empty divider lambda replaces the TabRow's default divider, so no line is drawn
            // under the tabs.
            TabRow(
                selectedTabIndex = tabIndex,
                containerColor = MaterialTheme.colorScheme.surface,
                divider = {},
            ) {
              Tab(
                  selected = tabIndex == WorkflowDetailsPagerIndex.TASK_HISTORY,
                  onClick = {
                    coroutineScope.launch {
                      pagerState.animateScrollToPage(WorkflowDetailsPagerIndex.TASK_HISTORY)
                    }
                  },
              ) {
                Text(text = "Task History")
              }
              Tab(
                  selected = tabIndex == WorkflowDetailsPagerIndex.WORKFLOW_DETAILS,
                  onClick = {
                    coroutineScope.launch {
                      pagerState.animateScrollToPage(WorkflowDetailsPagerIndex.WORKFLOW_DETAILS)
                    }
                  },
              ) {
                Text(text = "Details")
              }
            }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(weight = 1f),
            ) { page ->
              when (page) {
                WorkflowDetailsPagerIndex.TASK_HISTORY -> {
                  TaskHistoryTab(
                      taskHistoryItems = taskHistoryItems,
                  )
                }
                WorkflowDetailsPagerIndex.WORKFLOW_DETAILS -> {
                  WorkflowDetailsTab(
                      details = details,
                      onAttachmentClicked = onAttachmentClicked,
                  )
                }
              }
            }
          } else {
            WorkflowDetailsTab(
                details = details,
                onAttachmentClicked = onAttachmentClicked,
            )
          }
        }
  }

  /**
   * TabRow places tabs by child order, so the Tab order above must match these indices for the
   * highlighted tab to follow the pager.
   */
  private object WorkflowDetailsPagerIndex {
    const val TASK_HISTORY = 0
    const val WORKFLOW_DETAILS = 1
    const val TOTAL_PAGE = 2
  }
}
