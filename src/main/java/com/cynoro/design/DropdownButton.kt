/*
 * A form field styled as a text input with a drop-down arrow that opens a popup menu when its
 * click target is tapped. Child views are looked up on each access from the inflated layout. XML
 * attributes set the hint, the text styles, the initial value and the enabled state. Enabling or
 * disabling the control keeps the edit text, the click target and the arrow icon in step.
 */
package com.cynoro.design

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.PopupMenu

import com.google.android.material.textfield.TextInputLayout

class DropdownButton
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val clickTarget: View
        get() = findViewById(R.id.clickTarget)

    val editText: EditText
        get() = findViewById(R.id.editText)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
        clickTarget.isEnabled = enabled
        // The arrow icon is removed while disabled, so the field no longer looks openable.
        if (enabled) {
            textInputLayout.setEndIconDrawable(R.drawable.ic_arrow_drop_down)
        } else {
            textInputLayout.setEndIconDrawable(null)
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // The listener is still installed on the outer layout. The warning points callers to
        // clickTarget, which is where setPopupMenuConfiguration attaches its handler.
        Log.w(LOG_TAG, "setOnClickListener called on DropdownButton. Use clickTarget instead.")
        super.setOnClickListener(listener)
    }

    val popupAnchor: View
        get() = editText

    val textInputLayout: TextInputLayout
        get() = findViewById(R.id.textInputLayout)

    init {
        inflate(context, R.layout.dropdown_button, this)

        // Parse custom attributes.
        context.obtainStyledAttributes(attrs, R.styleable.DropdownButton, 0, 0).apply {
            textInputLayout.hint = getString(R.styleable.DropdownButton_hint)

            val hintTextAppearance =
                getResourceId(R.styleable.DropdownButton_hintTextAppearance, R.style.CartaDesign_Forms_HintText)
            textInputLayout.setHintTextAppearance(hintTextAppearance)

            val errorTextAppearance =
                getResourceId(R.styleable.DropdownButton_errorTextAppearance, R.style.CartaDesign_Forms_ErrorText)
            textInputLayout.setErrorTextAppearance(errorTextAppearance)

            val value = getString(R.styleable.DropdownButton_value)
            editText.setText(value)

            // Default text appearance style resource.
            val textAppearance =
                getResourceId(R.styleable.DropdownButton_textAppearance, R.style.CartaDesign_Forms_InputText)
            editText.setTextAppearance(textAppearance)

            // This call goes through the setEnabled override, which needs the inflated children,
            // so it must stay after inflate.
            isEnabled = getBoolean(R.styleable.DropdownButton_android_enabled, true)

            recycle()
        }
    }

    fun setPopupMenuConfiguration(configurePopupMenu: (PopupMenu) -> Unit) {
        // This replaces any earlier click listener on clickTarget. Every tap builds a fresh
        // PopupMenu anchored to the edit text and lets the callback fill it.
        clickTarget.setOnClickListener {
            PopupMenu(context, popupAnchor).run {
                configurePopupMenu.invoke(this)
                show()
            }
        }
    }
}

private const val LOG_TAG = "CartaDesign"
