/*
 * Shows a firm's capital calls as a pull-to-refresh list with an "in progress" section and a
 * "completed" section, or an empty or error view instead. The view model publishes a stream of
 * CapitalCallListUiState, which the content lambda collects and passes to CapitalCallListScreen.
 * Taps on a card and pull gestures go back to the view model through the two callbacks. The screen
 * uses only the state's loading status to choose between the error view, the blank refreshing list
 * and the populated or empty list.
 */
package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.gp.concierge.capital_activity.ui.R
import com.cynoro.gp.concierge.capital_activity.ui.capital_call_list.composable.CompletedCapitalCallDetailsCard
import com.cynoro.gp.concierge.capital_activity.ui.capital_call_list.composable.EmptyCapitalCallListView
import com.cynoro.gp.concierge.capital_activity.ui.composable.CapitalCallDetailsCard
import com.cynoro.gp.concierge.capital_activity.ui.model.CapitalCallListItem
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CapitalCallListFragment : Hilt_CapitalCallListFragment<CapitalCallListViewModel>() {

    override val screenName = Screen.VcMobileCapitalCallsList

    @ExperimentalMaterialApi
    override val showBottomNav = true

    override val viewModel: CapitalCallListViewModel by viewModels()

    @ExperimentalMaterialApi
    override val content: @Composable () -> Unit = {
        val uiState by viewModel.uiState.subscribeAsState(initial = CapitalCallListUiState.default)
        CapitalCallListScreen(
            uiState = uiState,
            onCapitalCallClicked = viewModel::onCapitalCallClicked,
            onRefresh = viewModel::onRefreshCapitalCallList
        )
    }

    @ExperimentalMaterialApi
    @Composable
    fun CapitalCallListScreen(
        uiState: CapitalCallListUiState,
        onCapitalCallClicked: (CapitalCallListItem) -> Unit,
        onRefresh: () -> Unit
    ) {
        // In the Failed branch the Box with its pullRefresh modifier isn't composed, so a pull
        // gesture on the error view won't call onRefresh.
        if (uiState.loadingStatus == LoadingStatus.Failed) {
            errorView()
        } else {
            // Only Loading counts as refreshing. Any other non-failed status, such as Ready, shows
            // either the lists or the empty view.
            val isRefreshing = uiState.loadingStatus == LoadingStatus.Loading
            // The refreshing flag drives the indicator's spinning state. onRefresh is invoked when
            // the user releases a pull past the threshold, and the view model is expected to move
            // the status to Loading.
            val pullRefreshState = rememberPullRefreshState(
                refreshing = isRefreshing,
                onRefresh = onRefresh
            )
            val listState = rememberLazyListState()
            // The indicator slides down from the top edge, so clipping keeps it from drawing over
            // content outside this Box while it is offscreen.
            Box(
                modifier = Modifier.clipToBounds()
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .pullRefresh(pullRefreshState),
                    state = listState,
                    contentPadding = PaddingValues(top = 16.dp),
                    verticalArrangement = if (uiState.activeCapitalCallList.isEmpty() &&
                        uiState.completedCapitalCallList.isEmpty() && isRefreshing.not()
                    ) {
                        Arrangement.Center
                    } else {
                        Arrangement.Top
                    }
                ) {
                    // While refreshing, neither the sections nor the empty view is shown, so stale
                    // rows never mix with the spinner.
                    if (isRefreshing.not()) {
                        if (uiState.activeCapitalCallList.isEmpty() &&
                            uiState.completedCapitalCallList.isEmpty()
                        ) {
                            item {
                                EmptyCapitalCallListView(firmName = uiState.selectedFirmName)
                            }
                        } else {
                            if (uiState.activeCapitalCallList.isNotEmpty()) {
                                item {
                                    Text(
                                        modifier = Modifier.padding(
                                            start = 16.dp,
                                            end = 16.dp,
                                            bottom = 16.dp
                                        ),
                                        text = stringResource(R.string.common_in_progress),
                                        style = ConciergeTypography.heading3
                                    )
                                }
                                // Keys must be unique within the whole LazyColumn, and Compose
                                // throws on duplicates. The active and completed lists share one
                                // key space, so an id that appears in both, or twice in one list,
                                // would fail. Stable keys also let scroll position follow items
                                // across refreshes.
                                items(
                                    uiState.activeCapitalCallList,
                                    key = { it.id.value }
                                ) {
                                    // Each active card is wrapped in the onClick lambda so the
                                    // tapped item is passed back to the view model. Horizontal and
                                    // bottom padding are applied here, at the call site.
                                    CapitalCallDetailsCard(
                                        capitalCallDetailsCardItem = it,
                                        onClick = { onCapitalCallClicked(it) },
                                        modifier = Modifier
                                            .padding(
                                                start = 16.dp,
                                                end = 16.dp,
                                                bottom = 16.dp
                                            )
                                    )
                                }
                            }

                            if (uiState.completedCapitalCallList.isNotEmpty()) {
                                item {
                                    Text(
                                        modifier =
                                            if (uiState.activeCapitalCallList.isNotEmpty()) {
                                                Modifier.padding(
                                                    start = 16.dp,
                                                    top = 8.dp,
                                                    end = 16.dp,
                                                    bottom = 16.dp
                                                )
                                            } else {
                                                Modifier.padding(
                                                    start = 16.dp,
                                                    end = 16.dp,
                                                    bottom = 16.dp
                                                )
                                            },
                                        text = stringResource(R.string.common_completed),
                                        style = ConciergeTypography.heading3
                                    )
                                }
                                items(
                                    uiState.completedCapitalCallList,
                                    key = { it.id.value }
                                ) {
                                    // Unlike active cards, no padding modifier is passed here, so
                                    // any spacing comes only from what
                                    // CompletedCapitalCallDetailsCard does itself.
                                    CompletedCapitalCallDetailsCard(
                                        completedCapitalCallCardItem = it,
                                        onClick = { onCapitalCallClicked(it) }
                                    )
                                }
                            }
                        }
                    } else {
                        // While refreshing, this zero-minimum-height spacer is the only item, so
                        // the list is blank and the indicator shows alone.
                        item {
                            Spacer(modifier = Modifier.heightIn(min = 0.dp))
                        }
                    }
                }

                // The indicator is declared after the LazyColumn inside the Box, so it draws above
                // the list. The test tag lets UI tests find it.
                PullRefreshIndicator(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .testTag("PullRefreshIndicator"),
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    contentColor = MaterialTheme.colorScheme.primary
                )
            }
        }
    }

    @ExperimentalMaterialApi
    @Preview(showBackground = true)
    @Composable
    fun CapitalCallListScreenPreview() {
        // The preview state has both lists empty and status Ready, so it renders the centered
        // empty view for the firm name "firm".
        ConciergeMaterial3Theme {
            Surface(modifier = Modifier.fillMaxSize()) {
                CapitalCallListScreen(
                    uiState = CapitalCallListUiState(
                        activeCapitalCallList = emptyList(),
                        completedCapitalCallList = emptyList(),
                        selectedFirmName = "firm",
                        loadingStatus = LoadingStatus.Ready
                    ),
                    onCapitalCallClicked = {},
                    onRefresh = {},
                )
            }
        }
    }
}
