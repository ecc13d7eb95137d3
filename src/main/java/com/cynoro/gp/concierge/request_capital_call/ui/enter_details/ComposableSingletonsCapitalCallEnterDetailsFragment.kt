/*
 * Holds four composable lambdas with no state of their own. Each draws one Text whose content is a
 * localized description string, read through stringResource when it composes: issue date, due
 * date, purpose and login details.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_details

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cynoro.gp.concierge.request_capital_call.ui.R

internal object `ComposableSingletons$CapitalCallEnterDetailsFragmentKt` {
  /**
   * Each lambda is a single shared value on this object, so every caller reuses the same instance
   * rather than building a new one.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.gp_concierge_capital_call_request_details_issue_date_description),
    )
  }

  internal val lambda_2: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.gp_concierge_capital_call_request_details_due_date_description),
    )
  }

  internal val lambda_3: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.gp_concierge_capital_call_request_details_purpose_description),
    )
  }

  internal val lambda_4: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.gp_concierge_capital_call_request_details_login_details_description),
    )
  }
}
