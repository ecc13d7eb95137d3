/*
 * Refreshes the capital activity summaries of the currently selected firm by taking that firm from
 * the investor repository and passing its id and the force flag to the capital activity
 * repository.
 */
package com.cynoro.gp.concierge.capital_activity.domain

import com.cynoro.core.common.loading_status.ConsumerAdapter
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.model.investor.Firm
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class RefreshCapitalActivitySummariesUseCase @Inject constructor(
    private val investorRepository: InvestorRepository,
    private val capitalActivityRepository: CapitalActivityRepository
) {
    operator fun invoke(force: Boolean = false): Completable {
        val selectedFirm = investorRepository.getSelectedFirm()
        // firstOrError uses only the first selected firm, so later firm changes don't trigger
        // refreshes, and a source that completes empty fails the Completable.
        val combined = selectedFirm.firstOrError()
        // Refreshes the summaries of whichever firm the source emits
        val mapper = ConsumerAdapter({ firm: Firm ->
            capitalActivityRepository
                .refreshCapitalActivitySummaries(firm.id, force)
        }, 27)
        // Nothing runs until this Completable is subscribed.
        return combined.flatMapCompletable(mapper)
    }
}
