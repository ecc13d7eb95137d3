/*
 * Backs a fees-due bottom sheet by reading management fee, firm and fund ids from navigation
 * arguments and loading that fee's details through the repository. Each fee amount is exposed as
 * its own stream mapped from that one details resource. Loading state comes from the same factory
 * that builds the resource, and dismissing navigates back.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import androidx.lifecycle.SavedStateHandle
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepository
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import javax.inject.Inject

class FeesDueBottomSheetViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  managementFeesRepository: ManagementFeesRepository
) : BaseViewModel(), LoadableViewModel {
  /**
   * Arguments come from the saved state, so the ids survive process recreation along with the view
   * model.
   */
  private val navArgs = FeesDueBottomSheetFragmentArgs.fromSavedStateHandle(savedStateHandle)

  internal val managementFeeId: String = navArgs.managementFeesId
  internal val firmId = Firm.Id(navArgs.firmId)
  internal val fundId: String = navArgs.fundId

  private val resourceProviderFactory = ResourceProviderFactory()

  /**
   * The loader captures firmId, fundId and managementFeeId, so those properties must stay declared
   * above this one or they would still be null when the loader is built.
   */
  private val managementFeeDetailsResource: ResourceProvider<ManagementFeesDetails> =
    resourceProviderFactory.single {
      managementFeesRepository.getManagementFeesDetails(
        firmId,
        fundId,
        managementFeeId
      )
    }

  /**
   * Taken from the factory that built the details resource, so the sheet's modal loading follows
   * that request.
   */
  override val modalLoadingStatus: ModalLoadingStatusViewModel = resourceProviderFactory.globalModalLoadingStatus

  private val feeType = managementFeeDetailsResource.resource.map { it.feeType }

  /**
   * Current-period amounts are wrapped in Optional because the container, its current period or
   * the field itself may be null; any of those yields an empty Optional rather than a failed map.
   */
  private val previousFees = managementFeeDetailsResource.resource.map { Optional(it.feePeriodDataContainer?.current?.totalPreviousFeeBalance) }
  private val periodFees = managementFeeDetailsResource.resource.map { Optional(it.feePeriodDataContainer?.current?.totalPeriodFees) }
  private val catchUpFees = managementFeeDetailsResource.resource.map { Optional(it.feePeriodDataContainer?.current?.totalCatchUpFees) }
  private val prepaidFees = managementFeeDetailsResource.resource.map { Optional(it.feePeriodDataContainer?.current?.totalAllocatedFees) }
  /**
   * Unlike its neighbours, the total comes from feesDue() on the whole details object, not from
   * the current period.
   */
  private val totalFeesDue = managementFeeDetailsResource.resource.map { Optional(it.feesDue()) }

  private val feeOffset = managementFeeDetailsResource.resource.map { Optional(it.feePeriodDataContainer?.current?.totalPeriodFeeOffset) }
  private val feeWaiver = managementFeeDetailsResource.resource.map { Optional(it.feePeriodDataContainer?.current?.totalPeriodFeeWaiver) }

  private val previousFeeOffset = managementFeeDetailsResource.resource.map { Optional(it.feePeriodDataContainer?.current?.totalPreviousFeeOffsets) }
  private val previousFeeWaiver = managementFeeDetailsResource.resource.map { Optional(it.feePeriodDataContainer?.current?.totalPreviousFeeWaivers) }

  fun onDismissClicked() {
    navigateBack()
  }

  /**
   * Getters hand out the mapped streams themselves, so the view observes them rather than reading
   * a snapshot.
   */
  fun getFeeType() = feeType

  fun getFeeOffset() = feeOffset

  fun getFeeWaiver() = feeWaiver

  fun getPreviousFeeOffset() = previousFeeOffset

  fun getPreviousFeeWaiver() = previousFeeWaiver

  fun getPreviousFees() = previousFees

  fun getPeriodFees() = periodFees

  fun getCatchUpFees() = catchUpFees

  fun getPrepaidFees() = prepaidFees

  fun getTotalFeesDue() = totalFeesDue

}
