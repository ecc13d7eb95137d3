/*
 * Backs the capital call details screen by loading one call's per-investor details and its
 * summary, then exposing them to the UI as two combined streams. The firm, fund and capital call
 * ids come from the navigation arguments. overviewState joins the details and the summary into
 * totals and counts, and investorListState joins the details with the current status filter held
 * in a BehaviorProcessor. The init block picks a starting filter from the first details result and
 * logs analytics for the summary and for filter changes. getInvestorStatus sets each row's
 * displayed status and is shared by the preselection, the list mapping and the filtering.
 */
package com.cynoro.gp.concierge.capital_activity.ui.details

import androidx.lifecycle.SavedStateHandle
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.toOptional
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivityDetails.CapitalActivityRow
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivityDetails.CapitalActivityRow.PaymentStatus
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary.ActivityStatus.Active
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject

class CapitalCallDetailsViewModel @Inject constructor(
    private val capitalActivityRepository: CapitalActivityRepository,
    private val savedStateHandle: SavedStateHandle,
    private val mobileAnalytics: MobileAnalytics
) : BaseViewModel(), LoadableViewModel {
    /**
     * Navigation arguments are read once at construction, and the three ids below wrap them for
     * every repository and analytics call.
     */
    private val navArgs = CapitalCallDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val firmId = Firm.Id(navArgs.firmId)
    private val fundId = Fund.Id(navArgs.fundId)
    private val capitalActivityId = CapitalActivitySummary.Id(navArgs.capitalCallId)
    private val resourceProviderFactory = ResourceProviderFactory()
    /**
     * Both resources come from the same factory, and the init block and both state streams
     * subscribe to each provider's resource stream.
     */
    private val capitalActivityDetailsResource = resourceProviderFactory.single {
        capitalActivityRepository.getCapitalActivityDetails(firmId, fundId.value, capitalActivityId.value)
    }
    private val capitalActivitySummaryResource = resourceProviderFactory.flowable {
        capitalActivityRepository.getCapitalActivitySummary(capitalActivityId)
    }
    /**
     * Holds the current filter as an Optional, where an empty Optional means no filter. It starts
     * at Paid and keeps its latest value for new subscribers, so investorListState can combine
     * with it straight away.
     */
    private val appliedStatusFilter = BehaviorProcessor.createDefault(CapitalCallDetailsInvestorStatus.Paid.toOptional())

    /**
     * Kotlin runs property initializers and init blocks in textual order, so the filter processor
     * and both resources must stay declared above this block.
     */
    init {
        // Preselect the most urgent status present among the rows, or no filter at all.
        operationExecutor.execute(
            capitalActivityDetailsResource.resource
                .firstOrError()
                .doOnSuccess { details ->
                    appliedStatusFilter.onNext(
                        when {
                            // The checks run in a fixed priority of NotViewed, then Unpaid, then
                            // PartiallyPaid. For example, Paid, PartiallyPaid and unviewed unpaid
                            // rows together select NotViewed. Only the first details emission is
                            // used, so later emissions never overwrite a filter the user picked.
                            details.rows.any { row -> getInvestorStatus(row.paymentStatus, row.viewedDate != null) == CapitalCallDetailsInvestorStatus.NotViewed } -> {
                                CapitalCallDetailsInvestorStatus.NotViewed.toOptional()
                            }
                            details.rows.any { row -> getInvestorStatus(row.paymentStatus, row.viewedDate != null) == CapitalCallDetailsInvestorStatus.Unpaid } -> {
                                CapitalCallDetailsInvestorStatus.Unpaid.toOptional()
                            }
                            details.rows.any { row -> getInvestorStatus(row.paymentStatus, row.viewedDate != null) == CapitalCallDetailsInvestorStatus.PartiallyPaid } -> {
                                CapitalCallDetailsInvestorStatus.PartiallyPaid.toOptional()
                            }
                            else -> {
                                // With no rows, or with every row Paid, the filter is cleared
                                // rather than left at the default Paid.
                                Optional(null)
                            }
                        }
                    )
                }
        )

        // The processor's current value is logged on subscription, and after that only values that
        // differ from the previous one under Optional's equality are logged. ignoreElements lets
        // the executor treat this as a completion-only operation.
        operationExecutor.execute(
            appliedStatusFilter
                .distinctUntilChanged()
                .doOnNext { status ->
                    mobileAnalytics.vcMobileCapitalCallsPartnerFilterApplied(
                        firmId = firmId.value,
                        filterType = status?.value.toAppliedFilterType(),
                        resourceId = capitalActivityId.value,
                    )
                }
                .ignoreElements()
        )

        // Only the first summary is logged. The remaining count is investorsCount minus
        // completedInvestorsCount, so 10 investors with 7 completed reports 3.
        operationExecutor.execute(
            capitalActivitySummaryResource.resource
                .firstOrError()
                .doOnSuccess { summary ->
                    mobileAnalytics.vcMobileCapitalCallsDetails(
                        firmId = firmId.value,
                        resourceId = capitalActivityId.value,
                        remainingCount = summary.investorsCount - summary.completedInvestorsCount,
                        investorsCompletedCount = summary.completedInvestorsCount,
                        hasCompletedSuccessfully = summary.activityStatus == Active,
                    )
                }
        )
    }

    /**
     * Exposes the factory's global modal loading status, as LoadableViewModel requires.
     */
    override val modalLoadingStatus = resourceProviderFactory.globalModalLoadingStatus

    /**
     * Emits only after both resources have emitted, then again whenever either one emits.
     */
    val overviewState = Flowable.combineLatest(
        capitalActivityDetailsResource.resource,
        capitalActivitySummaryResource.resource,
        { details, summary ->
            val totalReceivedAmount = details.paidAmount ?: CurrencyAmount.usd(0)
            // A null paidAmount counts as zero USD. A net amount of 100 with 40 paid leaves 60
            // remaining, and with nothing paid leaves 100.
            val remainingAmount = summary.netAmount.minus(totalReceivedAmount)
            // investorCount counts every row, while pendingInvestorCount counts each row not fully
            // Paid, so PartiallyPaid rows count as pending.
            CapitalCallDetailsOverviewState(
                capitalCallAmount = summary.netAmount,
                amountReceived = details.paidAmount ?: CurrencyAmount.usd(0),
                dueDate = details.dueDate,
                amountPending = if (summary.activityStatus == Active) {
                    // The pending amount is shown only for Active calls, and any other status
                    // gives null.
                    remainingAmount
                } else {
                    null
                },
                investorCount = details.rows.size,
                pendingInvestorCount = details.rows.filter { it.paymentStatus != PaymentStatus.Paid }.count()
            )
        },
    )

    /**
     * Rebuilds the visible list whenever the details or the filter emit, by mapping the rows,
     * keeping those that match the filter and sorting them by partner name.
     */
    val investorListState = Flowable.combineLatest(
        capitalActivityDetailsResource.resource,
        appliedStatusFilter,
    ) { details, filter -> details to filter }
        .map { (details, statusFilter) ->
            CapitalCallDetailsInvestorListState(
                investorList = details.rows
                    .toCapitalCallInvestors(statusFilter.value)
                    .sortedBy { it.name },
                appliedStatusFilter = statusFilter.value,
            )
        }

    /**
     * A null status clears the filter (the sheet's "show all" row).
     */
    fun onFilterSelected(status: CapitalCallDetailsInvestorStatus?) = appliedStatusFilter.onNext(status.toOptional())

    /**
     * Payment status wins over viewing, so Paid and PartiallyPaid are returned whatever the
     * viewedDate. Any other payment status splits into NotViewed or Unpaid depending on whether
     * the row was viewed.
     */
    private fun getInvestorStatus(paymentStatus: PaymentStatus, viewed: Boolean): CapitalCallDetailsInvestorStatus = when {
        paymentStatus == PaymentStatus.Paid -> CapitalCallDetailsInvestorStatus.Paid
        paymentStatus == PaymentStatus.PartiallyPaid -> CapitalCallDetailsInvestorStatus.PartiallyPaid
        !viewed -> CapitalCallDetailsInvestorStatus.NotViewed
        else -> CapitalCallDetailsInvestorStatus.Unpaid
    }

    /**
     * outstandingBalance is totalDueToFund minus amountReceived, so 500 due with 200 received
     * gives 300. A null filter keeps every investor.
     */
    private fun List<CapitalActivityRow>.toCapitalCallInvestors(
        statusFilter: CapitalCallDetailsInvestorStatus?
    ): List<CapitalCallDetailsInvestor> = this
        .map { row ->
            CapitalCallDetailsInvestor(
                id = row.id,
                name = row.partnerName,
                investorStatus = getInvestorStatus(row.paymentStatus, row.viewedDate != null),
                paidAmount = row.amountReceived,
                outstandingBalance = row.totalDueToFund.minus(row.amountReceived),
                totalDueToFund = row.totalDueToFund,
            )
        }
        .filter { statusFilter == null || it.investorStatus == statusFilter }
        .filter { statusFilter == null || it.investorStatus == statusFilter }
}
