/*
 * Sends one page source to the pager holder's loader channel; send suspends while the channel has
 * no room.
 */
package app.pager

import app.holder.PagerHolder
import app.state.PageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

suspend fun CoroutineScope.PagerStateSyncCollector(pagerState: PagerViewModel, source: PageSource) {
    val holder = pagerState.holders.pagerHolder as PagerHolder

    val loader = holder.loader as SendChannel<PageSource>

    loader.send(source)
}
