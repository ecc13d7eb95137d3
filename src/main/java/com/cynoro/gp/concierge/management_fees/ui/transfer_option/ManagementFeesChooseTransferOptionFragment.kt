/*
 * Hosts a Compose screen where the user picks how management fees are transferred and then submits
 * that choice. The fragment turns the view model's RxJava streams into Compose state, each with a
 * starting value, and passes them down to a stateless screen composable. It also passes view-model
 * method references as callbacks. User input goes back to the view model through those callbacks,
 * and the view model's new emissions redraw the screen. Submission errors come as one stream of
 * collections, and each inline error flag checks whether that collection contains a given error.
 * Four error classes are also turned into transient messages through the string mapper.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.core.common.transient_message.string_mapper.TypedTransientMessageStringMapper
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.management_fees.ui.R
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.common.ui.composable.call_to_action.CallToActionScreen
import com.cynoro.gp.concierge.common.ui.composable.info_bottom_sheet.InfoBottomSheet
import com.cynoro.gp.concierge.management_fees.ui.transfer_option.ManagementFeesChooseTransferOptionViewModel.TransferOption
import com.cynoro.gp.concierge.management_fees.ui.transfer_option.composable.BankAccountContentCard
import com.cynoro.gp.concierge.ui.component.button.DropdownButton
import com.cynoro.gp.concierge.ui.component.card.ConciergeCard
import com.cynoro.gp.concierge.ui.component.date_picker.ConciergeDatePickerDialog
import com.cynoro.gp.concierge.ui.component.radio.RadioButtonGroup
import java.math.BigDecimal
import com.cynoro.gp.concierge.ui.component.toggle.ConciergeToggle
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.ui.util.LocalShortDateFormatter
import com.cynoro.gp.concierge.ui.util.LocalSimpleCurrencyAmountFormatter

/**
 * Review transfer options for management fee transfer.
 */
