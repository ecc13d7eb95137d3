package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.ui.component.text_field.CurrencyAmountTextField
import java.math.BigDecimal

/**
 *  This class manages the custom amount to transfer field
 *
 * @param amountToTransfer [CurrencyAmount] value for the custom amount
 * @param customAmountRequired [Boolean] whether value for the custom amount is required
 * @param customAmountGreaterThanFessDue [Boolean] whether the custom amount exceeds the fees due
 * @param onAmountToTransferValueUpdated function that provides updated [BigDecimal] value for the custom amount
 * @param requestFocus state for whether the text field should get focus
 * @param feesDue an optional value for [CurrencyAmount] fees due
 * @param currencyFormatter [SimpleCurrencyAmountFormatter]
 */
internal class AmountToTransferField(
  private val amountToTransfer: CurrencyAmount,
  private val customAmountRequired: Boolean,
  private val customAmountGreaterThanFessDue: Boolean,
  private val onAmountToTransferValueUpdated: (BigDecimal) -> Unit,
  private val requestFocus: MutableState<Boolean>,
  private val feesDue: CurrencyAmount?,
  private val currencyFormatter: SimpleCurrencyAmountFormatter,
) : @Composable (Boolean) -> Unit {
  @Composable
  override fun invoke(isTransferOptionSelected: Boolean) {
    // The 16dp padding applies to the sides and bottom only, with none on top.
    val modifier =
      Modifier.padding(horizontal = 16.dp)
          .padding(bottom = 16.dp)

    // toPlainString keeps a BigDecimal such as 1E+3 showing as 1000 rather than in exponent form.
    // Any edit sets requestFocus to false, so focus is requested only until the first change. The
    // field shows as an error when either check fails.
    CurrencyAmountTextField(
      inputText = amountToTransfer.amount.toPlainString(),
      prefix = amountToTransfer.currency.symbol,
      label = stringResource(R.string.gp_concierge_management_fees_choose_transfer_option_amount_to_transfer_label),
      onInputTextChanged = {
        onAmountToTransferValueUpdated(it.toBigDecimalOrNull() ?: BigDecimal.ZERO)
        requestFocus.value = false
      },
      modifier = modifier,
      requestFocus = requestFocus.value,
      isError = customAmountRequired || customAmountGreaterThanFessDue,
      errorContent = {
        when {
          // The required message wins, so when both flags are true only it shows.
          customAmountRequired ->
            Text(
              text = stringResource(R.string.gp_concierge_management_fees_choose_transfer_option_amount_to_transfer_required_error),
            )

          customAmountGreaterThanFessDue -> {
            // With no feesDue the message is left out, but isError still marks the field.
            feesDue?.let {
              Text(
                text = stringResource(
                  id = R.string.gp_concierge_management_fees_choose_transfer_option_amount_greater_or_equal_error_x,
                  currencyFormatter.format(it)
                )
              )
            }
          }
        }
      },
    )
  }
}
