/*
 * Feeds the host state holder's flow into a change handler built with 0.
 */
package app.pager

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PagerActionObserver(host: PagerHost) {
    val flowHolder = host.stateHolder.flowHolder

    val action = PagerStateChangeHandler(host, 0)

    flowHolder.z.collect(action)
}