@AndroidEntryPoint
internal class ManagementFeesChooseTransferOptionFragment :
    Hilt_ManagementFeesChooseTransferOptionFragment<ManagementFeesChooseTransferOptionViewModel>() {
    /**
     * The view model is created by the viewModels() delegate, so it is scoped to this fragment and
     * survives configuration changes with it.
     */
    override val viewModel: ManagementFeesChooseTransferOptionViewModel by viewModels()
    override val screenName = Screen.VcMobileManagementFeesReviewTransferOption

    /**
     * Builds on the base mapper by chaining one map call per error class, and each call pairs that
     * class with a string resource. AmountEnteredGreaterThanFeesDue and
     * BankAccountSelectionRequired are not mapped here; they reach the user only through the
     * inline flags built in content.
     */
    override val transientMessageStringMapper = super.transientMessageStringMapper
        .map(ManagementFeesChooseTransferOptionViewModel.CustomAmountRequired::class) {
            TrackableMessage(
                R.string.gp_concierge_management_fees_choose_transfer_option_amount_to_transfer_not_entered_error
            )
        }
        .map(ManagementFeesChooseTransferOptionViewModel.NoOptionSelected::class) {
            TrackableMessage(
                R.string.gp_concierge_management_fees_choose_transfer_option_no_option_selected_error
            )
        }
        .map(ManagementFeesChooseTransferOptionViewModel.TermsAndConditionsNotAccepted::class) {
            TrackableMessage(
                R.string.gp_concierge_management_fees_automated_money_movement_must_agree_to_terms_banner
            )
        }
        .map(ManagementFeesChooseTransferOptionViewModel.InsufficentBalance::class) {
            TrackableMessage(
                R.string.gp_concierge_management_fees_automated_money_movement_insufficient_funds_banner
            )
        }

    /**
     * Draws the composable.
     */
    override val content: @Composable () -> Unit = {
        val selectedAction by viewModel.selectedAction.subscribeAsState(Optional(null))
        val feesDue by viewModel.feesDue.subscribeAsState(Optional(null))
        val amountToTransfer by viewModel.amountToTransfer.subscribeAsState(initial = CurrencyAmount.usd(0))
        val customAmountRequired by viewModel.submissionErrors
            .map {
                // Each emission of submissionErrors is mapped to a Boolean by a membership test.
                // Because the initial value is false, no error shows until the stream first emits
                // a collection that holds this error.
                it.contains(ManagementFeesChooseTransferOptionViewModel.CustomAmountRequired)
            }
            .subscribeAsState(initial = false)
        val customAmountGreaterThanFeesDue by viewModel.submissionErrors
            .map {
                it.contains(ManagementFeesChooseTransferOptionViewModel.AmountEnteredGreaterThanFeesDue)
            }
            .subscribeAsState(initial = false)

        val bankAccountSelectionRequired by viewModel.submissionErrors
            .map {
                // The screen passes this flag to the bank-account cards, and a card shows its
                // error only when the flag is true and that card is still NotSelected.
                it.contains(ManagementFeesChooseTransferOptionViewModel.BankAccountSelectionRequired)
            }
            .subscribeAsState(initial = false)

        val status by viewModel.submitStatus.subscribeAsState(LoadingStatus.Ready)

        val paymentSectionState by viewModel.paymentSectionState.subscribeAsState(
            PaymentSectionState(
                shouldShowBankAccountSelection = false,
                shouldShowTransferInstructions = false,
                transferInstructions = "",
                bankAccountSelectionState = BankAccountSelectionState(
                    payingFromBankAccount = SelectedBankAccountState.NotSelected,
                    payingToBankAccount = SelectedBankAccountState.NotSelected
                ),
                paymentConsentState = PaymentConsentState.NotRequired
            )
        )

        val transferDateSectionState by viewModel.transferDateSectionState.subscribeAsState(
            initial = TransferDateSectionState(
                isVisible = false,
                transferDate = LocalDate.now(),
                showSubtitle = false,
                quarter = null,
                disabledDates = emptySet()
            )
        )

        ManagementFeesChooseTransferOptionScreen(
            selectedAction = selectedAction.value,
            feesDue = feesDue.value,
            amountToTransfer = amountToTransfer,
            customAmountRequired = customAmountRequired,
            customAmountGreaterThanFessDue = customAmountGreaterThanFeesDue,
            bankAccountSelectionRequired = bankAccountSelectionRequired,
            submitStatus = status,
            paymentSectionState = paymentSectionState,
            transferDateSectionState = transferDateSectionState,
            onActionSelected = viewModel::onActionSelected,
            onAmountToTransferValueUpdated = viewModel::onAmountToTransferValueUpdated,
            onTransferInstructionsUpdated = viewModel::onTransferInstructionsUpdated,
            onPayingFromClicked = viewModel::onPayingFromClicked,
            onPayingToClicked = viewModel::onPayingToClicked,
            onConsentSwitchToggled = viewModel::onConsentSwitchToggled,
            onSubmitClicked = viewModel::onSubmitClicked,
            onTransferDateUpdated = viewModel::onTransferDateUpdated
        )
    }
}

/**
 * Shows the paying-from card and then the paying-to card, each with 24dp of space above it. Each
 * card works out its own error text. For example, if paying-from is selected, paying-to is
 * NotSelected and bankAccountSelectionRequired is true, only the paying-to card gets an error
 * string. Every other card gets null.
 */
@Composable
internal fun BankAccountSelectionSection(
    bankAccountSelectionState: BankAccountSelectionState,
    bankAccountSelectionRequired: Boolean,
    onPayingToClicked: () -> Unit,
    onPayingFromClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        val payingFromBankAccount = bankAccountSelectionState.payingFromBankAccount
        // The when yields null for any state other than NotSelected, so a selected account never
        // shows the required-selection error, whatever the flag says.
        BankAccountContentCard(
            bankAccountSelectionState = payingFromBankAccount,
            title = stringResource(id = R.string.gp_concierge_management_fees_automated_money_movement_paying_from),
            onClick = onPayingFromClicked,
            submissionNotSelectedError = when (payingFromBankAccount) {
                is SelectedBankAccountState.NotSelected -> if (bankAccountSelectionRequired) stringResource(id = R.string.gp_concierge_management_fees_automated_money_movement_paying_from_error) else null
                else -> null
            },
        )
        Spacer(modifier = Modifier.height(24.dp))
        val payingToBankAccount = bankAccountSelectionState.payingToBankAccount
        BankAccountContentCard(
            bankAccountSelectionState = payingToBankAccount,
            title = stringResource(id = R.string.gp_concierge_management_fees_automated_money_movement_paying_to),
            onClick = onPayingToClicked,
            submissionNotSelectedError = when (payingToBankAccount) {
                is SelectedBankAccountState.NotSelected -> if (bankAccountSelectionRequired) stringResource(id = R.string.gp_concierge_management_fees_automated_money_movement_paying_to_error) else null
                else -> null
            },
        )
    }
}

