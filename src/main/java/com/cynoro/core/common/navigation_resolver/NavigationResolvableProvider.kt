package com.cynoro.core.common.navigation_resolver

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Provider of [ResolvableId]s, each standing for a future navigation result.
 */
interface NavigationResolvableProvider {

    /**
     * Reference to some future navigation result.
     *
     * Instances created by one [NavigationResolvableProvider] will not work with another
     * [NavigationResolvableProvider] instance, even if they have the same type `T`.
     */
    data class ResolvableId(val value: Int)

    /**
     * Creates a [ResolvableId] which can be handed to a navigation flow, and typically resolved
     * within that flow.
     */
    fun createResolvable(): ResolvableId

    /**
     * Returns a [NavigationResolver] corresponding to the ID.
     *
     * Note that the user should make *no* assumptions about the return type (other than it being of
     * some `T`). If the result is awaited through [completable], know that the resolver's
     * [NavigationResolver.resolve] method should be called with [Unit].
     *
     * The resolver's methods throw [ResolvableIdNotFound] if [resolvableId] is not recognized by
     * this provider.
     */
    fun <T: Any> getResolver(resolvableId: ResolvableId): NavigationResolver<T>

    /**
     * Returns `true` if the given [ResolvableId] is known and not yet resolved or canceled.
     */
    fun hasResolvable(resolvableId: ResolvableId): Boolean

    /**
     * Returns a completable corresponding to the resolution of result with the given ID.
     *
     * @throws ResolvableIdNotFound if [resolvableId] is not recognized by this provider
     */
    fun completable(resolvableId: ResolvableId): Completable

    /**
     * Returns a single corresponding to the resolution of result with the given ID.
     *
     * @throws ResolvableIdNotFound if [resolvableId] is not recognized by this provider
     */
    fun <T: Any> single(resolvableId: ResolvableId): Single<T>

    /**
     * Thrown when [completable], [single] or the methods of a resolver are used with
     * unrecognized [ResolvableId]s.
     */
    class ResolvableIdNotFound(message: String) : Exception(message)
}
