/*
 * Fills in the base fragment's members with a full-page call to action and no app bar. The content
 * lambda stacks two images and two texts, all centred. The single button runs openStore, which
 * hands off to the store app. The fragment holds no state beyond what the base fragment declares.
 */
package com.cynoro.gp.concierge.upgrade.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.gp.concierge.R
import com.cynoro.gp.concierge.common.ui.composable.call_to_action.CallToActionScreen
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import dagger.hilt.android.AndroidEntryPoint

/**
 * The forced-upgrade screen: the logo, the illustration, the title and body, and a call to action
 * that opens this app's store page.
 */
@AndroidEntryPoint
class UpgradeFragment : Hilt_UpgradeFragment<UpgradeViewModel>() {

    override val viewModel: UpgradeViewModel by viewModels()

    override val screenName = Screen.VcMobileForceUpgrade

    /**
     * Without an app bar, the screen offers no back navigation through one.
     */
    override val showAppBar = false

    override val content: @Composable () -> Unit = {
        CallToActionScreen(
            buttonText = stringResource(R.string.app_update_call_to_action),
            onButtonClick = ::openStore,
            screenContentModifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        ) {
            // This modifier is shared so every child is centred horizontally. align is available
            // here because the trailing lambda runs in a ColumnScope.
            val centered = Modifier.align(Alignment.CenterHorizontally)
            // Both images pass a null content description, so accessibility services treat them as
            // decorative.
            Image(painterResource(R.drawable.carta_logo), null, centered)
            Image(painterResource(R.drawable.force_app_upgrade), null, centered.padding(top = 24.dp))
            Text(
                stringResource(R.string.app_update_title),
                Modifier.padding(top = 24.dp).then(centered),
                textAlign = TextAlign.Center,
                style = ConciergeTypography.heading2,
            )
            Text(
                stringResource(R.string.app_update_body),
                Modifier.padding(top = 8.dp).then(centered),
                textAlign = TextAlign.Center,
                style = ConciergeTypography.body,
            )
        }
    }

    private fun openStore() {
        // The id comes from the running context's package name, so the page opened is always the
        // listing for whichever package is installed.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")))
    }
}
