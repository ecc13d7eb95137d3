package com.cynoro.gp.concierge.app.notification

import android.app.Application
import android.content.Context
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.gp.concierge.notification.data.NotificationManager
import com.urbanairship.UAirship

/**
 * Push notifications through Airship: the SDK is started once, the signed-in user is the named
 * contact, and the user's choice turns push delivery on or off.
 */
class NotificationManagerImpl(
    private val context: Context,
    private val mobileAnalytics: MobileAnalytics,
) : NotificationManager {

    override fun initialize() {
        UAirship.takeOff(context.applicationContext as Application)
    }

    override fun setUserId(userId: Int) {
        UAirship.shared().contact.identify(userId.toString())
    }

    override fun setUserNotificationsEnabled(enabled: Boolean) {
        UAirship.shared().pushManager.userNotificationsEnabled = enabled
    }

    override fun clearUser() {
        // A signed-out device gets no pushes meant for the previous user.
        UAirship.shared().pushManager.userNotificationsEnabled = false
        UAirship.shared().contact.reset()
    }
}
