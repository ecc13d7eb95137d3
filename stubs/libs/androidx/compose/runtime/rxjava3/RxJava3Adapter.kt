// A small replacement for androidx.compose.runtime:runtime-rxjava3 (not served here), not the
// library: subscribeAsState subscribes to the source in a DisposableEffect, writes each value into
// a State and disposes the subscription when it leaves the composition or the source changes.
package androidx.compose.runtime.rxjava3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

@Composable
fun <R, T : R & Any> Flowable<T>.subscribeAsState(initial: R): State<R> =
    subscribedState(this, initial) { onValue -> subscribe { onValue(it) } }

@Composable
fun <R, T : R & Any> Observable<T>.subscribeAsState(initial: R): State<R> =
    subscribedState(this, initial) { onValue -> subscribe { onValue(it) } }

@Composable
fun <R, T : R & Any> Single<T>.subscribeAsState(initial: R): State<R> =
    subscribedState(this, initial) { onValue -> subscribe { value -> onValue(value) } }

@Composable
private fun <R> subscribedState(source: Any, initial: R, subscribe: ((R) -> Unit) -> Disposable): State<R> {
    val state = remember { mutableStateOf(initial) }
    DisposableEffect(source) {
        val disposable = subscribe { state.value = it }
        onDispose { disposable.dispose() }
    }
    return state
}
