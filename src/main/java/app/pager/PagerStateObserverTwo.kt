/*
 * Feeds the pager UI flow into the host's change handler built with 2.
 */
package app.pager

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PagerStateObserverTwo(host: PagerHost) {
    val flowHolder = host.pagerUi.flowHolder
    val action = PagerStateChangeHandler(host, 2)

    flowHolder.z.collect(action)
}
