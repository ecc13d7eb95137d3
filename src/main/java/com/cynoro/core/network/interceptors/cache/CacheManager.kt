/*
 * Clears cached network responses, exposed as an RxJava Completable.
 */
package com.cynoro.core.network.interceptors.cache

import io.reactivex.rxjava3.core.Completable

interface CacheManager {
    fun clearCache(): Completable
}