/**
 * Stateless: every value comes in as a parameter and every user action goes out through a
 * callback. The only state held here is the info bottom sheet's visibility, title and body, which
 * are local to the call-to-action content.
 */
@Composable
private fun ManagementFeesChooseTransferOptionScreen(
    selectedAction: TransferOption?,
    feesDue: CurrencyAmount?,
    amountToTransfer: CurrencyAmount,
    customAmountRequired: Boolean,
    customAmountGreaterThanFessDue: Boolean,
    bankAccountSelectionRequired: Boolean,
    submitStatus: LoadingStatus,
    paymentSectionState: PaymentSectionState,
    transferDateSectionState: TransferDateSectionState,
    onActionSelected: (TransferOption) -> Unit,
    onAmountToTransferValueUpdated: (BigDecimal) -> Unit,
    onTransferInstructionsUpdated: (String) -> Unit,
    onPayingFromClicked: () -> Unit,
    onPayingToClicked: () -> Unit,
    onConsentSwitchToggled: (Boolean) -> Unit,
    onSubmitClicked: () -> Unit,
    onTransferDateUpdated: (LocalDate) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.tertiary,
        ) {}

        // rememberSaveable is keyed on the incoming flag, so the state is rebuilt whenever the
        // view model's value changes. This keeps the local copy in step with the view model.
        val shouldShowBankAccountSelection by rememberSaveable(paymentSectionState.shouldShowBankAccountSelection) {
            mutableStateOf(paymentSectionState.shouldShowBankAccountSelection)
        }

        // This uses plain remember, unlike its neighbours, so the value is not saved across
        // recreation. After recreation it starts again from whatever flag is passed in, which is
        // the false placeholder until the stream emits.
        val shouldShowTransferInstructions by remember(paymentSectionState.shouldShowTransferInstructions) {
            mutableStateOf(paymentSectionState.shouldShowTransferInstructions)
        }
        // Like the bank-account flag, this is keyed on transferDateSectionState.isVisible, so it
        // follows each new value from the view model.
        val shouldShowTransferDate by rememberSaveable(transferDateSectionState.isVisible) {
            mutableStateOf(transferDateSectionState.isVisible)
        }

        // The button label becomes the approve-transfer text as soon as either payment subsection
        // is visible; otherwise it shows the submit-approval text. submitStatus drives the
        // button's loading state, and a click calls onSubmitClicked.
        CallToActionScreen(
            buttonText = if (shouldShowBankAccountSelection || shouldShowTransferInstructions) stringResource(R.string.gp_concierge_management_fees_automated_money_movement_approve_transfer) else stringResource(R.string.gp_concierge_management_fees_choose_transfer_option_submit_approval),
            buttonStatus = submitStatus,
            onButtonClick = onSubmitClicked,
        ) {
            // These three states are handed to RadioGroupContent as mutable state. Whatever it
            // writes into them controls the InfoBottomSheet shown below the radio group.
            val infoDialog = remember { mutableStateOf(false) }
            val infoDialogTitle = remember { mutableStateOf("") }
            val infoDialogDescription = remember { mutableStateOf("") }

            // selectedAction is null until the view model emits a choice, because the fragment
            // subscribes with Optional(null) as the starting value. A null key means no radio
            // option is selected.
            RadioButtonGroup(
                selectedKey = selectedAction,
            ) { selectedTransferOption ->
                RadioGroupContent(
                    feesDue = feesDue,
                    onActionSelected = onActionSelected,
                    bottomSheetTitle = infoDialogTitle,
                    bottomSheetBody = infoDialogDescription,
                    showBottomSheet = infoDialog,
                    amountToTransfer = amountToTransfer,
                    customAmountRequired = customAmountRequired,
                    customAmountGreaterThanFessDue = customAmountGreaterThanFessDue,
                    onAmountToTransferValueUpdated = onAmountToTransferValueUpdated,
                    selectedTransferOption = selectedTransferOption,
                )
            }

            // The sheet stays up while the flag is true. Dismissing it only resets the flag, so
            // the title and body keep their last values until RadioGroupContent writes new ones.
            if (infoDialog.value) {
                InfoBottomSheet(
                    titleText = infoDialogTitle.value,
                    bodyText = infoDialogDescription.value,
                    onDismissRequest = { infoDialog.value = false },
                )
            }

            // Placed after the radio group and before the payment section. It gets the remembered
            // visibility flag rather than reading transferDateSectionState.isVisible directly.
            TransferDateSection(
                transferDateSectionState = transferDateSectionState,
                shouldShowTransferDate = shouldShowTransferDate,
                onTransferDateUpdated = onTransferDateUpdated,
            )

            // Gets the remembered visibility flags, so its animations follow the same values that
            // choose the button label above.
            PaymentSection(
                paymentSectionState = paymentSectionState,
                shouldShowBankAccountSelection = shouldShowBankAccountSelection,
                shouldShowTransferInstructions = shouldShowTransferInstructions,
                bankAccountSelectionRequired = bankAccountSelectionRequired,
                onTransferInstructionsUpdated = onTransferInstructionsUpdated,
                onPayingFromClicked = onPayingFromClicked,
                onPayingToClicked = onPayingToClicked,
                onConsentSwitchToggled = onConsentSwitchToggled,
            )
        }
    }
}

