/*
 * A key-value row whose value side is one end-aligned, ellipsizing TextView placed in the
 * inherited value container. The value's typeface style mirrors the key text's, so setting bold
 * also restyles the value through the overridden setter. isSelectable, maxLines and value write
 * straight through to that TextView, with XML defaults of not selectable and two lines.
 */
package com.cynoro.design

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A pre-configured [KeyValueLayout] optimized for text values.
 */
open class KeyValueItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : KeyValueLayout(context, attrs) {

    var isSelectable
        get() = valueText.isTextSelectable
        set(value) {
            valueText.setTextIsSelectable(value)
        }

    var maxLines
        get() = valueText.maxLines
        set(value) {
            valueText.maxLines = value
        }

    override var bold: Boolean
        get() = super.bold
        set(value) {
            super.bold = value
            // This runs after super has restyled keyText, so the value copies the new style. For
            // example, bold = true makes keyText BOLD and then valueText BOLD.
            setValueTypeface()
        }

    var value
        get() = valueText.text
        set(value) {
            valueText.text = value
        }

    val valueText: TextView = TextView(context).apply {
        ellipsize = TextUtils.TruncateAt.END
        textAlignment = TEXT_ALIGNMENT_VIEW_END
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER_VERTICAL
        )
        gravity = Gravity.CENTER_VERTICAL
        setTextAppearance(R.style.CartaDesign_KeyValueItemView_Value)
        // These are absolute left, top, right and bottom values, so there is no right padding.
        setPadding(
            context.resources.getDimensionPixelOffset(R.dimen.middle_spacing),
            context.resources.getDimensionPixelOffset(R.dimen.middle_spacing),
            0,
            context.resources.getDimensionPixelOffset(R.dimen.middle_spacing)
        )
    }

    init {
        // The view is added to the container directly, which skips the redirect in
        // KeyValueLayout.addView. The typeface sync then runs again now that valueText exists.
        findViewById<FrameLayout>(R.id.valueContainer).addView(valueText)
        setValueTypeface()

        // Parse custom attributes.
        context.obtainStyledAttributes(attrs, R.styleable.KeyValueItemView).apply {
            isSelectable = getBoolean(R.styleable.KeyValueItemView_isSelectable, false)
            maxLines = getInteger(R.styleable.KeyValueItemView_maxLines, 2)
            value = getString(R.styleable.KeyValueItemView_value)
            recycle()
        }
    }

    private fun setValueTypeface() {
        try {
            // A key text with no typeface falls back to NORMAL.
            valueText.setTypeface(null, findViewById<TextView>(R.id.keyText).typeface?.style ?: Typeface.NORMAL)
        } catch (e: NullPointerException) {
            // The parent constructor sets [bold] before valueText is initialized.
        }
    }
}
