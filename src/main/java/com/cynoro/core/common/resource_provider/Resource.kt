package com.cynoro.core.common.resource_provider

import com.cynoro.core.common.loading_status.LoadingStatus

/**
 * Wrapper class for resources, which are logistically loading states managed by the
 * resource provider framework. Status [Ready] means that the inner resource is
 * loaded. Other statuses carry no information.
 */
sealed class Resource<out T>(val loadingStatus: LoadingStatus) {
    /**
     * Only Ready carries data. Failed and Loading are singletons, so match them with `is` or by
     * identity.
     */
    data class Ready<T: Any>(val resource: T) : Resource<T>(LoadingStatus.Ready)
    object Failed : Resource<Nothing>(LoadingStatus.Failed)
    object Loading : Resource<Nothing>(LoadingStatus.Loading)
}
