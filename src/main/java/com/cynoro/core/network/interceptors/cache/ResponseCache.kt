/*
 * Request-keyed response cache; callers should use the Response that save returns instead of the
 * one passed in.
 */
package com.cynoro.core.network.interceptors.cache

import okhttp3.Request
import okhttp3.Response

interface ResponseCache {
    fun get(request: Request): Response?
    fun save(
        request: Request,
        response: Response,
    ): Response
    fun clear()
}
