package com.cynoro.core.network.interceptors.host

/**
 * Annotate retrofit interface methods with this annotation to indicate that the URL should not be
 * overridden by the environment's host.
 * See [HostInterceptor] for more information on how it's used.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class OverrideHostUrl
