/*
 * Hosts a fragment's whole UI in a Compose view and adds analytics, window-inset handling, loading
 * states and a top snackbar for transient messages. onCreateView builds the tree: theme, then the
 * screen name as a composition local, then a one-time screen-view event, then content padded for
 * the keyboard and navigation bars, then an optional message overlay. onViewCreated subscribes to
 * the view model's messages and feeds them into transientMessageState and messageCounter, which
 * the composition reads. onDestroyView clears that subscription.
 */
package com.cynoro.gp.concierge.ui.base.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.analytics.Screen
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.core.common.transient_message.TransientMessage
import com.cynoro.core.common.transient_message.TransientMessageProvidingViewModel
import com.cynoro.core.common.transient_message.string_mapper.TypedTransientMessageStringMapper
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.disposedBy
import com.cynoro.gp.concierge.ui.R
import com.cynoro.gp.concierge.ui.base.fragment.BaseFragment
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.ui.component.snackbar.TransientMessage as SnackbarTransientMessage
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.util.GenericError
import com.cynoro.mobile.ink.analytics.LocalScreen
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

/**
 * Base class for screens that use compose.
 */
abstract class ComposableScreen<VM : BaseViewModel> : BaseFragment<VM>() {

    /**
     * Provided to descendants through LocalScreen and sent to mobileAnalytics.screenView each time
     * the composition starts.
     */
    abstract val screenName: Screen

    /**
     * Changes the bottom insets: with no keyboard showing, true removes all inset padding; with
     * the keyboard showing, the padding shrinks by the navigation bar height plus 88dp.
     */
    open val showBottomNav = false

    /**
     * Holds subscriptions tied to the current view. It is cleared, not disposed, in onDestroyView,
     * so a recreated view can add to it again.
     */
    val viewDisposable: CompositeDisposable = CompositeDisposable()

    open val loadingView: @Composable () -> Unit = {}

    /**
     * When the view model is not a LoadableViewModel, the cast yields null and a retry tap does
     * nothing.
     */
    open val errorView: @Composable () -> Unit = {
        GenericRetryView { (viewModel as? LoadableViewModel)?.modalLoadingStatus?.onRetryTapped() }
    }

    abstract val content: @Composable () -> Unit

    @Composable
    internal fun LoadableContent() {
        // The cast throws unless the view model is a LoadableViewModel, so only the type-checked
        // branch in onCreateView calls this.
        val viewModel = viewModel as LoadableViewModel
        val modalLoadingStatus = viewModel.modalLoadingStatus
        // Starts at Loading until the status stream emits, so loadingView shows first. New content
        // fades in over 100ms while old content fades out over 300ms.
        AnimatedContent(
            targetState = modalLoadingStatus.status.subscribeAsState(LoadingStatus.Loading).value,
            transitionSpec = { fadeIn(animationSpec = tween(100)) togetherWith fadeOut(animationSpec = tween(300)) },
            label = "LoadableContent"
        ) { status ->
            when (status) {
                LoadingStatus.Loading -> loadingView()
                LoadingStatus.Ready -> content()
                LoadingStatus.Failed -> errorView()
            }
        }
    }

    /**
     * Maps GenericError to the common generic error string. Subclasses can override
     * transientMessageStringMapper to handle more message types.
     */
    private val genericStringMapper = TypedTransientMessageStringMapper()
        .map(GenericError::class) { _: GenericError -> TrackableMessage(R.string.common_error_generic) }

    open val transientMessageStringMapper = genericStringMapper
    /**
     * A PublishSubject keeps no last value, so a message emitted before the composition subscribes
     * is never shown. An empty Optional hides the overlay.
     */
    internal val transientMessageState = PublishSubject.create<Optional<TransientMessage>>()
    /**
     * Incremented once per incoming message and handed to the snackbar, so two identical messages
     * still count as separate events.
     */
    internal val messageCounter = mutableIntStateOf(0)

    open val showAppBar = true

