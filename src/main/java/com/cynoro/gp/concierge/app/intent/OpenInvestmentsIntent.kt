/*
 * Carries an investments destination (a path plus optional firm and investment ids) through
 * Android parcels; both writing and reading go through the companion Parceler, so the parcel
 * format is set in one place.
 */
package com.cynoro.gp.concierge.app.intent

import android.os.Parcel
import android.os.Parcelable
import com.cynoro.core.common.parcel.JsonParceler
import kotlinx.parcelize.Parceler

data class OpenInvestmentsIntent(
    override val path: String,
    val firmId: String?,
    val investmentId: String?
) : ConciergeIntent {
    override fun describeContents(): Int = 0
    /**
     * Calls the companion's write extension with this intent as the receiver, so the JSON parceler
     * does the writing.
     */
    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ): Unit = write(out, flags)

    // Parcels this intent as JSON.
    companion object : Parceler<OpenInvestmentsIntent> by JsonParceler(OpenInvestmentsIntent::class) {
        // JvmField makes CREATOR a static field, which Android looks up by name when rebuilding
        // the intent.
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OpenInvestmentsIntent> = Creator()
    }

    class Creator : Parcelable.Creator<OpenInvestmentsIntent> {
        override fun createFromParcel(parcel: Parcel) =
            OpenInvestmentsIntent.create(parcel)

        override fun newArray(size: Int) = OpenInvestmentsIntent.newArray(size)
    }
}
