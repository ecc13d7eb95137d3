package com.cynoro.gp.concierge.common.domain

import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.common.model.investor.Fund
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Any time a firm is selected and fetches this will refetch funds for it
 */
class GetFundsForSelectedFirmUseCase @Inject constructor(
    private val investorRepository: InvestorRepository,
) {
    operator fun invoke(): Single<List<Fund>> {
        val selectedFirm = investorRepository.getSelectedFirm()
        // The first selected firm that comes through has its funds
        // fetched by its id.
        return selectedFirm.firstOrError().flatMap(
            { it: Firm ->
                investorRepository.fetchFunds(it.id)
            }
        )
    }
}
