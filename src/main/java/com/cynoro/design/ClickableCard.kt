/*
 * A clickable, focusable card that inflates its own layout and exposes title, description, error
 * text and icon as properties backed by child views. The init block applies the XML attributes
 * through the same setters, so the hide-on-null rule holds for XML and code alike. Description,
 * error and icon are hidden while their value is null, but the title view is never hidden.
 */
package com.cynoro.design

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import android.widget.ImageView
import android.widget.TextView

/**
 * Each accessor runs findViewById on every access instead of caching the view. These accessors
 * only work after the layout has been inflated in init.
 */
private val ClickableCard.titleTextView: TextView get() = findViewById(R.id.titleTextView)
private val ClickableCard.descriptionTextView: TextView get() = findViewById(R.id.descriptionTextView)
private val ClickableCard.errorTextView: TextView get() = findViewById(R.id.errorTextView)
private val ClickableCard.iconImageView: ImageView get() = findViewById(R.id.iconImageView)

class ClickableCard
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var description
        get() = descriptionTextView.text
        set(value) {
            descriptionTextView.text = value

            // A null value, such as an absent attribute, sets the view to GONE. An empty string
            // keeps it visible.
            descriptionTextView.isVisible = value != null
        }

    var error
        get() = errorTextView.text
        set(value) {
            errorTextView.text = value

            errorTextView.isVisible = value != null
        }

    var icon
        get() = iconImageView.drawable
        set(value) {
            iconImageView.setImageDrawable(value)

            iconImageView.isVisible = value != null
        }

    var title
        get() = titleTextView.text
        set(value) {
            titleTextView.text = value
        }

    init {
        inflate(context, R.layout.clickable_card, this)
        isClickable = true
        isFocusable = true

        // Parse custom attributes.
        context.obtainStyledAttributes(attrs, R.styleable.ClickableCard, 0, 0).apply {
            title = getString(R.styleable.ClickableCard_title)
            description = getString(R.styleable.ClickableCard_description)
            error = getString(R.styleable.ClickableCard_errorText)
            icon = getDrawable(R.styleable.ClickableCard_icon)
            recycle()
        }
    }
}
