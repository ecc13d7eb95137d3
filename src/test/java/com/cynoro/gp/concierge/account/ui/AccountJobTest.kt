package com.cynoro.gp.concierge.account.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobTest {
    @get:Rule val app = AppDriver()

    @Test fun `account shows the user, and log out returns to welcome`() {
        app.signIn().step("open gpconcierge://account").settle(2.0)
        assertTrue(app.screenTexts().containsAll(listOf("Alex Morgan", "alex.morgan@northwind.example")))

        app.step("tap Log out")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle(3.0)
        assertTrue(app.screenTexts().contains("Get started"))
    }
}
