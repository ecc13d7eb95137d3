/*
 * Renders a conversation thread from an RxJava Flowable of ThreadItem lists as Compose UI.
 * ThreadItems subscribes to the stream and picks either an empty-state layout or a reversed
 * LazyColumn that hands each item to a view chosen by its subtype. One LazyListState is shared
 * between the list and an effect that resets the scroll whenever the item count changes. A preview
 * feeds a fixed four-item list through the list branch.
 */
package com.cynoro.gp.concierge.workflow.ui.thread.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.DateItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.GuidanceMessageItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.MessageItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.StatusUpdateItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.ThreadItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.request_capital_activity.RequestCapitalActivityStatusUpdateItem
import io.reactivex.rxjava3.core.Flowable
import java.time.Instant

@Composable
internal fun ThreadItems(
    threadItems: Flowable<List<ThreadItem>>,
    modifier: Modifier,
) {
    // Until the Flowable emits, the list is empty, so the empty-state layout shows first.
    val threadItemsList by threadItems.subscribeAsState(emptyList())
    // The same state object is passed to the LazyColumn, which lets the effect below move that
    // list's scroll position.
    val scrollState = rememberLazyListState()

    // Jump back to the newest item whenever the number of items changes.
    LaunchedEffect(threadItemsList.size) { scrollState.scrollToItem(0) }

    // The empty state also covers a thread whose only item is a guidance message, for example a
    // list holding just one GuidanceMessageItem, which is then shown above the illustration
    // instead of in the list.
    if (threadItemsList.isEmpty() || (threadItemsList.size == 1 && threadItemsList.last() is GuidanceMessageItem)) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // On an empty list lastItem is null, the type check fails and no guidance view is
            // drawn.
            threadItemsList.lastOrNull().let { lastItem ->
                if (lastItem is GuidanceMessageItem) {
                    GuidanceMessageView(
                        item = lastItem,
                        modifier = Modifier.animateContentSize().padding(top = 24.dp),
                    )
                }
            }

            // The Box fills the size the Column offers it and centers the illustration and text
            // inside that space.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // With a null content description, accessibility services treat the image as
                    // decorative.
                    Image(
                        painter = painterResource(id = R.drawable.request_thread_empty),
                        contentDescription = null,
                    )

                    Text(
                        text = stringResource(id = R.string.gp_concierge_workflow_empty_description),
                        style = ConciergeTypography.body,
                        color = ConciergeColor.gray60,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(24.dp),
                    )
                }
            }
        }
    } else {
        // With reverseLayout, index 0 sits at the bottom of the viewport, so scrolling to item 0
        // shows the bottom end and later list elements stack upward.
        LazyColumn(
            state = scrollState,
            modifier = modifier,
            contentPadding = PaddingValues(vertical = 24.dp),
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            threadItemsList.forEachIndexed { index, threadItem ->
                val animateItemPlacementModifier = Modifier.animateContentSize()
                // Keys count down from the end of the list: four items get keys 4, 3, 2, 1. When
                // an item is added at the front, the five items get keys 5, 4, 3, 2, 1, so each
                // existing item keeps its key and Compose keeps its state.
                item(key = threadItemsList.size - index) {
                    // Any ThreadItem subtype not matched here still gets a slot but draws nothing
                    // in it.
                    when (threadItem) {
                        is GuidanceMessageItem -> GuidanceMessageView(item = threadItem, modifier = animateItemPlacementModifier)
                        is MessageItem -> MessageView(messageItem = threadItem, modifier = animateItemPlacementModifier)
                        is DateItem -> DateView(dateItem = threadItem, modifier = animateItemPlacementModifier)
                        is StatusUpdateItem -> StatusUpdateView(statusUpdateItem = threadItem, modifier = animateItemPlacementModifier)
                        else -> {}
                    }
                }
            }
        }
    }
}

@Preview(showSystemUi = true)
@Composable
private fun ThreadItemsPreview() {
    // Four items take the LazyColumn branch; with the reversed layout the message appears at the
    // bottom and the guidance message at the top.
    ThreadItems(
        threadItems = Flowable.just(
            listOf(
                MessageItem(
                    authorName = "John Doe",
                    authorIsStaff = false,
                    timestamp = Instant.now(),
                    body = "This is a message",
                    attachments = emptyList(),
                ),
                RequestCapitalActivityStatusUpdateItem.PreparingCapitalCall(
                    timestamp = Instant.now(),
                    amount = CurrencyAmount.usd(50_0000),
                ),
                DateItem(Instant.now()),
                GuidanceMessageItem(GenericWorkflowType.PayExpense),
            ),
        ),
        modifier = Modifier.fillMaxSize(),
    )
}
