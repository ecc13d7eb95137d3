/*
 * Carries a workflows destination (a path, optional firm and numeric workflow ids, a branch-link
 * flag and optional feature and action strings) through Android parcels; writing and reading both
 * use the companion Parceler, so the two sides match.
 */
package com.cynoro.gp.concierge.app.intent

import android.os.Parcel
import android.os.Parcelable
import com.cynoro.core.common.parcel.JsonParceler
import kotlinx.parcelize.Parceler

data class OpenWorkflowsIntent(
    override val path: String,
    val firmId: String?,
    val workflowId: Int?,
    val isBranchLink: Boolean,
    val feature: String? = null,
    val action: String? = null
) : ConciergeIntent {
    override fun describeContents(): Int = 0
    /**
     * Delegates to the companion's write extension, with this intent as the receiver.
     */
    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ): Unit = write(out, flags)

    // Parcels this intent as JSON.
    companion object : Parceler<OpenWorkflowsIntent> by JsonParceler(OpenWorkflowsIntent::class) {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OpenWorkflowsIntent> = Creator()
    }

    class Creator : Parcelable.Creator<OpenWorkflowsIntent> {
        /**
         * Reads the intent back through the same companion Parceler that wrote it.
         */
        override fun createFromParcel(parcel: Parcel) =
            OpenWorkflowsIntent.create(parcel)

        override fun newArray(size: Int) = OpenWorkflowsIntent.newArray(size)
    }
}
