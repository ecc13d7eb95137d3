/*
 * Turns the view model's RxJava streams into Compose state and draws the home screen from them.
 * Each stream feeds HomeScreen, which lays out a tinted header, an optional sideways row of
 * capital call cards, and then either the task list or the quick actions. User actions go back the
 * other way, as lambdas that call view model methods. HomeScreen also holds local UI state: two
 * bottom sheets that share one sheet state, and a request button that starts expanded and
 * collapses once. A failed task list replaces the whole body with the base class error view.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.core.common.transient_message.string_mapper.TypedTransientMessageStringMapper
import com.cynoro.gp.concierge.R
import com.cynoro.gp.concierge.capital_activity.ui.composable.CapitalCallDetailsCard
import com.cynoro.gp.concierge.capital_activity.ui.model.CapitalCallDetailsCardItem
import com.cynoro.gp.concierge.ui.component.button.FloatingActionButton
import com.cynoro.gp.concierge.ui.component.progress.IndeterminateProgressBar
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem
import com.cynoro.gp.concierge.workflow.ui.quick_requests.QuickActionType
import com.cynoro.gp.concierge.workflow.ui.quick_requests.composable.QuickActionItem
import com.cynoro.gp.concierge.workflow.ui.quick_requests.composable.titleText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment whose UI is all Compose; Hilt supplies the view model through the base class's type
 * argument.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeViewModel>() {

    /**
     * The base app bar is turned off because HomeHeader draws its own top row and pads it for the
     * status bar.
     */
    override val showAppBar: Boolean = false

    /**
     * Each stream gets an initial value so the first frame can draw before anything emits: empty
     * text, empty lists, Loading and false. Until isCapitalCallsEnabled emits, the screen
     * therefore acts as if capital calls were off and shows the quick-requests title at the top.
     * The card click drops the list index, and firm selection unwraps the AvailableFirm into its
     * firm.
     */
    override val content: @Composable () -> Unit = {
        val firstName = viewModel.firstName.subscribeAsState(initial = "").value
        val selectedFirmName = viewModel.selectedFirmName.subscribeAsState(initial = "").value
        val quickActions = viewModel.quickActions.subscribeAsState(initial = emptyList()).value
        val availableFirms = viewModel.availableFirms.subscribeAsState(initial = emptyList()).value
        val taskListUiState = viewModel.taskListUiState.subscribeAsState(HomeTaskListUiState.Loading).value
        val capitalCallItems = viewModel.capitalCallItems.subscribeAsState(initial = emptyList()).value
        val capitalCallsLoadingStatus = viewModel.capitalCallsLoadingStatus.subscribeAsState(initial = LoadingStatus.Loading).value
        val isRefreshingCapitalCalls = viewModel.isRefreshingCapitalCalls.subscribeAsState(initial = false).value
        val isActiveCapitalCallsEnabled = viewModel.isCapitalCallsEnabled.subscribeAsState(initial = false).value

        HomeScreen(
            userFirstName = firstName,
            selectedFirmName = selectedFirmName,
            availableQuickActions = quickActions,
            availableFirms = availableFirms,
            isRefreshingCapitalCalls = isRefreshingCapitalCalls,
            isActiveCapitalCallsEnabled = isActiveCapitalCallsEnabled,
            capitalCallsLoadingStatus = capitalCallsLoadingStatus,
            capitalCallItems = capitalCallItems,
            taskListUiState = taskListUiState,
            onCapitalCallClicked = { item, _ -> viewModel.onCapitalCallClicked(item.fundId, item.id) },
            onTaskClicked = viewModel::onTaskClicked,
            onQuickActionClicked = { viewModel.onQuickActionClicked(it) },
            onFirmSelected = { viewModel.onFirmSelected(it.firm) },
            onProfileClicked = { viewModel.onProfileClicked() },
            onRefresh = { viewModel.onRefresh() },
        )
    }

    /**
     * Analytics screen identifier for this page.
     */
    override val screenName: Screen = Screen.VcMobileHome

    override val showBottomNav = true

    /**
     * Fragment-scoped view model, created through the Hilt entry point above.
     */
    override val viewModel: HomeViewModel by viewModels()

    /**
     * Extends the inherited mapper so that a CapitalCallsFetchFailed message from the view model
     * shows the capital calls fetch failure string; all other messages keep the inherited mapping.
     */
    override val transientMessageStringMapper: TypedTransientMessageStringMapper = super.transientMessageStringMapper
        .map(HomeViewModel.CapitalCallsFetchFailed::class) { TrackableMessage(R.string.capital_calls_fetch_failed_message) }

    /**
     * Draws the capital call cards as a sideways scrolling row that expands into view or shrinks
     * away as showCapitalCalls changes. The index passed to the click callback is the card's
     * position in capitalCallItems.
     */
    @Composable
    private fun CapitalCallCardRow(
        capitalCallItems: List<CapitalCallDetailsCardItem>,
        showCapitalCalls: Boolean,
        onCapitalCallClicked: (CapitalCallDetailsCardItem, Int) -> Unit,
    ) {
        Column {
            // When hidden, the row animates down to zero height instead of vanishing at once, so
            // the list item holding it stays in place but takes no room.
            AnimatedVisibility(
                visible = showCapitalCalls,
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                // A lone card spans the screen less the side padding; with more, each is a little
                // narrower, so the next one shows at the edge.
                val cardWidth = LocalConfiguration.current.screenWidthDp - if (capitalCallItems.size == 1) 32 else 42
                // On a 360dp screen a lone card is 328dp, exactly filling the space between the
                // 16dp paddings. With several cards each is 318dp, so the second card starts at 16
                // + 318 + 12 = 346dp and 14dp of it shows.
                LazyRow(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
                    state = rememberLazyListState(),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Cards are keyed by id so scroll position and card state follow the item when
                    // the list changes. Ids must be unique, because the lazy row rejects duplicate
                    // keys.
                    itemsIndexed(capitalCallItems, key = { _, item -> item.id.value }) { index, item ->
                        CapitalCallDetailsCard(item, onClick = { onCapitalCallClicked(item, index) }, Modifier.width(cardWidth.dp))
                    }
                }
            }
        }
    }

    /**
     * Top row of the screen: a two-part greeting and the selected firm on the left, and a round
     * profile button on the right. The firm part is only tappable, and only shows a chevron, when
     * canSwitchFirm is true.
     */
    @Composable
    private fun HomeHeader(
        userFirstName: String,
        selectedFirmName: String,
        canSwitchFirm: Boolean,
        onSwitchFirmClicked: () -> Unit,
        onProfileClicked: () -> Unit,
    ) {
        val typography = ConciergeTypography
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 24.dp),
        ) {
            // The firm name only reacts to taps when there is another firm to switch to
            val clickableModifier = if (canSwitchFirm) {
                // With indication set to null, a tap on the firm name gives no ripple.
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onSwitchFirmClicked() },
                )
            } else {
                Modifier
            }
            // A weight without fill lets this column shrink when space runs short, so a long firm
            // name is cut off rather than pushing the profile button off screen, yet a short name
            // doesn't stretch it.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = clickableModifier
                    .weight(1f, fill = false)
                    .testTag("home-header"),
            ) {
                Text(
                    text = buildAnnotatedString {
                        // The welcome words use the heading style at normal weight, while the name
                        // that follows keeps the heading's own weight. While firstName is still
                        // the initial empty string, only the welcome text and a trailing space
                        // show.
                        withStyle(typography.heading2.copy(fontWeight = FontWeight.Normal).toSpanStyle()) {
                            append(stringResource(R.string.gp_concierge_home_quick_welcome_title))
                        }
                        withStyle(typography.heading2.toSpanStyle()) {
                            append(" $userFirstName")
                        }
                    },
                    modifier = Modifier.testTag("home-header-greetUser"),
                    color = MaterialTheme.colorScheme.onBackground,
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // One line with an ellipsis plus a non-filling weight keeps the chevron
                    // visible next to even a very long firm name.
                    Text(
                        text = selectedFirmName,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .testTag("home-header-selectedFirm"),
                        color = MaterialTheme.colorScheme.onBackground,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.headline,
                    )

                    // The chevron shows exactly when the column above is clickable, so the hint
                    // matches the behaviour.
                    if (canSwitchFirm) {
                        Spacer(Modifier.width(4.dp))
                        Icon(
                            painter = painterResource(R.drawable.ic_chevron_down),
                            contentDescription = null,
                            tint = ConciergeColor.gray50,
                        )
                    }
                }
            }

            // Keeps at least a 4dp gap between the text column and the profile button when the
            // text fills the row.
            Spacer(Modifier.widthIn(min = 4.dp))
            // A 40dp surface-coloured circle that calls onProfileClicked when tapped, again with
            // no ripple.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(MaterialTheme.colorScheme.surface, CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onProfileClicked() },
                    )
                    .align(Alignment.CenterVertically)
                    .testTag("home-header-account"),
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_profile),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }

    /**
     * Preview with canSwitchFirm true, so the chevron is drawn.
     */
    @Preview
    @Composable
    private fun HomeHeaderPreview() {
        ConciergeMaterial3Theme {
            Surface {
                HomeHeader(
                    userFirstName = "Alex",
                    selectedFirmName = "Example Ventures",
                    canSwitchFirm = true,
                    onSwitchFirmClicked = {},
                    onProfileClicked = {},
                )
            }
        }
    }

    /**
     * Lays out the tinted header area, then a body that fills the rest of the height, then
     * whichever bottom sheet is open. The body holds the capital call row, the task list or the
     * quick actions, and the floating request button. Task list state picks the body: Failed shows
     * the error view, Loading shows a progress bar, and Ready shows tasks or, when there are none,
     * the quick actions.
     */
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
    @Composable
    private fun HomeScreen(
        userFirstName: String,
        selectedFirmName: String,
        availableQuickActions: List<QuickActionType>,
        availableFirms: List<HomeViewModel.AvailableFirm>,
        isRefreshingCapitalCalls: Boolean,
        isActiveCapitalCallsEnabled: Boolean,
        capitalCallsLoadingStatus: LoadingStatus,
        capitalCallItems: List<CapitalCallDetailsCardItem>,
        taskListUiState: HomeTaskListUiState,
        onQuickActionClicked: (QuickActionType) -> Unit,
        onFirmSelected: (HomeViewModel.AvailableFirm) -> Unit,
        onProfileClicked: () -> Unit,
        onRefresh: () -> Unit,
        onCapitalCallClicked: (CapitalCallDetailsCardItem, Int) -> Unit,
        onTaskClicked: (RequestListItem) -> Unit,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // A single sheet state serves both the firm sheet and the quick action sheet.
            val sheetState = rememberModalBottomSheetState()
            val coroutineScope = rememberCoroutineScope()
            // Plain remember means an open sheet is closed again after a configuration change,
            // unlike expandedFab, which is saveable.
            var firmMenuExpanded by remember { mutableStateOf(false) }
            var quickActionMenuExpanded by remember { mutableStateOf(false) }

            // The header area uses a dark blue in dark theme and a light blue otherwise.
            Column(
                modifier = Modifier.background(
                    if (isSystemInDarkTheme()) ConciergeColor.blue100 else ConciergeColor.blue20,
                ),
            ) {
                // Switching needs at least two firms; with zero or one, the header is not tappable
                // and shows no chevron.
                val canSwitchFirm = availableFirms.size > 1

                HomeHeader(
                    userFirstName = userFirstName,
                    selectedFirmName = selectedFirmName,
                    canSwitchFirm = canSwitchFirm,
                    onSwitchFirmClicked = { firmMenuExpanded = true },
                    onProfileClicked = onProfileClicked,
                )

                // With capital calls off, the quick-requests title sits here above the body, even
                // when tasks are listed. With them on, it moves into the list below the cards, and
                // only when there are no tasks.
                if (!isActiveCapitalCallsEnabled) {
                    Text(
                        text = stringResource(R.string.gp_concierge_home_quick_requests_title),
                        modifier = Modifier
                            .padding(top = 36.dp)
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                        style = ConciergeTypography.display,
                    )
                }
            }

            // Weight 1 gives the body all the height left under the header.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background),
            ) {
                // The button starts expanded and, being saveable, stays collapsed across
                // recreation once it has collapsed.
                var expandedFab by rememberSaveable { mutableStateOf(true) }
                // Animates from 1 to 0 over 275ms after a 25ms delay when the button collapses,
                // and back up when it expands. It scales the spacer between icon and label.
                val expandedFabAnimationProgress by animateFloatAsState(
                    targetValue = if (expandedFab) 1f else 0f,
                    animationSpec = tween(durationMillis = 275, delayMillis = 25),
                    label = "expandedFabAnimationProgress",
                )

                // A failed task list replaces both the progress bar and the list. The button
                // condition below also leaves Failed out, so no button shows either.
                if (taskListUiState is HomeTaskListUiState.Failed) {
                    super.errorView()
                } else {
                    // The Box stacks this bar at the top, over the list, while capital calls are
                    // enabled and still loading.
                    if (isActiveCapitalCallsEnabled && capitalCallsLoadingStatus == LoadingStatus.Loading) {
                        IndeterminateProgressBar()
                    }

                    // Cards stay visible during a refresh even though the status is not Ready. For
                    // example, Loading while refreshing with 2 items shows them; Loading without a
                    // refresh hides them; Ready with no items hides the row.
                    val showCapitalCalls =
                        (capitalCallsLoadingStatus == LoadingStatus.Ready || isRefreshingCapitalCalls) &&
                            capitalCallItems.isNotEmpty()
                    // A pull on the list calls onRefresh; the state reports refreshing while the
                    // capital call status is Loading.
                    val pullRefreshState = rememberPullRefreshState(
                        refreshing = capitalCallsLoadingStatus == LoadingStatus.Loading,
                        onRefresh = onRefresh,
                    )

                    LazyColumn(
                        modifier = Modifier.pullRefresh(pullRefreshState),
                        state = rememberLazyListState(),
                    ) {
                        // Always adds exactly one item, even when the cards are hidden, so the
                        // card row is the list's first item in every state.
                        activeCapitalCallsSection(
                            capitalCallItems = capitalCallItems,
                            showCapitalCalls = showCapitalCalls,
                            onCapitalCallClicked = onCapitalCallClicked,
                        )

                        when (taskListUiState) {
                            is HomeTaskListUiState.Loading -> item {
                                IndeterminateProgressBar()
                            }

                            is HomeTaskListUiState.Ready -> {
                                // Ready with at least one task gives a pinned count header and the
                                // task rows. Ready with zero tasks shows the quick actions
                                // instead.
                                if (taskListUiState.tasksCount > 0) {
                                    taskListSection(
                                        ready = taskListUiState,
                                        onTaskClicked = onTaskClicked,
                                    )
                                } else {
                                    // With capital calls on, the title was left out of the header
                                    // area, so it is placed here, below the cards.
                                    if (isActiveCapitalCallsEnabled) {
                                        item {
                                            Text(
                                                text = stringResource(R.string.gp_concierge_home_quick_requests_title),
                                                modifier = Modifier.padding(16.dp),
                                                style = ConciergeTypography.display,
                                            )
                                        }
                                    }
                                    // Quick action rows have no key, so they are tracked by
                                    // position.
                                    items(availableQuickActions) { quickAction ->
                                        QuickActionItem(quickAction, onQuickActionClicked)
                                    }
                                }
                            }

                            is HomeTaskListUiState.Failed -> Unit
                        }
                    }
                }

                // Since && binds tighter than ||, this reads: Loading, or Ready with tasks. With
                // zero tasks the quick actions are already listed inline, so no button is shown.
                if (
                    taskListUiState is HomeTaskListUiState.Loading ||
                    taskListUiState is HomeTaskListUiState.Ready && taskListUiState.tasksCount > 0
                ) {
                    // Collapses the request button once after it has been shown expanded
                    LaunchedEffect(expandedFab) {
                        // The effect restarts whenever expandedFab changes. After it sets the flag
                        // to false, the restarted effect does nothing. If the button leaves
                        // composition within the 3 seconds, the effect is cancelled and the flag
                        // stays true.
                        if (expandedFab) {
                            delay(3_000)
                            expandedFab = false
                        }
                    }
                    // The spacer lambda gives 8dp times the animation progress, so the
                    // icon-to-label gap falls from 8dp to 0 as the button collapses. The third
                    // lambda opens the quick action sheet.
                    FloatingActionButton(
                        { Icon(imageVector = Icons.Filled.Add, contentDescription = null) },
                        { Spacer(Modifier.width(8.dp * expandedFabAnimationProgress)) },
                        { quickActionMenuExpanded = true },
                        stringResource(R.string.common_request),
                        Modifier
                            .align(Alignment.BottomEnd)
                            .padding(16.dp),
                        expandedFab,
                    )
                }
            }

            // Opened from the header and closed by a dismiss or by picking a firm.
            if (firmMenuExpanded) {
                ModalBottomSheet(
                    onDismissRequest = { firmMenuExpanded = false },
                    sheetState = sheetState,
                    containerColor = MaterialTheme.colorScheme.onPrimary,
                ) {
                    // Each firm is shown by its name. Selecting one reports it before the
                    // sheet hides.
                    availableFirms.forEach { firm ->
                        Text(
                            text = firm.firm.name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    onFirmSelected(firm)
                                    // The flag is cleared only after the hide animation completes
                                    // and the sheet is no longer visible, so the sheet slides away
                                    // instead of vanishing. If the hide is cut short while the
                                    // sheet is still visible, the flag stays true.
                                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                                        if (!sheetState.isVisible) firmMenuExpanded = false
                                    }
                                }
                                .padding(16.dp),
                        )
                    }
                }
            }

            // Opened by the request button; it lists the same quick actions the list shows when
            // there are no tasks.
            if (quickActionMenuExpanded) {
                ModalBottomSheet(
                    onDismissRequest = { quickActionMenuExpanded = false },
                    sheetState = sheetState,
                    containerColor = MaterialTheme.colorScheme.onPrimary,
                ) {
                    // A quick action whose title resolves to null still gets a row, with empty
                    // text that can still be tapped.
                    availableQuickActions.forEach { quickAction ->
                        Text(
                            text = titleText(quickAction).orEmpty(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Reports the action first, then hides the sheet and clears
                                    // the flag under the same rule as the firm sheet.
                                    onQuickActionClicked(quickAction)
                                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                                        if (!sheetState.isVisible) quickActionMenuExpanded = false
                                    }
                                }
                                .padding(16.dp),
                        )
                    }
                }
            }
        }
    }

    /**
     * Preview with the feature off, no firms and a loading task list. It shows the header without
     * a chevron, the quick-requests title, a progress bar and the expanded request button.
     */
    @Preview
    @Composable
    private fun HomeScreenPreview() {
        ConciergeMaterial3Theme {
            Surface {
                HomeScreen(
                    userFirstName = "Alex",
                    selectedFirmName = "Example Ventures",
                    availableQuickActions = emptyList(),
                    availableFirms = emptyList(),
                    isRefreshingCapitalCalls = false,
                    isActiveCapitalCallsEnabled = false,
                    capitalCallsLoadingStatus = LoadingStatus.Ready,
                    capitalCallItems = emptyList(),
                    taskListUiState = HomeTaskListUiState.Loading,
                    onQuickActionClicked = {},
                    onFirmSelected = {},
                    onProfileClicked = {},
                    onRefresh = {},
                    onCapitalCallClicked = { _, _ -> },
                    onTaskClicked = {},
                )
            }
        }
    }

    /**
     * Wraps the whole card row in one lazy item, so the row sits and scrolls as a single entry of
     * the outer list.
     */
    private fun LazyListScope.activeCapitalCallsSection(
        capitalCallItems: List<CapitalCallDetailsCardItem>,
        showCapitalCalls: Boolean,
        onCapitalCallClicked: (CapitalCallDetailsCardItem, Int) -> Unit,
    ) {
        item {
            CapitalCallCardRow(capitalCallItems, showCapitalCalls, onCapitalCallClicked)
        }
    }

    /**
     * stickyHeader is an experimental foundation API, hence the opt-in.
     */
    @OptIn(ExperimentalFoundationApi::class)
    private fun LazyListScope.taskListSection(
        ready: HomeTaskListUiState.Ready,
        onTaskClicked: (RequestListItem) -> Unit,
    ) {
        // The count header stays pinned at the top while tasks scroll under it; the card row above
        // it scrolls away.
        stickyHeader {
            TaskListSectionHeader(tasksRemaining = ready.tasksCount)
        }

        val tasksListItems = ready.tasksListItems
        // Task rows are keyed by item.key, which must be unique within the list for the lazy
        // column to accept it.
        items(tasksListItems, key = { it.key }) { item ->
            TaskListItem(
                item = item,
                onClick = { onTaskClicked(item) },
            )
        }
    }
}