/**
 * The parameter type only accepts the Required consent state, so callers must narrow the state
 * first; PaymentSection does this by showing consent only when the state is Required. The card
 * shows two linked text blocks, a consent toggle and a final terms paragraph. Each link is a URL
 * string annotation that opens with an ACTION_VIEW intent when tapped.
 */
@Composable
internal fun PaymentConsentSection(
    paymentConsentState: PaymentConsentState.Required,
    onConsentToggled: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    ConciergeCard(
        cardTitle = stringResource(R.string.gp_concierge_management_fees_automated_money_movement_payment),
        modifier = modifier,
        contentVerticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        // Every occurrence of the learn-more text is removed from the first terms string, so that
        // phrase appears only once, as the styled link appended after it.
        val annotatedLinkString1: AnnotatedString = buildAnnotatedString {
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                append(
                    stringResource(R.string.gp_concierge_management_fees_automated_money_movement_payment_terms_1)
                        .replace(stringResource(id = R.string.common_learn_more), ""),
                )
            }
            // Every character appended from here until pop() falls inside the URL annotation
            // range, so only the learn-more text can be tapped.
            pushStringAnnotation(
                tag = "URL",
                annotation = stringResource(R.string.gp_concierge_management_fees_automated_money_movement_support_article_link),
            )
            withStyle(ConciergeTypography.captionLink) {
                append(stringResource(id = R.string.common_learn_more))
            }
            pop()
        }
        val context = LocalContext.current
        // onClick looks up URL annotations at the tapped character offset. A tap outside the link
        // finds none, so firstOrNull returns null and nothing is launched.
        ClickableText(
            text = annotatedLinkString1,
            style = ConciergeTypography.caption,
            onClick = { offset ->
                annotatedLinkString1.getStringAnnotations(tag = "URL", start = offset, end = offset)
                    .firstOrNull()
                    ?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.item))) }
            },
        )

        // Splits the second terms string around its markdown marker text. The prefix before the
        // marker comes from the resource without format arguments. The marker itself is appended
        // as link text. The suffix after the marker is taken from the fully formatted string.
        val annotatedLinkString2: AnnotatedString = buildAnnotatedString {
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                append(
                    stringResource(R.string.gp_concierge_management_fees_automated_money_movement_payment_terms_2)
                        .substringBefore(stringResource(id = R.string.gp_concierge_management_fees_automated_money_movement_payment_terms_2_markdown)),
                )
            }
            pushStringAnnotation(
                tag = "URL",
                annotation = stringResource(R.string.gp_concierge_management_fees_automated_money_movement_payment_terms_conditions_link),
            )
            withStyle(ConciergeTypography.captionLink) {
                append(stringResource(id = R.string.gp_concierge_management_fees_automated_money_movement_payment_terms_2_markdown))
            }
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                val accountName = paymentConsentState.payingFromBankAccount.name
                val maskedAccountNumber = paymentConsentState.payingFromBankAccount.maskedAccountNumber
                // The formatted terms take the account name, the masked account number cut down to
                // what follows its last '*', and the required amount formatted by the
                // composition-local currency formatter. For example, a masked number of "****1234"
                // becomes "1234". A value with no '*' is passed unchanged.
                val paymentTerms = stringResource(
                    R.string.gp_concierge_management_fees_automated_money_movement_payment_terms_2,
                    accountName,
                    maskedAccountNumber.substringAfterLast('*'),
                    LocalSimpleCurrencyAmountFormatter.current.format(paymentConsentState.requiredAmount),
                )
                // substringAfter drops everything up to and including the first occurrence of the
                // marker text, so only the part after the link is appended here.
                append(
                    paymentTerms.substringAfter(
                        stringResource(id = R.string.gp_concierge_management_fees_automated_money_movement_payment_terms_2_markdown),
                    ),
                )
            }
            // Closes the URL annotation pushed before the marker text.
            pop()
        }

        // Offset where the line-limited clickable terms text ends; the rest is shown below the toggle row.
        var clickablePaymentTerms by remember {
            // The starting value is only used until the first layout. After that, onTextLayout
            // overwrites it with the real end offset, and the remainder Text reads the new value
            // on recomposition.
            mutableIntStateOf(
                88,
            )
        }

        // The Box stacks the toggle over the text at the top-end corner. The 76dp end padding on
        // the text keeps it from running under the toggle.
        Box {
            // maxLines = 3 cuts the text off. onTextLayout records the end offset of the last
            // laid-out line, so the text beyond that offset is shown in full below the toggle row.
            ClickableText(
                text = annotatedLinkString2,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(end = 76.dp),
                style = ConciergeTypography.caption,
                maxLines = 3,
                onTextLayout = { textLayoutResult ->
                    clickablePaymentTerms = textLayoutResult.getLineEnd(textLayoutResult.lineCount - 1, visibleEnd = true)
                },
                onClick = { offset ->
                    annotatedLinkString2.getStringAnnotations(tag = "URL", start = offset, end = offset)
                        .firstOrNull()
                        ?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.item))) }
                },
            )

            // The toggle shows paymentConsentAccepted from the state and reports each change
            // through onConsentToggled. It does not keep its own checked state here.
            ConciergeToggle(
                isChecked = paymentConsentState.paymentConsentAccepted,
                onToggle = onConsentToggled,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 12.dp),
            )
        }

        // This shows the characters from the recorded offset to the end. For example, with a
        // 200-character string whose third line ends at offset 150, it shows characters 150 to
        // 199. Taking .text drops spans and annotations, so this remainder has no link and is
        // plain caption text.
        Text(
            text = annotatedLinkString2.subSequence(clickablePaymentTerms, annotatedLinkString2.length).text,
            style = ConciergeTypography.caption,
        )
        // The third terms paragraph sits 16dp below the remainder and is plain, non-clickable
        // text.
        Text(
            text = stringResource(R.string.gp_concierge_management_fees_automated_money_movement_payment_terms_3),
            style = ConciergeTypography.caption,
            modifier = Modifier.padding(top = 16.dp),
        )
    }
}

