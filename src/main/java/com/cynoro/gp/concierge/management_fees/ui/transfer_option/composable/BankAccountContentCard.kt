/*
 * Shows a clickable card for the account a payment is drawn from, with the chosen account or a
 * placeholder as the main content and a balance description beneath. The selection state is
 * unpacked once into locals. A not-selected state falls back to PendingSelection, non-eligible and
 * unknown sufficiency. Those locals drive both the description lambda and the error and warn flags
 * passed to ClickableContentCard. A preview and a state-building helper supply sample input.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.common.model.investor.BankAccountEntityType
import com.cynoro.gp.concierge.common.ui.composable.BankAccountContent
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.management_fees.ui.transfer_option.SelectedBankAccountBalance
import com.cynoro.gp.concierge.management_fees.ui.transfer_option.SelectedBankAccountState
import com.cynoro.gp.concierge.ui.component.card.ClickableContentCard
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.ui.util.LocalLongDateTimeFormatter
import com.cynoro.gp.concierge.ui.util.LocalSimpleCurrencyAmountFormatter

import java.time.ZoneId

/**
 * submissionNotSelectedError is shown only while the balance is PendingSelection, but any
 * non-empty value sets the error flag whatever the balance state is.
 */
@Composable
fun BankAccountContentCard(
    bankAccountSelectionState: SelectedBankAccountState,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    submissionNotSelectedError: String? = null
) {
    // Read from composition locals here and captured by the description lambda built below.
    val simpleCurrencyAmountFormatter = LocalSimpleCurrencyAmountFormatter.current
    val longDateTimeFormatter = LocalLongDateTimeFormatter.current

    // Each safe cast yields null for any state other than Selected, so NotSelected produces no
    // account, a PendingSelection balance, isAmmEligible false and a null hasSufficientBalance.
    val selectedBankAccount = (bankAccountSelectionState as? SelectedBankAccountState.Selected)?.bankAccount
    val balanceState =
        (bankAccountSelectionState as? SelectedBankAccountState.Selected)?.balance ?: SelectedBankAccountBalance.PendingSelection
    val isAmmEligible = (bankAccountSelectionState as? SelectedBankAccountState.Selected)?.isAmmEligible ?: false
    // Left nullable: null means sufficiency is unknown, and the checks below compare with false,
    // so null never counts as insufficient.
    val hasSufficientBalance = (bankAccountSelectionState as? SelectedBankAccountState.Selected)?.hasSufficientBalance

    // One lambda is chosen per balance state and passed as the card's description slot; each
    // branch is a ColumnScope lambda to match that slot's type.
    val balanceContent: @Composable (ColumnScope.() -> Unit) =
        when (balanceState) {
            is SelectedBankAccountBalance.PendingSelection -> {
                {
                    // isNullOrEmpty treats both null and "" as no message, so this state draws
                    // nothing unless a message was supplied.
                    if (!submissionNotSelectedError.isNullOrEmpty()) {
                        Text(text = submissionNotSelectedError)
                    }
                }
            }

            SelectedBankAccountBalance.Loading -> {
                {
                    Text(text = stringResource(R.string.gp_concierge_management_fees_automated_money_movement_retrieving_account_balance))
                }
            }

            is SelectedBankAccountBalance.AvailableBalance -> {
                {
                    Text(
                        text =
                            stringResource(
                                R.string.gp_concierge_management_fees_automated_money_movement_available_account_balance,
                                simpleCurrencyAmountFormatter.format(balanceState.amount)
                            )
                    )

                    // The as-of line is optional; its value is placed in the system default zone
                    // before formatting, so the shown time follows the device setting.
                    val asOfDate = balanceState.asOfDate
                    if (asOfDate != null) {
                        Text(
                            text =
                                stringResource(
                                    R.string.gp_concierge_management_fees_automated_money_movement_as_of,
                                    longDateTimeFormatter.format(asOfDate.atZone(ZoneId.systemDefault()))
                                )
                        )
                    }

                    // Only an explicit false shows a notice, and eligibility picks between the
                    // error and the warning text, matching the hasError and showBorder flags
                    // below.
                    if (hasSufficientBalance == false) {
                        Spacer(modifier = Modifier.height(8.dp))
                        if (isAmmEligible) {
                            Text(
                                text =
                                    stringResource(
                                        R.string.gp_concierge_management_fees_automated_money_movement_insufficient_funds_error
                                    )
                            )
                        } else {
                            Text(
                                text =
                                    stringResource(
                                        R.string.gp_concierge_management_fees_automated_money_movement_insufficient_funds_warning
                                    )
                            )
                        }
                    }
                }
            }

            // This state also sets the warn flag through showBorder, whatever the eligibility.
            SelectedBankAccountBalance.UnableToRetrieve -> {
                {
                    Text(
                        text =
                            stringResource(
                                R.string.gp_concierge_management_fees_automated_money_movement_unable_to_retrieve_account_balance
                            )
                    )
                }
            }
        }

    // && binds tighter than ||, so this reads as (eligible and insufficient) or a non-empty
    // submission error. For example, eligible=true with sufficient=false gives true, while
    // eligible=false with sufficient=false gives false here and sets the warn flag instead.
    val hasError =
        isAmmEligible &&
            hasSufficientBalance == false ||
            !submissionNotSelectedError.isNullOrEmpty()

    // Reads as UnableToRetrieve or (not eligible and insufficient), so an eligible account with
    // insufficient funds raises the error flag but not this one.
    val showBorder =
        balanceState is SelectedBankAccountBalance.UnableToRetrieve ||
            !isAmmEligible &&
            hasSufficientBalance == false

    // Shows the selected account's details, or a secondary-coloured caption placeholder when no
    // account is selected.
    val bankAccountContent =
        @Composable {
            if (selectedBankAccount != null) {
                BankAccountContent(selectedBankAccount)
            } else {
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = stringResource(R.string.gp_concierge_management_fees_automated_money_movement_paying_from_placeholder),
                    style = ConciergeTypography.caption,
                    color = MaterialTheme.colorScheme.secondary
                )
            }
        }

    // hasError feeds error and showBorder feeds warn; both can be true at once, e.g. when a
    // submission error is set while the balance could not be retrieved.
    ClickableContentCard(
        title = title,
        onClick = onClick,
        modifier = modifier,
        error = hasError,
        warn = showBorder,
        content = bankAccountContent,
        descriptionContent = balanceContent
    )
}

