/*
 * Defines every kind of navigation request as a sealed hierarchy, so a Kotlin `when` over a
 * NavigationEvent must cover each subtype or add an else branch.
 */
package com.cynoro.gp.concierge.navigation

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider
import com.cynoro.core.common.util.DocumentFileType
import androidx.navigation.NavDirections

sealed class NavigationEvent {
    data class ToDirection(val directions: NavDirections) : NavigationEvent()
    data class ToDirectionForResult(val directions: NavDirections, val resolvableId: NavigationResolvableProvider.ResolvableId) : NavigationEvent()
    /**
     * Callers that omit restoreState get true; they must pass false explicitly to request
     * otherwise.
     */
    data class ToTopLevelDestination(val destination: TopLevelDestination, val restoreState: Boolean = true) : NavigationEvent()
    data class Deeplink(val deepLink: ConciergeDeepLink) : NavigationEvent()
    data class BackTo(val id: Int, val inclusive: Boolean) : NavigationEvent()
    data class OpenAttachment(val title: String, val url: String, val documentFileType: DocumentFileType) : NavigationEvent()
    /**
     * Back carries no data, so a single shared object instance serves every use.
     */
    object Back : NavigationEvent()

    companion object {
        const val RESOLVABLE_ID_KEY = "resolvableIdKey"
    }
}
