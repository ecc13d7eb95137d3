/*
 * Waits until 5 seconds have passed since the time stored in channel.l, then waits 200 ms more,
 * runs block, and records the finish time back into channel.l.
 */
package app.sync

import java.util.concurrent.TimeUnit

import app.sync.r0_2

import kotlinx.coroutines.delay

private class DelayedCheck(
    private val channel: r0_2,
    private val block: suspend () -> Boolean,
) : suspend () -> Boolean {
    @Suppress("UNCHECKED_CAST", "warnings")
    override suspend fun invoke(): Boolean {
        // Ensure we waited at least 5 seconds since the last check.
        val delay = TimeUnit.SECONDS.toMillis(5L) + channel.l - System.currentTimeMillis()
        // With the last check 2000 ms ago, the value is 5000 - 2000 = 3000 ms; zero or negative
        // skips this wait.
        if (delay > 0) delay(delay)
        delay(200L)
        return block().also { channel.l = System.currentTimeMillis() }
    }
}