/**
 * Renders an eligible, selected account with the default PendingSelection balance and no
 * submission error, so the description area stays empty.
 */
@Preview
@Composable
fun BankAccountContentCardPreview() {
    ConciergeMaterial3Theme {
        BankAccountContentCard(
            bankAccountSelectionState = getBankAccountState(isAmmEligible = true),
            title = "Paying from",
            onClick = {}
        )
    }
}

/**
 * Builds sample selection states: bankAccount = null yields NotSelected and ignores the other
 * arguments, while any account is passed into Selected with them. The defaults give a pending
 * balance and unknown sufficiency.
 */
internal fun getBankAccountState(
    bankAccount: BankAccount? =
        BankAccount(
            id = BankAccount.Id("1"),
            name = "Silicon Valley Bank",
            maskedAccountNumber = "********1234",
            entity = BankAccount.Entity("entityId", "Entity Name", entityType = BankAccountEntityType.Fund),
            accountBalance = CurrencyAmount.usd(amount = 10_000),
            lastTransactionDate = null
        ),
    isAmmEligible: Boolean,
    balanceState: SelectedBankAccountBalance = SelectedBankAccountBalance.PendingSelection,
    hasSufficientBalance: Boolean? = null
): SelectedBankAccountState =
    if (bankAccount != null) {
        SelectedBankAccountState.Selected(
            bankAccount = bankAccount,
            balance = balanceState,
            isAmmEligible = isAmmEligible,
            hasSufficientBalance = hasSufficientBalance
        )
    } else {
        SelectedBankAccountState.NotSelected
    }
