package app.pager

import androidx.compose.ui.platform.n3_2
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PagerButtonCollector(provider: PagerProvider) {
    // Nothing to observe without a pager state.
    val flowHolder = provider.stateRef.state?.flowHolder
        ?: return

    val flow = flowHolder.z
    // Suspends for as long as the state's flow keeps emitting.
    flow.collect(n3_2(7, provider))
}
