/*
 * Supplies composable lambdas for the choose transfer option screen: two text blocks, plus a
 * payment section and a transfer date section filled with fixed sample values. The two Surface
 * wrappers call lambda3 and lambda5 when they run rather than copying them. Because every field is
 * a mutable @JvmField var, reassigning lambda3 or lambda5 also changes what the matching wrapper
 * shows.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.common.model.investor.BankAccountEntityType
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemDefaults
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import java.time.Instant
import java.time.LocalDate

@Suppress("ktlint:standard:function-naming")
public object ComposableSingletonsManagementFeesChooseTransferOptionFragmentKt {

    /**
     * Description text of the choose transfer option screen.
     */
    @JvmField
    public var lambda1: @Composable () -> Unit = @Composable {
        // Uses the key-value item's value color so the description matches value text elsewhere.
        // The padding is 16dp on the sides and bottom and 24dp on top, which gives it extra space
        // above.
        Text(
            text = stringResource(R.string.gp_concierge_management_fees_choose_transfer_option_description),
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
            color = KeyValueItemDefaults.colors().valueColor,
            style = ConciergeTypography.heading1,
        )
    }

    /**
     * Caption text asking to provide additional instructions for automated money movement.
     */
    @JvmField
    public var lambda2: @Composable () -> Unit = @Composable {
        // No modifier or color is set, so the caption keeps its default color and has no padding
        // of its own.
        Text(
            text = stringResource(R.string.gp_concierge_management_fees_automated_money_movement_provide_additional_instructions),
            style = ConciergeTypography.caption,
        )
    }

    /**
     * `PaymentSection` filled with sample data.
     */
    @JvmField
    public var lambda3: @Composable () -> Unit = @Composable {
        // One account object is shared by the paying-from selection and the consent state, so both
        // show the same account. Its available amount of 10000 USD matches the selected balance
        // and is above the 3000 USD due.
        val bankAccount = BankAccount(
            id = BankAccount.Id("1"),
            name = "Silicon Valley Bank",
            sanitizedAccountNumber = "********1234",
            entity = BankAccount.Entity(
                id = "entityId",
                name = "Entity Name",
                type = BankAccountEntityType.Fund,
            ),
            availableAmount = CurrencyAmount.usd(amount = 10000),
            overrideAmount = null,
        )
        // The sample has the paying-from account selected, no paying-to account, and consent
        // required but unchecked. It also flags loading while the list is not empty. Instant.now()
        // is read each time this lambda composes, so the balance timestamp shifts between
        // recompositions. Every callback is a no-op.
        PaymentSection(
            state = PaymentSectionState(
                isPayingFromBankAccountVisible = true,
                isConsentChecked = false,
                instructions = "",
                selectedBankAccountState = BankAccountSelectionState(
                    payingFromBankAccount = SelectedBankAccountState.Selected(
                        bankAccount = bankAccount,
                        bankAccountBalance = SelectedBankAccountBalance.AvailableBalance(
                            availableBalance = CurrencyAmount.usd(amount = 10000),
                            availableBalanceLastUpdatedTimestamp = Instant.now(),
                        ),
                        isContinueEnabled = true,
                        isInfoVisible = true,
                    ),
                    payingToBankAccount = SelectedBankAccountState.NotSelected,
                ),
                paymentConsentState = PaymentConsentState.Required(
                    amountToPay = CurrencyAmount.usd(amount = 3000),
                    payingFromBankAccount = bankAccount,
                    isPayingFromExpanded = false,
                ),
            ),
            isManageBankAccountsAccordionVisible = true,
            isBankAccountsListEmpty = false,
            isLoadingBankAccounts = true,
            onInstructionsChange = {},
            onPayingFromBankAccountClick = {},
            onPayingToBankAccountClick = {},
            onPaymentConsentChecked = {},
            modifier = Modifier.padding(
                top = 16.dp,
            ),
        )
    }

    /**
     * `Surface` wrapping the sample `PaymentSection`.
     */
    @JvmField
    public var lambda4: @Composable () -> Unit = @Composable {
        // Surface gives the section a background and content color, which the bare lambda3 does
        // not set.
        Surface {
            lambda3()
        }
    }

    /**
     * `TransferDateSection` filled with sample data.
     */
    @JvmField
    public var lambda5: @Composable () -> Unit = @Composable {
        // The sample gives formattedTransferDate as a literal and does not derive it from
        // nextTransferDate. The available date set is empty and the picker is hidden, so no dates
        // are offered to choose from.
        TransferDateSection(
            state = TransferDateSectionState(
                isTransferDateVisible = true,
                nextTransferDate = LocalDate.parse("2024-01-01"),
                isDatePickerVisible = false,
                formattedTransferDate = "Q1 2024",
                availableTransferDates = emptySet(),
            ),
            isEnabled = true,
            onNextTransferDateSelected = {},
        )
    }

    /**
     * `Surface` wrapping the sample `TransferDateSection`.
     */
    @JvmField
    public var lambda6: @Composable () -> Unit = @Composable {
        // Wraps lambda5 the same way lambda4 wraps the payment section.
        Surface {
            lambda5()
        }
    }
}
