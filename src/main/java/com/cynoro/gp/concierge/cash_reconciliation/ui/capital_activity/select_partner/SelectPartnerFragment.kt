/*
 * Shows a scrollable list of partners to pick from, with matching partners first, then the
 * remaining partners, and a check icon on the row whose id equals the selected partner's id. The
 * fragment's content collects the view model's RxJava uiState stream as Compose state and passes
 * it to SelectPartnerScreen together with the view model's onPartnerSelected handler. A tap on a
 * row sends that partner back through the callback. The screen holds no selection of its own and
 * changes only when a new UiState arrives. The preview drives the same screen with local state in
 * place of the view model.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_partner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivityDetails
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.cash_reconciliation.ui.R
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SelectPartnerFragment : Hilt_SelectPartnerFragment<SelectPartnerViewModel>() {

  /**
   * Scoped to this fragment through the fragment-ktx viewModels() delegate, so it is shared by
   * every recomposition of content.
   */
  override val viewModel: SelectPartnerViewModel by viewModels()

  override val screenName = Screen.VcMobileCashReconciliationSelectPartner

  /**
   * One formatter instance serves the paid amount of every row.
   */
  private val currencyAmountFormatter = SimpleCurrencyAmountFormatter()

  override val content = @Composable {
    // Until the observable emits, the first frames render UiState.Default. The subscription is
    // disposed when this content leaves composition.
    val uiState by viewModel.uiState.subscribeAsState(SelectPartnerViewModel.UiState.Default)
    SelectPartnerScreen(uiState, onPartnerSelected = viewModel::onPartnerSelected)
  }

  /**
   * Lays out one tappable row: the name, a caption with the formatted amount paid, and a trailing
   * check only when isSelected is true. Tapping anywhere in the padded row reports this row's
   * partner.
   */
  @Composable
  private fun PartnerRow(
    capitalActivityType: CapitalActivitySummary.ActivityType,
    partner: CapitalActivityPartner,
    isSelected: Boolean,
    onPartnerSelected: (CapitalActivityPartner) -> Unit,
  ) {
    Row(
      modifier = Modifier
        .clickable {
          onPartnerSelected(partner)
        }
        .padding(16.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // With weight 1f the text column takes all width the icon leaves, which keeps the check
      // pinned to the row's end.
      Column(modifier = Modifier.weight(1f).fillMaxWidth()) {
        Text(
          partner.name,
          style = ConciergeTypography.body,
        )
        val amountPaid = currencyAmountFormatter.format(partner.amountPaid)
        // The resource takes the formatted paid amount as its single format argument.
        Text(
          stringResource(
            R.string.gp_concierge_cash_reconciliation_review_transaction_capital_activity_details_select_partner_item_subtitle_x,
            amountPaid,
          ),
          style = ConciergeTypography.caption,
          color = ConciergeColor.gray60,
        )
      }
      if (isSelected) {
        // A null contentDescription gives the check no spoken label, so selection is carried only
        // visually here.
        Icon(Icons.Filled.Check, contentDescription = null)
      }
    }
  }

  /**
   * Draws the matching list, an optional divider, then the remaining list, all in one vertically
   * scrolling column. Every row gets the same callback, and selection is decided per row by
   * comparing ids with uiState.selectedPartner.
   */
  @Composable
  internal fun SelectPartnerScreen(
    uiState: SelectPartnerViewModel.UiState,
    onPartnerSelected: (CapitalActivityPartner) -> Unit,
  ) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
    ) {
      // The rows are not lazily loaded, so every partner in both lists is composed at once.
      uiState.matchingPartners.forEach { partner ->
        PartnerRow(
          capitalActivityType = uiState.capitalActivityType,
          partner = partner,
          isSelected = partner.id == uiState.selectedPartner?.id,
          onPartnerSelected = onPartnerSelected,
        )
      }
      // The divider appears only when both lists have entries. In the preview, one matching and
      // three remaining partners give a single divider between Partner 3 and Partner 1.
      if (uiState.matchingPartners.isNotEmpty() && uiState.remainingPartners.isNotEmpty()) {
        Divider(modifier = Modifier.padding(horizontal = 16.dp))
      }
      uiState.remainingPartners.forEach { partner ->
        PartnerRow(
          capitalActivityType = uiState.capitalActivityType,
          partner = partner,
          isSelected = partner.id == uiState.selectedPartner?.id,
          onPartnerSelected = onPartnerSelected,
        )
      }
    }
  }

  @Composable
  @Preview
  fun SelectPartnerScreenPreview() {
    ConciergeMaterial3Theme {
      Surface(modifier = Modifier.fillMaxSize()) {
        // The preview keeps the selection in remembered state. Starting at null, no row matches,
        // so no check is shown until a tap.
        var selectedPartner: CapitalActivityPartner? by remember { mutableStateOf(null) }
        val partner1 = CapitalActivityPartner(
          id = 1,
          name = "Partner 1",
          amountOwed = CurrencyAmount.usd(100),
          amountPaid = CurrencyAmount.usd(0),
          paymentStatus = CapitalActivityDetails.CapitalActivityRow.PaymentStatus.Paid,
        )
        val partner2 = CapitalActivityPartner(
          id = 2,
          name = "Partner 2",
          amountOwed = CurrencyAmount.usd(0),
          amountPaid = CurrencyAmount.usd(100),
          paymentStatus = CapitalActivityDetails.CapitalActivityRow.PaymentStatus.Unpaid,
        )
        val partner3 = CapitalActivityPartner(
          id = 3,
          name = "Partner 3",
          amountOwed = CurrencyAmount.usd(0),
          amountPaid = CurrencyAmount.usd(300),
          paymentStatus = CapitalActivityDetails.CapitalActivityRow.PaymentStatus.Paid,
        )
        val partner4 = CapitalActivityPartner(
          id = 4,
          name = "Partner 4",
          amountOwed = CurrencyAmount.usd(0),
          amountPaid = CurrencyAmount.usd(300),
          paymentStatus = CapitalActivityDetails.CapitalActivityRow.PaymentStatus.PartiallyPaid,
        )
        // Rebuilt on every recomposition from the current selectedPartner, so the checked row
        // follows the latest tap.
        val state = SelectPartnerViewModel.UiState(
          capitalActivityType = CapitalActivitySummary.ActivityType.CapitalCall,
          matchingPartners = listOf(
            partner3,
          ),
          remainingPartners = listOf(
            partner1,
            partner2,
            partner4,
          ),
          selectedPartner = selectedPartner,
        )
        // Tapping Partner 4 sets selectedPartner, and the recomposed state then marks only id 4.
        SelectPartnerScreen(state) { partner ->
          selectedPartner = partner
        }
      }
    }
  }
}
