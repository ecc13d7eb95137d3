/*
 * Holds everything the capital call list screen renders: active and completed call cards, the
 * selected firm's name, and a loading status, plus a starting value to use before any data exists.
 */
package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list

import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.gp.concierge.capital_activity.ui.model.CapitalCallDetailsCardItem
import com.cynoro.gp.concierge.capital_activity.ui.model.CompletedCapitalCallCardItem

data class CapitalCallListUiState(
    val activeCapitalCallList: List<CapitalCallDetailsCardItem>,
    val completedCapitalCallList: List<CompletedCapitalCallCardItem>,
    val selectedFirmName: String,
    val loadingStatus: LoadingStatus,
) {
    companion object {
        /**
         * Initial state before anything loads: status Loading, both lists empty, and the firm name
         * blank.
         */
        val default = CapitalCallListUiState(
            activeCapitalCallList = emptyList(),
            completedCapitalCallList = emptyList(),
            selectedFirmName = "",
            loadingStatus = LoadingStatus.Loading,
        )
    }
}
