/*
 * Shows a capital call's details in Compose and collects the reviewer's approve-or-request-change
 * decision, with nearly all state and actions held by ReviewCapitalCallViewModel. Details and
 * due-date loading status come from Rx streams turned into Compose state, and the screen is built
 * only once details exist. The cards send user actions back to the view model: edit due date, view
 * breakdown, pick a radio option, type a note and submit. The view model asks for a date picker
 * through its showDatePicker stream, which is bound after the view is created; the chosen date
 * goes back through onDueDateUpdated.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.core.common.transient_message.string_mapper.TypedTransientMessageStringMapper
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.disposedBy
import com.cynoro.core.ui.text.CurrencyAmountFormatter
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivityDetails
import com.cynoro.gp.concierge.common.ui.composable.call_to_action.CallToActionScreen
import com.cynoro.gp.concierge.common.ui.composable.info_bottom_sheet.InfoBottomSheet
import com.cynoro.gp.concierge.ui.component.card.ConciergeCard
import com.cynoro.gp.concierge.ui.component.document.ConciergeDocument
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import com.cynoro.gp.concierge.ui.component.radio.KeyRadioButtonItemView
import com.cynoro.gp.concierge.ui.component.radio.RadioButtonGroup
import com.cynoro.gp.concierge.ui.component.text_field.MediumTextField
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.ui.util.LocalShortDateFormatter
import com.cynoro.gp.concierge.workflow.model.action.ReviewCapitalCallActionName
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward

/**
 * Screen for reviewing capital call details and approving for release
 */
