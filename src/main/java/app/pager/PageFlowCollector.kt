/*
 * Collects the source's flow into a collector built over the page sink, suspending until
 * collection ends.
 */
package app.pager

import androidx.compose.ui.platform.n3_2
import app.source.PageFlowSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.PageFlowCollector(viewModel: PageFlowSource, pageSink: PagerNavigator) {
    val flow: Flow<*> = viewModel.flow()

    flow.collect(n3_2(10, pageSink))
}
