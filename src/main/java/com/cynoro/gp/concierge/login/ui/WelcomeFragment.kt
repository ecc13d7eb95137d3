/*
 * Shows a welcome screen with a centered logo, a description below it and a bottom-anchored button
 * whose taps go to the view model's onLoginClicked. The fragment fits into its Hilt-generated base
 * class by overriding properties. It hides the app bar, names the analytics screen and supplies
 * the Compose content. It also extends the inherited transient message mapper so that each listed
 * LoginError type shows its own string. Back presses finish the hosting activity instead of going
 * back to an earlier screen.
 */
package com.cynoro.gp.concierge.login.ui

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.addCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.core.common.transient_message.string_mapper.TypedTransientMessageStringMapper
import com.cynoro.gp.concierge.login.model.LoginError
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.mobile.ink.components.buttons.Button
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment<WelcomeViewModel>() {
    override val showAppBar: Boolean = false
    override val viewModel: WelcomeViewModel by viewModels()
    override val screenName = Screen.VcMobileWelcome
    /**
     * Each map call adds one LoginError class on top of the mappings inherited from the base.
     * AuthorizationFailed and TokenFetchFailed both map to the generic failure string, so users
     * see the same text for either.
     */
    override val transientMessageStringMapper: TypedTransientMessageStringMapper =
        super.transientMessageStringMapper
            .map(LoginError.AuthorizationFailed::class) {
                TrackableMessage(R.string.login_failed_generic)
            }
            .map(LoginError.SuitableBrowserNotFound::class) {
                TrackableMessage(R.string.login_browser_not_found)
            }
            .map(LoginError.TokenFetchFailed::class) {
                TrackableMessage(R.string.login_failed_generic)
            }
            .map(LoginError.DeviceTimeInaccurate::class) {
                TrackableMessage(R.string.login_device_time_inaccurate)
            }

    /**
     * The lambda reads viewModel only when it is composed, so the viewModels() delegate resolves
     * after the fragment is attached rather than at construction.
     */
    override val content: @Composable () -> Unit = {
        WelcomeScreen(onGetStartedClicked = viewModel::onLoginClicked)
    }

    @Composable
    private fun WelcomeScreen(onGetStartedClicked: () -> Unit) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // The logo is linked to all four parent edges, which centers it. The text hangs from
            // the logo's bottom. The button is pinned to the parent's bottom on its own, and
            // nothing links the text to the button.
            val (brandLogo, welcomeText, getStartedButton) = createRefs()
            Image(
                modifier = Modifier.constrainAs(brandLogo) {
                    bottom.linkTo(parent.bottom)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                },
                painter = painterResource(R.drawable.carta_carry_logo),
                contentDescription = null,
            )
            Text(
                text = stringResource(R.string.gp_concierge_welcome_screen_description),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .constrainAs(welcomeText) {
                        top.linkTo(brandLogo.bottom)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                    },
                textAlign = TextAlign.Center,
                style = ConciergeTypography.heading3
            )
            // Because padding comes before fillMaxWidth, the button fills the width left inside a
            // 16dp inset on every side.
            Button(
                buttonText = stringResource(R.string.get_started_title),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .constrainAs(getStartedButton) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                onClick = onGetStartedClicked
            )
        }
    }

    /**
     * Both Preview annotations render the same screen, one in light mode and one in night mode.
     * The empty click lambda lets previews run without a view model.
     */
    @Composable
    @Preview(
        name = "Light Mode",
        showBackground = true,
    )
    @Preview(
        name = "Dark Mode",
        uiMode = Configuration.UI_MODE_NIGHT_YES,
        showBackground = true,
    )
    private fun WelcomeScreenPreview() {
        ConciergeMaterial3Theme {
            Surface(
                modifier = Modifier.fillMaxSize()
            ) {
                WelcomeScreen(onGetStartedClicked = {})
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the lifecycle owner ties the callback to the fragment, so it is removed
        // when the fragment is destroyed. While it is registered, back finishes the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }
    }
}
