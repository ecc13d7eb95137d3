package com.cynoro.core.common.developer_menu

import android.view.MotionEvent

internal class DeveloperMenuGestureDetector(private val listener: DeveloperMenuGestureListener) {
    private val doubleTapTimeoutMs = 300 // max time between the two taps of the gesture
    private var firstTapTime: Long = 0L

    /**
     * Notifies the listener when two fingers double tap.
     */
    fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only events with exactly two pointers count; other lifts are ignored and leave
        // firstTapTime as it is.
        if (event.pointerCount == 2) { // check if there are two fingers pressing the screen
            when (event.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                    val secondTapTime = System.currentTimeMillis()

                    when {
                        // Zero marks that no first tap is pending.
                        firstTapTime == 0L || secondTapTime - firstTapTime > doubleTapTimeoutMs -> {
                            // first tap or the second tap is too late.
                            firstTapTime = secondTapTime
                        }
                        secondTapTime - firstTapTime <= doubleTapTimeoutMs -> {
                            // double tap took no longer than timeout
                            listener.onGesturePerformed()
                            firstTapTime = 0L // reset the tap sequence
                        }
                    }
                }
            }
        }
        // Returns true for every event, whether or not it was part of the gesture.
        return true
    }

    /**
     * Listener interface for gesture detection
     */
    interface DeveloperMenuGestureListener {
        fun onGesturePerformed()
    }
}
