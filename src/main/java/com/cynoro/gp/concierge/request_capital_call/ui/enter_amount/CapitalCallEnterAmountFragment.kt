/*
 * Hosts a Compose screen where the user enters a capital call amount, either in dollars or as a
 * percentage. The view model supplies the entered amount, the available dollar amount and the
 * available percentage as Rx streams, and the content lambda turns them into Compose state. It
 * passes that state and the view model's callbacks to a screen composable that holds no state of
 * its own. Edits to the text field are parsed and sent back to the view model, so the field only
 * shows a new value after enteredAmount emits it. The action bar title is picked from the view
 * model's isEditing flag once the view exists.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_amount

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.core.common.transient_message.string_mapper.TypedTransientMessageStringMapper
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter
import com.cynoro.gp.concierge.common.ui.composable.call_to_action.CallToActionScreen
import com.cynoro.gp.concierge.request_capital_call.ui.R
import com.cynoro.gp.concierge.ui.component.radio.KeyRadioButtonItemView
import com.cynoro.gp.concierge.ui.component.text_field.CurrencyAmountTextField
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.NumberFormat

@AndroidEntryPoint
internal class CapitalCallEnterAmountFragment :
    Hilt_CapitalCallEnterAmountFragment<CapitalCallEnterAmountViewModel>() {

  private val currencyAmountFormatter = SimpleCurrencyAmountFormatter()
  /**
   * Uses the default locale's separators and shows at most two decimals, so a percentage of
   * 33.3333 appears as "33.33".
   */
  private val numberFormatter = NumberFormat.getInstance().apply { maximumFractionDigits = 2 }

  /**
   * The view model is scoped to this fragment, so the entered amount survives configuration
   * changes but not leaving the screen.
   */
  override val viewModel by viewModels<CapitalCallEnterAmountViewModel>()

  override val screenName = Screen.VcMobileCapitalCallRequestEnterAmount

  /**
   * Adds a mapping on top of the base class mapper, so an EmptyAmount message from the view model
   * is shown as the empty-amount error string.
   */
  override val transientMessageStringMapper =
      super.transientMessageStringMapper
          .map<CapitalCallEnterAmountViewModel.EmptyAmount>(CapitalCallEnterAmountViewModel.EmptyAmount::class) {
            TrackableMessage(R.string.gp_concierge_capital_call_request_amount_empty_error)
          }

  override val content = @Composable {
    // These initial values show until each stream first emits. Zero US dollars in Currency form
    // means the Dollars option starts out selected.
    val enteredAmount by
        viewModel.enteredAmount.subscribeAsState(
            initial = CapitalCallAmount.Currency(CurrencyAmount.ZeroUsDollar))
    val availableAmount by
        viewModel.availableAmount.subscribeAsState(initial = CurrencyAmount.ZeroUsDollar)
    // An initial value of zero keeps the Percentage option disabled until a positive percentage
    // arrives.
    val availablePercent by viewModel.availablePercent.subscribeAsState(initial = BigDecimal.ZERO)

    CapitalCallEnterAmountScreen(
        enteredAmount = enteredAmount,
        availableAmount = availableAmount,
        availablePercent = availablePercent,
        onDollarAmountSelected = viewModel::onDollarAmountSelected,
        onPercentageSelected = viewModel::onPercentageSelected,
        onAmountUpdated = viewModel::onAmountUpdated,
        onNextButtonClicked = viewModel::onSubmit)
  }

  /**
   * The safe cast means the title is skipped without error when the host is not an
   * AppCompatActivity or has no action bar.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val fragmentTitle =
        getString(
            if (viewModel.isEditing) R.string.gp_concierge_capital_call_request_amount_edit_title
            else R.string.gp_concierge_capital_call_request_amount_title)
    (activity as? AppCompatActivity)?.supportActionBar?.setTitle(fragmentTitle)
  }

  /**
   * The input mode comes only from the subtype of enteredAmount. The radio selection, the field's
   * prefix or suffix, and the helper text all switch on it, so a new CapitalCallAmount subtype
   * would need a branch in each `when`.
   */
  @Composable
  private fun CapitalCallEnterAmountScreen(
      enteredAmount: CapitalCallAmount,
      availableAmount: CurrencyAmount,
      availablePercent: BigDecimal,
      onDollarAmountSelected: () -> Unit,
      onPercentageSelected: () -> Unit,
      onAmountUpdated: (BigDecimal) -> Unit,
      onNextButtonClicked: () -> Unit,
  ) {
    CallToActionScreen(
        buttonText = stringResource(R.string.gp_concierge_capital_call_request_amount_next_button_title),
        onButtonClick = onNextButtonClicked) {

      // Header
      Text(
          text = stringResource(R.string.gp_concierge_capital_call_request_amount_description),
          modifier =
              Modifier.background(color = MaterialTheme.colorScheme.tertiary)
                  .fillMaxWidth()
                  .padding(horizontal = 16.dp)
                  .padding(top = 24.dp, bottom = 12.dp),
          style = ConciergeTypography.heading1)

      Spacer(Modifier.height(16.dp))

      // Clicking only calls the view model. The selection moves once a new enteredAmount of the
      // other subtype is emitted.
      KeyRadioButtonItemView(
          selected = enteredAmount is CapitalCallAmount.Currency,
          onClick = onDollarAmountSelected,
          name = stringResource(R.string.gp_concierge_capital_call_request_amount_dollars))

      // Enabled only when availablePercent is strictly above zero, so a zero or negative value
      // keeps the user in dollar mode.
      KeyRadioButtonItemView(
          selected = enteredAmount is CapitalCallAmount.Percentage,
          onClick = onPercentageSelected,
          name = stringResource(R.string.gp_concierge_capital_call_request_amount_percentage),
          enabled = availablePercent > BigDecimal.ZERO)

      Spacer(Modifier.height(24.dp))

      // toPlainString avoids scientific notation; for example, BigDecimal 1E+3 is shown as "1000"
      // rather than "1E+3".
      val amountText =
          when (enteredAmount) {
            is CapitalCallAmount.Currency -> enteredAmount.currencyAmount.amount.toPlainString()
            is CapitalCallAmount.Percentage -> enteredAmount.percentageAmount.toPlainString()
          }

      // Helper text states what is still uncalled in the current unit: dollars go through
      // currencyAmountFormatter and percentages through numberFormatter.
      val amountAvailableText =
          when (enteredAmount) {
            is CapitalCallAmount.Currency ->
                stringResource(
                    R.string.gp_concierge_capital_call_request_amount_uncalled_dollars_amount,
                    currencyAmountFormatter.format(availableAmount))
            is CapitalCallAmount.Percentage ->
                stringResource(
                    R.string.gp_concierge_capital_call_request_amount_uncalled_percentage_amount,
                    numberFormatter.format(availablePercent))
          }

      CurrencyAmountTextField(
          inputText = amountText,
          onInputTextChanged = { it.toBigDecimalOrNull()?.let(onAmountUpdated) },
          modifier = Modifier.padding(horizontal = 16.dp),
          prefix =
              if (enteredAmount is CapitalCallAmount.Currency) {
                // Only dollar mode gets a currency prefix, and only percentage mode gets the "%"
                // suffix, so a field never shows both.
                enteredAmount.currencyAmount.currency.symbol
              } else null,
          suffix = if (enteredAmount is CapitalCallAmount.Percentage) "%" else null,
          description = { Text(amountAvailableText) })

      Spacer(Modifier.height(16.dp))

      Text(
          text =
              stringResource(
                  R.string.gp_concierge_capital_call_request_amount_input_instruction),
          modifier = Modifier.padding(horizontal = 16.dp),
          style = ConciergeTypography.caption)
    }
  }

  /**
   * Renders the screen with zero dollars, zero percent and no-op callbacks, so the Percentage
   * option appears disabled.
   */
  @Composable
  private fun CapitalCallEnterAmountScreenPreview() = ConciergeMaterial3Theme {
    CapitalCallEnterAmountScreen(
        enteredAmount = CapitalCallAmount.Currency(CurrencyAmount.ZeroUsDollar),
        availableAmount = CurrencyAmount.ZeroUsDollar,
        availablePercent = BigDecimal.ZERO,
        onDollarAmountSelected = {},
        onPercentageSelected = {},
        onAmountUpdated = {},
        onNextButtonClicked = {})
  }
}
