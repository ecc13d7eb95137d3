// A plain stand-in for Airship's Contact (urbanairship-core is not served here), not the SDK: it
// keeps the named user that the app identifies and writes each change to the log.
package com.urbanairship.contacts

import android.util.Log

class Contact internal constructor() {
    @Volatile
    var namedUserId: String? = null
        private set

    fun identify(namedUserId: String) {
        this.namedUserId = namedUserId
        Log.i("Airship", "contact identify $namedUserId")
    }

    fun reset() {
        namedUserId = null
        Log.i("Airship", "contact reset")
    }
}
