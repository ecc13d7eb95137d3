package com.cynoro.gp.concierge.workflow.ui.list

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.cynoro.analytics.Screen
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.gp.concierge.ui.component.button.FloatingActionButton
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.list.composable.ConciergeScrollableTabRow
import com.cynoro.gp.concierge.workflow.ui.list.composable.RequestListView
import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem
import com.cynoro.gp.concierge.workflow.ui.quick_requests.QuickActionType
import com.cynoro.gp.concierge.workflow.ui.quick_requests.composable.QuickActionsBottomSheet
import com.cynoro.gp.concierge.workflow.ui.model.RequestState
import com.cynoro.gp.concierge.workflow.ui.util.isRefreshing
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class RequestListFragment :
    Hilt_RequestListFragment<RequestListViewModel>() {

    override val screenName = Screen.VcMobileRequestList
    override val showBottomNav = true
    override val viewModel: RequestListViewModel by viewModels()

    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
    @Composable
    private fun RequestListContent(
        pendingCartaItems: List<RequestListItem>,
        pendingUserItems: List<RequestListItem>,
        completedItems: LazyPagingItems<RequestListItem>,
        onRequestListItemClicked: (RequestListItem) -> Unit,
        unreadPendingUserItemCount: Int,
        unreadPendingCartaItemCount: Int,
        isRefreshing: Boolean,
        onRefresh: () -> Unit,
        onQuickActionClicked: (type: QuickActionType) -> Unit
    ) {
        var showQuickActionsList by remember { mutableStateOf(false) }
        val sheetState = rememberModalBottomSheetState()

        val coroutineScope = rememberCoroutineScope()

        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxWidth()) {
                val tabs = listOf(
                    stringResource(R.string.gp_concierge_request_pending_you) to unreadPendingUserItemCount,
                    stringResource(R.string.gp_concierge_request_pending_carta) to unreadPendingCartaItemCount,
                    stringResource(R.string.common_completed) to 0
                )
                val pagerState = rememberPagerState { tabs.size }
                val tabCoroutineScope = rememberCoroutineScope()

                RequestListTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    tabs = tabs,
                    onTabSelected = {
                        tabCoroutineScope.launch { pagerState.animateScrollToPage(it) }
                    },
                    modifier = Modifier.fillMaxWidth()
                )

                val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clipToBounds()
                        .pullRefresh(pullRefreshState)
                ) {
                    HorizontalPager(
                        state = pagerState
                    ) {
                        when (it) {
                            0 -> RequestListView(
                                pendingUserItems,
                                onRequestListItemClicked,
                                isRefreshing,
                                RequestState.PendingYourTeam
                            )

                            1 -> RequestListView(
                                pendingCartaItems,
                                onRequestListItemClicked,
                                isRefreshing,
                                RequestState.PendingCarta
                            )

                            2 -> RequestListView(
                                completedItems,
                                onRequestListItemClicked,
                                RequestState.Completed
                            )
                        }
                    }
                    PullRefreshIndicator(
                        refreshing = isRefreshing,
                        state = pullRefreshState,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .testTag("PullRefreshIndicator"),
                        contentColor = ConciergeColor.gray100
                    )
                }
            }
            FloatingActionButton(
                icon = {},
                text = {},
                onClick = { showQuickActionsList = true },
                identifier = stringResource(R.string.common_request),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp)
            )
        }

        if (showQuickActionsList) {
            QuickActionsBottomSheet(
                onQuickActionClicked = onQuickActionClicked,
                onDismissRequest = { showQuickActionsList = false },
                sheetState = sheetState,
                coroutineScope = coroutineScope
            )
        }
    }

    @Composable
    private fun RequestListTabRow(
        selectedTabIndex: Int, // Read from the PagerState
        tabs: List<Pair<String, Int>>,
        onTabSelected: (index: Int) -> Unit, // Scrolls the PagerState
        modifier: Modifier
    ) {
        ConciergeScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier
        ) {
            tabs.forEachIndexed { index, (title, unreadCount) ->
                val isSelected = index == selectedTabIndex
                Tab(
                    selected = isSelected,
                    onClick = { onTabSelected(index) }
                ) {
                    val color by animateColorAsState(
                        if (isSelected) {
                            MaterialTheme.colorScheme.onSurface
                        } else {
                            ConciergeColor.gray60
                        },
                        label = "tabTitleTextColor"
                    )
                    Text(
                        text = if (unreadCount > 0) {
                            "$title ($unreadCount)"
                        } else {
                            title
                        },
                        modifier = Modifier.padding(16.dp),
                        color = color,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = ConciergeTypography.caption
                    )
                }
            }
        }
    }

    @Composable
    fun RequestListScreen(
        pendingCartaItems: List<RequestListItem>,
        pendingUserItems: List<RequestListItem>,
        completedItems: LazyPagingItems<RequestListItem>,
        onRequestListItemClicked: (RequestListItem) -> Unit,
        unreadPendingCartaItemCount: Int,
        unreadPendingUserItemCount: Int,
        isRefreshing: Boolean,
        onRefresh: () -> Unit,
        isError: Boolean,
        onQuickActionClicked: (type: QuickActionType) -> Unit
    ) {

        if (!isRefreshing && isError) {
            errorView()
        } else {
            RequestListContent(
                pendingCartaItems = pendingCartaItems,
                pendingUserItems = pendingUserItems,
                completedItems = completedItems,
                onRequestListItemClicked = onRequestListItemClicked,
                unreadPendingUserItemCount = unreadPendingUserItemCount,
                unreadPendingCartaItemCount = unreadPendingCartaItemCount,
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                onQuickActionClicked = onQuickActionClicked
            )
        }
    }

    override val content: @Composable () -> Unit = {
        val pendingUserItems = viewModel.pendingUserItems.subscribeAsState(emptyList())
        val unreadPendingUserItemCount by remember {
            derivedStateOf { pendingUserItems.value.count { it.hasUpdates } }
        }

        val pendingCartaItems = viewModel.pendingCartaItems.subscribeAsState(emptyList())
        val unreadPendingCartaItemCount by remember {
            derivedStateOf { pendingCartaItems.value.count { it.hasUpdates } }
        }

        val completedItems = viewModel.completedListItems.collectAsLazyPagingItems()

        val activeRequestsLoadingStatus =
            viewModel.activeRequestsLoadingStatus.subscribeAsState(LoadingStatus.Loading)

        val isRefreshing = (completedItems.isRefreshing().value
                || activeRequestsLoadingStatus.value == LoadingStatus.Loading)

        val activeRequestsFetchFailed = viewModel.activeRequestsLoadingStatus
            .map { it == LoadingStatus.Failed }.subscribeAsState(false)

        val onRefresh = {
            viewModel.onRefresh()
            completedItems.refresh()
        }

        RequestListScreen(
            pendingCartaItems.value,
            pendingUserItems.value,
            completedItems,
            viewModel::onRequestListItemClicked,
            unreadPendingCartaItemCount,
            unreadPendingUserItemCount,
            isRefreshing,
            onRefresh,
            activeRequestsFetchFailed.value,
            viewModel::onQuickActionClicked
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onNavigateBack()
                }
            }
        )
    }
}
