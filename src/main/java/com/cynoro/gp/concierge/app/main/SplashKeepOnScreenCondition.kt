/*
 * Decides on every check whether the splash stays, mirroring the boolean reference until 30
 * seconds after splashInstallTime. Past that point it records a Crashlytics exception, navigates
 * to the Welcome deep link and releases the splash.
 */
package com.cynoro.gp.concierge.app.main

import android.net.Uri
import androidx.core.splashscreen.SplashScreen
import androidx.navigation.NavDeepLinkRequest
import com.cynoro.gp.concierge.navigation.ConciergeDeepLink
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref

private class SplashKeepOnScreenCondition(
    val splashInstallTime: Long,
    val activity: MainActivity,
    val ref: Ref.BooleanRef
) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean {
        // The comparison is strict: installed at 1000 ms and checked at 31000 ms, the difference
        // of 30000 is not above the limit, so the flag still decides.
        return if (System.currentTimeMillis() - splashInstallTime > 30000) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Splash screen timeout"))
            activity.navController.navigate(
                NavDeepLinkRequest.Builder.fromUri(Uri.parse(ConciergeDeepLink.Welcome.value)).build()
            )
            false
        } else {
            ref.element
        }
    }
}
