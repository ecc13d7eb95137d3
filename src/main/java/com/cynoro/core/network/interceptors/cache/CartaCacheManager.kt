/*
 * Adapts ResponseCache to CacheManager; the clear runs only when the returned Completable is
 * subscribed.
 */
package com.cynoro.core.network.interceptors.cache

import io.reactivex.rxjava3.core.Completable

class CartaCacheManager(private val responseCache: ResponseCache) :
    CacheManager {

    override fun clearCache(): Completable = Completable.fromAction { responseCache.clear() }
}
