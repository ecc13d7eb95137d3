/*
 * Base for a ConstraintLayout that pairs a Button and a ProgressBar supplied by subclasses.
 * Setting buttonText, isLoading or enabled re-runs update, which hides the text, blocks clicks and
 * shows the spinner while loading. Subclasses must have both views ready before initialize is
 * called, because initialize reads the LoadingButton attributes through setters that call update.
 * Click listeners go to the inner button.
 */
package com.cynoro.design

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Implements a loading button.
 */
abstract class AbstractLoadingButton(
    context: Context,
    private val attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    abstract val loadingButtonView: Button

    abstract val loadingProgressView: ProgressBar

    /**
     * Text shown on the button in its normal state.
     */
    var buttonText: String? = null
        set(value) {
            field = value
            update()
        }

    var isLoading: Boolean = false
        set(value) {
            field = value
            update()
        }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        update()
    }

    private fun update() {
        // User should not be able to click the button while loading.
        loadingButtonView.isClickable = !isLoading
        loadingButtonView.isEnabled = isEnabled
        // The text should not be visible while loading.
        loadingButtonView.text = if (isLoading) null else buttonText
        loadingProgressView.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Tint the progress spinner with the button's text color.
        val spinnerColor = loadingButtonView.textColors.getColorForState(
            intArrayOf(if (isEnabled) android.R.attr.state_enabled else android.R.attr.state_selected),
            0
        )
        loadingProgressView.indeterminateDrawable.colorFilter =
            PorterDuffColorFilter(spinnerColor, PorterDuff.Mode.SRC_IN)
    }

    fun initialize() {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.LoadingButton, 0, 0)
        buttonText = styledAttributes.getString(R.styleable.LoadingButton_text)
        val textAppearance = styledAttributes.getResourceId(
            R.styleable.LoadingButton_textAppearance,
            0
        )
        if (textAppearance != 0) {
            loadingButtonView.setTextAppearance(textAppearance)
        }
        // Each of these assignments triggers update, and the last one runs after the text
        // appearance is applied, so the spinner tint reads the final text colors.
        isEnabled = styledAttributes.getBoolean(R.styleable.LoadingButton_enabled, true)
        isLoading = styledAttributes.getBoolean(R.styleable.LoadingButton_loading, false)
        styledAttributes.recycle()
    }

    override fun setOnClickListener(l: OnClickListener?) = loadingButtonView.setOnClickListener(l)
}
