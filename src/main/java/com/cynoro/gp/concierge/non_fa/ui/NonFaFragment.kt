/*
 * Shows a centred screen with a logo, title and subtitle, a "Log out" link in the top-right corner
 * and a full-width button at the bottom. The log-out tap goes to the view model. The button either
 * launches the app named by CARTA_PACKAGE_NAME or, if that package is absent, opens the store URL
 * from resources in a Custom Tab. Whether the package is installed is checked once for the button
 * label and again on each tap. Pressing back finishes the host activity instead of popping this
 * fragment.
 */
package com.cynoro.gp.concierge.non_fa.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.gp.concierge.non_fa.R
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.mobile.ink.components.buttons.Button
import dagger.hilt.android.AndroidEntryPoint
import androidx.browser.customtabs.CustomTabsIntent

@AndroidEntryPoint
internal class NonFaFragment : Hilt_NonFaFragment<NonFaViewModel>() {

    /**
     * Scoped to this fragment by viewModels(); the screen only calls it for log-out.
     */
    override val viewModel: NonFaViewModel by viewModels()

    override val screenName = Screen.VcMobileNonFA

    override val showAppBar = false

    override val content: @Composable () -> Unit =
        {
            NonFaScreen()
        }

    @Composable
    internal fun NonFaScreen() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            // Constraint handles for the log-out link, the centred text column and the bottom
            // button.
            val (logOutBtn, nonFaContentSection, getCartaBtn) =
                createRefs()
            Text(
                text = "Log out",
                style = ConciergeTypography.body,
                color = ConciergeColor.red60,
                modifier = Modifier
                    .constrainAs(logOutBtn) {
                        // The link sits 16dp below the parent top, inside the layout's own 24dp
                        // vertical padding, aligned to the end edge.
                        top.linkTo(parent.top, margin = 16.dp)
                        end.linkTo(parent.end)
                    }
                    .clickable { viewModel.onLogOutClicked() }
                    .padding(8.dp)
            )

            Column(
                modifier = Modifier
                    .constrainAs(nonFaContentSection) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Linking all four edges with wrap-content height centres the column
                        // vertically and horizontally. preferredWrapContent width lets it shrink
                        // to its text but caps it at the parent width, so a long subtitle wraps
                        // instead of overflowing.
                        height = Dimension.wrapContent
                        width = Dimension.preferredWrapContent
                    }
                    .padding(horizontal = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Decorative only: a null contentDescription makes accessibility services skip the
                // logo.
                Image(
                    painter = painterResource(id = R.drawable.carta_carry_logo),
                    contentDescription = null
                )
                Text(
                    text = getString(R.string.gp_concierge_non_fa_title),
                    style = ConciergeTypography.heading3,
                    color = MaterialTheme.colorScheme.onBackground,
                    modifier = Modifier.padding(top = 24.dp)
                )
                Text(
                    text = getString(R.string.gp_concierge_non_fa_subtitle),
                    style = ConciergeTypography.caption,
                    color = ConciergeColor.gray60,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }

            // remember has no keys, so the label is computed once per composition. If the app is
            // installed or removed while the screen is showing, the label keeps its old value,
            // while the click handler re-checks each time.
            val buttonText = remember {
                if (isCartaInstalled()) {
                    getString(R.string.gp_concierge_non_fa_open_carta_label)
                } else {
                    getString(R.string.gp_concierge_non_fa_get_carta_label)
                }
            }

            // Only the bottom edge is constrained, so the button hugs the parent bottom, and
            // fillMaxWidth stretches it across the padded width.
            Button(
                onClick = { if (isCartaInstalled()) openCartaApp() else navigateToPlayStore() },
                buttonText = buttonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(getCartaBtn) {
                        bottom.linkTo(parent.bottom)
                    }
            )
        }
    }

    @Preview
    @Composable
    private fun NonFaScreenPreview() {
        ConciergeMaterial3Theme {
            Surface(modifier = Modifier.fillMaxSize()) {
                NonFaScreen()
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which maps to false.
     * Any other exception propagates, and the activity details it requests are discarded.
     */
    internal fun isCartaInstalled(): Boolean {
        try {
            requireContext().packageManager.getPackageInfo(CARTA_PACKAGE_NAME, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    internal fun openCartaApp() {
        // getLaunchIntentForPackage returns null when the package has no launcher entry; the tap
        // then does nothing.
        requireContext().packageManager.getLaunchIntentForPackage(CARTA_PACKAGE_NAME)?.let {
            startActivity(it)
        }
    }

    internal fun navigateToPlayStore() {
        // Opens the store URL from resources in a Custom Tab rather than a store intent.
        val browserIntent = CustomTabsIntent.Builder().build()
        browserIntent.intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        browserIntent.launchUrl(requireContext(), Uri.parse(getString(R.string.android_app_play_store_url)))
    }

    /**
     * Passing this as the lifecycle owner ties the callback to the fragment, so it is removed when
     * the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press closes the activity instead of navigating back.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) { activity?.finish() }
    }

    companion object {
        /**
         * Package name used both by the install check and by the launch intent.
         */
        const val CARTA_PACKAGE_NAME = "com.esharesinc.android"
    }
}
