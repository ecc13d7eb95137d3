/*
 * Extension helpers on View that work through the view's context: applying the theme's selectable
 * background, finding the enclosing ViewableScreen, converting dp to pixels and loading string
 * resources.
 */
package com.cynoro.core.ui.util

import android.util.TypedValue
import android.view.View
import androidx.annotation.StringRes
import com.cynoro.core.ui.analytics.ViewableScreen
import androidx.fragment.app.FragmentManager

fun View.addRipple() {
    val outValue = TypedValue()
    this.context.theme.resolveAttribute(
        android.R.attr.selectableItemBackground,
        outValue,
        true
    )
    this.setBackgroundResource(outValue.resourceId)
}

/**
 * A fragment is checked first. If a fragment is found but is not a ViewableScreen, null is
 * returned without checking the context.
 */
fun View.findViewableScreen(): ViewableScreen? {
    try {
        // Verify whether this is in a fragment.
        return FragmentManager.findFragment(this) as? ViewableScreen // May throw an IllegalStateException
    } catch (exception: IllegalStateException) {
        // Verify whether this is in an activity.
        return this.context as? ViewableScreen
    }
}

/**
 * The result is truncated rather than rounded: 1.5dp at density 1.5 gives 2.25, which becomes 2px.
 */
fun View.dpToPixel(dp: Float): Int {
    val density = this.context.resources.displayMetrics.density
    return (dp * density).toInt()
}

fun View.dpToPixel(dp: Int): Int = dpToPixel(dp.toFloat())

fun View.getString(@StringRes id: Int) =
    this.context.getString(id)

fun View.getString(@StringRes id: Int, vararg formatArgs: Any?) =
    this.context.getString(id, *formatArgs)