/**
 * The whole section is animated in when either payment subsection is visible. Inside it are a
 * heading and three separately animated parts: bank-account cards, transfer instructions, and
 * consent. Consent appears only when the state is PaymentConsentState.Required.
 */
@Composable
private fun PaymentSection(
    paymentSectionState: PaymentSectionState,
    shouldShowBankAccountSelection: Boolean,
    shouldShowTransferInstructions: Boolean,
    bankAccountSelectionRequired: Boolean,
    onTransferInstructionsUpdated: (String) -> Unit,
    onPayingFromClicked: () -> Unit,
    onPayingToClicked: () -> Unit,
    onConsentSwitchToggled: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // If both flags are false, the heading and all three subsections are hidden together, even
    // when consent is Required.
    val showNotes = shouldShowBankAccountSelection || shouldShowTransferInstructions

    AnimatedVisibility(
        visible = showNotes,
        enter = fadeIn() + expandVertically(),
        exit = shrinkVertically() + fadeOut(),
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth(1F)
                .padding(horizontal = 16.dp),
        ) {
            // The bank-account heading wins when both flags are true; the notes heading is used
            // only when instructions alone are visible.
            Text(
                text = if (shouldShowBankAccountSelection) stringResource(id = R.string.gp_concierge_management_fees_automated_money_movement_bank_account_selection) else stringResource(
                    id = R.string.gp_concierge_management_fees_automated_money_movement_notes,
                ),
                style = ConciergeTypography.heading3,
                modifier = Modifier.padding(top = 16.dp),
            )
            // Bank accounts display section
            AnimatedVisibility(
                visible = shouldShowBankAccountSelection,
                enter = fadeIn() + expandVertically(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                PaymentSectionBankAccountContent(paymentSectionState, bankAccountSelectionRequired, onPayingToClicked, onPayingFromClicked)
            }

            // Transfer instruction section
            AnimatedVisibility(
                visible = shouldShowTransferInstructions,
                enter = fadeIn() + expandVertically(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                // The bank-account flag is passed in as well, so the instructions content knows
                // whether the account cards are also showing.
                PaymentSectionTransferInstructionsContent(Modifier, shouldShowBankAccountSelection, paymentSectionState, onTransferInstructionsUpdated)
            }
            AnimatedVisibility(
                visible = paymentSectionState.paymentConsentState is PaymentConsentState.Required,
                enter = fadeIn() + expandVertically(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                // Shown only for the Required consent state. PaymentSectionConsentLambda's result
                // is called straight away with this AnimatedVisibility scope as its receiver.
                PaymentSectionConsentLambda(paymentSectionState, onConsentSwitchToggled)(this)
            }
        }
    }
}

@Preview("Section States", showBackground = true)
@Composable
private fun PaymentSectionPreview() {
    ConciergeMaterial3Theme {
    }
}

/**
 * Shows the chosen date as a dropdown button that opens a date picker. The dialog sits outside the
 * AnimatedVisibility, so showDatePicker alone controls it. That flag uses plain remember, so an
 * open picker is not restored after recreation.
 */
@Composable
private fun TransferDateSection(
    transferDateSectionState: TransferDateSectionState,
    shouldShowTransferDate: Boolean,
    onTransferDateUpdated: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    var showDatePicker by remember { mutableStateOf(false) }

    AnimatedVisibility(
        visible = shouldShowTransferDate,
        enter = fadeIn() + expandVertically(),
        exit = shrinkVertically() + fadeOut(),
    ) {
        Divider(modifier = Modifier.padding(top = 8.dp))
        Column(
            modifier = modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.gp_concierge_management_fees_transfer_date_title),
                style = ConciergeTypography.heading3,
                modifier = Modifier.padding(bottom = 8.dp),
            )
            Text(
                stringResource(R.string.gp_concierge_management_fees_choose_transfer_date_description),
                style = ConciergeTypography.caption,
                color = MaterialTheme.colorScheme.secondary,
                modifier = Modifier.padding(bottom = 24.dp),
            )
            // The date is formatted with the composition-local short date formatter, so its format
            // depends on whatever that local provides.
            val transferDateAsString = LocalShortDateFormatter.current.format(transferDateSectionState.transferDate)
            DropdownButton(
                selectedValue = transferDateAsString,
                label = stringResource(id = R.string.gp_concierge_management_fees_select_date),
                onClick = { showDatePicker = true },
            )
        }
    }

    // The picker blocks weekends, any dates in disabledDates and any date before today, and it
    // opens on the current transfer date. A chosen date is passed on to onTransferDateUpdated, and
    // only onDismiss clears showDatePicker here.
    if (showDatePicker) {
        ConciergeDatePickerDialog(
            onDismiss = { showDatePicker = false },
            onDateSelected = { date -> onTransferDateUpdated(date) },
            disableWeekends = true,
            disabledDates = transferDateSectionState.disabledDates,
            selectedDate = transferDateSectionState.transferDate,
            minimumDate = LocalDate.now(),
        )
    }
}

@Preview("Section States", showBackground = true)
@Composable
private fun TransferDateSectionPreview() {
    ConciergeMaterial3Theme {
    }
}
