/*
 * Loads the firm's bank accounts once through a single-value resource and, depending on the filter
 * passed in the navigation arguments, narrows them to paying-from accounts (optionally for one
 * fund) or to paying-to accounts, exposing the result as an Observable. Selection state lives in a
 * BehaviorSubject that starts empty and is seeded in init with the id passed in the arguments, if
 * any. Choosing an account pushes its id into that subject and then resolves the view model with
 * the full account. The modal loading status comes from the same factory that owns the bank
 * account resource.
 */
package com.cynoro.gp.concierge.management_fees.ui.select_bank_account

import androidx.lifecycle.SavedStateHandle
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.common.domain.GetBankAccountsForSelectedFirmUseCase
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.management_fees.ui.util.getPayingFromAccounts
import com.cynoro.gp.concierge.management_fees.ui.util.getPayingToBankAccounts
import com.cynoro.gp.concierge.ui.base.view_model.ResolvableViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class ManagementFeesSelectBankAccountViewModel @Inject constructor(
    private val getBankAccountsForSelectedFirm: GetBankAccountsForSelectedFirmUseCase,
    override val savedStateHandle: SavedStateHandle,
) : ResolvableViewModel(), LoadableViewModel {

    private val navArgs = ManagementFeesSelectBankAccountFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val previouslySelectedBankAccountId = navArgs.selectedBankAccountId?.let { BankAccount.Id(it) }
    val selectBankAccountFilter = navArgs.selectBankAccountFilter
    val fundId = navArgs.fundId?.let { Fund.Id(it) }

    private val resourceProviderFactory = ResourceProviderFactory()

    /**
     * The when covers both filter values with no else branch, so adding a filter value means
     * adding a branch here; a null fundId passes a null value to getPayingFromAccounts.
     */
    private val bankAccountsResource: ResourceProvider<List<BankAccount>> = resourceProviderFactory.single {
        getBankAccountsForSelectedFirm()
            .map { bankAccounts ->
                when (selectBankAccountFilter) {
                    SelectBankAccountFilter.PayingFrom -> bankAccounts.getPayingFromAccounts(fundId?.value)
                    SelectBankAccountFilter.PayingTo -> bankAccounts.getPayingToBankAccounts()
                }
            }
    }

    /**
     * The id is pushed before resolving, so subscribers to selectedBankAccount see the new id
     * before the result carrying the whole account is delivered.
     */
    fun onBankAccountSelected(bankAccount: BankAccount) {
        _selectedBankAccount.onNext(Optional(bankAccount.id))
        resolveWithSuccess(bankAccount)
    }

    /**
     * Property initializers and init blocks run in declaration order, so this subject must stay
     * declared above the init block that writes to it, or init would hit an uninitialized field.
     */
    private val _selectedBankAccount = BehaviorSubject.createDefault(Optional<BankAccount.Id>(null))

    override val modalLoadingStatus: ModalLoadingStatusViewModel = resourceProviderFactory.globalModalLoadingStatus
    val bankAccounts: Observable<List<BankAccount>> = bankAccountsResource.resource.toObservable()
    val selectedBankAccount: Observable<Optional<BankAccount.Id>> = _selectedBankAccount

    /**
     * When no id was passed, the subject keeps its empty default and nothing is shown as selected.
     */
    init {
        if (previouslySelectedBankAccountId != null) {
            _selectedBankAccount.onNext(Optional(previouslySelectedBankAccountId))
        }
    }
}
