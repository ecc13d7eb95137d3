package com.cynoro.design.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.cynoro.design.R

/**
 * Animate a view's height change. It will call [updateContent] which should change
 * the view's content and it will animate from the current view's height to the resulting height
 * after calling [updateContent].
 */
fun View.animateHeightChange(updateContent: () -> Unit) {
    (getTag(R.id.animateHeightChangeTag) as? ValueAnimator)?.cancel()
    // Kept by reference: overrideHeight always assigns a new params object, so this keeps the
    // original height (e.g. WRAP_CONTENT) for the end.
    val initialLayoutParams = layoutParams
    // Arguments run in order, so the start is the height before updateContent and the end is
    // measured after it.
    val animator = ValueAnimator.ofInt(
        height,
        updateContent.invoke().run {
            // Exact current width with unspecified height gives the height the new content wants.
            measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            measuredHeight
        }
    ).apply {
        addUpdateListener { animation ->
            overrideHeight(animation.animatedValue as Int)
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Also runs when a newer call cancels this animator. Restoring the original height
                // keeps the view from staying at a fixed pixel size.
                overrideHeight(initialLayoutParams.height)
                setTag(R.id.animateHeightChangeTag, null)
            }
        })
        duration = resources.getInteger(R.integer.animateHeightChangeDurationMs).toLong()
    }
    // Stored so the next call on this view cancels it first.
    setTag(R.id.animateHeightChangeTag, animator)
    animator.start()
}

/**
 * Animate the expansion or collapse of a view. It will animate from 0 to its measured height
 * when [expanding] is `true`. Similarly, it will animate from the current view's height to 0
 * when [expanding] is `false`.
 */
fun View.animateHeightCollapseExpand(expanding: Boolean) {
    (getTag(R.id.animateHeightChangeTag) as? ValueAnimator)?.cancel()
    val startHeight = when {
        expanding -> 0
        else -> height
    }
    val endHeight = requireNotNull(this)
        .run {
            measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            when {
                expanding -> measuredHeight
                else -> 0
            }
        }
    val animator = ValueAnimator.ofInt(startHeight, endHeight)
        .apply {
            addUpdateListener { animation ->
                overrideHeight(animation.animatedValue as Int)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The view keeps a fixed pixel height here, which is 0 when collapsed.
                    overrideHeight(endHeight)
                    setTag(R.id.animateHeightChangeTag, null)
                }
            })
            duration = resources.getInteger(R.integer.animateHeightChangeDurationMs).toLong()
        }
    setTag(R.id.animateHeightChangeTag, animator)
    animator.start()
}

/**
 * Only LinearLayout and ConstraintLayout params are supported; any other type throws.
 */
private fun View.overrideHeight(height: Int) {
    layoutParams = layoutParams.run {
        when (this) {
            is LinearLayout.LayoutParams -> LinearLayout.LayoutParams(this).apply { this.height = height }
            is ConstraintLayout.LayoutParams -> ConstraintLayout.LayoutParams(this).apply { this.height = height }
            else -> throw Exception("Unsupported layout params type")
        }.also {
            // Margins are copied over from the previous params.
            if (this is ViewGroup.MarginLayoutParams) {
                it.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
            }
        }
    }
}
