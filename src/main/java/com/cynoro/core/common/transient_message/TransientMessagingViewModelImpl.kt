/*
 * Buffers messages given to accept and releases them on a tick stream merged with an injected
 * stream. accept appends under the object lock, then emits a tick. Each tick drains the buffer by
 * swapping in a fresh list, so a tick that finds it already drained emits nothing.
 */
package com.cynoro.core.common.transient_message

import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.core.Flowable

class TransientMessagingViewModelImpl(
  injectedMessageStream: Flowable<TransientMessage> = Flowable.empty()
) : TransientMessagingViewModel {

  private var bufferedMessages = mutableListOf<TransientMessage>()

  /**
   * Starts with a Unit so a new subscriber gets an immediate tick and drains anything accepted
   * before it subscribed; toSerialized lets accept call onNext from several threads.
   */
  private val newMessageTick = BehaviorProcessor.createDefault(Unit).toSerialized()

  // Each tick emits whatever has been buffered since the previous tick, merged with the injected stream
  override val messages: Flowable<TransientMessage> = Flowable.fromArray(
    newMessageTick.concatMap {
      Flowable.fromArray(
        *flushBuffer().toTypedArray()
      )
    },
    injectedMessageStream
  )
    .flatMap({ it: Flowable<TransientMessage> -> it }, false, 2, Flowable.bufferSize())
    .hide()

  override fun accept(message: TransientMessage) {
    synchronized(this) {
      bufferedMessages.add(message)
    }
    newMessageTick.onNext(Unit)
  }

  private fun flushBuffer(): List<TransientMessage> {
    return synchronized(this) {
      bufferedMessages.apply { bufferedMessages = mutableListOf() }
    }
  }
}
