/*
 * Passes owner.j.n through tf.a_2.X and n_2, hands the result to tf.a_2.W, and collects it with an
 * n3_2 built from 13 and owner.
 */
package app.sync

import androidx.compose.ui.platform.n3_2

import app.sync.o_2

import kotlinx.coroutines.CoroutineScope

import y4.n_2

private class CollectLoop(private val owner: o_2) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST", "warnings")
    override suspend fun invoke(scope: CoroutineScope) {
        tf.a_2.W(n_2(tf.a_2.X(owner.j.n, 1), 19))
            .collect(n3_2(13, owner))
    }
}
