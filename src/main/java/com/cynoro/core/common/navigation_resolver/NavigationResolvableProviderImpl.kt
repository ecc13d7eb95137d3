/*
 * Keeps one SingleSubject per issued ID in a map, guarding every access by synchronizing on that
 * map. A Resolver looks its subject up only when resolve or cancel runs, and it removes the
 * subject then, so each ID settles once and any later call throws ResolvableIdNotFound. single and
 * completable read the map without removing, so they must be called before the ID settles. After
 * that they throw too.
 */
package com.cynoro.core.common.navigation_resolver

import io.reactivex.rxjava3.subjects.SingleSubject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicInteger

/**
 * See [NavigationResolvableProvider]
 */
class NavigationResolvableProviderImpl : NavigationResolvableProvider {

    /**
     * Holds only IDs that are not yet settled. hasResolvable, single and getAndRemove all rely on
     * this.
     */
    private val subjects = LinkedHashMap<NavigationResolvableProvider.ResolvableId, SingleSubject<Any>>()
    /**
     * The counter starts at 0 and incrementAndGet runs first, so the first ID has value 1, the
     * next 2, and so on.
     */
    private val nextResolvableId = AtomicInteger(0)

    /**
     * Removal and lookup happen under one lock, so of two racing resolve or cancel calls only one
     * gets the subject.
     */
    private fun getAndRemove(resolvableId: NavigationResolvableProvider.ResolvableId): SingleSubject<Any> {
        synchronized(subjects) {
            val subject = subjects.remove(resolvableId)
            return subject
                    ?: throw NavigationResolvableProvider.ResolvableIdNotFound("Resolvable ID not found: $resolvableId")
        }
    }

    override fun createResolvable(): NavigationResolvableProvider.ResolvableId {
        val resolvableId = NavigationResolvableProvider.ResolvableId(nextResolvableId.incrementAndGet())
        synchronized(subjects) {
            subjects[resolvableId] = SingleSubject.create()
        }
        return resolvableId
    }

    /**
     * No lookup happens here, so an unknown ID only fails later in resolve or cancel.
     */
    override fun <T: Any> getResolver(resolvableId: NavigationResolvableProvider.ResolvableId): NavigationResolver<T> =
        Resolver(resolvableId)

    inner class Resolver<T: Any>(private val resolvableId: NavigationResolvableProvider.ResolvableId) : NavigationResolver<T> {

        override fun cancel(e: Throwable?) {
            // A null cause becomes NavigationResolver.UserCanceled, which subscribers receive as
            // the error.
            getAndRemove(resolvableId)
                    .onError(e ?: NavigationResolver.UserCanceled)
        }

        override fun resolve(result: T) {
            getAndRemove(resolvableId).onSuccess(result)
        }
    }

    override fun hasResolvable(resolvableId: NavigationResolvableProvider.ResolvableId): Boolean =
            synchronized(subjects) { subjects.containsKey(resolvableId) }

    /**
     * The Unit value from single is dropped, leaving only completion or error.
     */
    override fun completable(resolvableId: NavigationResolvableProvider.ResolvableId): Completable =
            single<Unit>(resolvableId)
                    .ignoreElement()

    override fun <T: Any> single(resolvableId: NavigationResolvableProvider.ResolvableId): Single<T> {
        // Maps the stored subject's value to the requested type
        return synchronized(subjects) { subjects[resolvableId] }?.let { subject -> subject.map { it as T } }
                ?: throw NavigationResolvableProvider.ResolvableIdNotFound("Resolvable ID not found: $resolvableId")
    }
}