    @OptIn(ExperimentalLayoutApi::class)
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner, not to detaching the view from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConciergeMaterial3Theme {
                    CompositionLocalProvider(
                        LocalScreen provides screenName
                    ) {
                        // Keyed on Unit, so this runs once per composition, which means once per
                        // created view.
                        LaunchedEffect(Unit) { mobileAnalytics.screenView(screenName) }
                        val isImeVisible = WindowInsets.isImeVisible
                        val ime = WindowInsets.ime
                        val navigationBars = WindowInsets.navigationBars
                        // Example with a 48dp navigation bar and a 300dp keyboard: with bottom
                        // nav, height is 136dp and bottom padding is 164dp; without bottom nav,
                        // padding is max(48, 300) = 300dp. With no keyboard, padding is 0 with
                        // bottom nav and the navigation bar insets without it.
                        val contentInsets = when {
                            isImeVisible && showBottomNav -> {
                                // Lift the content above the keyboard, less what the bottom nav already covers.
                                val height = navigationBars.asPaddingValues().calculateBottomPadding() + 88.dp
                                // The floor of 0dp keeps the padding from going negative when the
                                // keyboard is shorter than the navigation bar plus 88dp.
                                WindowInsets(bottom = max(ime.asPaddingValues().calculateBottomPadding() - height, 0.dp))
                            }
                            isImeVisible -> {
                                WindowInsets(
                                    bottom = max(
                                        navigationBars.asPaddingValues().calculateBottomPadding(),
                                        ime.asPaddingValues().calculateBottomPadding()
                                    )
                                )
                            }
                            showBottomNav -> {
                                WindowInsets(0, 0, 0, 0)
                            }
                            else -> navigationBars
                        }

                        Surface(
                            modifier = Modifier.windowInsetsPadding(contentInsets),
                        ) {
                            // Loadable view models get the loading, ready and failed switch; all
                            // other view models show content directly.
                            if (viewModel is LoadableViewModel) {
                                LoadableContent()
                            } else {
                                content()
                            }
                        }

                        val transientMessageStateValue = transientMessageState
                            .subscribeAsState(Optional<TransientMessage>(null))
                        // The outer value reads the Compose state and the inner value unwraps the
                        // Optional; null renders no overlay.
                        transientMessageStateValue.value.value?.let { transientMessage ->
                            val padding = 16.dp
                            // A visible action bar already keeps the message clear of the status bar.
                            val appCompatActivity = activity as AppCompatActivity?
                            val supportActionBar = appCompatActivity?.supportActionBar
                            // Example: with no visible action bar and a 24dp status bar, top
                            // padding is 16 + 24 = 40dp.
                            val topPadding = if (appCompatActivity != null && supportActionBar != null && supportActionBar.isShowing) {
                                padding
                            } else {
                                padding + WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
                            }
                            // A full-size box lets the message align to the top center, drawn
                            // above the Surface.
                            Box(modifier = Modifier.fillMaxSize()) {
                                SnackbarTransientMessage(
                                    transientMessage,
                                    transientMessageStringMapper,
                                    messageCounter,
                                    Modifier.align(Alignment.TopCenter),
                                    PaddingValues(top = topPadding, start = padding, end = padding, bottom = padding),
                                )
                            }
                        }
                    }
                }
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops message delivery once the view is gone, so no emission writes into a disposed
        // composition.
        viewDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only view models that provide transient messages are subscribed. Delivery is moved to
        // the main thread because the handler writes Compose state.
        if (viewModel is TransientMessageProvidingViewModel) {
            (viewModel as TransientMessageProvidingViewModel).transientMessaging
                .messages
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { transientMessage ->
                    messageCounter.intValue++
                    transientMessageState.onNext(Optional(null)) // Reset first so a repeated message is shown again.
                    // The empty value sent just before this one changes the subject's value, so
                    // the same message object sent twice still triggers a new overlay.
                    transientMessageState.onNext(Optional(transientMessage))
                }
                .disposedBy(viewDisposable)
        }
    }

    /**
     * Set by injection; it must be set before the composition's LaunchedEffect reads it, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var mobileAnalytics: MobileAnalytics
}
