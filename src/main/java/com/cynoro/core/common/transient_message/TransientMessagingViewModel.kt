/*
 * Contract for a view model that takes transient messages as an RxJava consumer and republishes
 * them as a Flowable.
 */
package com.cynoro.core.common.transient_message

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Flowable

interface TransientMessagingViewModel : Consumer<TransientMessage> {

  val messages: Flowable<TransientMessage>
}
