/*
 * Shows a Compose bank-account picker whose data comes from the fragment-scoped view model's
 * RxJava streams, turned into Compose state by subscribeAsState. The account list and the current
 * selection flow into SelectBankAccountScreen, and a tap is passed back through
 * onBankAccountSelected, which updates the selection stream and so redraws the screen.
 */
package com.cynoro.gp.concierge.management_fees.ui.select_bank_account

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.fragment.app.viewModels

import com.cynoro.analytics.Screen
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.common.ui.composable.select_bank_account.SelectBankAccountScreen
import com.cynoro.gp.concierge.management_fees.ui.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ManagementFeesSelectBankAccountFragment :
  Hilt_ManagementFeesSelectBankAccountFragment<ManagementFeesSelectBankAccountViewModel>() {

  override val viewModel: ManagementFeesSelectBankAccountViewModel by viewModels()
  override val screenName = Screen.VcMobileApproveManagementFeeSelectBankAccount

  override val content = @Composable {
    // Until each stream emits, these initial values apply: no accounts and an empty Optional, so
    // the first frame shows an empty list with nothing selected.
    val bankAccounts = viewModel.bankAccounts.subscribeAsState(initial = emptyList()).value
    val selectedBankAccount =
      viewModel.selectedBankAccount.subscribeAsState(initial = Optional(null)).value

    SelectBankAccountScreen(
      bankAccounts = bankAccounts,
      onBankAccountSelected = viewModel::onBankAccountSelected,
      selectedBankAccountId = selectedBankAccount.value
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Show a close icon in place of the up arrow.
    (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
  }
}
