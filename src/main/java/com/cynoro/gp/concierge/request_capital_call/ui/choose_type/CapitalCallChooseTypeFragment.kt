/*
 * Lays out the choice between the two capital call types as a description above two full-width
 * buttons, and hands each tap straight to the view model. The fragment keeps no state of its own.
 * It only fills in the members its base fragment declares (viewModel, screenName and content), so
 * the whole layout lives in the content lambda.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.choose_type

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.gp.concierge.request_capital_call.ui.R
import com.cynoro.gp.concierge.ui.component.button.SecondaryButton
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import dagger.hilt.android.AndroidEntryPoint

/**
 * Second step of the capital call request: the user picks pro rata or subsequent close, and the
 * view model stores the type and opens the amount step.
 */
@AndroidEntryPoint
internal class CapitalCallChooseTypeFragment : Hilt_CapitalCallChooseTypeFragment<CapitalCallChooseTypeViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so a configuration change keeps the
     * same instance that the button handlers below are bound to.
     */
    override val viewModel: CapitalCallChooseTypeViewModel by viewModels()

    /**
     * The analytics Screen value that names this step of the flow.
     */
    override val screenName = Screen.VcMobileCapitalCallRequestChooseType

    /**
     * The column is padded 16 dp and spaces its three children 16 dp apart.
     */
    override val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = stringResource(R.string.gp_concierge_capital_call_request_choose_type_description),
                style = ConciergeTypography.body,
            )
            // The two types are offered as equal secondary buttons, and a tap goes directly to the
            // view model with no confirmation in between.
            SecondaryButton(
                buttonText = stringResource(R.string.gp_concierge_capital_call_request_choose_type_pro_rata),
                onClick = viewModel::onProRataClicked,
                modifier = Modifier.fillMaxWidth(),
            )
            SecondaryButton(
                buttonText = stringResource(R.string.gp_concierge_capital_call_request_choose_type_subsequent_close),
                onClick = viewModel::onSubsequentCloseClicked,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
