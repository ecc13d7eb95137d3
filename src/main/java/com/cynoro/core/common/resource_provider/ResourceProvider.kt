package com.cynoro.core.common.resource_provider

import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import io.reactivex.rxjava3.core.Flowable

/**
 * A provider exposes a resource wrapped in [Resource], together with its loading status.
 *
 * Provider subtypes are expected to accept resource params through implementation-specific mechanisms,
 * such as constructor parameter or function parameter.
 *
 * The [errors] stream emits errors that occurred while providing the resource.
 *
 * @param T Inner resource type, unwrapped
 */
interface ResourceProvider<T: Any> {

    /**
     * The view model tracking the loading status of this provider.
     */
    val loadingStatusViewModel: ModalLoadingStatusViewModel

    /**
     * The resource request, wrapped in a [Resource]
     */
    val resource: Flowable<T>

    /**
     * The errors that the request generates, if any.
     */
    val errors: Flowable<Throwable>

    /**
     * Suggests a reload of the resource.
     */
    fun reload()
}
