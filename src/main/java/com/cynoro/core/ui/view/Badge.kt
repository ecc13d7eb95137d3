package com.cynoro.core.ui.view

import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import com.cynoro.core.ui.R

/**
 * Builds a TextView styled by wrapping the context in the given style and sized to its content. It
 * uses the normal spacing dimension as its right and bottom margins, so badges in a LinearLayout
 * sit apart.
 */
fun badge(context: Context, text: String, @StyleRes style: Int): TextView {
    val tv = TextView(ContextThemeWrapper(context, style))

    tv.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        setMargins(0, 0, tv.resources.getDimensionPixelSize(R.dimen.normal_spacing),
            tv.resources.getDimensionPixelSize(R.dimen.normal_spacing))
    }

    tv.text = text

    return tv
}
