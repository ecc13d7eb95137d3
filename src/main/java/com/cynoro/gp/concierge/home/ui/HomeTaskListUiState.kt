/*
 * Models the home task list as loading, failed, or ready with a task count plus rows to show.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem

sealed interface HomeTaskListUiState {
    object Loading : HomeTaskListUiState

    data class Ready(
        val tasksCount: Int,
        val tasksListItems: List<RequestListItem>,
    ) : HomeTaskListUiState

    object Failed : HomeTaskListUiState
}
