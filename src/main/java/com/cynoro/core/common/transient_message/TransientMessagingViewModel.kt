package com.cynoro.core.common.transient_message

import df.Consumer
import ye.Flowable

/**
 * Messages go in through accept and come out on the messages stream.
 */
interface TransientMessagingViewModel : Consumer<TransientMessage> {

  val messages: Flowable<TransientMessage>
}
