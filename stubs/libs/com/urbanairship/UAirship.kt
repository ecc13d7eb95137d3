// A plain stand-in for the Airship SDK (urbanairship-core is not served here), not the service or
// its SDK: nothing is sent anywhere. takeOff makes the shared instance; its analytics, push manager
// and contact write what they are given to the log (tag "Airship") and keep it in memory.
package com.urbanairship

import android.app.Application
import com.urbanairship.analytics.Analytics
import com.urbanairship.contacts.Contact
import com.urbanairship.push.PushManager

class UAirship private constructor() {
    val analytics = Analytics()
    val pushManager = PushManager()
    val contact = Contact()

    companion object {
        internal const val TAG = "Airship"

        @Volatile
        private var airship: UAirship? = null

        @JvmStatic
        @Synchronized
        fun takeOff(application: Application) {
            if (airship == null) airship = UAirship()
            android.util.Log.i(TAG, "takeOff ${application.packageName}")
        }

        @JvmStatic
        fun shared(): UAirship = airship ?: throw IllegalStateException("takeOff must be called before shared()")
    }
}
