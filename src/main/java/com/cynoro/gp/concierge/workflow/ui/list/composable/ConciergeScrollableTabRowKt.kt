/*
 * Lays out a row of tabs that scrolls sideways, with an indicator under the selected tab. A
 * Surface hosts a SubcomposeLayout that measures each tab at least 90dp wide and exactly as tall
 * as the tallest tab. It places the tabs side by side and records each one's left edge and width.
 * Those positions feed two readers: the indicator modifier, which animates toward the selected
 * tab, and ScrollableTabData, which animates the scroll so the selected tab sits near the middle
 * of the view. The scroll state and coroutine scope are remembered together, so the scroller keeps
 * its last selection across recompositions.
 */
package com.cynoro.gp.concierge.workflow.ui.list.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lower bound on each tab's measured width, so a narrower tab is stretched to at least this.
 */
private val ScrollableTabRowMinimumTabWidth = 90.dp

/**
 * Duration and easing for the automatic scroll to the selected tab; the indicator uses a matching
 * tween of its own.
 */
private val ScrollableTabRowScrollSpec: AnimationSpec<Float> =
    tween(durationMillis = 250, easing = FastOutSlowInEasing)

/**
 * Scrollable tab row whose tabs are aligned inside the row by [tabsAlignment].
 */
@Composable
fun ConciergeScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = TabRowDefaults.containerColor,
    contentColor: Color = TabRowDefaults.contentColor,
    tabsAlignment: Alignment = Alignment.Center,
    tabs: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor
    ) {
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        // Keyed on both values, so the remembered last selection resets only when the scroll state
        // or scope changes.
        val data = remember(scrollState, coroutineScope) {
            ScrollableTabData(scrollState, coroutineScope)
        }
        // wrapContentSize comes before horizontalScroll, so a row narrower than the screen is
        // placed by tabsAlignment and a wider row scrolls.
        SubcomposeLayout(
            Modifier
                .fillMaxWidth()
                .wrapContentSize(tabsAlignment)
                .horizontalScroll(scrollState)
                .selectableGroup()
                .clipToBounds()
        ) { constraints ->
            val minTabWidth = ScrollableTabRowMinimumTabWidth.roundToPx()
            // Starts at zero, so a row with no tabs measures zero high.
            var tabRowHeight = 0
            // Always zero, so the row has no edge padding; it still takes part in the width,
            // placement and scroll arithmetic.
            val padding = 0.dp.roundToPx()

            // Subcompose the tabs and take the tallest intrinsic height as the height of the row.
            val tabMeasurables = subcompose(TabSlots.Tabs, tabs)
            tabMeasurables.forEach {
                tabRowHeight = maxOf(tabRowHeight, it.maxIntrinsicHeight(Constraints.Infinity))
            }

            // Measure the tabs with the minimum tab width and the row height.
            val tabConstraints = constraints.copy(
                minWidth = minTabWidth,
                minHeight = tabRowHeight,
                maxHeight = tabRowHeight
            )
            val tabPlaceables = tabMeasurables.map {
                it.measure(tabConstraints)
            }

            // Row width is the sum of the measured tab widths; for example, tabs of 90, 120 and 90
            // px give 300 px.
            var layoutWidth = padding * 2
            tabPlaceables.forEach { layoutWidth += it.width }
            val layoutHeight = tabRowHeight

            layout(
                width = layoutWidth,
                height = layoutHeight,
            ) {
                // Filled in placement order, so index i is the i-th tab in composition order,
                // which is what selectedTabIndex counts.
                val tabPositions = ArrayList<TabPosition>()
                var x = padding

                tabPlaceables.forEach { tabPlaceable ->
                    // Place tab
                    tabPlaceable.placeRelative(x = x, y = 0)
                    tabPositions.add(
                        TabPosition(
                            x.toDp(),
                            tabPlaceable.width.toDp()
                        )
                    )
                    x += tabPlaceable.width
                }

                // selection indicator
                subcompose(TabSlots.Indicator) {
                    // selectedTabIndex must be within the tab count, or this list lookup throws.
                    TabRowDefaults.Indicator(
                        Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex])
                    )
                }.forEach {
                    // The indicator is measured at the full row size; its own offset modifier
                    // moves and sizes it onto the tab.
                    it.measure(
                        Constraints.fixed(width = layoutWidth, height = layoutHeight)
                    ).placeRelative(0, 0)
                }
                // Runs on every placement pass, but onLaidOut returns at once unless the selection
                // has changed.
                data.onLaidOut(
                    density = this@SubcomposeLayout,
                    edgeOffset = padding,
                    tabPositions = tabPositions,
                    selectedTab = selectedTabIndex
                )
            }
        }
    }
}

/**
 * Fills the row width, pins to the bottom-start corner and animates its x offset and width toward
 * the given tab over 250 ms, so the indicator slides and resizes when the selection changes.
 */
internal fun Modifier.tabIndicatorOffset(
    currentTabPosition: TabPosition
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "tabIndicatorOffset"
        value = currentTabPosition
    }
) {
    val currentTabWidth by animateDpAsState(
        targetValue = currentTabPosition.width,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
    )
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
    )
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(currentTabWidth)
}

/** Left edge and width of one laid-out tab, as the indicator and the scroller read them. */
internal data class TabPosition(val left: Dp, val width: Dp)

private enum class TabSlots { Tabs, Indicator }

/**
 * Scrolls the row when the selection changes, so that the selected tab is brought as close to the
 * middle of the visible part as the row's scroll range allows.
 */
internal class ScrollableTabData(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Null until the first layout, so the first pass always runs the scroll check.
     */
    private var lastSelectedTab: Int? = null

    /**
     * Example: four tabs of 100 px with edgeOffset 0 give rowWidth 400; with maxValue 150 the
     * viewport is 250. Selecting tab 2 (left 200) gives tabMiddle 250 and target 125. Selecting
     * tab 0 gives -75, which is clamped to 0.
     */
    fun onLaidOut(density: Density, edgeOffset: Int, tabPositions: List<TabPosition>, selectedTab: Int) {
        if (lastSelectedTab == selectedTab) return
        lastSelectedTab = selectedTab
        // An out-of-range index is still remembered but causes no scroll; an empty list also
        // returns here, before last() is reached.
        val tab = tabPositions.getOrNull(selectedTab) ?: return
        val target = with(density) {
            val rowWidth = (tabPositions.last().left + tabPositions.last().width).roundToPx() + edgeOffset
            // The visible width is worked out as the content width minus the scroll range.
            val viewportWidth = rowWidth - scrollState.maxValue
            val tabMiddle = tab.left.roundToPx() + tab.width.roundToPx() / 2
            (tabMiddle - viewportWidth / 2).coerceIn(0, scrollState.maxValue.coerceAtLeast(0))
        }
        // Skips launching an animation when the row is already at the target.
        if (target != scrollState.value) {
            coroutineScope.launch { scrollState.animateScrollTo(target, ScrollableTabRowScrollSpec) }
        }
    }
}
