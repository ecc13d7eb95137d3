package com.cynoro.design

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * A horizontal LinearLayout that replaces its first child's params. That child takes the remaining
 * width with weight 1, keeps its left, top and right margins, and has its bottom margin moved into
 * the layout's bottom padding. Later children keep their given params.
 */
class CardTitleLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(
    context, attrs
) {

    init {
        orientation = HORIZONTAL
        clipToPadding = false
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // The check uses childCount before the add, so only a child added to an empty layout gets
        // rewritten params; after removing all children, the next one added is rewritten again.
        val layoutParams = when (childCount) {
            0 -> {
                // The first child fills the row; its bottom margin becomes the layout's bottom padding.
                LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f
                ).apply {
                    setMargins(
                        (params as? LinearLayout.LayoutParams)?.leftMargin ?: 0,
                        (params as? LinearLayout.LayoutParams)?.topMargin ?: 0,
                        (params as? LinearLayout.LayoutParams)?.rightMargin ?: 0,
                        0
                    )
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        (params as? LinearLayout.LayoutParams)?.bottomMargin ?: 0
                    )
                }
            }
            else -> {
                params
            }
        }

        gravity = Gravity.CENTER_VERTICAL
        super.addView(child, index, layoutParams)
    }
}
