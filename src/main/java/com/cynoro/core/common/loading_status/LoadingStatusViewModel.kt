/*
 * Exposes a stream of loading states for observers to render.
 */
package com.cynoro.core.common.loading_status

import io.reactivex.rxjava3.core.Flowable

interface LoadingStatusViewModel {
    val status: Flowable<LoadingStatus>
}
