/*
 * Builds a flow from the source, wraps it twice, then collects it into a handler around the
 * target.
 */
package app.pager

import app.source.PageStateSource
import app.ui.binding.ScoreSelectedCollector
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SampledFlowCollector(source: PageStateSource, target: ScrollHandler) {
    val merged = tf.a_2.m(ScoreSelectedCollector(source, null))
    val sampled = tf.a_2.j(merged, -1)
    sampled.collect(PageCollectorHandler(target, 0))
}
