/*
 * One function object holds five untyped captured values and an integer mode, and each call casts
 * those values to the types that mode expects. Modes 0 and 3 take a disposable-effect scope and go
 * through onEffect: mode 0 registers an activity-result launcher into a holder, mode 3 attaches a
 * popup to its window manager and updates it. Mode 1 draws content followed by a text cursor line,
 * mode 2 flips a boolean state and launches a selection task, and any other mode pushes a stack
 * entry onto a controller. If the captured values do not match the mode, the unchecked casts throw
 * ClassCastException when the object is called.
 */
package app.lambdas

import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import callbacks.StateCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.Direction
import material.SelectItemTask
import material.SelectionModel
import navigation.StackController
import navigation.StackEntry
import popup.PopupSettings
import popup.PopupView
import scroll.ScrollPosition
import tasks.TaskRunner
import text.TextInputState
import text.cursorThickness

// The mode selects which of the captured actions runs.
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val quaternary: Any?,
    private val quinary: Any?,
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * Builds the popup form with mode 3, placing testTag in the tertiary slot and settings in the
     * quaternary slot, which is the order onEffect reads them back in.
     */
    constructor(
        popup: PopupView,
        onDismiss: (() -> Unit)?,
        settings: PopupSettings,
        testTag: String,
        direction: Direction
    ) : this(popup, onDismiss, testTag, settings, direction, 3)

    /**
     * Only mode 0 registers a launcher; every other mode takes the popup path, so mode 3 is not
     * checked explicitly here. Each branch returns a DisposeResult that carries the holder or
     * popup together with the tag 0 or 9.
     */
    fun onEffect(scope: DisposableEffectScope): DisposableEffectResult = when (mode) {
        0 -> {
            val holder = primary as LauncherHolder
            val registry = secondary as ActivityResultRegistry
            val key = tertiary as String
            val contract = quaternary as ActivityResultContract<Any?, Any?>
            val currentOnResult = quinary as State<*>
            // The launcher is stored in the holder's launcher field, and the result callback is
            // built from the captured State rather than from a fixed lambda.
            holder.launcher = registry.register(key, contract, StateCallback(0, currentOnResult))
            DisposeResult(0, holder)
        }

        else -> {
            val popup = primary as PopupView
            val params = popup.params
            // The popup is added to the window with its current params before update applies the
            // dismiss callback, settings, tag and direction.
            popup.windowManager.addView(popup, params)
            popup.update(
                secondary as (() -> Unit)?,
                quaternary as PopupSettings,
                tertiary as String,
                quinary as Direction
            )
            DisposeResult(9, popup)
        }
    }

    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> onEffect(value as DisposableEffectScope)

        1 -> {
            val scope = value as ContentDrawScope
            scope.drawContent()
            // The animated value is clamped to 0..1, so a value of 1.3 draws at alpha 1.0, and any
            // value of 0 or below skips drawing the cursor.
            val alpha = ((primary as Animatable<*, *>).value as Number).toFloat().coerceIn(0.0F, 1.0F)
            if (alpha != 0.0F) {
                val mapping = secondary as OffsetMapping
                // The selection start is an offset in the original text, and the mapping converts
                // it into the transformed text that the layout measures.
                val offset = mapping.originalToTransformed((tertiary as TextFieldValue).selection.start)
                // If no layout result exists yet, a zero rect is used, so the line has zero height
                // at the clamped left edge.
                val cursorRect = (quaternary as TextInputState).layoutResult?.value?.getCursorRect(offset)
                    ?: Rect(0.0F, 0.0F, 0.0F, 0.0F)
                val thickness = with(scope) { cursorThickness.toPx() }
                // With a thickness of 2 px, half is 1; a cursor left of 99.5 in a 100 px wide area
                // gives 100.5, which is clamped to 99, so the stroke spans 98 to 100.
                val half = thickness / 2
                // Keeps the cursor line inside the drawn width.
                val x = (cursorRect.left + half).coerceAtMost(scope.size.width - half).coerceAtLeast(half)
                val start = Offset(x, cursorRect.top)
                val end = Offset(x, cursorRect.bottom)
                scope.drawLine(quinary as Brush, start, end, strokeWidth = thickness, alpha = alpha)
            }
            Unit
        }

        2 -> {
            // The argument is the item index. The boolean state flips on every call, before the
            // task is launched and whatever the task later does.
            val index = (value as Number).toInt()
            val toggled = secondary as MutableState<Boolean>
            toggled.value = !toggled.value
            (primary as CoroutineScope).launch(
                block = SelectItemTask(
                    tertiary as ScrollPosition,
                    index,
                    quaternary as TaskRunner,
                    quinary as SelectionModel,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
            Unit
        }

        3 -> onEffect(value as DisposableEffectScope)

        else -> {
            val entry = value as StackEntry
            (primary as Ref.BooleanRef).element = true
            val entries = secondary as List<*>
            val entryIndex = entries.indexOf(entry)
            // Entries between the last handled one and this one are passed along with it.
            val restored = if (entryIndex != -1) {
                val lastIndex = tertiary as Ref.IntRef
                val next = entryIndex + 1
                val range = entries.subList(lastIndex.element, next)
                lastIndex.element = next
                range
            } else {
                emptyList()
            }
            (quaternary as StackController).push(entry.destination, quinary as Bundle?, entry, restored)
            Unit
        }
    }
}
