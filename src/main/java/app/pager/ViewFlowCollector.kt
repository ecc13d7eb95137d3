/*
 * Collects the view's pager flow into a collector over the view model; views that aren't
 * ViewPagerHolder throw ClassCastException.
 */
package app.pager

import android.view.View
import androidx.compose.ui.platform.n3_2
import app.view.ViewPagerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.ViewFlowCollector(view: View, pagerViewModel: PagerViewModel) {
    val flow: Flow<*> = (view as ViewPagerHolder).flow()

    flow.collect(n3_2(4, pagerViewModel))
}
