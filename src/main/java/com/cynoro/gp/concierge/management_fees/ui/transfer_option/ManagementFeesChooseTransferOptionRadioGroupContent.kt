/*
 * Shows three radio rows for choosing how management fees are transferred: the fees due, a partial
 * or custom amount, or waiting to transfer. Each row reports its option through onActionSelected
 * and counts as selected only when it equals selectedTransferOption, so the selection itself is
 * held by the caller. Each info icon writes the shared bottomSheetTitle and bottomSheetBody states
 * before setting showBottomSheet to true, so the sheet opens with the text for that row. Only the
 * partial row has expanded content, the amount field, which receives the amount, the validation
 * flags and a saveable focus flag.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.management_fees.ui.transfer_option.ManagementFeesChooseTransferOptionViewModel.TransferOption.FeesDue
import com.cynoro.gp.concierge.management_fees.ui.transfer_option.ManagementFeesChooseTransferOptionViewModel.TransferOption.PartialOrCustomAmountFees
import com.cynoro.gp.concierge.management_fees.ui.transfer_option.ManagementFeesChooseTransferOptionViewModel.TransferOption.WaitToTransferFees
import com.cynoro.gp.concierge.ui.component.radio.KeyRadioButtonItemView
import com.cynoro.gp.concierge.ui.util.LocalSimpleCurrencyAmountFormatter
import androidx.compose.material3.MaterialTheme
import java.math.BigDecimal

@Composable
internal fun ColumnScope.RadioGroupContent(
  feesDue: CurrencyAmount?,
  onActionSelected: (ManagementFeesChooseTransferOptionViewModel.TransferOption) -> Unit,
  bottomSheetTitle: MutableState<String>,
  bottomSheetBody: MutableState<String>,
  showBottomSheet: MutableState<Boolean>,
  amountToTransfer: CurrencyAmount,
  customAmountRequired: Boolean,
  customAmountGreaterThanFessDue: Boolean,
  onAmountToTransferValueUpdated: (BigDecimal) -> Unit,
  selectedTransferOption: ManagementFeesChooseTransferOptionViewModel.TransferOption?,
) {
  val simpleCurrencyAmountFormatter = LocalSimpleCurrencyAmountFormatter.current
  // A null feesDue leaves this null, and the fee-due label and description below then fall back to
  // the plain title text.
  val currencyFormattedFeesDue = feesDue?.let { simpleCurrencyAmountFormatter.format(it) }

  val feesDueTitle = stringResource(R.string.gp_concierge_management_fees_breakdown_fees_due_key)
  // The same description resource is used in both cases; without an amount it is filled with the
  // title instead of a formatted figure.
  val feesDueBody = currencyFormattedFeesDue?.let {
    stringResource(R.string.gp_concierge_management_fees_choose_transfer_option_fees_due_description_x, it)
  } ?: stringResource(R.string.gp_concierge_management_fees_choose_transfer_option_fees_due_description_x, feesDueTitle)
  KeyRadioButtonItemView(
    selected = selectedTransferOption == FeesDue,
    onClick = { onActionSelected(FeesDue) },
    name = currencyFormattedFeesDue?.let {
      // With an amount the row reads as the formatted template; otherwise it shows only the
      // fees-due title.
      stringResource(R.string.gp_concierge_management_fees_choose_transfer_option_fees_due_x, it)
    } ?: feesDueTitle,
    showInfoIcon = true,
    onInfoClick = {
      bottomSheetTitle.value = feesDueTitle
      bottomSheetBody.value = feesDueBody
      showBottomSheet.value = true
    },
  )
  // Dividers separate the rows and are drawn between them, not after the last one.
  Divider(color = MaterialTheme.colorScheme.outlineVariant)

  val partialAmountOfFeesTitle = stringResource(R.string.gp_concierge_management_fees_choose_transfer_option_partial_custom_amount_of_fees)
  val partialAmountOfFeesBody = stringResource(R.string.gp_concierge_management_fees_choose_transfer_option_partial_custom_amount_of_fees_description)
  // Survives configuration changes so the custom amount field keeps its focus request
  val requestFocus = rememberSaveable { mutableStateOf(false) }
  // The partial row's title and its name come from the same resource, so the sheet heading matches
  // the row label.
  KeyRadioButtonItemView(
    selected = selectedTransferOption == PartialOrCustomAmountFees,
    onClick = { onActionSelected(PartialOrCustomAmountFees) },
    name = stringResource(R.string.gp_concierge_management_fees_choose_transfer_option_partial_custom_amount_of_fees),
    showInfoIcon = true,
    onInfoClick = {
      bottomSheetTitle.value = partialAmountOfFeesTitle
      bottomSheetBody.value = partialAmountOfFeesBody
      showBottomSheet.value = true
    },
    expandedContent = {
      AmountToTransferField(
        amountToTransfer = amountToTransfer,
        customAmountRequired = customAmountRequired,
        customAmountGreaterThanFessDue = customAmountGreaterThanFessDue,
        onAmountToTransferValueUpdated = onAmountToTransferValueUpdated,
        requestFocus = requestFocus,
        feesDue = feesDue,
        currencyFormatter = simpleCurrencyAmountFormatter
      )(it)
    }
  )
  Divider(color = MaterialTheme.colorScheme.outlineVariant)
  // The same value is used both for the selected check and for the click callback, so the two
  // cannot refer to different options.
  val optionSelected = WaitToTransferFees
  // preText and the row name come from the same resource, so the sheet title repeats the row
  // label.
  val preText = stringResource(R.string.gp_concierge_management_fees_choose_transfer_option_wait_to_transfer_fees)
  val body = stringResource(R.string.gp_concierge_management_fees_choose_transfer_option_wait_to_transfer_fees_description)
  KeyRadioButtonItemView(
    selected = selectedTransferOption == optionSelected,
    onClick = { onActionSelected(optionSelected) },
    name = stringResource(R.string.gp_concierge_management_fees_choose_transfer_option_wait_to_transfer_fees),
    showInfoIcon = true,
    onInfoClick = {
      bottomSheetTitle.value = preText
      bottomSheetBody.value = body
      showBottomSheet.value = true
    },
  )
}
