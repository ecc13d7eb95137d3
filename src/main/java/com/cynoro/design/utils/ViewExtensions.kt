package com.cynoro.design.utils

import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat

/**
 * Expands the clickable area of the View.
 *
 * If you wrap this View in a ViewGroup and set a click listener onto that group,
 * the viewGroup will consume all touches within its region.
 *
 * Android lets you explicitly define a touch delegate for a ViewGroup; this extension
 * sets a touch delegate on [parent] covering [this] View's hit rect grown by [padding],
 * once [this] View has been laid out.
 *
 * @param padding Defines the expansion threshold in pixels
 */
fun View.expandTouchArea(parent: ViewGroup, padding: Int) {
    // The hit rect is already current, so setup is only deferred by post.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        post(
            ExpandTouchAreaRunnable(
                this,
                padding,
                parent
            )
        )
    } else {
        // Otherwise wait for layout so the hit rect has real bounds.
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // This is a one-shot listener, so later layout changes do not resize the touch
                // area.
                v?.removeOnLayoutChangeListener(this)
                this@expandTouchArea.post(
                    ExpandTouchAreaRunnable(
                        this@expandTouchArea,
                        padding,
                        parent
                    )
                )
            }
        })
    }
}
