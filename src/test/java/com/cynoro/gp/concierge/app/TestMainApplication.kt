package com.cynoro.gp.concierge.app

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric uses this class in place of MainApplication (its Test-prefix rule) and so plays the
 * device's part before the app starts: Firebase's init provider starts the default FirebaseApp
 * (Robolectric installs no content providers), and a browser is installed, which AppAuth looks for
 * when the app builds its AuthorizationService. The device's default handler for uncaught exceptions
 * is missing on the JVM too; without one, Crashlytics' handler ends the whole test JVM with no trace.
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.println("Uncaught exception on ${thread.name}")
                error.printStackTrace()
            }
        }
        FirebaseApp.initializeApp(this)
        installBrowser()
        super.onCreate()
    }

    private fun installBrowser() {
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(packageManager).installPackage(PackageInfo().apply {
            packageName = browser.packageName
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
        })
        shadowOf(packageManager).addActivityIfNotPresent(browser)
        shadowOf(packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }
}
