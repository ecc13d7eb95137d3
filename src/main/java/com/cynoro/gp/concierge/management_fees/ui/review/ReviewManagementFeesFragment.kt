/*
 * Renders a Compose review screen for management fees that waits for two view-model streams, the
 * fee details and the current fee period data, and draws nothing inside its Surface until both
 * have emitted non-null values. The root content holds the info bottom-sheet state and passes a
 * showInfoBottomSheet callback down, so each card can open one shared sheet with its own title and
 * text. The card composables take the details and period data as parameters and read no streams of
 * their own, except the review section, which subscribes to the selected action and the
 * request-change notes. User choices go back to the view model through onActionSelected,
 * onRequestChangeNoteValueUpdated and onFeeBreakdownSeeMoreClicked. Two view-model message types
 * are mapped to error strings for transient messages.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.transient_message.string_mapper.TypedTransientMessageStringMapper
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.core.rx.Optional
import com.cynoro.core.ui.text.GpCurrencyAmountFormatter
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.management_fees.ui.review.ReviewManagementFeesViewModel.ReviewManagementFeesAction
import com.cynoro.gp.concierge.ui.component.card.ConciergeCard
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueGridView
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueVerticalItemDefaults
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueVerticalItemView
import com.cynoro.gp.concierge.ui.component.radio.KeyRadioButtonItemView
import com.cynoro.gp.concierge.ui.component.radio.RadioButtonGroup
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat

/**
 * Shows the management fee details for review. The user may review the details and then
 * choose to either approve the fees or request a change.
 */
