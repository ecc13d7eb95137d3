/*
 * Drives the reimbursement bank account picker. It loads the selected firm's accounts through a
 * resource provider and exposes them and the current selection as Flowables. When the user picks
 * an account, it resolves with that account. On creation it reads an optional preselected id from
 * the saved state handle, waits for the first account list, and selects the account whose id
 * matches. The selection lives in a BehaviorSubject that starts as an empty Optional, so each new
 * subscriber gets the latest value at once.
 */
package com.cynoro.gp.concierge.reimbursement.ui.select_bank_account

import androidx.lifecycle.SavedStateHandle
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.common.domain.GetBankAccountsForSelectedFirmUseCase
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.ui.base.view_model.ResolvableViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class ReimbursementSelectBankAccountViewModel @Inject constructor(
    private val getBankAccounts: GetBankAccountsForSelectedFirmUseCase,
    override val savedStateHandle: SavedStateHandle
) : ResolvableViewModel(), LoadableViewModel {

    private val resourceProviderFactory = ResourceProviderFactory()
    private val bankAccountsResource = resourceProviderFactory.single { getBankAccounts() }

    /**
     * This starts empty and changes only through the init preselection or onBankAccountSelected.
     */
    private val _selectedBankAccount: BehaviorSubject<Optional<BankAccount>> = BehaviorSubject.createDefault(Optional())

    /**
     * LATEST keeps only the newest selection for a slow consumer, so older picks can be dropped.
     */
    val selectedBankAccount: Flowable<Optional<BankAccount>> = _selectedBankAccount.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST)

    /**
     * This block reads bankAccountsResource, so it must stay below that property. Kotlin runs
     * property initializers and init blocks in the order they appear in the class.
     */
    init {
        // Preselect the account passed in the navigation arguments once the accounts are loaded
        ReimbursementSelectBankAccountFragmentArgs.fromSavedStateHandle(savedStateHandle)
            .selectedBankAccountId
            ?.let { BankAccount.Id(it) }
            ?.also { accountId ->
                operationExecutor.execute(
                    bankAccountsResource.resource.firstOrError().doOnSuccess { accounts ->
                        accounts.firstOrNull { account ->
                            account.id == accountId
                        }?.also {
                            // If no loaded account has the passed id, nothing is emitted and the
                            // selection stays an empty Optional.
                            _selectedBankAccount.onNext(Optional(it))
                        }
                    }
                )
            }
    }

    /**
     * This comes from the same factory that built bankAccountsResource.
     */
    override val modalLoadingStatus: ModalLoadingStatusViewModel = resourceProviderFactory.globalModalLoadingStatus

    val bankAccounts: Flowable<List<BankAccount>> = bankAccountsResource.resource

    /**
     * The selection is pushed before resolving, so subscribers of selectedBankAccount see the
     * chosen account before the result is delivered.
     */
    fun onBankAccountSelected(bankAccount: BankAccount) {
        _selectedBankAccount.onNext(Optional(bankAccount))
        resolveWithSuccess(bankAccount)
    }
}
