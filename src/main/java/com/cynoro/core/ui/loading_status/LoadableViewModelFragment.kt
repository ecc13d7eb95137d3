/*
 * Drives a fragment's loading, error and content views from a LoadableViewModel's modal loading
 * status. bindViewModel subscribes to distinct status changes and routes them through
 * LoadingDurationOperator, which reports loading events to analytics when the implementer is also
 * a ViewableScreen. Each status is then applied on the main thread. Hiding the loading view is
 * either immediate or a fade whose animator is kept in a view tag, so that a later status can
 * cancel it. Implementers supply the views, the timer and the disposable container that owns the
 * subscription.
 */
package com.cynoro.core.ui.loading_status

import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.LoadingDurationOperator
import com.cynoro.core.common.loading_status.LoadingDurationOperator.LoadingEvent
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.core.common.util.SystemTimer
import com.cynoro.core.rx.disposedBy
import com.cynoro.core.ui.R
import com.cynoro.core.ui.analytics.ViewableScreen
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

interface LoadableViewModelFragment {
    val systemTimer: SystemTimer
    val animateLoadingState: Boolean
    val loadingView: View?
    val errorView: View?
    val retryButton: View?
    val contentView: View?
    val viewDisposable: CompositeDisposable

    fun bindViewModel(viewModel: Any) {
        // A view model without a loading status simply shows its content, and no subscription or
        // retry listener is set up.
        if (viewModel !is LoadableViewModel) {
            contentView?.visibility = View.VISIBLE
            loadingView?.visibility = View.GONE
            errorView?.visibility = View.GONE
            return
        }

        // All three views stay hidden until the first status is delivered.
        contentView?.visibility = View.GONE
        loadingView?.visibility = View.GONE
        errorView?.visibility = View.GONE

        // Reports loading durations to analytics and reflects each status in the views.
        val subscriber = viewModel.modalLoadingStatus.status.distinctUntilChanged()
            .lift(LoadingDurationOperator(systemTimer) { modalLoadingDurationMeasured(it) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::updateModalLoadingStatus)
        // The subscription's lifetime follows viewDisposable rather than this method.
        subscriber.disposedBy(viewDisposable)

        // Retry taps go straight to the view model's status object.
        retryButton?.setOnClickListener { viewModel.modalLoadingStatus.onRetryTapped() }
    }

    /**
     * Only implementers that are also a ViewableScreen report anything. Durations are narrowed
     * from Long to Int, and any other event kind is ignored.
     */
    private fun modalLoadingDurationMeasured(loadingEvent: LoadingEvent) {
        if (this is ViewableScreen) {
            when (loadingEvent) {
                LoadingEvent.Loading -> mobileAnalytics.resourcesLoading(screenName)
                is LoadingEvent.Canceled -> mobileAnalytics.resourcesCanceled(
                    loadingEvent.durationMs.toInt(),
                    screenName,
                )
                is LoadingEvent.Failed -> mobileAnalytics.resourcesFailed(
                    loadingEvent.durationMs.toInt(),
                    screenName,
                )
                is LoadingEvent.Succeeded -> mobileAnalytics.resourcesReady(
                    loadingEvent.durationMs.toInt(),
                    screenName,
                )
                else -> {}
            }
        }
    }

    private fun setModalLoadingViewVisibility(visible: Boolean) {
        loadingView?.apply {
            // Without animation, alpha is reset to 1 because an earlier fade may have left it at
            // 0.
            if (!animateLoadingState) {
                alpha = 1f
                visibility = if (visible) View.VISIBLE else View.GONE
            } else {
                // Cancelling a running fade also fires its end listener, which hides the view and
                // clears the tag, so showing the view has to come after this step.
                getTag(R.id.loadingViewFadingAnimation)
                    ?.let { it as? Animator }
                    ?.run { cancel() }

                if (visible) {
                    alpha = 1f
                    visibility = View.VISIBLE
                } else {
                    // Fades from the current alpha to 0 over a duration read from resources. The
                    // animator is stored in the tag after it starts, so the next call can cancel
                    // it.
                    ObjectAnimator
                        .ofFloat(this, "alpha", alpha, 0f)
                        .apply {
                            duration =
                                context.resources
                                    .getInteger(R.integer.loadingViewVisibilityFadeOutDurationMs)
                                    .toLong()
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animator: Animator) {}

                                // Only when the fade finishes is the view removed from layout and
                                // the tag released.
                                override fun onAnimationEnd(animator: Animator) {
                                    visibility = View.GONE
                                    setTag(R.id.loadingViewFadingAnimation, null)
                                }

                                override fun onAnimationCancel(animator: Animator) {}

                                override fun onAnimationRepeat(animator: Animator) {}
                            })
                        }
                        .also { it.start() }
                        .also { setTag(R.id.loadingViewFadingAnimation, it) }
                }
            }
        }
    }

    /**
     * Loading shows only the loading view, Failed only the error view and Ready only the content.
     * Any other status hides all three.
     */
    private fun updateModalLoadingStatus(status: LoadingStatus) {
        setModalLoadingViewVisibility(visible = status == LoadingStatus.Loading)
        errorView?.visibility = if (status == LoadingStatus.Failed) View.VISIBLE else View.GONE
        contentView?.visibility = if (status != LoadingStatus.Ready) View.GONE else View.VISIBLE
    }
}
