/*
 * Builds the review screen as a call-to-action layout, taking its button label, click handler and
 * status from the view model. Inside it come the fee-period heading, then either the fee grid,
 * summary and breakdown or the offline review, then documents and the review-and-approve section.
 * Every child that receives showInfoBottomSheet opens the same single info bottom sheet, which is
 * driven by three remembered states for visibility, title and body. While the details are null,
 * nothing is rendered, not even the button.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.common.ui.composable.call_to_action.CallToActionScreen
import com.cynoro.gp.concierge.common.ui.composable.info_bottom_sheet.InfoBottomSheet
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

class SubmitCallToAction(
  val managementFeesDetails: ManagementFeesDetails?,
  val fragment: ReviewManagementFeesFragment,
  val currentFeePeriodData: ManagementFeesDetails.FeePeriodData?
) {
  @Composable
  operator fun invoke() {
    managementFeesDetails?.let { managementFeesDetails ->
      val selectedAction =
        fragment.viewModel.selectedAction.subscribeAsState(initial = null)

      // The button reads Continue only when a transfer experience other than NoTransfer is set and
      // the selected action is not RequestChanges. For example, a transfer with ApproveFees
      // chosen, or with nothing chosen yet (subscribeAsState starts at null), shows Continue.
      // Choosing RequestChanges, or having NoTransfer, shows Submit.
      val shouldContinueTransfer =
        managementFeesDetails.transferExperience !=
          ManagementFeesDetails.TransferExperience.NoTransfer &&
          selectedAction.value?.value != ReviewManagementFeesViewModel.ReviewManagementFeesAction.RequestChanges

      CallToActionScreen(
        buttonText = if (shouldContinueTransfer) {
          stringResource(id = R.string.common_continue)
        } else {
          stringResource(id = R.string.common_submit)
        },
        onButtonClick = fragment.viewModel::onSubmitClicked,
        buttonStatus = fragment.viewModel.submitStatus
      ) {
        // Visibility, title and body are remembered so they survive recomposition, and all three
        // are written together by showInfoBottomSheet.
        val (showInfoBottomSheetState, changeShowInfoBottomSheet) =
          remember { mutableStateOf(false) }

        val (sheetTitle, changeSheetTitle) =
          remember { mutableStateOf("") }

        val (sheetBody, changeSheetBody) =
          remember { mutableStateOf("") }

        Text(
          text = stringResource(
            R.string.gp_concierge_management_fees_review_management_fees_name_x,
            managementFeesDetails.feePeriodName
          ),
          modifier =
            Modifier.padding(
              top = 16.dp,
              start = 16.dp,
              end = 16.dp,
              bottom = 24.dp
            ),
          style = ConciergeTypography.heading3
        )

        // Using remember keeps one lambda instance across recompositions, so the grid, breakdown
        // and approve section all share the same callback.
        val showInfoBottomSheet = remember {
          { title: String, description: String ->
            changeSheetTitle(title)

            changeSheetBody(description)

            changeShowInfoBottomSheet(true)
          }
        }

        // The grid, summary and breakdown all need non-null period data; without it, only the
        // offline review shows the details.
        if (currentFeePeriodData != null) {
          with(fragment) {
            ManagementFeesGrid(
              modifier =
                Modifier
                  .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
              details = managementFeesDetails,
              currentFeePeriodData = currentFeePeriodData,
              showInfoBottomSheet = showInfoBottomSheet
            )

            FeeSummary(
              modifier =
                Modifier
                  .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
              details = managementFeesDetails,
              currentFeePeriodData = currentFeePeriodData
            )

            FeeBreakdown(
              modifier =
                Modifier
                  .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
              details = managementFeesDetails,
              currentFeePeriodData = currentFeePeriodData,
              showInfoBottomSheet = showInfoBottomSheet
            )
          }
        } else {
          fragment.OfflineReview(
            modifier =
              Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            details = managementFeesDetails
          )
        }

        with(fragment) {
          Documents(
            modifier =
              Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            details = managementFeesDetails
          )
        }

        with(fragment) {
          ReviewAndApprove(
            modifier =
              Modifier.padding(
                top = 8.dp
              ),
            details = managementFeesDetails,
            showInfoBottomSheet = showInfoBottomSheet
          )
        }

        // Dismissing only hides the sheet. The title and body keep their last values until the
        // next showInfoBottomSheet call overwrites them.
        if (showInfoBottomSheetState) {
          InfoBottomSheet(
            titleText = sheetTitle,
            bodyText = sheetBody,
            onDismissRequest = {
              changeShowInfoBottomSheet(false)
            }
          )
        }
      }
    }
  }
}
