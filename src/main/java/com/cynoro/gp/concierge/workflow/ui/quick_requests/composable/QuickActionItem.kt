/*
 * Renders one tappable row for a quick action, made of an optional icon, an optional title that
 * fills the spare width, and an optional trailing slot supplied by the caller. The icon and the
 * title come from two lookups that map each QuickActionType to a resource, and each
 * GenericWorkflowType inside GenericRequest as well. Both lookups return null for types that have
 * no resource. A tap anywhere on the row hands the same quickActionType back through onClick.
 */
package com.cynoro.gp.concierge.workflow.ui.quick_requests.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.quick_requests.QuickActionType

@Composable
fun QuickActionItem(
  quickActionType: QuickActionType,
  onClick: (QuickActionType) -> Unit,
  trailingIcon: @Composable (() -> Unit)? = null
) {
  // clickable comes before padding, so the 16dp padding lies inside the tap area and taps on it
  // still fire onClick.
  Row(
    modifier = Modifier
      .fillMaxSize()
      .clickable { onClick.invoke(quickActionType) }
      .padding(16.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // A null painter skips the icon entirely; Color.Unspecified keeps the drawable's own colours
    // instead of tinting it.
    imageVector(quickActionType)?.let { imageVector ->
      Icon(painter = imageVector, contentDescription = null, tint = Color.Unspecified)
    }
    // weight(1f) gives the title all the width left over, which pushes the trailing slot to the
    // end; with a null title nothing fills that space.
    titleText(quickActionType)?.let { text ->
      Text(
        text = text,
        modifier = Modifier
          .padding(
            start = 16.dp
          )
          .weight(1f),
        style = ConciergeTypography.headline,
      )
    }
    // Drawn last, after the weighted title, so it sits at the row's end.
    trailingIcon?.invoke()
  }
}

/**
 * Previews the reimbursement variant inside the app theme with a no-op click.
 */
@ConciergePreviews
@Composable
fun QuickActionItemPreview() {
  ConciergeMaterial3Theme {
    Surface(Modifier.fillMaxSize()) {
      QuickActionItem(
        quickActionType = QuickActionType.InitiateReimbursement,
        onClick = {}
      )
    }
  }
}

/**
 * Because it is a returned `when`, it must be exhaustive, so adding a type fails to compile until
 * it is mapped here; InitiateReimbursement and PayExpense share one drawable.
 */
@Composable
private fun imageVector(type: QuickActionType): Painter? {

  return when (type) {
    QuickActionType.InitiateReimbursement -> painterResource(R.drawable.ic_quick_action_pay_expense)

    QuickActionType.RequestCapitalCall -> painterResource(R.drawable.ic_quick_action_request_capital_call)
    is QuickActionType.GenericRequest -> when (type.genericWorkflowType) {
      GenericWorkflowType.InitiateInvestmentWire -> painterResource(R.drawable.ic_quick_action_initiate_investment_wire)

      GenericWorkflowType.PayExpense -> painterResource(R.drawable.ic_quick_action_pay_expense)

      GenericWorkflowType.RequestManagementFee -> painterResource(R.drawable.ic_quick_action_request_management_fees)

      GenericWorkflowType.GeneralInquiry -> painterResource(R.drawable.ic_quick_action_general_inquiry)

      GenericWorkflowType.LpTransfer -> null

      GenericWorkflowType.LpSubClose -> null

      GenericWorkflowType.Unspecified -> null
    }
  }
}

/**
 * Returns null for the same three types as imageVector (LpTransfer, LpSubClose, Unspecified), so
 * rows for these show neither icon nor title.
 */
@Composable
internal fun titleText(type: QuickActionType): String? {
  return when (type) {
    QuickActionType.InitiateReimbursement -> stringResource(R.string.gp_concierge_initiate_reimbursement_title)

    QuickActionType.RequestCapitalCall -> stringResource(R.string.gp_concierge_capital_call_request_title)

    is QuickActionType.GenericRequest -> when (type.genericWorkflowType) {
      GenericWorkflowType.InitiateInvestmentWire -> stringResource(R.string.gp_concierge_wire_transfer_request_title)

      GenericWorkflowType.PayExpense -> stringResource(R.string.gp_concierge_pay_expense_title)

      GenericWorkflowType.RequestManagementFee -> stringResource(R.string.gp_concierge_request_management_fees_title)

      GenericWorkflowType.GeneralInquiry -> stringResource(R.string.gp_concierge_initiate_general_inquiry_request_title)

      GenericWorkflowType.LpTransfer -> null

      GenericWorkflowType.LpSubClose -> null

      GenericWorkflowType.Unspecified -> null
    }
  }
}
