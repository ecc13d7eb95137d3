package com.cynoro.core.network.interceptors.cache

import io.reactivex.rxjava3.core.Completable as a_2

interface CacheManager {
    /**
     * Implemented by CartaCacheManager, which empties the response cache.
     */
    fun clearCache(): a_2
}
