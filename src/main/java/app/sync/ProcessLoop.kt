/*
 * Iterates owner.j.p to its end, casting each item to c_2; an item of another type throws
 * ClassCastException and ends the loop.
 */
package app.sync

import app.sync.c_2
import app.sync.o_2

import kotlinx.coroutines.CoroutineScope

// Drains the owner's channel.
private class ProcessLoop(private val owner: o_2) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST", "warnings")
    override suspend fun invoke(scope: CoroutineScope) {
        for (item in owner.j.p) {
            item as c_2
        }
    }
}
