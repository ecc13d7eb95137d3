package com.cynoro.design

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

class CartaTextInputLayout(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs) {

    /**
     * Property initializers run after the TextInputLayout constructor, so these hold the values
     * set from XML.
     */
    private var wasErrorEnabledInitially = isErrorEnabled
    private var wasHintAnimationEnabledInitially = isHintAnimationEnabled
    private var wasRenderedOnce = false

    init {
        /*
        * Disable hint animation initially and enable it after first render to prevent unintended animations from occuring.
        * */
        super.setHintAnimationEnabled(false)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // After the first draw, the stored hint-animation setting is restored.
        if (!wasRenderedOnce) {
            wasRenderedOnce = true
            super.setHintAnimationEnabled(wasHintAnimationEnabledInitially)
        }
    }

    /*
    * isErrorEnabled should be false if there is no error string and wasErrorEnabledInitially was false.
    * */
    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)

        if (errorText.isNullOrEmpty() && !wasErrorEnabledInitially) {
            isErrorEnabled = false
        }
    }

    /**
     * Before the first draw, the request is only stored, which keeps animation off until draw
     * applies it.
     */
    override fun setHintAnimationEnabled(enabled: Boolean) {
        if (!wasRenderedOnce)
            wasHintAnimationEnabledInitially = enabled
        else
            super.setHintAnimationEnabled(enabled)
    }
}
