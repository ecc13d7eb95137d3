/*
 * Represents the push opt-in destination and parcels it by hand as its single path string.
 */
package com.cynoro.gp.concierge.app.intent

import android.os.Parcel
import android.os.Parcelable

data class PushOptInIntent(override val path: String = "/pushoptin") : ConciergeIntent {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // This is the only field written, and createFromParcel reads this one string back.
        out.writeString(path)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PushOptInIntent> = Creator()
    }

    class Creator : Parcelable.Creator<PushOptInIntent> {
        /**
         * The non-null assertion throws if the string read back is null.
         */
        override fun createFromParcel(parcel: Parcel) = PushOptInIntent(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<PushOptInIntent>(size)
    }
}
