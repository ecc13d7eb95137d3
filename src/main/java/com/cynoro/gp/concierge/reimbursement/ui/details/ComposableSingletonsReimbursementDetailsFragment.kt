/*
 * Holds two composable lambdas that run inside a BoxScope, and each shows one localized error
 * string as plain text.
 */
package com.cynoro.gp.concierge.reimbursement.ui.details

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cynoro.gp.concierge.reimbursement.ui.R

internal val lambda1: @Composable BoxScope.() -> Unit = {
    Text(
        text = stringResource(R.string.gp_concierge_reimbursement_details_paying_from_error)
    )
}

internal val lambda2: @Composable BoxScope.() -> Unit = {
    Text(
        text = stringResource(R.string.gp_concierge_reimbursement_details_paying_to_error)
    )
}
