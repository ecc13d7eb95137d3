package com.cynoro.core.network.interceptors.cache

import ye.a_2

interface CacheManager {
    /**
     * Implemented by CartaCacheManager, which empties the response cache.
     */
    fun clearCache(): a_2
}
