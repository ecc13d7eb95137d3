/*
 * Feeds the pager UI flow into the host's change handler built with 1.
 */
package app.pager

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PagerStateObserver(host: PagerHost) {
    val flowHolder = host.pagerUi.flowHolder
    val action = PagerStateChangeHandler(host, 1)

    flowHolder.z.collect(action)
}