@AndroidEntryPoint
class ReviewCapitalCallFragment :
    Hilt_ReviewCapitalCallFragment<ReviewCapitalCallViewModel>() {
    /**
     * One formatter instance is shared by every currency row in AmountsAndBucketsCard.
     */
    private val currencyFormatter: CurrencyAmountFormatter = SimpleCurrencyAmountFormatter(minDigits = 0)
    override val viewModel: ReviewCapitalCallViewModel by viewModels()

    override val screenName: Screen = Screen.VcMobileCapitalCallApproval

    /**
     * Builds on the base mapper, adding one string resource for each of four view-model message
     * classes, so those errors and the due-date success message appear as readable transient
     * messages.
     */
    override val transientMessageStringMapper: TypedTransientMessageStringMapper = super.transientMessageStringMapper
        .map(ReviewCapitalCallViewModel.ReviewCapitalCallActionNotSelected::class) {
            TrackableMessage(R.string.gp_concierge_capital_call_approvals_submit_or_review_not_selected_error)
        }
        .map(ReviewCapitalCallViewModel.RequestChangesNotesNotFound::class) { TrackableMessage(R.string.gp_concierge_capital_call_approvals_empty_notes_error) }
        .map(ReviewCapitalCallViewModel.DueDateModifyError::class) { TrackableMessage(R.string.gp_concierge_capital_call_approvals_due_date_update_error) }
        .map(ReviewCapitalCallViewModel.DueDateModifySuccess::class) { TrackableMessage(R.string.gp_concierge_capital_call_approvals_due_date_update_success) }

    /**
     * The initial values give the first composition something to read: an empty Optional means
     * nothing is drawn until details arrive, and Ready keeps the loading dialog hidden until the
     * status stream says otherwise.
     */
    override val content: @Composable () -> Unit = {
        val capitalCallDetails by viewModel.capitalCallDetails.subscribeAsState(initial = Optional(null))
        val updateDueDateLoadingStatus by viewModel.updateDueDateLoadingStatus.subscribeAsState(initial = LoadingStatus.Ready)

        val capital = capitalCallDetails.value

        if (capital != null) {
            // The due-date status is passed down only so the screen can show its blocking progress
            // dialog.
            ReviewCapitalCallScreen(
                details = capital,
                status = updateDueDateLoadingStatus,
            )
        }
    }

    /**
     * Shows the call's totals and the post-call percentage, and links to a breakdown when rows
     * exist; info icons open the shared bottom sheet through showInfoBottomSheet.
     */
    @Composable
    private fun AmountsAndBucketsCard(
        details: CapitalActivityDetails,
        showInfoBottomSheet: (String, String) -> Unit,
    ) {
        ConciergeCard(
            cardTitle = stringResource(id = R.string.gp_concierge_capital_call_approvals_amounts_and_buckets_title),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        ) {
            // The label is read once because it is used both as the row key and as the bottom
            // sheet title.
            val totalDueToFundKey =
                stringResource(R.string.gp_concierge_capital_call_approvals_total_due_to_fund_key)
            val totalDueToFundInfo =
                stringResource(R.string.gp_concierge_capital_call_approvals_total_due_to_fund_description)

            KeyValueItemView(
                key = totalDueToFundKey,
                values = listOf(
                    currencyFormatter.format(details.totalDueToFund),
                ),
                onInfoClick = {
                    showInfoBottomSheet.invoke(
                        totalDueToFundKey,
                        totalDueToFundInfo,
                    )
                },
                showInfoIcon = true,
            )

            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_capital_call_approvals_total_post_call_dollar_key),
                values = listOf(
                    currencyFormatter.format(details.totalPostCallAmount),
                ),
            )

            // The stored amount is a fraction, so it is scaled to a percentage and then rounded
            // for display: 0.12345 becomes 12.34500, which HALF_UP rounds to 12.35.
            val totalPostCallPercent = details.totalPostCallPercent.amount
                .multiply(BigDecimal(100))
            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_capital_call_approvals_total_post_call_percent_key),
                values = listOf(
                    stringResource(
                        id = R.string.common_percent_x,
                        // Round to two decimal places
                        totalPostCallPercent.setScale(2, RoundingMode.HALF_UP),
                    ),
                ),
            )

            // The breakdown row is left out when there are no rows. Because clip comes before
            // clickable, the ripple stays inside the circle, and the padding after clickable
            // counts as part of the touch area.
            if (details.rows.isNotEmpty()) {
                KeyValueItemView(
                    key = stringResource(R.string.gp_concierge_capital_call_request_summary_breakdown_key),
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    valueContent = {
                        Text(
                            text = stringResource(id = R.string.common_view),
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable { viewModel.onViewBreakdownClicked() }
                                .padding(4.dp),
                            color = ConciergeColor.blue60,
                            textAlign = TextAlign.End,
                            style = ConciergeTypography.caption,
                        )
                    },
                )
            }
        }
    }

    @Composable
    private fun BasicInformationCard(details: CapitalActivityDetails) {
        ConciergeCard(
            cardTitle = stringResource(id = R.string.gp_concierge_capital_call_approvals_basic_information_key),
            modifier = Modifier.padding(16.dp),
        ) {
            // Copying the value into a local lets the null check smart-cast it before formatting.
            val dateOfNotice = details.dateOfNotice
            if (dateOfNotice != null) {
                KeyValueItemView(
                    key = stringResource(R.string.gp_concierge_capital_call_approvals_notice_date_key),
                    values = listOf(LocalShortDateFormatter.current.format(dateOfNotice)),
                )
            }

            // The flag is nullable, so comparing with true makes both null and false show "not
            // required".
            val isLoginRequired = details.logInRequired
            val requiredValue =
                if (isLoginRequired == true) {
                    stringResource(R.string.gp_concierge_capital_call_request_details_login_details_picker_required)
                } else {
                    stringResource(R.string.gp_concierge_capital_call_request_details_login_details_picker_not_required)
                }

            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_capital_call_request_details_login_details),
                values = listOf(requiredValue),
            )
        }
    }

    @Composable
    private fun EventDetailsCard(details: CapitalActivityDetails) {
        // The header's Edit action only tells the view model. The picker itself opens later, when
        // the view model emits on showDatePicker.
        ConciergeCard(
            cardTitle = stringResource(R.string.gp_concierge_capital_call_approvals_event_details_title),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            cardActionName = stringResource(R.string.common_edit),
            cardActionCallback = { viewModel.onDueDateEditClicked() },
        ) {
            // When the call has no due date, this value is null and is passed as is in the values
            // list.
            val dueDateStringValue = details.dueDate
                ?.let { LocalShortDateFormatter.current.format(it) }

            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_capital_call_request_summary_due_date_key),
                values = listOf(dueDateStringValue),
            )
        }
    }

    @Composable
    private fun NotificationToInvestorsCard(details: CapitalActivityDetails) {
        ConciergeCard(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 16.dp),
            cardTitle = stringResource(R.string.gp_concierge_capital_call_approvals_notification_to_investors_title),
            contentPadding = PaddingValues(0.dp),
        ) {
            val dateOfNoticeFormatted = details.dateOfNotice
                ?.let { LocalShortDateFormatter.current.format(it) }

            // The subtitle is the notice date, or nothing if that date is missing. Tapping the
            // document opens pdfPreviewUrl through openCapitalCallNotice.
            ConciergeDocument(
                title = stringResource(
                    R.string.gp_concierge_capital_call_approvals_capital_call_notice,
                ),
                subTitle = dateOfNoticeFormatted,
                documentFileType = DocumentFileType.PDF,
                onDocumentClicked = { openCapitalCallNotice(details.pdfPreviewUrl) },
            )
        }
    }

    @Composable
    private fun ReviewAndApproveCard(showInfoBottomSheet: (String, String) -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.common_review_and_approve),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                    bottom = 8.dp,
                ),
                style = ConciergeTypography.heading3,
                color = MaterialTheme.colorScheme.onSurface,
            )

            // The selection lives in the view model's flowable. A click only reports the action,
            // and the radio items redraw when the flowable emits the new key.
            RadioButtonGroup(
                selectedKeyFlowable = viewModel.selectedReviewCapitalCallAction,
            ) { selected ->
                val approveForReleaseKey =
                    stringResource(R.string.gp_concierge_capital_call_approvals_approve_for_release_title)
                val approveForReleaseInfo =
                    stringResource(R.string.gp_concierge_capital_call_approvals_approve_for_release_description)

                KeyRadioButtonItemView(
                    selected = selected == ReviewCapitalCallActionName.Approve,
                    onClick = { viewModel.onReviewCapitalCallActionClicked(ReviewCapitalCallActionName.Approve) },
                    name = approveForReleaseKey,
                    showInfoIcon = true,
                    onInfoClick = {
                        showInfoBottomSheet.invoke(
                            approveForReleaseKey,
                            approveForReleaseInfo,
                        )
                    },
                )

                Divider(modifier = Modifier.padding(horizontal = 16.dp))

                val requestChangeKey =
                    stringResource(id = R.string.common_request_change)
                val requestChangeInfo =
                    stringResource(R.string.gp_concierge_capital_call_approvals_request_change_description)

                // The trailing content receives isSelected, so the notes field can be edited only
                // while Request change is chosen. The note text itself is kept by the view model.
                KeyRadioButtonItemView(
                    selected = selected == ReviewCapitalCallActionName.RequestChange,
                    onClick = { viewModel.onReviewCapitalCallActionClicked(ReviewCapitalCallActionName.RequestChange) },
                    name = requestChangeKey,
                    showInfoIcon = true,
                    onInfoClick = {
                        showInfoBottomSheet.invoke(
                            requestChangeKey,
                            requestChangeInfo,
                        )
                    },
                ) { isSelected ->
                    MediumTextField(
                        inputText = viewModel.requestChangeNoteText,
                        onInputTextChanged = { viewModel.onRequestChangeNoteValueUpdated(it) },
                        modifier = Modifier.padding(horizontal = 16.dp),
                        label = stringResource(id = R.string.gp_concierge_management_fees_review_enter_notes),
                        enabled = isSelected,
                    )
                }
            }
        }
    }

    @Composable
    private fun ReviewCapitalCallScreen(
        details: CapitalActivityDetails,
        status: LoadingStatus,
    ) {
        // All info icons share one bottom sheet. The remembered title and body are set before the
        // visibility flag, so the sheet opens with the tapped item's text.
        var showBottomSheet by remember { mutableStateOf(false) }
        var infoTitle by remember { mutableStateOf("") }
        var infoBody by remember { mutableStateOf("") }

        val showInfoBottomSheet: (String, String) -> Unit = { title, body ->
            infoTitle = title
            infoBody = body
            showBottomSheet = true
        }

        // The submit button's state comes from the view model's submitStatus, and the button sends
        // the decision through onSubmitClicked.
        CallToActionScreen(
            buttonText = stringResource(id = R.string.common_submit),
            onButtonClick = { viewModel.onSubmitClicked() },
            buttonStatus = viewModel.submitStatus,
            screenContent = {
                BasicInformationCard(details = details)
                EventDetailsCard(details = details)
                AmountsAndBucketsCard(details = details, showInfoBottomSheet = showInfoBottomSheet)
                NotificationToInvestorsCard(details = details)
                ReviewAndApproveCard(showInfoBottomSheet = showInfoBottomSheet)
            },
        )

        if (showBottomSheet) {
            InfoBottomSheet(
                titleText = infoTitle,
                bodyText = infoBody,
                onDismissRequest = { showBottomSheet = false },
            )
        }

        // Blocking dialog while the due date update is in progress
        if (status == LoadingStatus.Loading) {
            // An empty dismiss handler means neither back nor an outside tap closes the dialog. It
            // goes away only when the status leaves Loading.
            Dialog(onDismissRequest = {}) {
                CircularProgressIndicator()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The picker stream is bound here, not in content, so the subscription is made once per
        // view and attached to viewDisposable.
        bindDatePicker()
    }

    private fun bindDatePicker() {
        // Emissions are moved to the main thread because showing the picker dialog fragment must
        // happen there.
        viewModel
            .showDatePicker
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { dueDate -> showDatePicker(dueDate) }
            .disposedBy(viewDisposable)
    }

    /**
     * First tries a view intent typed as a PDF. If no activity can handle it, it retries with the
     * bare URL so a browser can open it. If neither resolves, the tap does nothing.
     */
    fun openCapitalCallNotice(url: String) {
        var intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(url), "application/pdf")
        }
        // Prompt if they have a PDF opener program installed
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            requireActivity().startActivity(intent)
        }
        // Fallback to finding browser if necessary
        else {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * The lower bound is today's epoch day times MILLIS_IN_DAY, which is UTC midnight; epoch day
     * 20000, for example, gives 1,728,000,000,000 ms. Earlier days are disabled, but the current
     * due date can still be preselected.
     */
    private fun showDatePicker(dueDate: Optional<LocalDate?>) {
        // Only dates from today onwards can be picked
        val constraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.from(LocalDate.now().toEpochDay() * MILLIS_IN_DAY))
            .build()

        // The current due date is converted to UTC midnight in milliseconds to match the picker's
        // selection values. With no due date the selection is null, and the picker opens with no
        // day chosen.
        val datePicker = MaterialDatePicker
            .Builder
            .datePicker()
            .setSelection(
                dueDate.value
                    ?.atStartOfDay(ZoneOffset.UTC)
                    ?.toInstant()
                    ?.toEpochMilli(),
            )
            .setCalendarConstraints(constraints)
            .build()

        datePicker.addOnPositiveButtonClickListener {
            // The selection is turned back into a date in UTC, not the device zone, so the picked
            // day is not moved by the local offset: 1,728,000,000,000 ms maps back to epoch day
            // 20000.
            val selectionInstant = Instant.ofEpochMilli(it)
            val newDueDate = LocalDateTime
                .ofInstant(selectionInstant, ZoneOffset.UTC)
                .toLocalDate()

            // The view model is called only when a due date existed and the new one differs.
            // Choosing the same day, or confirming when there was no date before, does nothing.
            if (dueDate.value != null && (dueDate.value != newDueDate)) {
                viewModel.onDueDateUpdated(newDueDate)
            }
        }

        // The tag names the picker inside the parent fragment manager.
        datePicker.show(parentFragmentManager, DATE_PICKER_TAG)
    }

    companion object {
        /**
         * This is 24 × 60 × 60 × 1000. Although it is an Int, it is multiplied by a Long epoch
         * day, so the product is a Long and does not overflow.
         */
        private const val MILLIS_IN_DAY = 86400000
        private const val DATE_PICKER_TAG = "date_picker"
    }
}
