/*
 * Feeds the flow state's flow into the host's change handler built with 3.
 */
package app.pager

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PagerStateObserverThree(host: PagerHost) {
    val flowHolder = host.flowState.flowHolder
    val action = PagerStateChangeHandler(host, 3)
    flowHolder.z.collect(action)
}
