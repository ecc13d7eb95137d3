package com.cynoro.gp.concierge.common.ui.composable.call_to_action

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.core.rx.flowableOf
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.mobile.ink.components.buttons.Button
import io.reactivex.rxjava3.core.Flowable

/**
 * A full screen Composable that encapsulates a single call to action Button, positioned at the
 * bottom of the screen.
 *
 * @param buttonText The text to display in the [Button].
 * @param onButtonClick The action to execute on [Button] click.
 * @param screenContentModifier An optional modifier to apply to the screen [screenContent].
 * @param buttonIsEnabled A Flowable on whether the [Button] is enabled or disabled; by default,
 * the [Button] is enabled.
 * @param buttonStatus A Flowable of the [LoadingStatus] of the [Button]; by default, the
 * [LoadingStatus] is set to [LoadingStatus.Ready].
 * @param divider The divider content to display above the [Button] and below the [screenContent] if
 * necessary; by default, no divider will be displayed.
 * @param screenContent The screen content.
 */
@Composable
fun CallToActionScreen(
    buttonText: String,
    onButtonClick: () -> Unit,
    screenContentModifier: Modifier = Modifier,
    buttonIsEnabled: Flowable<Boolean> = flowableOf(true),
    buttonStatus: Flowable<LoadingStatus> = flowableOf(LoadingStatus.Ready),
    divider: @Composable () -> Unit = {},
    screenContent: @Composable ColumnScope.() -> Unit,
) {
    // Subscribe to the flowables as Compose state
    val isEnabled by buttonIsEnabled.subscribeAsState(true)
    val status by buttonStatus.subscribeAsState(LoadingStatus.Ready)

    // Passing plain values selects the non-Flowable overload. The Surface modifier stays at its
    // default because this overload has no modifier parameter.
    CallToActionScreen(
        buttonText = buttonText,
        onButtonClick = onButtonClick,
        screenContentModifier = screenContentModifier,
        buttonIsEnabled = isEnabled,
        buttonStatus = status,
        divider = divider,
        screenContent = screenContent,
    )
}

/**
 * A full screen Composable that encapsulates a single call to action Button, positioned at the
 * bottom of the screen.
 *
 * @param buttonText The text to display in the [Button].
 * @param onButtonClick The action to execute on [Button] click.
 * @param modifier The modifier to apply to the [Surface].
 * @param screenContentModifier An optional modifier to apply to the screen [screenContent].
 * @param buttonIsEnabled Whether the [Button] is enabled or disabled; by default, the [Button] is
 * enabled.
 * @param buttonStatus The [LoadingStatus] of the [Button]; by default, the [LoadingStatus] is set
 * to [LoadingStatus.Ready].
 * @param divider The divider content to display above the [Button] and below the [screenContent] if
 * necessary; by default, no divider will be displayed.
 * @param screenContent The screen content.
 */
@Composable
fun CallToActionScreen(
    buttonText: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    screenContentModifier: Modifier = Modifier,
    buttonIsEnabled: Boolean = true,
    buttonStatus: LoadingStatus = LoadingStatus.Ready,
    divider: @Composable () -> Unit = {},
    screenContent: @Composable ColumnScope.() -> Unit,
) {
    // fillMaxSize gives the outer Column a bounded height, which the weighted child needs to share
    // out.
    Surface(
        modifier = modifier.fillMaxSize(),
    ) {
        Column {
            // weight(1f) gives the scrolling content whatever height the divider and button leave,
            // which keeps the button pinned to the bottom. verticalScroll lets long content scroll
            // instead of pushing the button off screen. screenContentModifier comes last, so it
            // acts inside the scroll area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .then(screenContentModifier),
            ) {
                screenContent()
            }

            // The divider sits between the scroll area and the button. The default empty lambda
            // draws nothing and takes no height.
            divider()

            // Only LoadingStatus.Loading shows the spinner, and every other status renders a
            // normal button. The 24dp bottom padding is larger than the 16dp on the other sides.
            Button(
                buttonText = buttonText,
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
                enabled = buttonIsEnabled,
                isLoading = buttonStatus == LoadingStatus.Loading,
            )
        }
    }
}

/**
 * Renders across several screen sizes in both light and dark themes.
 */
@PreviewScreenSizes
@PreviewLightDark
@Composable
fun CallToActionScreenPreview() {
    ConciergeMaterial3Theme {
        CallToActionScreen(
            buttonText = "Do a thing",
            onButtonClick = {},
            buttonIsEnabled = true,
            buttonStatus = LoadingStatus.Ready,
        ) {
            Text(text = "Content goes here")
        }
    }
}
