/*
 * A two-column row with a key label, an optional info icon and a value container, all from an
 * inflated layout. Child views added from outside, including XML children, are redirected into the
 * value container, while views tagged with the builtin tag stay direct children. Key, bold and
 * infoIcon are applied in init through setters that update the child views.
 */
package com.cynoro.design

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

private val KeyValueLayout.keyText: TextView get() = findViewById(R.id.keyText)
private val KeyValueLayout.keyIcon: ImageView get() = findViewById(R.id.keyIcon)
private val KeyValueLayout.valueContainer: FrameLayout get() = findViewById(R.id.valueContainer)

/**
 * A pre-configured [TwoColumnLayout] optimized for key-value layouts.
 */
open class KeyValueLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TwoColumnLayout(context, attrs) {

    open var bold: Boolean = false
        set(value) {
            field = value
            keyText.setTypeface(null, if (field) Typeface.BOLD else Typeface.NORMAL)
        }

    var infoIcon: Drawable? = null
        set(value) {
            field = value
            keyIcon.setImageDrawable(value)
            keyIcon.isVisible = value != null
        }

    var key: CharSequence? = null
        set(value) {
            field = value
            keyText.text = field
        }

    init {
        clipChildren = false
        inflate(context, R.layout.key_value_layout, this)

        // Parse custom attributes.
        context.obtainStyledAttributes(attrs, R.styleable.KeyValueLayout).apply {
            key = getString(R.styleable.KeyValueLayout_key)
            bold = getBoolean(R.styleable.KeyValueLayout_bold, false)
            infoIcon = getDrawable(R.styleable.KeyValueLayout_infoIcon)
            recycle()
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Inflating this layout into itself also passes through here, so its own views must carry
        // the builtin tag. Untagged children need valueContainer to be attached already, and the
        // index is dropped when redirecting.
        if (child?.tag == context.getString(R.string.builtinTag)) {
            super.addView(child, index, params)
        } else {
            valueContainer.addView(child, params)
        }
    }

    fun setInfoIconVisibility(visible: Boolean) {
        // This toggles only visibility and is independent of infoIcon. A later infoIcon assignment
        // resets it through its null check.
        keyIcon.isVisible = visible
    }

    fun setOnInfoIconClickListener(onClickListener: OnClickListener) {
        keyIcon.setOnClickListener(onClickListener)
    }
}
