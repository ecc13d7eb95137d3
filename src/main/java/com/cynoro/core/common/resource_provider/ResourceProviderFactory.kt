/*
 * Wraps stream-producing lambdas as resource providers and collects them into a merged error
 * stream and, for modal ones, a composite loading status. Each provider turns its source into a
 * replayed stream of Loading, Ready or Failed states that restarts whenever reload is called. All
 * registration and both aggregates share one lock on the factory.
 */
package com.cynoro.core.common.resource_provider

import com.cynoro.core.common.loading_status.CompositeModalLoadingStatusViewModelImpl
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModelImpl
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor
import java.util.ArrayList

/**
 * An order-aware factory for creating [ResourceProvider]s and identifying all the resources associated with a particular
 * class.
 *
 * Every created [ResourceProvider] is registered for [globalErrors] and, when modal, for [globalModalLoadingStatus].
 * Because both are lazily initialized, [flowable], [observable] and [single] cannot be called after either of them is first accessed.
 */
class ResourceProviderFactory {
    private val modalResources = ArrayList<ResourceProvider<*>>()

    private val allResources = ArrayList<ResourceProvider<*>>()

    /**
     * The aggregates copy the lists when first built, so a provider added later would be missing
     * from them; flowable refuses creation once this is true.
     */
    private var resourcesLocked = false

    val globalModalLoadingStatus: ModalLoadingStatusViewModel by lazy {
        synchronized(this) {
            resourcesLocked = true
            CompositeModalLoadingStatusViewModelImpl(modalResources.map { it.loadingStatusViewModel })
        }
    }

    val globalErrors: Flowable<Throwable> by lazy {
        synchronized(this) {
            resourcesLocked = true
            Flowable.merge(allResources.map { it.errors })
        }
    }

    /**
     * Defines a flowable resource with [flowable] with an optional [isModal] flag, and returns the [ResourceProvider] object
     * wrapping this resource.
     */
    fun <T : Any> flowable(
        isModal: Boolean = true,
        flowable: () -> Flowable<T>,
    ): ResourceProvider<T> =
        synchronized(this) {
            check(!resourcesLocked) {
                "Cannot create a resource after accessing globalModalLoadingStatus or globalErrors"
            }
            val newResource = ResourceProviderImpl(flowable)

            allResources.add(newResource)

            if (isModal) {
                modalResources.add(newResource)
            }

            newResource
        }

    /**
     * With BUFFER, items the downstream cannot keep up with are queued without bound.
     */
    fun <T : Any> observable(
        isModal: Boolean = true,
        observable: () -> Observable<T>,
    ): ResourceProvider<T> = flowable(isModal) { observable().toFlowable(BackpressureStrategy.BUFFER) }

    /**
     * The Single becomes a one-item Flowable, so after success the state stays Ready until reload.
     */
    fun <T : Any> single(
        isModal: Boolean = true,
        single: () -> Single<T>,
    ): ResourceProvider<T> = flowable(isModal) { single().toFlowable() }

    private class ResourceProviderImpl<T : Any>(
        resourceProvider: () -> Flowable<T>,
    ) : ResourceProvider<T> {
        /**
         * Each onNext makes toLoadableResource drop the current subscription and resubscribe from
         * Loading.
         */
        private val retryTick = PublishProcessor.create<Unit>()

        override val loadingStatusViewModel: ModalLoadingStatusViewModelImpl

        override val errors: PublishProcessor<Throwable> = PublishProcessor.create()

        /**
         * Both resource and the loading status read this one lazily built stream, so they share a
         * single replayed subscription. The lambda runs only on subscription, and again on each
         * retry.
         */
        private val sourceStream: Flowable<Resource<T>> by lazy {
            Flowable
                .defer {
                    try {
                        resourceProvider()
                    } catch (e: Exception) {
                        throw Exception("Error while getting the resource stream. Did you forget to provide a mock for the resource?", e)
                    }
                }
                .doOnError {
                    // This runs before toLoadableResource maps the error to Failed, so the error
                    // still reaches errors although the stream itself never fails.
                    errors.onNext(it)
                }
                .toLoadableResource(retryTick)
        }

        /**
         * Only Ready items pass, so Loading and Failed states never reach consumers of resource.
         */
        override val resource: Flowable<T> =
            sourceStream
                .resourceStream()

        init {
            loadingStatusViewModel =
                ModalLoadingStatusViewModelImpl(sourceStream, retryTick)
        }

        override fun reload() {
            retryTick.onNext(Unit)
        }
    }
}
