package com.cynoro.design

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * A FrameLayout that inflates the bottom_sheet_button layout into itself. It exposes the text and
 * left icon as properties that read and write the inflated views directly, with no state of its
 * own.
 */
class BottomSheetButton(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var text: CharSequence?
        get() = findViewById<TextView>(R.id.buttonText).text
        set(value) {
            findViewById<TextView>(R.id.buttonText).text = value
        }

    var icon: Drawable?
        get() = findViewById<ImageView>(R.id.leftIcon).drawable
        set(value) {
            findViewById<ImageView>(R.id.leftIcon).setImageDrawable(value)
        }

    init {
        // Inflation must come first, because the text and icon setters below look up the inflated
        // child views.
        View.inflate(context, R.layout.bottom_sheet_button, this)

        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.BottomSheetButton, 0, 0)
        text = styledAttributes.getString(R.styleable.BottomSheetButton_text)
        icon = styledAttributes.getDrawable(R.styleable.BottomSheetButton_icon)
        styledAttributes.recycle()
    }
}
