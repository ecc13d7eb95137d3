/*
 * Test double whose members delegate to lambdas given at construction. resource calls
 * resourceProvider on every read, so each access may return a new stream. errors always throws,
 * and reload and loadingStatusViewModel throw UnsupportedOperationException unless callbacks are
 * supplied.
 */
package com.cynoro.core.common.resource_provider

import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import io.reactivex.rxjava3.core.Flowable

/**
 * A test implementation of [ResourceProvider] which by default will throw for any member other than resource
 */
class TestResourceProvider<Type : Any>(
    private val reloadCallback: () -> Unit = { throw UnsupportedOperationException() },
    private val loadingStatusViewModelCallback: () -> ModalLoadingStatusViewModel = { throw UnsupportedOperationException() },
    private val resourceProvider: () -> Flowable<Type>,
) : ResourceProvider<Type> {
    override val errors: Flowable<Throwable> get() = throw UnsupportedOperationException()

    override val loadingStatusViewModel: ModalLoadingStatusViewModel
        get() = loadingStatusViewModelCallback()

    override val resource: Flowable<Type> get() = resourceProvider()

    override fun reload() = reloadCallback()
}
