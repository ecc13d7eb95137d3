/*
 * A FrameLayout that inflates the checkable_button layout and exposes its text, a checked state
 * and its icon view, all backed by the inflated children rather than fields. Checked means the
 * checkmark is not INVISIBLE. Setting it shows or hides the checkmark and switches the text
 * between the accent and primary colors.
 */
package com.cynoro.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

class CheckableButton(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var text: CharSequence?
        get() = findViewById<WrapWidthTextView>(R.id.buttonText).text
        set(value) {
            findViewById<WrapWidthTextView>(R.id.buttonText).text = value
        }

    var isChecked: Boolean
        get() = findViewById<ImageView>(R.id.checkmark).visibility != View.INVISIBLE
        set(value) {
            findViewById<ImageView>(R.id.checkmark).visibility =
                if (value) View.VISIBLE else View.INVISIBLE
            // The color is chosen through the getter, which re-reads the checkmark visibility just
            // set, so it matches value.
            findViewById<WrapWidthTextView>(R.id.buttonText)
                .setTextColor(
                    context.getColor(if (isChecked) R.color.accent01 else R.color.primaryText)
                )
        }

    val iconView: ImageView
        get() {
            return findViewById(R.id.iconImageView)
        }

    init {
        View.inflate(context, R.layout.checkable_button, this)

        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.CheckableButton, 0, 0)
        text = styledAttributes.getString(R.styleable.CheckableButton_text)
        isChecked = styledAttributes.getBoolean(R.styleable.CheckableButton_checked, false)
        iconView.setImageDrawable(styledAttributes.getDrawable(R.styleable.CheckableButton_icon))
        styledAttributes.recycle()
    }
}
