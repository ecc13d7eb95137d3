package com.cynoro.core.common.loading_status

/**
 * A view model whose screen shows the loading, error or content view from [modalLoadingStatus].
 */
interface LoadableViewModel : ViewableViewModel {
    val modalLoadingStatus: ModalLoadingStatusViewModel
}
