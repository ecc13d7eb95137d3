/*
 * Shows grouped workflow requests as a scrolling list. The content lambda subscribes to the view
 * model's RxJava stream of items and passes each newest list to GroupedWorkflowsScreen. That
 * screen draws each row with RequestListItemView and sends row clicks back to the view model.
 */
package com.cynoro.gp.concierge.workflow.ui.group

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels

import com.cynoro.analytics.Screen
import com.cynoro.gp.concierge.workflow.ui.list.composable.RequestListItemView
import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupedWorkflowsFragment : Hilt_GroupedWorkflowsFragment<GroupedWorkflowsViewModel>() {

    override val screenName: Screen = Screen.VcMobileGroupedWorkflows

    override val showBottomNav: Boolean = true

    /**
     * The view model is scoped to this fragment, so it and its stream survive configuration
     * changes such as rotation.
     */
    override val viewModel: GroupedWorkflowsViewModel by viewModels()

    /**
     * Shows an empty list until the stream first emits, so the screen never receives null.
     */
    override val content: @Composable () -> Unit = {
        val workflows by viewModel.workflowGroupItems.subscribeAsState(emptyList())
        GroupedWorkflowsScreen(workflows, viewModel::onRequestListItemClicked)
    }

    /**
     * The opt-in is needed because animateItemPlacement is experimental API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun GroupedWorkflowsScreen(
        groupedWorkflows: List<RequestListItem>,
        onRequestListItemClicked: (RequestListItem) -> Unit
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Stable keys let rows keep their state and animate moves when the list changes. Keys
            // must be unique within a list, since Compose throws on a duplicate key.
            items(groupedWorkflows, key = { it.key }) { item ->
                RequestListItemView(
                    item,
                    { onRequestListItemClicked(item) },
                    Modifier.animateItemPlacement()
                )
            }
        }
    }
}
