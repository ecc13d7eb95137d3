/*
 * Shows a fixed confirmation screen with one image and two centered lines of text, and takes no
 * input or state. The fragment gives its Hilt base class a view model, an analytics Screen
 * constant and a Compose content lambda. After the view is created, it replaces the action bar's
 * up arrow with a close icon.
 */
package com.cynoro.gp.concierge.management_fees.ui.success

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class NonAmmSuccessFragment : Hilt_NonAmmSuccessFragment<NonAmmSuccessViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access,
     * so it survives configuration changes.
     */
    override val viewModel: NonAmmSuccessViewModel by viewModels()
    override val screenName: Screen = Screen.VcMobileApproveManagementFeeNonAMMSuccess

    /**
     * The lambda only calls the private composable, so what is drawn never depends on view model
     * data.
     */
    override val content: @Composable () -> Unit = { NonAmmSuccessScreen() }

    @Composable
    private fun NonAmmSuccessScreen() {
        // Fills the screen with 16dp side margins and stacks the items from the top, centered
        // horizontally.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative for accessibility services.
            // Padding comes after the 150dp size, so it takes space inside the box: the drawn
            // image is 150 by 126dp rather than gaining a gap below.
            Image(
                painter = painterResource(id = R.drawable.transfer_initiated),
                contentDescription = null,
                modifier = Modifier
                    .width(150.dp)
                    .height(150.dp)
                    .padding(bottom = 24.dp)
            )

            val transferInitiatedText =
                stringResource(id = R.string.gp_concierge_management_fees_automated_money_movement_fees_on_way)
            Text(
                text = transferInitiatedText,
                textAlign = TextAlign.Center,
                style = ConciergeTypography.heading2,
                color = MaterialTheme.colorScheme.onBackground,
                modifier = Modifier.padding(bottom = 16.dp)
            )

            val expectFeesArriveSoon =
                stringResource(
                    id = R.string.gp_concierge_management_fees_automated_money_movement_expect_fees_arrive_soon
                )
            // This is the last item, so it has no bottom padding and uses the muted secondary
            // color under the heading.
            Text(
                text = expectFeesArriveSoon,
                textAlign = TextAlign.Center,
                style = ConciergeTypography.body,
                color = MaterialTheme.colorScheme.secondary
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    private fun NonAmmSuccessScreenPreview() {
        // Wrapping in the theme and a Surface makes MaterialTheme colors and the background
        // resolve in the IDE preview as they do in the app.
        ConciergeMaterial3Theme {
            Surface(modifier = Modifier.fillMaxSize()) {
                NonAmmSuccessScreen()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The safe cast means nothing changes when the host is not an AppCompatActivity or has no
        // support action bar.
        super.onViewCreated(view, savedInstanceState)
        // Show a close icon in place of the up arrow
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
            R.drawable.ic_close
        )
    }
}