@AndroidEntryPoint
class ReviewManagementFeesFragment :
  Hilt_ReviewManagementFeesFragment<ReviewManagementFeesViewModel>() {

  /**
   * One formatter instance serves the net-fee amounts of both the current period and the previous
   * period in the grid.
   */
  val currencyFormatter = GpCurrencyAmountFormatter()

  /**
   * A percent instance multiplies by 100 and uses the default locale, and the fraction digits are
   * fixed at exactly two. For example, a feePercentage of 0.0125 formats as 1.25% in an English
   * locale, and 0.1 formats as 10.00%.
   */
  val percentageFormatter: NumberFormat = NumberFormat.getPercentInstance().apply {
    minimumFractionDigits = 2
    maximumFractionDigits = 2
  }

  /**
   * viewModels() scopes the view model to this fragment, so it survives configuration changes but
   * not removal of the fragment.
   */
  override val viewModel: ReviewManagementFeesViewModel by viewModels()

  override val screenName = Screen.VcMobileManagementFeesReview

  /**
   * Builds on the parent mapper instead of replacing it, adding one message for each view-model
   * validation type. The action-not-selected type maps to its error string, and the blank-notes
   * type maps to its own.
   */
  override val transientMessageStringMapper: TypedTransientMessageStringMapper =
    super.transientMessageStringMapper
      .map(ReviewManagementFeesViewModel.ReviewManagementFeesActionNotSelected::class) {
        TrackableMessage(R.string.gp_concierge_management_fees_review_action_not_selected_error)
      }
      .map(ReviewManagementFeesViewModel.RequestChangeNotesBlank::class) {
        TrackableMessage(R.string.gp_concierge_management_fees_review_request_change_notes_blank_error)
      }

  /**
   * Both streams start from Optional(null), so the first composition has no data and shows an
   * empty surface until each stream emits.
   */
  @OptIn(ExperimentalMaterial3Api::class)
  @Suppress("LongMethod", "CyclomaticComplexMethod")
  override val content: @Composable () -> Unit = {
    val managementFeesDetails by viewModel.managementFeesDetails.subscribeAsState(Optional(null))
    val currentFeePeriodData by viewModel.currentFeePeriodData.subscribeAsState(Optional(null))
    val details = managementFeesDetails.value
    val feePeriodData = currentFeePeriodData.value

    Surface(modifier = Modifier.fillMaxSize()) {
      // If either value is null, nothing is drawn. This also drops the remembered bottom-sheet
      // state below, so the sheet closes when data disappears.
      if (details != null && feePeriodData != null) {
        // A null value means the sheet is hidden. A pair holds the title and body of the sheet to
        // show.
        var infoBottomSheet by remember { mutableStateOf<Pair<String, String>?>(null) }
        val showInfoBottomSheet: (String, String) -> Unit = { title, text ->
          infoBottomSheet = title to text
        }
        // The trailing () invokes whatever SubmitCallToAction returns, passing the loaded details,
        // this fragment and the period data.
        SubmitCallToAction(details, this@ReviewManagementFeesFragment, feePeriodData)()
        // The pair is destructured into a title and a body. Dismissing the sheet resets the state
        // to null, which removes the sheet on the next recomposition.
        infoBottomSheet?.let { (title, text) ->
          ModalBottomSheet(onDismissRequest = { infoBottomSheet = null }) {
            Text(
              text = title,
              style = ConciergeTypography.heading3,
              modifier = Modifier.padding(horizontal = 16.dp)
            )
            Text(
              text = text,
              style = ConciergeTypography.body,
              modifier = Modifier.padding(16.dp)
            )
          }
        }
      }
    }
  }

  /**
   * Displays documents section on review screen
   *
   * @param modifier Modifier
   * @param details [ManagementFeesDetails]
   */
  @Composable
  fun Documents(modifier: Modifier = Modifier, details: ManagementFeesDetails) {
    // When the details have no documents, the whole card is skipped and the composable emits
    // nothing.
    if (details.documents.isNotEmpty()) {
      ConciergeCard(
        cardTitle = stringResource(R.string.common_documents),
        modifier = modifier,
        contentVerticalArrangement = Arrangement.spacedBy(0.dp),
        contentPadding = PaddingValues(all = 0.dp)
      ) {
        // with() makes the DocumentsContent instance the receiver, so Content() is resolved
        // against it inside the card.
        with(DocumentsContent(details, this@ReviewManagementFeesFragment)) { Content() }
      }
    }
  }

  /**
   * Displays the Fee Breakdown card with a "see more" action
   *
   * @param modifier Modifier
   * @param details [ManagementFeesDetails]
   * @param currentFeePeriodData [ManagementFeesDetails.FeePeriodData]
   * @param showInfoBottomSheet shows an info bottom sheet with a title and a text
   */
  @Composable
  fun FeeBreakdown(
    modifier: Modifier = Modifier,
    details: ManagementFeesDetails,
    currentFeePeriodData: ManagementFeesDetails.FeePeriodData,
    showInfoBottomSheet: (String, String) -> Unit
  ) {
    // The see-more action only notifies the view model. The card body is the fee grid, which
    // receives the same bottom-sheet callback.
    ConciergeCard(
      cardTitle = stringResource(R.string.gp_concierge_management_fees_review_fee_breakdown),
      modifier = modifier,
      cardActionName = stringResource(R.string.common_see_more),
      cardActionCallback = { viewModel.onFeeBreakdownSeeMoreClicked() }
    ) {
      ManagementFeesGrid(
        details = details,
        currentFeePeriodData = currentFeePeriodData,
        showInfoBottomSheet = showInfoBottomSheet
      )
    }
  }

  /**
   * Displays the Fee Summary card of the current fee period
   *
   * @param modifier Modifier
   * @param details [ManagementFeesDetails]
   * @param currentFeePeriodData [ManagementFeesDetails.FeePeriodData]
   */
  @Composable
  fun FeeSummary(
    modifier: Modifier = Modifier,
    details: ManagementFeesDetails,
    currentFeePeriodData: ManagementFeesDetails.FeePeriodData
  ) {
    // Only the period name is shown here.
    ConciergeCard(cardTitle = null, modifier = modifier) {
      Text(text = currentFeePeriodData.name, style = ConciergeTypography.heading3)
    }
  }

  /**
   * Displays a grid with the fees and fee percentage of the current period and,
   * if there is one, the fees and fee percentage of the previous period
   *
   * @param modifier Modifier
   * @param details [ManagementFeesDetails]
   * @param currentFeePeriodData [ManagementFeesDetails.FeePeriodData]
   * @param showInfoBottomSheet shows an info bottom sheet with a title and a text
   */
  @Composable
  fun ManagementFeesGrid(
    modifier: Modifier = Modifier,
    details: ManagementFeesDetails,
    currentFeePeriodData: ManagementFeesDetails.FeePeriodData,
    showInfoBottomSheet: (String, String) -> Unit
  ) {
    // previous is null when there is no container or the container has no previous period. This
    // decides whether the grid gets any extra rows.
    val previous = details.feePeriodDataContainer?.previous
    // The first list holds the two headline cells, net fees and fee percentage, and each cell
    // takes the modifier and alignment that the grid supplies. The second list holds plain rows.
    KeyValueGridView(
      modifier,
      listOf<@Composable (Modifier, Alignment.Horizontal) -> Unit>(
        { modifier, horizontalAlignment ->
          KeyValueVerticalItemView(
            key = stringResource(R.string.gp_concierge_management_fees_review_net_fees),
            value = currencyFormatter.format(currentFeePeriodData.totalNetFees),
            textStyles = KeyValueVerticalItemDefaults.textStyles(
              ConciergeTypography.body,
              ConciergeTypography.headline
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = modifier,
            horizontalAlignment = horizontalAlignment
          )
        },
        { modifier, horizontalAlignment ->
          val title = getString(R.string.gp_concierge_management_fees_review_fees_percent)
          // The title and description are also used as remember keys, so the info click lambda is
          // rebuilt only when one of them or the callback changes.
          val description =
            getString(R.string.gp_concierge_management_fees_review_previous_fee_percent_key_description)
          KeyValueVerticalItemView(
            key = stringResource(R.string.gp_concierge_management_fees_review_fees_percent),
            value = percentageFormatter.format(currentFeePeriodData.feePercentage),
            textStyles = KeyValueVerticalItemDefaults.textStyles(
              ConciergeTypography.body,
              ConciergeTypography.headline
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            onInfoClick = remember(showInfoBottomSheet, title, description) {
              { showInfoBottomSheet(title, description) }
            },
            showInfoIcon = true,
            modifier = modifier,
            horizontalAlignment = horizontalAlignment
          )
        }
      ),
      if (previous != null) {
        // Each previous-period label formats previous.name into its string. The net-fee row uses
        // the currency formatter, and the percentage row uses the two-digit percent formatter.
        listOf<@Composable () -> Unit>(
          {
            val key = getString(
              R.string.gp_concierge_management_fees_review_previous_fees_key_x,
              previous.name
            )
            KeyValueItemView(key, currencyFormatter.format(previous.totalNetFees))
          },
          {
            val key = getString(
              R.string.gp_concierge_management_fees_review_previous_fee_percent_key_x,
              previous.name
            )
            KeyValueItemView(key, percentageFormatter.format(previous.feePercentage))
          }
        )
      } else {
        // With no previous period, the grid shows only the two headline cells.
        emptyList()
      }
    )
  }

  /**
   * Displays the offline review card
   *
   * @param modifier Modifier
   * @param details [ManagementFeesDetails]
   */
  @Composable
  fun OfflineReview(modifier: Modifier = Modifier, details: ManagementFeesDetails) {
    // The banner text is fixed and does not depend on details.
    ConciergeCard(cardTitle = null, modifier = modifier) {
      Text(
        text = getString(R.string.gp_concierge_management_fees_offline_review_banner_message),
        style = ConciergeTypography.body
      )
    }
  }

  /**
   * Displays Review and Approve section on review screen with the actions to select
   *
   * @param modifier Modifier
   * @param details [ManagementFeesDetails]
   * @param showInfoBottomSheet shows an info bottom sheet with a title and a text
   */
  @Composable
  fun ReviewAndApprove(
    modifier: Modifier = Modifier,
    details: ManagementFeesDetails,
    showInfoBottomSheet: (String, String) -> Unit
  ) {
    Column(modifier = modifier) {
      Text(
        text = stringResource(R.string.common_review_and_approve),
        style = ConciergeTypography.heading3,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
      )
      // The selected action is converted to a Flowable with the LATEST strategy, so only the
      // newest selection is kept if the consumer falls behind. Inside the group, it is the
      // currently emitted key.
      RadioButtonGroup(selectedKeyFlowable = viewModel.selectedAction.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST)) {
        val title = getString(R.string.gp_concierge_management_fees_review_approve_fees)
        val description = getString(
          if (details.transferExperience == ManagementFeesDetails.TransferExperience.NoTransfer) {
            R.string.gp_concierge_management_fees_review_approve_fees_no_transfer_description
          } else {
            R.string.gp_concierge_management_fees_review_approve_fees_description
          }
        )
        // The item is checked only while the emitted key equals ApproveFees. Clicking it reports
        // the selection to the view model rather than changing local state.
        KeyRadioButtonItemView(
          selected = it == ReviewManagementFeesAction.ApproveFees,
          onClick = { viewModel.onActionSelected(ReviewManagementFeesAction.ApproveFees) },
          name = stringResource(R.string.gp_concierge_management_fees_review_approve_fees),
          showInfoIcon = true,
          onInfoClick = remember(showInfoBottomSheet, title, description) {
            { showInfoBottomSheet(title, description) }
          }
        )

        // The divider separates the two choices, approve and request change.
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

        val requestChangeTitle = getString(R.string.common_request_change)
        val requestChangeDescription =
          getString(R.string.gp_concierge_management_fees_review_request_change_description)
        // This item works like the approve item, but with its own info text and keys. Its trailing
        // block supplies the notes field.
        KeyRadioButtonItemView(
          selected = it == ReviewManagementFeesAction.RequestChanges,
          onClick = { viewModel.onActionSelected(ReviewManagementFeesAction.RequestChanges) },
          name = stringResource(R.string.common_request_change),
          showInfoIcon = true,
          onInfoClick = remember(showInfoBottomSheet, requestChangeTitle, requestChangeDescription) {
            { showInfoBottomSheet(requestChangeTitle, requestChangeDescription) }
          }
        ) {
          // The field starts empty until the notes stream emits. Each edit goes to the view model,
          // and the displayed value is whatever the stream returns, so the view model owns the
          // text.
          val notes by viewModel.requestChangeNoteText.subscribeAsState("")
          OutlinedTextField(
            value = notes,
            onValueChange = viewModel::onRequestChangeNoteValueUpdated,
            modifier = Modifier.fillMaxWidth()
          )
        }
      }
    }
  }
}
