package com.cynoro.gp.concierge.app

import com.google.firebase.FirebaseApp

/**
 * Robolectric uses this class in place of MainApplication (its Test-prefix rule). On a device,
 * Firebase's init provider starts the default FirebaseApp before Application.onCreate; Robolectric
 * installs no content providers, so this takes that one step first.
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
