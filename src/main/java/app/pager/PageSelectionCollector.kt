/*
 * Wraps the given flow twice, then collects the result into a target built around the navigator.
 */
package app.pager

import app.flow.FlowMapper
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PageSelectionCollector(pageFlow: dj.z0_2<*>, navigator: ScrollTarget) {
    val source = tf.a_2.X(pageFlow, 1)
    val mapped = FlowMapper(source, 10)

    mapped.collect(PageCollectorTarget(navigator, 2))
}
