/*
 * Combines an inflated checkbox, icon and label into one toggle control whose label color follows
 * its enabled and checked state. Init inflates the layout, hooks update() to the checkbox's
 * checked changes, then applies the text, checked, icon and enabled XML attributes. The child
 * views are looked up by id on each access rather than cached, so they can only be used after the
 * inflate in init.
 */
package com.cynoro.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView

class ToggleableButton constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

  init {
    inflate(context, R.layout.toggleable_button, this)
    findViewById<MultipleListenersCheckbox>(R.id.checkbox)
        .addInternalOnCheckedChangeListener { _, _ -> update() }

    context.obtainStyledAttributes(attrs, R.styleable.ToggleableButton, 0, 0).apply {
      text = getString(R.styleable.ToggleableButton_text)
      checkboxView.isChecked = getBoolean(R.styleable.ToggleableButton_checked, false)
      iconView.setImageDrawable(getDrawable(R.styleable.ToggleableButton_icon))
      // Assigning isEnabled goes through the overridden setEnabled, so update() always runs once
      // at the end of init.
      isEnabled = getBoolean(R.styleable.ToggleableButton_android_enabled, true)
      recycle()
    }
  }

  val checkboxView: CheckBox
    get() = findViewById(R.id.checkbox)

  val iconView: ImageView
    get() = findViewById(R.id.iconImageView)

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    update()
  }

  private fun update() {
    // INVISIBLE rather than GONE keeps the checkbox's space, so the label does not shift when the
    // button is disabled.
    checkboxView.visibility = if (isEnabled) View.VISIBLE else View.INVISIBLE

    val buttonTextView = findViewById<WrapWidthTextView>(R.id.buttonText)

    buttonTextView.setTextColor(
        context.getColor(
            when {
              // Disabled is checked first, so a disabled button shows secondary text even when
              // checked.
              !isEnabled -> R.color.secondaryText
              checkboxView.isChecked -> R.color.accent01
              else -> R.color.primaryText
            }))
  }

  var text: CharSequence?
    get() = findViewById<WrapWidthTextView>(R.id.buttonText).text
    set(value) = findViewById<WrapWidthTextView>(R.id.buttonText).run { text = value }
}
