/*
 * Shows the add-beneficiary wire instructions description as plain Compose text in the default
 * style.
 */
package com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cynoro.gp.concierge.reimbursement.ui.R

private object ReimbursementAddBeneficiaryWireInstructionsDescription {

  /**
   * This invoke takes no Modifier, so its size and padding are left entirely to the parent layout.
   */
  @Composable
  operator fun invoke() {
    Text(
      text = stringResource(R.string.gp_concierge_reimbursement_add_beneficiary_wire_instructions_description),
    )
  }
}
