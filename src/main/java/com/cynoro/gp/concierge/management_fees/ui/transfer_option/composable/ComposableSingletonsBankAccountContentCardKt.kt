/*
 * Holds reusable composable lambdas for the bank account card: a shimmer bar, a warning text for a
 * balance that could not be retrieved, and a scrollable column that renders BankAccountContentCard
 * once per account and balance state. The last lambda wraps that column in a Surface. The first
 * two take a ColumnScope receiver, so they can only be invoked inside a Column.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.management_fees.ui.transfer_option.SelectedBankAccountBalance
import com.cynoro.gp.concierge.management_fees.ui.transfer_option.SelectedBankAccountState
import com.cynoro.gp.concierge.ui.component.shimmer.ShimmerView
import java.time.Instant

// Shared composable content for the bank account card: loading shimmer, balance warning and previews of every state.
object ComposableSingletonsBankAccountContentCardKt {

  /**
   * Placeholder bar shown while content loads; the width is a fraction of the parent, so in a
   * 300dp-wide column it is 180dp wide and 10dp tall, with rounded ends from the circle clip.
   */
  internal val lambda1: @Composable ColumnScope.() -> Unit = {
    ShimmerView(
      Modifier
        .fillMaxWidth(0.6f)
        .height(10.dp)
        .clip(CircleShape)
    )
  }

  /**
   * stringResource reads the current configuration, so this text resolves only during composition.
   */
  internal val lambda2: @Composable ColumnScope.() -> Unit = {
    Text(
      text = stringResource(R.string.gp_concierge_management_fees_automated_money_movement_unable_to_retrieve_available_account_balance_warning)
    )
  }

  /**
   * Seven cards stacked with 16dp gaps can exceed the screen height, so the column scrolls.
   */
  internal val lambda3: @Composable () -> Unit = {
    Column(
      modifier = Modifier
        .padding(horizontal = 16.dp)
        .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
      // Unselected account without an error message, which sets the baseline for the next card.
      BankAccountContentCard(
        SelectedBankAccountState.NotSelected,
        stringResource(R.string.gp_concierge_management_fees_automated_money_movement_paying_from_placeholder),
        {},
        Modifier.padding(top = 16.dp)
      )
      // Same unselected card, now with the error string as the extra argument, so the two can be
      // compared side by side.
      BankAccountContentCard(
        SelectedBankAccountState.NotSelected,
        stringResource(R.string.gp_concierge_management_fees_automated_money_movement_paying_from_placeholder),
        {},
        Modifier.padding(top = 16.dp),
        stringResource(R.string.gp_concierge_management_fees_automated_money_movement_paying_from_error)
      )
      // Balance still loading, so the card shows its loading state.
      BankAccountContentCard(
        getBankAccountState(
          isAmmEligible = true,
          balanceState = SelectedBankAccountBalance.Loading
        ),
        stringResource(R.string.gp_concierge_reimbursement_details_paying_from_placeholder),
        {}
      )
      // Instant.now() gives the balance a fresh timestamp on every composition.
      BankAccountContentCard(
        getBankAccountState(
          isAmmEligible = true,
          balanceState = SelectedBankAccountBalance.AvailableBalance(CurrencyAmount.usd(100000), Instant.now()),
          hasSufficientBalance = true
        ),
        stringResource(R.string.gp_concierge_reimbursement_details_paying_from_placeholder),
        {}
      )
      // Same balance and eligibility as the card above; only the sufficiency flag differs, so any
      // visual change comes from that flag alone.
      BankAccountContentCard(
        getBankAccountState(
          isAmmEligible = true,
          balanceState = SelectedBankAccountBalance.AvailableBalance(CurrencyAmount.usd(100000), Instant.now()),
          hasSufficientBalance = false
        ),
        stringResource(R.string.gp_concierge_reimbursement_details_paying_from_placeholder),
        {}
      )
      // Account not eligible for automated money movement that still has a balance set, to show
      // how the card looks when it is not eligible.
      BankAccountContentCard(
        getBankAccountState(
          isAmmEligible = false,
          balanceState = SelectedBankAccountBalance.AvailableBalance(CurrencyAmount.usd(100000), Instant.now()),
          hasSufficientBalance = false
        ),
        stringResource(R.string.gp_concierge_reimbursement_details_paying_from_placeholder),
        {}
      )
      // Bottom padding matches the top padding on the first card, so the last card does not sit
      // flush against the end of the scroll area.
      BankAccountContentCard(
        getBankAccountState(
          isAmmEligible = true,
          balanceState = SelectedBankAccountBalance.UnableToRetrieve
        ),
        stringResource(R.string.gp_concierge_reimbursement_details_paying_from_placeholder),
        {},
        Modifier.padding(bottom = 16.dp)
      )
    }
  }

  /**
   * Places the column on a Surface so it gets the Surface's background and content colour.
   */
  internal val lambda4: @Composable () -> Unit = {
    Surface(content = lambda3)
  }
}
