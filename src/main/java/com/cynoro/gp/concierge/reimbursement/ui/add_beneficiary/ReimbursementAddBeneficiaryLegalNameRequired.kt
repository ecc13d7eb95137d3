/*
 * Shows the add-beneficiary notice that a legal name is required, as full-width caption text in
 * Compose.
 */
package com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cynoro.gp.concierge.reimbursement.ui.R
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

/**
 * Because the object is private, it can be called as
 * ReimbursementAddBeneficiaryLegalNameRequired(modifier) only from within this file.
 */
private object ReimbursementAddBeneficiaryLegalNameRequired {

  @Composable
  operator fun invoke(modifier: Modifier) {
    Text(
      text = stringResource(R.string.gp_concierge_reimbursement_add_beneficiary_legal_name_required),
      style = ConciergeTypography.caption,
      modifier = modifier
        .fillMaxWidth()
    )
  }
}
