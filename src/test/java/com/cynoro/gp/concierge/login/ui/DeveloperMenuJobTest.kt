package com.cynoro.gp.concierge.login.ui

import android.view.MotionEvent
import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeveloperMenuJobTest {
    @get:Rule val app = AppDriver()

    @Test fun `a two-finger double tap opens the developer menu`() {
        app.signIn().step("tap Not now")
        // the device's part: two fingers lifted twice in quick succession
        val props = Array(2) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(2) { i -> MotionEvent.PointerCoords().apply { x = 100f + 60 * i; y = 300f } }
        repeat(2) {
            app.activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        }
        app.settle(2.0)
        assertTrue(app.screenTexts().toString(), app.screenTexts().containsAll(listOf("Environment", "sandbox", "active_capital_calls", "Clear Overrides")))
    }
}
