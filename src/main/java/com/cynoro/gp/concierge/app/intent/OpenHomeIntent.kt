/*
 * Parcelable intent that opens home, with its path defaulting to /home.
 */
package com.cynoro.gp.concierge.app.intent

import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenHomeIntent(override val path: String = "/home") : ConciergeIntent
