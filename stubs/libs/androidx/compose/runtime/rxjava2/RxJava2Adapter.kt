// A small replacement for androidx.compose.runtime:runtime-rxjava2 (not served here), not the
// library: subscribeAsState subscribes to the source in a DisposableEffect, writes each value into
// a State and disposes the subscription when it leaves the composition or the source changes.
package androidx.compose.runtime.rxjava2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

@Composable
fun <R, T : R> Flowable<T>.subscribeAsState(initial: R): State<R> =
    subscribedState(this, initial) { onValue -> subscribe { onValue(it) } }

@Composable
private fun <R> subscribedState(source: Any, initial: R, subscribe: ((R) -> Unit) -> Disposable): State<R> {
    val state = remember { mutableStateOf(initial) }
    DisposableEffect(source) {
        val disposable = subscribe { state.value = it }
        onDispose { disposable.dispose() }
    }
    return state
}
