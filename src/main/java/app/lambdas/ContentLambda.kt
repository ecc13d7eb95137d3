/*
 * Adapts a (Composer, Int) call into a call to PlaceholderComposable with a fixed enabled flag,
 * content and local flags; the call-time flags are ignored, and the base flags are sent with bit 1
 * set.
 */
package app.lambdas

import androidx.compose.runtime.Composer
import ui.PlaceholderComposable

class ContentLambda(
    private val enabled: Boolean,
    private val content: () -> Unit,
    private val baseFlags: Int,
    private val localFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        PlaceholderComposable(
            enabled = enabled,
            content = content,
            composer = composer,
            flags = baseFlags or 1,
            localFlags = localFlags
        )
    }
}
