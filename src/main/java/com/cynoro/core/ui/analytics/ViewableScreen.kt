package com.cynoro.core.ui.analytics

import com.cynoro.analytics.MobileAnalytics
import com.cynoro.analytics.Screen

/**
 * A screen that reports the views and taps on it under [screenName].
 */
interface ViewableScreen {
    val screenName: Screen
    val mobileAnalytics: MobileAnalytics
}
