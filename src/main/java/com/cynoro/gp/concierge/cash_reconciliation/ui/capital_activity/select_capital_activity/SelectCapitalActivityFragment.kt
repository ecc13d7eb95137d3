/*
 * Lets the user pick one capital call or distribution from two lists, active and completed, and
 * marks the current choice with a check mark. The fragment reads the activity type from its
 * navigation arguments to set the action bar title. The view model's UI state stream feeds the
 * Compose content: each emission recomposes SelectCapitalActivityScreen, which lays out a
 * CapitalActivityRow per summary. A row tap goes straight back to the view model's
 * onCapitalActivitySelected, and the view model's next state decides which row shows the check.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_capital_activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.common.util.toDate
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.cash_reconciliation.ui.R
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.DateFormat
import java.time.LocalDate

/**
 * Hilt injects this fragment through the generated base class, which is typed by the view model it
 * exposes.
 */
@AndroidEntryPoint
internal class SelectCapitalActivityFragment : Hilt_SelectCapitalActivityFragment<SelectCapitalActivityViewModel>() {
  override val screenName: Screen
    get() = Screen.VcMobileCashReconciliationSelectCapitalActivity
  /**
   * The fragment-scoped delegate creates the view model lazily, so it lives as long as this
   * fragment and survives configuration changes.
   */
  override val viewModel: SelectCapitalActivityViewModel by viewModels()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The navigation arguments must be present: requireArguments throws if the fragment was opened
    // without a bundle.
    val args: SelectCapitalActivityFragmentArgs =
      SelectCapitalActivityFragmentArgs.fromBundle(requireArguments())
    (activity as? AppCompatActivity)?.supportActionBar?.title =
      when (args.capitalActivityType) {
        // The safe cast means no title is set when the host is not an AppCompatActivity or has no
        // support action bar; activity types other than the two listed get an empty title.
        CapitalActivitySummary.ActivityType.CapitalCall ->
          getString(R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_select_capital_call_view_title)
        CapitalActivitySummary.ActivityType.Distribution ->
          getString(R.string.gp_concierge_cash_reconciliation_review_transaction_distribution_details_select_distribution_view_title)
        else -> ""
      }
  }

  /**
   * One shared formatter instance is reused by every row this fragment composes.
   */
  private val currencyAmountFormatter = SimpleCurrencyAmountFormatter()
  /**
   * The medium date style follows the device's default locale as it is when the fragment is
   * created.
   */
  private val dateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM)

  /**
   * Draws one tappable summary with a title, an optional due-date subtitle and a trailing check
   * when isSelected is true; the row keeps no selection state of its own.
   */
  @SuppressLint("SimpleDateFormat")
  @Composable
  private fun CapitalActivityRow(
    summary: CapitalActivitySummary,
    isSelected: Boolean,
    onCapitalActivitySelected: (CapitalActivitySummary) -> Unit,
  ) {
    // The clickable modifier comes before padding, so the 16dp inset is inside the touch target
    // and the whole padded row reacts to taps.
    Row(
      modifier =
        Modifier
          .clickable {
            onCapitalActivitySelected(summary)
          }
          .padding(16.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Weight 1 lets the text column take all width left over from the icon, which pushes the
      // check mark to the row's end edge.
      Column(
        modifier = Modifier.weight(1F),
        horizontalAlignment = Alignment.Start,
      ) {
        // The title depends on the activity type; any type other than the two handled renders as
        // an empty string.
        Text(
          text =
            when (summary.activityType) {
              CapitalActivitySummary.ActivityType.CapitalCall ->
                stringResource(
                  R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_select_capital_call_item_title_x,
                  currencyAmountFormatter.format(summary.netAmount),
                )
              // A distribution title adds its types after the amount, for example Cash and InKind
              // become "CASH, IN KIND"; an Unknown type adds an empty entry, so [Cash, Unknown]
              // gives "CASH, ".
              CapitalActivitySummary.ActivityType.Distribution ->
                stringResource(
                  R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_select_distribution_item_title_x,
                  SimpleCurrencyAmountFormatter().format(summary.netAmount),
                  summary.distributionTypes
                    .map { it.toStringRes() }
                    .joinToString(", "),
                )
              else -> ""
            },
          style = ConciergeTypography.body,
        )
        // The subtitle is null when there is no due date or when toDate yields null, and then no
        // second line is drawn.
        val subtitle: String? =
          summary.dueDate?.toDate()?.let {
            stringResource(
              R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_item_subtitle_due_x,
              dateFormatter.format(it),
            )
          }

        // The empty check also hides the line if the formatted string comes out empty.
        if (!subtitle.isNullOrEmpty()) {
          Text(
            text = subtitle,
            color = ConciergeColor.gray60,
            style = ConciergeTypography.caption,
          )
        }
      }
      // A null content description makes screen readers skip the check icon.
      if (isSelected) {
        Icon(
          imageVector = Icons.Default.Check,
          contentDescription = null,
        )
      }
    }
  }

  /**
   * Renders the screen with fixed sample data: one active call, two completed ones and a selected
   * summary. The selected summary differs from the active entry in issue date and status but
   * shares its id "capitalCall1", so that active row gets the check, because rows match by id
   * only.
   */
  @Composable
  private fun SelectCapitalActivityPreview() {
    ConciergeMaterial3Theme {
      Surface {
        SelectCapitalActivityScreen(
          state =
            SelectCapitalActivityViewModel.UiState.Default.copy(
              pendingCapitalActivity =
                listOf(
                  CapitalActivitySummary(
                    id = CapitalActivitySummary.Id("capitalCall1"),
                    fundId = Fund.Id("50"),
                    fundName = "",
                    issueDate = LocalDate.now(),
                    dueDate = LocalDate.now(),
                    activityType = CapitalActivitySummary.ActivityType.CapitalCall,
                    netAmount = CurrencyAmount.usd(100000),
                    grossCallAmount = CurrencyAmount.usd(BigDecimal.ONE),
                    paidAmount = CurrencyAmount.usd(BigDecimal.ONE),
                    investorsCount = 1,
                    completedInvestorsCount = 1,
                    distributionTypes = emptyList(),
                    activityStatus = CapitalActivitySummary.ActivityStatus.Active,
                  ),
                ),
              completedCapitalActivity =
                listOf(
                  CapitalActivitySummary(
                    id = CapitalActivitySummary.Id("capitalCall2"),
                    fundId = Fund.Id("50"),
                    fundName = "",
                    issueDate = LocalDate.now().minusDays(14L),
                    dueDate = LocalDate.now(),
                    activityType = CapitalActivitySummary.ActivityType.CapitalCall,
                    netAmount = CurrencyAmount.usd(50000),
                    grossCallAmount = CurrencyAmount.usd(BigDecimal.ONE),
                    paidAmount = CurrencyAmount.usd(BigDecimal.ONE),
                    investorsCount = 1,
                    completedInvestorsCount = 1,
                    distributionTypes = emptyList(),
                    activityStatus = CapitalActivitySummary.ActivityStatus.Completed,
                  ),
                  CapitalActivitySummary(
                    id = CapitalActivitySummary.Id("capitalActivity3"),
                    fundId = Fund.Id("50"),
                    fundName = "",
                    issueDate = LocalDate.now().minusDays(30L),
                    dueDate = LocalDate.now(),
                    activityType = CapitalActivitySummary.ActivityType.CapitalCall,
                    netAmount = CurrencyAmount.usd(100000),
                    grossCallAmount = CurrencyAmount.usd(BigDecimal.ONE),
                    paidAmount = CurrencyAmount.usd(BigDecimal.ONE),
                    investorsCount = 1,
                    completedInvestorsCount = 1,
                    distributionTypes = emptyList(),
                    activityStatus = CapitalActivitySummary.ActivityStatus.Completed,
                  ),
                ),
              selectedCapitalActivity =
                CapitalActivitySummary(
                  id = CapitalActivitySummary.Id("capitalCall1"),
                  fundId = Fund.Id("50"),
                  fundName = "",
                  issueDate = LocalDate.now().minusDays(45L),
                  dueDate = LocalDate.now(),
                  activityType = CapitalActivitySummary.ActivityType.CapitalCall,
                  netAmount = CurrencyAmount.usd(100000),
                  grossCallAmount = CurrencyAmount.usd(BigDecimal.ONE),
                  paidAmount = CurrencyAmount.usd(BigDecimal.ONE),
                  investorsCount = 1,
                  completedInvestorsCount = 1,
                  distributionTypes = emptyList(),
                  activityStatus = CapitalActivitySummary.ActivityStatus.Completed,
                ),
            ),
          onCapitalActivitySelected = {},
        )
      }
    }
  }

  /**
   * subscribeAsState shows UiState.Default until the view model's stream emits, then recomposes on
   * every later emission.
   */
  override val content: @Composable () -> Unit =
    {
      val state by viewModel.uiState.subscribeAsState(SelectCapitalActivityViewModel.UiState.Default)

      SelectCapitalActivityScreen(
        state = state,
        onCapitalActivitySelected = viewModel::onCapitalActivitySelected,
      )
    }

  /**
   * Builds the full screen from a UiState alone, so it can be driven by the live stream or by
   * fixed data in the preview.
   */
  @Composable
  internal fun SelectCapitalActivityScreen(
    state: SelectCapitalActivityViewModel.UiState,
    onCapitalActivitySelected: (CapitalActivitySummary) -> Unit,
  ) {
    // The empty message appears only when both lists are empty; one non-empty list is enough to
    // show the list layout.
    if (state.pendingCapitalActivity.isEmpty() && state.completedCapitalActivity.isEmpty()) {
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
      ) {
        Text(
          text =
            when (state.capitalActivityType) {
              CapitalActivitySummary.ActivityType.CapitalCall ->
                stringResource(R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_select_capital_call_empty)
              // Activity types other than capital call and distribution fall back to the generic
              // error text.
              CapitalActivitySummary.ActivityType.Distribution ->
                stringResource(R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_select_distribution_empty)
              else -> stringResource(R.string.common_error_generic)
            },
          color = ConciergeColor.gray60,
          textAlign = TextAlign.Center,
          style = ConciergeTypography.caption,
        )
      }
    } else {
      // The column scrolls as a whole, so every row of both lists is composed at once rather than
      // lazily.
      Column(
        modifier =
          Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
      ) {
        // The "active" header and its rows come from pendingCapitalActivity and are skipped
        // entirely when that list is empty.
        if (state.pendingCapitalActivity.isNotEmpty()) {
          Text(
            text = stringResource(R.string.capital_call_status_active),
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp).padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = ConciergeTypography.caption,
          )
          // Rows match the selection by id, not by equality, so a selected summary with other
          // field values still checks the row with the same id; when nothing is selected, no row
          // is checked.
          state.pendingCapitalActivity.forEach { summary ->
            CapitalActivityRow(
              summary = summary,
              isSelected = state.selectedCapitalActivity?.id == summary.id,
              onCapitalActivitySelected = onCapitalActivitySelected,
            )
          }
        }
        // The divider separates the two sections and is drawn only when both are present.
        if (state.pendingCapitalActivity.isNotEmpty() && state.completedCapitalActivity.isNotEmpty()) {
          Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
          )
        }
        if (state.completedCapitalActivity.isNotEmpty()) {
          Text(
            text = stringResource(R.string.common_completed),
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp).padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = ConciergeTypography.caption,
          )
          // The same id rule applies here, so if one id occurs in both lists, both rows show the
          // check.
          state.completedCapitalActivity.forEach { summary ->
            CapitalActivityRow(
              summary = summary,
              isSelected = state.selectedCapitalActivity?.id == summary.id,
              onCapitalActivitySelected = onCapitalActivitySelected,
            )
          }
        }
      }
    }
  }

  /**
   * This is a composable extension because stringResource needs the composition's resources.
   */
  @Composable
  private fun CapitalActivitySummary.DistributionType.toStringRes(): String =
    when (this) {
      CapitalActivitySummary.DistributionType.Cash ->
        stringResource(R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_distribution_type_cash_title)
      CapitalActivitySummary.DistributionType.InKind ->
        stringResource(R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_distribution_type_in_kind_title)
      // Unknown maps to an empty string, which stays empty after uppercasing; the uppercasing uses
      // the first locale of the current locale list.
      CapitalActivitySummary.DistributionType.Unknown -> ""
    }.toUpperCase(LocaleList.current[0])
}
