/*
 * Parcelable intent that opens the account screen, optionally at the setting named by the deep
 * link's last segment.
 */
package com.cynoro.gp.concierge.app.intent

import com.cynoro.core.common.parcel.JsonParceler
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenAccountIntent(
    override val path: String,
    val setting: String?
) : ConciergeIntent {

    companion object : Parceler<OpenAccountIntent> by JsonParceler(OpenAccountIntent::class)
}
