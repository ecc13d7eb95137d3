/*
 * Two composable lambdas held as values so callers can pass them as dialog slots: a support title
 * in headline style and a no-clients message in body style, each reading its text from string
 * resources.
 */
package com.cynoro.gp.concierge.account.ui

import aj.e
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cynoro.gp.concierge.R
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

internal val contactSupportTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.common_contact_carta_support),
        style = ConciergeTypography.headline
    )
}

/**
 * Unlike the title, the message Text is passed to e as a trailing lambda.
 */
internal val noClientsAvailableText: @Composable () -> Unit = {
    e {
        Text(
            text = stringResource(R.string.gp_concierge_no_clients_available_alert_message),
            style = ConciergeTypography.body
        )
    }
}
