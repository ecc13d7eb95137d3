/*
 * Wraps the control's pager flow holder twice and collects the result into a control-bound target.
 */
package app.pager

import app.flow.FlowCollectorTarget
import app.flow.FlowMapper
import app.state.PagerState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PagerControlCollector(control: PagerControl) {
    // Throws ClassCastException unless the state is a PagerState.
    val pagerState = control.state as PagerState
    val flowHolder = pagerState.flowHolder
    val mapped = FlowMapper(flowHolder, 5)

    val flow = tf.a_2.W(mapped)

    flow.collect(FlowCollectorTarget(2, control))
}
