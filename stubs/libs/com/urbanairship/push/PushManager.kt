// A plain stand-in for Airship's PushManager (urbanairship-core is not served here), not the SDK:
// it keeps whether user notifications are enabled and writes each change to the log.
package com.urbanairship.push

import android.util.Log

class PushManager internal constructor() {
    @Volatile
    var userNotificationsEnabled: Boolean = false
        set(value) {
            field = value
            Log.i("Airship", "userNotificationsEnabled $value")
        }
}
