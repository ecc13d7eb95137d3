/*
 * A pass-through Rx operator that leaves statuses unchanged while reporting load timing to
 * eventConsumer. It sends Loading when a load begins and Succeeded or Failed with the elapsed time
 * when the load ends. It sends Canceled if downstream cancels while a load is still running.
 * Elapsed times are differences between systemTimer.currentTime readings. Start time and last
 * status are held on the operator itself, so every subscriber it is applied to shares them.
 */
package com.cynoro.core.common.loading_status

import com.cynoro.core.common.util.SystemTimer
import io.reactivex.rxjava3.core.FlowableOperator
import io.reactivex.rxjava3.core.FlowableSubscriber
import io.reactivex.rxjava3.functions.Consumer
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class LoadingDurationOperator(
    private val systemTimer: SystemTimer,
    private val eventConsumer: Consumer<LoadingEvent>,
) : FlowableOperator<LoadingStatus, LoadingStatus> {

    sealed class LoadingEvent {
        object Loading : LoadingEvent()
        data class Succeeded(val durationMs: Long) : LoadingEvent()
        data class Failed(val durationMs: Long) : LoadingEvent()
        data class Canceled(val durationMs: Long) : LoadingEvent()
    }

    /**
     * Null means no load is running. It is set when the status changes to Loading and cleared when
     * the load ends or on cancel.
     */
    private var loadingStartTime: Long? = null
    /**
     * The last status seen, used to skip repeats so that a second Loading does not restart the
     * clock.
     */
    private var currentStatus: LoadingStatus? = null

    override fun apply(subscriber: Subscriber<in LoadingStatus>): Subscriber<in LoadingStatus> {
        return object : FlowableSubscriber<LoadingStatus> {
            override fun onSubscribe(subscription: Subscription) {
                subscriber.onSubscribe(
                    object : Subscription {
                        override fun request(request: Long) {
                            subscription.request(request)
                        }

                        // Reports Canceled only while a load is running. It then resets both
                        // fields so a later subscription starts fresh.
                        override fun cancel() {
                            loadingStartTime?.let {
                                val currentTime = systemTimer.currentTime
                                eventConsumer.accept(LoadingEvent.Canceled(currentTime - it))
                            }
                            loadingStartTime = null
                            currentStatus = null
                            subscription.cancel()
                        }
                    },
                )
            }

            override fun onNext(newStatus: LoadingStatus) {
                // For example, Loading at time 100, Loading again at 150 (skipped as a repeat),
                // then Ready at 400 gives Succeeded(300).
                if (newStatus != currentStatus) {
                    if (newStatus == LoadingStatus.Loading) {
                        loadingStartTime = systemTimer.currentTime
                        eventConsumer.accept(LoadingEvent.Loading)
                    } else {
                        // A Ready or Failed that arrives with no Loading before it emits no event.
                        loadingStartTime?.let {
                            val currentTime = systemTimer.currentTime
                            when (newStatus) {
                                LoadingStatus.Ready ->
                                    LoadingEvent.Succeeded(currentTime - it)
                                else ->
                                    LoadingEvent.Failed(currentTime - it)
                            }
                                .also(eventConsumer::accept)
                        }
                        loadingStartTime = null
                    }
                }
                currentStatus = newStatus
                subscriber.onNext(newStatus)
            }

            /**
             * Errors and completion are passed on with no event, and the start time is left as it
             * is.
             */
            override fun onError(e: Throwable) = subscriber.onError(e)

            override fun onComplete() = subscriber.onComplete()
        }
    }
}
