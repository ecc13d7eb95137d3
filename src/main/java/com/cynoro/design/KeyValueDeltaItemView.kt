package com.cynoro.design

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

/**
 * A [KeyValueItemView] optimized for showing a change in a value.
 */
class KeyValueDeltaItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : KeyValueItemView(context, attrs) {

    /**
     * Determines the color of the value text.
     */
    var deltaAppearance: DeltaAppearance = DeltaAppearance.Neutral
        set(value) {
            field = value
            val color = when (value) {
                DeltaAppearance.Positive -> context.getColor(R.color.green60)
                DeltaAppearance.Negative -> context.getColor(R.color.errorText)
                DeltaAppearance.Neutral -> context.getColor(R.color.primaryText)
            }
            valueText.setTextColor(color)
            // Tints the arrow drawable too, so arrow and text always share one colour.
            valueText.compoundDrawableTintList = ColorStateList.valueOf(color)
        }

    /**
     * Determines a drawable indicating if the value has increased or decreased.
     */
    var deltaType: DeltaType = DeltaType.None
        set(value) {
            field = value
            val drawable = when (value) {
                DeltaType.Increase -> context.getDrawable(R.drawable.ic_arrow_up)
                DeltaType.Decrease -> context.getDrawable(R.drawable.ic_arrow_down)
                DeltaType.None -> null
            }
            valueText.run {
                setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                // Spacing is added only when an arrow is shown; with None the value has no leading
                // gap.
                compoundDrawablePadding = drawable?.let { resources.getDimensionPixelSize(R.dimen.small_spacing) } ?: 0
            }
        }

    /** Determines the color of the value text. */
    enum class DeltaAppearance {
        /**
         * Order matters: init maps the XML integer to an entry by index, so 0 is Neutral, 1
         * Positive, 2 Negative.
         */
        Neutral,
        Positive,
        Negative,
    }

    /** Determines the drawable indicating if the value has increased or decreased. */
    enum class DeltaType {
        /**
         * Order matters for the same reason: 0 None, 1 Increase, 2 Decrease.
         */
        None,
        Increase,
        Decrease,
    }

    // Runs after the superclass init, so valueText already exists when these setters touch it.
    init {
        context.obtainStyledAttributes(attrs, R.styleable.KeyValueDeltaItemView).run {
            // An integer outside the enum range throws during inflation.
            deltaAppearance =
                getInt(R.styleable.KeyValueDeltaItemView_appearance, 0).let { DeltaAppearance.values()[it] }
            deltaType = getInt(R.styleable.KeyValueDeltaItemView_delta, 0).let { DeltaType.values()[it] }
            recycle()
        }
    }
}
