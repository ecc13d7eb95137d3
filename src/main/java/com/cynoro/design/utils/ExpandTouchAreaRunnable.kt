/*
 * When run, grows the view's hit rectangle by padding pixels on every side and installs it as the
 * parent's touch delegate; a parent holds one delegate, so this replaces any earlier one.
 */
package com.cynoro.design.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup

internal class ExpandTouchAreaRunnable(
    private val view: View,
    private val padding: Int,
    private val parent: ViewGroup
) : Runnable {

    override fun run() {
        val touchArea = Rect()
        view.getHitRect(touchArea)
        touchArea.apply {
            top -= padding
            left -= padding
            bottom += padding
            right += padding
        }

        parent.touchDelegate = TouchDelegate(touchArea, view)
    }
}
