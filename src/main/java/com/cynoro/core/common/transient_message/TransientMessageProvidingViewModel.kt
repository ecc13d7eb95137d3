package com.cynoro.core.common.transient_message

/**
 * A view model whose screen shows the messages of [transientMessaging].
 */
interface TransientMessageProvidingViewModel {
    val transientMessaging: TransientMessagingViewModel
}
