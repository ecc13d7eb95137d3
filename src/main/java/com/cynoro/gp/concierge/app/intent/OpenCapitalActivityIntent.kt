/*
 * Parcelable intent for capital activity deep links, carrying the route path and optional firm and
 * capital call ids, parcelled through JsonParceler.
 */
package com.cynoro.gp.concierge.app.intent

import com.cynoro.core.common.parcel.JsonParceler
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenCapitalActivityIntent(
    override val path: String,
    val firmId: String?,
    val capitalCallId: String?
) : ConciergeIntent {

    companion object : Parceler<OpenCapitalActivityIntent> by JsonParceler(OpenCapitalActivityIntent::class)
}
