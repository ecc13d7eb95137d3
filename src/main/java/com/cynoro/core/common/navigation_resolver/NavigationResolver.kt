package com.cynoro.core.common.navigation_resolver

/**
 * Callback containing the result of a navigation flow the user opened.
 *
 * If the user cancels the flow (e.g. dismisses a modal), resolution should
 * be done via [cancel].
 *
 * @param T The result type, which is expected to be set by the navigated-to flow.
 */
interface NavigationResolver<in T : Any> {

    /**
     * Cancels the navigation flow.
     *
     * @param e The cause of the cancellation. If `null`,
     * [NavigationResolver.UserCanceled] is used.
     */
    fun cancel(e: Throwable? = null)

    /**
     * Provides the resolved value to the caller.
     *
     * @param result The value produced by the navigation flow.
     */
    fun resolve(result: T)

    /**
     * Cause used by [cancel] when no other cause is given.
     */
    object UserCanceled : Throwable("User canceled the flow")
}
