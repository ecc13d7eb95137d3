/*
 * Loads one management fee record for a firm and fund, named by navigation arguments, and exposes
 * it as reactive streams for a breakdown screen split into limited partner and general partner
 * sections. A single resource provider fetches the details, and every list and total is derived
 * from its stream, so they re-emit together whenever it does. Each section turns partners into
 * FeeBreakdown rows, sums columns into USD totals, and combines its inception-to-date and
 * commitment totals into a ratio. Loading state and errors come from the provider factory's global
 * streams, which back the screen's modal spinner and its transient error messages.
 */
package com.cynoro.gp.concierge.management_fees.ui.breakdown

import androidx.lifecycle.SavedStateHandle
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.transient_message.TransientMessage
import com.cynoro.core.common.transient_message.TransientMessageProvidingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModelImpl
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepository
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import io.reactivex.rxjava3.core.Flowable
import java.math.BigDecimal
import java.math.MathContext
import javax.inject.Inject

class ManagementFeesBreakdownViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    managementFeesRepository: ManagementFeesRepository,
) : BaseViewModel(), LoadableViewModel, TransientMessageProvidingViewModel {

    /**
     * Safe Args reads the required arguments from the saved state, so the ids are available again
     * after the process is recreated.
     */
    private val navArgs = ManagementFeesBreakdownFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val managementFeeId = navArgs.managementFeesId
    private val firmId = Firm.Id(navArgs.firmId)
    private val fundId = navArgs.fundId

    private val resourceProviderFactory = ResourceProviderFactory()

    /**
     * The fetch goes through the same factory whose global loading and error streams back the two
     * overrides below.
     */
    private val managementFeeDetailsResource: ResourceProvider<ManagementFeesDetails> = resourceProviderFactory.single {
        managementFeesRepository.getManagementFeesDetails(firmId, fundId, managementFeeId)
    }

    override val modalLoadingStatus: ModalLoadingStatusViewModel = resourceProviderFactory.globalModalLoadingStatus

    /**
     * Each error emitted by the factory is shown as an Error transient message.
     */
    override val transientMessaging: TransientMessagingViewModel = TransientMessagingViewModelImpl(
        resourceProviderFactory.globalErrors.map { TransientMessage.Error(it) },
    )

    data class FeeBreakdown(
        val name: String,
        val calculationBase: CurrencyAmount,
        val lpCommittedCapital: CurrencyAmount,
        val periodFee: BigDecimal,
        val feesDue: CurrencyAmount,
        val inceptionToDateFees: CurrencyAmount,
        val itdPercentage: Optional<BigDecimal>
    ) {
        // Builds a row from one partner. feesDue is currentFee when the fee type is CurrentFees
        // and feePayable for any other type. itdPercentage is empty unless the partner's
        // percentage is above zero, so a zero or negative value shows as absent rather than 0.
        constructor(partner: ManagementFeesDetails.Partner, feeType: ManagementFeesDetails.FeeType): this(
            name = partner.partnerName,
            calculationBase = partner.calculationBase,
            lpCommittedCapital = partner.feeParticipatingCommitment,
            periodFee = partner.feeRate,
            feesDue = if (feeType == ManagementFeesDetails.FeeType.CurrentFees) partner.currentFee else partner.feePayable,
            inceptionToDateFees = partner.itdFees,
            itdPercentage = if (partner.itdPercentage > BigDecimal.ZERO) Optional(partner.itdPercentage) else Optional(null)
        )
    }



    /**
     * Only partners of the current fee period are used. If the container, the current period or
     * the partner list is null, the section is an empty list. LP partners become rows sorted by
     * name, so display order does not depend on the repository's order.
     */
    val lpFeeBreakdownList: Flowable<List<FeeBreakdown>> = managementFeeDetailsResource.resource.map { details ->
        val management = details.feePeriodDataContainer?.current?.partners ?: return@map emptyList()
        management
            .filter { it.partnerType == ManagementFeesDetails.PartnerType.LP }
            .map { FeeBreakdown(it, details.feeType) }
            .sortedBy { it.name }
    }
    /**
     * Sums the rows' calculation bases and always tags the result as USD. An empty list yields 0
     * USD, so this Optional is never empty.
     */
    val totalLpCalculationBase: Flowable<Optional<CurrencyAmount>> =  lpFeeBreakdownList.map { breakdown ->
        var sum = BigDecimal.valueOf(0L)
        breakdown.forEach { sum = sum.add(it.calculationBase.amount) }
        Optional(CurrencyAmount.usd(sum))
    }
    /**
     * Unlike the other totals, this one is taken from the details model itself rather than summed
     * from the filtered rows.
     */
    val totalLpFeesDue: Flowable<Optional<CurrencyAmount>> =  managementFeeDetailsResource.resource.map {
        Optional(it.summedFeesDue(ManagementFeesDetails.PartnerType.LP))
    }
    val totalLpInceptionToDate: Flowable<Optional<CurrencyAmount>> =  lpFeeBreakdownList.map { breakdown ->
        var sum = BigDecimal.valueOf(0L)
        breakdown.forEach { sum = sum.add(it.inceptionToDateFees.amount) }
        Optional(CurrencyAmount.usd(sum))
    }
    /**
     * Private because it only feeds the ratio below. It sums each row's value, which comes from
     * the partner's feeParticipatingCommitment.
     */
    private val totalLpCommittedCapital: Flowable<Optional<CurrencyAmount>> =  lpFeeBreakdownList.map { breakdown ->
        var sum = BigDecimal.valueOf(0L)
        breakdown.forEach { sum = sum.add(it.lpCommittedCapital.amount) }
        Optional(CurrencyAmount.usd(sum))
    }
    // Inception-to-date fees over committed capital; empty unless both are positive and the ratio is not zero
    val totalLpItdCommitmentRatio: Flowable<Optional<BigDecimal>> = Flowable.combineLatest(totalLpInceptionToDate, totalLpCommittedCapital) { itd, committed ->
        Optional(itd.value?.let { itdVal ->
            committed.value?.let { commitmentVal ->
                if (itdVal.amount > BigDecimal.ZERO && commitmentVal.amount > BigDecimal.ZERO) {
                    // DECIMAL32 keeps seven significant digits with half-even rounding. For
                    // example, 25,000 over 1,000,000 gives 0.025, and 1 over 3 gives 0.3333333.
                    itdVal.amount.divide(commitmentVal.amount, MathContext.DECIMAL32)
                        .takeUnless { it.equals(BigDecimal("0.00")) }
                } else null
            }
        })
    }



    /**
     * Same pipeline as the LP list, filtered to GP partners instead.
     */
    val gpFeeBreakdownList: Flowable<List<FeeBreakdown>> = managementFeeDetailsResource.resource.map { details ->
        val management = details.feePeriodDataContainer?.current?.partners ?: return@map emptyList()
        management
            .filter { it.partnerType == ManagementFeesDetails.PartnerType.GP }
            .map { FeeBreakdown(it, details.feeType) }
            .sortedBy { it.name }
    }
    val totalGpCalculationBase: Flowable<Optional<CurrencyAmount>> =  gpFeeBreakdownList.map { breakdown ->
        var sum = BigDecimal.valueOf(0L)
        breakdown.forEach { sum = sum.add(it.calculationBase.amount) }
        Optional(CurrencyAmount.usd(sum))
    }
    val totalGpFeesDue: Flowable<Optional<CurrencyAmount>> =  managementFeeDetailsResource.resource.map {
        Optional(it.summedFeesDue(ManagementFeesDetails.PartnerType.GP))
    }
    val totalGpInceptionToDate: Flowable<Optional<CurrencyAmount>> =  gpFeeBreakdownList.map { breakdown ->
        var sum = BigDecimal.valueOf(0L)
        breakdown.forEach { sum = sum.add(it.inceptionToDateFees.amount) }
        Optional(CurrencyAmount.usd(sum))
    }
    /**
     * For GP rows the lpCommittedCapital field still holds the partner's
     * feeParticipatingCommitment, so this sums GP commitments despite the field name.
     */
    private val totalGpCommittedCapital: Flowable<Optional<CurrencyAmount>> =  gpFeeBreakdownList.map { breakdown ->
        var sum = BigDecimal.valueOf(0L)
        breakdown.forEach { sum = sum.add(it.lpCommittedCapital.amount) }
        Optional(CurrencyAmount.usd(sum))
    }
    /**
     * Mirrors the LP ratio using GP totals. combineLatest emits nothing until both inputs have
     * emitted at least once, then emits again whenever either input emits.
     */
    val totalGpItdCommitmentRatio: Flowable<Optional<BigDecimal>> = Flowable.combineLatest(totalGpInceptionToDate, totalGpCommittedCapital) { itd, committed ->
        Optional(itd.value?.let { itdVal ->
            committed.value?.let { commitmentVal ->
                if (itdVal.amount > BigDecimal.ZERO && commitmentVal.amount > BigDecimal.ZERO) {
                    itdVal.amount.divide(commitmentVal.amount, MathContext.DECIMAL32)
                        .takeUnless { it.equals(BigDecimal("0.00")) }
                } else null
            }
        })
    }

}
