package com.cynoro.gp.concierge.app.intent

import android.os.Parcelable

sealed interface ConciergeIntent : Parcelable {

    /**
     * Deep link path this intent navigates to.
     */
    val path: String

    companion object {
        /**
         * Extra key under which a ConciergeIntent is stored in an Android Intent.
         */
        const val INTENT_EXTRA_KEY = "ConciergeIntent"
    }
}
