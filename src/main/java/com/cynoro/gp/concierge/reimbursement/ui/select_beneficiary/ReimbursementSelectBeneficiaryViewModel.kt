/*
 * Lets the user pick a reimbursement beneficiary for the currently selected firm. The firm is read
 * once and used to fetch that firm's existing beneficiaries and pending beneficiaries. The pending
 * list is copied into a processor, so beneficiaries added on the add screen can be appended to it.
 * A beneficiary id passed in the navigation arguments is looked up in both lists to restore a
 * selection. Choosing a beneficiary publishes it and resolves the screen with it as the result.
 */
package com.cynoro.gp.concierge.reimbursement.ui.select_beneficiary

import androidx.lifecycle.SavedStateHandle
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.capital_activity.ui.details.ValueHelpers
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.reimbursement.data.ReimbursementRepository
import com.cynoro.gp.concierge.reimbursement.model.Beneficiary
import com.cynoro.gp.concierge.ui.base.view_model.ResolvableViewModel
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject

public class ReimbursementSelectBeneficiaryViewModel @Inject constructor(
    private val investorRepository: InvestorRepository,
    private val reimbursementRepository: ReimbursementRepository,
    override val savedStateHandle: SavedStateHandle
) : ResolvableViewModel(), LoadableViewModel {

    private val navArgs = ReimbursementSelectBeneficiaryFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val selectedBeneficiaryId = navArgs.selectedBeneficiaryId

    private val resourceProviderFactory = ResourceProviderFactory()
    private val selectedFirmResource =
        resourceProviderFactory.flowable { investorRepository.getSelectedFirm() }

    private val existingBeneficiariesResource =
        resourceProviderFactory.single {
            // firstOrError takes only the firm current at subscription time, so a later firm
            // change does not refetch this list.
            selectedFirmResource.resource.firstOrError().flatMap { firm ->
                reimbursementRepository.fetchBeneficiaries(firm.id)
            }
        }

    private val pendingBeneficiariesResource =
        resourceProviderFactory.single {
            selectedFirmResource.resource.firstOrError().flatMap { firm ->
                reimbursementRepository.fetchPendingBeneficiaries(firm.id)
            }
        }

    /**
     * Starts as an empty list, so observers see a value before the fetch completes. Additions from
     * onAddBeneficiaryClicked are also kept here.
     */
    private val _pendingBeneficiaries = BehaviorProcessor.createDefault<List<Beneficiary>>(listOf())
    /**
     * Starts as an empty Optional until a preselected id is matched or the user picks one.
     */
    private val _selectedBeneficiary: BehaviorProcessor<Optional<Beneficiary>> = ValueHelpers.optionalProcessorOf(null)

    override val modalLoadingStatus: ModalLoadingStatusViewModel = resourceProviderFactory.globalModalLoadingStatus
    val existingBeneficiaries: Flowable<List<Beneficiary>> = existingBeneficiariesResource.resource
    val pendingBeneficiaries: Flowable<List<Beneficiary>> = _pendingBeneficiaries
    val selectedBeneficiary: Flowable<Optional<Beneficiary>> = _selectedBeneficiary

    init {
        // Seeds the processor with the fetched pending list, so the list can later grow without
        // refetching.
        operationExecutor.execute(
            pendingBeneficiariesResource.resource.firstOrError()
                .doOnSuccess {
                    _pendingBeneficiaries.onNext(it)
                }
        )
        // Restore the beneficiary preselected through the navigation arguments
        operationExecutor.execute(
            Single.zip(
                pendingBeneficiariesResource.resource.firstOrError(),
                existingBeneficiariesResource.resource.firstOrError()
            ) { pending, existing ->
                Pair(pending, existing)
            }
                .doOnSuccess { (pendingBeneficiaries, existingBeneficiaries) ->
                    (existingBeneficiaries + pendingBeneficiaries).firstOrNull { it.id.value == selectedBeneficiaryId }?.let {
                        _selectedBeneficiary.onNext(Optional(it))
                    }
                }
        )
    }

    public fun onAddBeneficiaryClicked() {
        // Reads the pending list at click time. The beneficiary returned by the add screen is
        // appended to that list, for example [a] becomes [a, b].
        operationExecutor.execute(
            pendingBeneficiaries.firstOrError()
                .flatMap { beneficiaries ->
                    navigateForResult<Beneficiary>(
                        ReimbursementSelectBeneficiaryFragmentDirections.actionReimbursementSelectBeneficiaryFragmentToReimbursementAddBeneficiaryFragment()
                    ).doOnSuccess {
                        _pendingBeneficiaries.onNext(
                            beneficiaries + it
                        )
                    }
                }
        )
    }

    public fun onBeneficiarySelected(beneficiary: Beneficiary) {
        // Emits the selection before resolving, so observers of selectedBeneficiary receive it
        // first.
        _selectedBeneficiary.onNext(Optional(beneficiary))
        resolveWithSuccess(beneficiary)
    }
}
