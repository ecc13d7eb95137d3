/*
 * Resolves a transient message to display text through the string mapper, picks a background
 * colour, text colour and icon for its variant, and shows it in a banner that expands in and
 * shrinks out. If the mapper yields no text, nothing is composed. The visibility state and the
 * timed effect share one remembered transition state. A preview wires up an error message with a
 * matching mapper entry.
 */
package com.cynoro.gp.concierge.ui.component.snackbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.core.common.transient_message.TransientMessage
import com.cynoro.core.common.transient_message.string_mapper.TypedTransientMessageStringMapper
import com.cynoro.gp.concierge.ui.R
import com.cynoro.gp.concierge.ui.util.GenericError
import kotlinx.coroutines.delay

/**
 * Renders a single transient message as a banner ([ConciergeBanner]).
 *
 * Auto-dismisses after three seconds by setting the target state of the local `isVisible` to false,
 * which lets [AnimatedVisibility] play its exit animation. Re-triggering is driven by
 * [messageCounter] rather than the message itself — incrementing the counter restarts the timer
 * even when the same message is shown twice in a row.
 */
@Composable
fun TransientMessage(
    transientMessage: TransientMessage,
    transientMessageStringMapper: TypedTransientMessageStringMapper,
    messageCounter: MutableIntState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
) {
    // Each variant hands its own payload to the mapper: the throwable, the info type or the
    // success type. This `when` has no else branch, so a new variant must be added here and in the
    // three lookups below.
    val trackableMessage = when (transientMessage) {
        is TransientMessage.Error -> transientMessageStringMapper.getTrackableMessage(transientMessage.throwable)
        is TransientMessage.Info -> transientMessageStringMapper.getTrackableMessage(transientMessage.infoType)
        is TransientMessage.Success -> transientMessageStringMapper.getTrackableMessage(transientMessage.successType)
    }
    // With a null mapping, no banner, colours or timer are created for this message.
    trackableMessage?.let { messageText ->
        val backgroundColor = when (transientMessage) {
            is TransientMessage.Error -> colorResource(id = R.color.bannerErrorBackground)
            is TransientMessage.Info -> colorResource(id = R.color.bannerInfoBackground)
            is TransientMessage.Success -> colorResource(id = R.color.bannerSuccessBackground)
        }
        val textColor = when (transientMessage) {
            is TransientMessage.Error -> colorResource(id = R.color.bannerErrorText)
            is TransientMessage.Info -> colorResource(id = R.color.bannerInfoText)
            is TransientMessage.Success -> colorResource(id = R.color.bannerSuccessText)
        }
        val icon = when (transientMessage) {
            is TransientMessage.Error -> painterResource(id = R.drawable.banner_error_icon)
            is TransientMessage.Info -> painterResource(id = R.drawable.banner_info_icon)
            is TransientMessage.Success -> painterResource(id = R.drawable.banner_success_icon)
        }
        // Starting at false lets the first composition animate from hidden to shown. Because
        // `remember` has no key, a different message with an unchanged counter keeps the current
        // visibility state.
        val isVisible = remember { MutableTransitionState(false) }
        // When the counter changes, for example from 0 to 1, the running coroutine is cancelled
        // mid-delay. Its pending hide then never fires, and the new coroutine starts a fresh wait.
        LaunchedEffect(key1 = messageCounter.intValue) {
            isVisible.targetState = true
            delay(3000L)
            isVisible.targetState = false
        }
        // The banner content stays composed until the exit animation reaches the hidden state.
        AnimatedVisibility(
            visibleState = isVisible,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            // The text is resolved from the trackable message with the current context here, at
            // composition time. The caller's modifier and padding apply to the banner, not to the
            // animated container.
            ConciergeBanner(
                text = messageText.value(LocalContext.current),
                backgroundColor = backgroundColor,
                textColor = textColor,
                modifier = modifier,
                icon = icon,
                contentPadding = contentPadding,
            )
        }
    }
}

@Preview
@Composable
private fun TransientMessagePreview() {
    val message = TransientMessage.Error(GenericError)
    // Registers a text for `GenericError`, so the error message in this preview has something to
    // show.
    val transientMessageStringMapper = TypedTransientMessageStringMapper()
        .map(GenericError::class) { _: GenericError -> TrackableMessage(R.string.common_error_generic) }
    // The counter is never changed here, so the effect runs once and the banner hides after its
    // single delay.
    val messageCounter = remember { mutableIntStateOf(0) }
    TransientMessage(
        transientMessage = message,
        transientMessageStringMapper = transientMessageStringMapper,
        messageCounter = messageCounter,
        contentPadding = PaddingValues(16.dp),
    )
}
