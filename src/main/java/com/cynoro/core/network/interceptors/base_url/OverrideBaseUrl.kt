/*
 * Kept at runtime so that BaseUrlInterceptor can read it by reflection and pick the host.
 */
package com.cynoro.core.network.interceptors.base_url

@Retention(AnnotationRetention.RUNTIME)
annotation class OverrideBaseUrl(val value: BaseUrl) {
    enum class BaseUrl {
        CARTA,
        FUND_ADMIN,
    }
}
