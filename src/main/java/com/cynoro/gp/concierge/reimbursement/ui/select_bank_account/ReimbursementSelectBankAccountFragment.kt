/*
 * Shows the bank account picker by feeding two RxJava streams from the view model into a shared
 * composable screen, and it sends each tap back to the view model. Until the streams emit, the
 * list starts empty and the selection starts as an Optional holding null, so the first frame shows
 * no accounts and nothing selected. After the view is created, the action bar's up icon is
 * replaced with a close icon.
 */
package com.cynoro.gp.concierge.reimbursement.ui.select_bank_account

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.common.ui.composable.select_bank_account.SelectBankAccountScreen
import com.cynoro.gp.concierge.reimbursement.ui.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ReimbursementSelectBankAccountFragment :
    Hilt_ReimbursementSelectBankAccountFragment<ReimbursementSelectBankAccountViewModel>() {
    override val viewModel: ReimbursementSelectBankAccountViewModel by viewModels()

    override val screenName: Screen = Screen.VcMobileReimbursementSelectBankAccount

    /**
     * subscribeAsState makes the screen recompose whenever either stream emits a new value.
     */
    override val content: @Composable () -> Unit = {
        SelectBankAccountScreen(
            bankAccounts = viewModel.bankAccounts.subscribeAsState(
                initial = emptyList()
            ).value,
            onBankAccountSelected = {
                viewModel.onBankAccountSelected(it)
            },
            selectedBankAccountId = viewModel.selectedBankAccount.subscribeAsState(
                initial = Optional(null)
            ).value.value?.id
        )
    }

    /**
     * The safe cast and safe calls skip the icon change when the host is not an AppCompatActivity
     * or has no support action bar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar
            ?.setHomeAsUpIndicator(R.drawable.ic_close)
    }
}
