package com.cynoro.core.network.interceptors.cache

import io.reactivex.rxjava3.core.Completable as a_2

class CartaCacheManager(private val responseCache: ResponseCache) :
    CacheManager {

    /**
     * Drops every stored entry at once.
     */
    override fun clearCache(): a_2 = a_2.fromAction { responseCache.clear() }
}
