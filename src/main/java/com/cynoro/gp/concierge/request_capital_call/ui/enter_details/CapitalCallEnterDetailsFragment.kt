/*
 * Shows a form for the capital call issue date, due date, purpose and login-details flag, and
 * sends each edit to the view model. The content lambda turns the view model's observables into
 * Compose state and passes plain values plus view-model callbacks to a private screen composable.
 * That composable keeps only UI state: whether a date picker is open and whether the login sheet
 * is shown. Both date fields share one date picker dialog; each button stores the date to
 * preselect, the lowest date allowed and the callback to run. onViewCreated picks the action bar
 * title from the view model's editing flag.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.cynoro.gp.concierge.request_capital_call.ui.enter_details

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.gp.concierge.common.ui.composable.call_to_action.CallToActionScreen
import com.cynoro.gp.concierge.request_capital_call.ui.R
import com.cynoro.gp.concierge.ui.component.button.DropdownButton
import com.cynoro.gp.concierge.ui.component.date_picker.ConciergeDatePickerDialog
import com.cynoro.gp.concierge.ui.component.text_field.MediumTextField
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.ui.util.LocalShortDateFormatter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate

@AndroidEntryPoint
internal class CapitalCallEnterDetailsFragment : Hilt_CapitalCallEnterDetailsFragment<CapitalCallEnterDetailsViewModel>() {

    /**
     * Obtained through viewModels(), so the instance is scoped to this fragment and kept across
     * configuration changes.
     */
    override val viewModel: CapitalCallEnterDetailsViewModel by viewModels()

    override val screenName: Screen = Screen.VcMobileCapitalCallRequestEnterDetails

    /**
     * Each subscribeAsState initial value is shown only until its observable first emits, so
     * before that the due date shows fourteen days after today and the purpose is blank.
     */
    override val content: @Composable () -> Unit = {
        val issueDate by viewModel.issueDate.subscribeAsState(LocalDate.now())
        val dueDate by viewModel.dueDate.subscribeAsState(LocalDate.now().plusWeeks(2))
        val loginRequired by viewModel.loginRequired.subscribeAsState(false)
        val purpose by viewModel.purpose.subscribeAsState("")
        val purposeHasError by viewModel.purposeHasError.subscribeAsState(false)
        CapitalCallEnterDetailsScreen(
            issueDate = issueDate,
            onIssueDateUpdated = viewModel::onIssueDateUpdated,
            dueDate = dueDate,
            onDueDateUpdated = viewModel::onDueDateUpdated,
            onNextButtonClick = viewModel::onNextButtonClicked,
            purpose = purpose,
            onPurposeUpdated = viewModel::onPurposeUpdated,
            purposeHasError = purposeHasError,
            loginRequired = loginRequired,
            onLoginRequiredUpdated = viewModel::onLoginRequiredUpdated,
        )
    }

    /**
     * Holds no form values of its own: every value arrives as a parameter and every edit leaves
     * through a callback, so the view model stays the single source of truth.
     */
    @Composable
    private fun CapitalCallEnterDetailsScreen(
        issueDate: LocalDate,
        onIssueDateUpdated: (LocalDate) -> Unit,
        dueDate: LocalDate,
        onDueDateUpdated: (LocalDate) -> Unit,
        onNextButtonClick: () -> Unit,
        purpose: String,
        onPurposeUpdated: (String) -> Unit,
        purposeHasError: Boolean,
        loginRequired: Boolean,
        onLoginRequiredUpdated: (Boolean) -> Unit,
    ) {
        // rememberUpdatedState makes the click lambdas below read the latest issue date when they
        // run, not the value captured when they were created.
        val selectedIssueDate by rememberUpdatedState(issueDate)
        val selectedDueDate by rememberUpdatedState(dueDate)
        // First is the date preselected in the picker, second is the minimum date; null means no
        // picker is shown.
        var showDatePicker: Pair<LocalDate, LocalDate>? by remember { mutableStateOf(null) }
        // Callback for whichever field opened the picker; it is set together with showDatePicker
        // and cleared with it on dismiss.
        var onDateSelected: ((LocalDate) -> Unit)? by remember { mutableStateOf(null) }
        // Scope and sheet state are handed to the login sheet so it can animate itself closed
        // before reporting dismissal.
        val scope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState()
        var showLogInBottomSheet by remember { mutableStateOf(false) }

        // The Next button only forwards the click; purposeHasError comes back from the view model,
        // so any check on the purpose happens there.
        CallToActionScreen(
            buttonText = stringResource(R.string.gp_concierge_capital_call_request_details_next_button_title),
            onButtonClick = onNextButtonClick,
        ) {
            // Detail Form Heading
            Text(
                text = stringResource(R.string.gp_concierge_capital_call_request_details_description),
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.tertiary)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp, bottom = 12.dp),
                style = ConciergeTypography.heading1,
            )
            // The issue date button below opens the picker on the current issue date with today as
            // the minimum date, so earlier days are passed to the picker as out of range.
            Spacer(modifier = Modifier.height(24.dp))
            // Issue Date
            DropdownButton(
                selectedValue = LocalShortDateFormatter.current.format(issueDate),
                onClick = {
                    showDatePicker = Pair(selectedIssueDate, LocalDate.now())
                    onDateSelected = {
                        onIssueDateUpdated(it)
                    }
                },
                modifier = Modifier.padding(horizontal = 16.dp),
                label = stringResource(R.string.gp_concierge_capital_call_request_details_issue_date),
            )
            // The due date picker uses the selected issue date as its minimum, so an issue date
            // ten days from today makes that day the earliest due date offered. An already chosen
            // due date is not changed here when the issue date moves later.
            Spacer(modifier = Modifier.height(24.dp))
            // Due Date
            DropdownButton(
                selectedValue = LocalShortDateFormatter.current.format(dueDate),
                onClick = {
                    showDatePicker = Pair(selectedDueDate, selectedIssueDate)
                    onDateSelected = {
                        onDueDateUpdated(it)
                    }
                },
                modifier = Modifier.padding(horizontal = 16.dp),
                label = stringResource(R.string.gp_concierge_capital_call_request_details_due_date),
            )
            // Purpose
            MediumTextField(
                inputText = purpose,
                onInputTextChanged = onPurposeUpdated,
                modifier = Modifier.padding(16.dp),
                label = stringResource(R.string.gp_concierge_capital_call_request_details_purpose),
                hasError = purposeHasError,
            )
            // Log In Details Required
            DropdownButton(
                selectedValue = if (loginRequired) {
                    // These two strings are also the option labels in the login sheet, so the
                    // button text matches the option last chosen.
                    stringResource(R.string.gp_concierge_capital_call_request_details_login_details_picker_required)
                } else {
                    stringResource(R.string.gp_concierge_capital_call_request_details_login_details_picker_not_required)
                },
                onClick = { showLogInBottomSheet = true },
                modifier = Modifier.padding(horizontal = 16.dp),
                label = stringResource(R.string.gp_concierge_capital_call_request_details_login_details),
            )
        }

        // The sheet stays in composition while this flag is true; onDismissRequest clears it both
        // for swipe or outside-tap dismissal and after an option is picked.
        if (showLogInBottomSheet) {
            LoginRequiredBottomSheet(
                sheetState = sheetState,
                onDismissRequest = { showLogInBottomSheet = false },
                onLoginRequiredUpdated = onLoginRequiredUpdated,
                scope = scope,
            )
        }
        // The dialog exists only while a date pair is set. Dismissing clears the pair and the
        // callback together, so a later selection cannot reach the field that opened the dialog
        // before.
        showDatePicker?.let { datePair ->
            ConciergeDatePickerDialog(
                onDismiss = {
                    showDatePicker = null
                    onDateSelected = null
                },
                onDateSelected = { date ->
                    onDateSelected?.invoke(date)
                },
                selectedDate = datePair.first,
                minimumDate = datePair.second,
            )
        }
    }

    /**
     * Preview with today's dates and no-op callbacks, wrapped in the app theme so colors and
     * typography resolve.
     */
    @Preview
    @Composable
    private fun CapitalCallEnterDetailsScreenPreview() {
        ConciergeMaterial3Theme {
            CapitalCallEnterDetailsScreen(
                issueDate = LocalDate.now(),
                onIssueDateUpdated = { },
                dueDate = LocalDate.now(),
                onDueDateUpdated = { },
                onNextButtonClick = { },
                purpose = "",
                onPurposeUpdated = { },
                purposeHasError = false,
                loginRequired = false,
                onLoginRequiredUpdated = { },
            )
        }
    }

    /**
     * Offers two options. Each click first reports its Boolean and then animates the sheet closed
     * on the given scope. Dismissal is reported from invokeOnCompletion, which runs after the hide
     * coroutine ends, whether it finished or was cancelled.
     */
    @Composable
    private fun LoginRequiredBottomSheet(
        sheetState: SheetState,
        onDismissRequest: () -> Unit,
        onLoginRequiredUpdated: (Boolean) -> Unit,
        scope: CoroutineScope,
    ) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            shape = RectangleShape,
            containerColor = MaterialTheme.colorScheme.onPrimary,
        ) {
            Text(
                text = stringResource(R.string.gp_concierge_capital_call_request_details_login_details_picker_required),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The choice is reported before hiding starts, so the view model gets it
                        // even if the hide animation is interrupted.
                        onLoginRequiredUpdated(true)
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            // Dismissal is reported only if the sheet really ended hidden; a
                            // cancelled hide that leaves it visible keeps showLogInBottomSheet
                            // true.
                            if (!sheetState.isVisible) onDismissRequest()
                        }
                    }
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                style = ConciergeTypography.body,
            )
            Text(
                text = stringResource(R.string.gp_concierge_capital_call_request_details_login_details_picker_not_required),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Same order as the option above, with false reported instead of true.
                        onLoginRequiredUpdated(false)
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            if (!sheetState.isVisible) onDismissRequest()
                        }
                    }
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                style = ConciergeTypography.body,
            )
        }
    }

    /**
     * Runs after the Compose content view exists, so the title is set once per view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update the actionbar title to reflect whether the details are being added or edited
        val titleResource = if (viewModel.isEditing) {
            R.string.gp_concierge_capital_call_request_details_edit_title
        } else {
            R.string.gp_concierge_capital_call_request_details_title
        }
        // getString uses the fragment's context. The as? cast and ?. calls leave the title as it
        // is when the host is not an AppCompatActivity or has no support action bar.
        val title = getString(titleResource)
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }
}
