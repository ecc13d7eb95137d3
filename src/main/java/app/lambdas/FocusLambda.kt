/*
 * Pairs a target object with a boolean and picks a behaviour by mode. Modes 0, 1 and 3 apply state
 * through setFocus and return Unit, mode 2 returns a boolean from swipe progress, and other modes
 * wrap a Source in a SourceWrapper.
 */
package app.lambdas

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.AndroidComposeView
import source.Source
import swipe.SwipeHolder
import wrapper.SourceWrapper

class FocusLambda(
    private val target: Any?,
    private val active: Boolean,
    private val mode: Int
) : () -> Any? {

    /**
     * Same fields in swapped parameter order.
     */
    constructor(active: Boolean, target: Any?, mode: Int) : this(target, active, mode)

    override fun invoke(): Any? = when (mode) {
        0 -> {
            setFocus()
            Unit
        }

        1 -> {
            setFocus()
            Unit
        }

        // True when active; otherwise the progress must be strictly above 0.5, so 0.5 gives false
        // and 0.51 gives true.
        2 -> active || (target as SwipeHolder).state.progress() > 0.5F

        3 -> {
            setFocus()
            Unit
        }

        else -> SourceWrapper(target as Source, active)
    }

    @Suppress("UNCHECKED_CAST")
    fun setFocus() {
        when (mode) {
            0 -> (target as OnBackPressedCallback).isEnabled = active

            1 -> {
                val callback = target as (Boolean) -> Unit
                callback.invoke(!active)
            }

            else -> {
                // In this branch the sense is inverted: active clears focus from the view, and
                // inactive requests focus for it.
                val view: View = target as AndroidComposeView
                if (active) {
                    view.clearFocus()
                } else {
                    view.requestFocus()
                }
            }
        }
    }
}
