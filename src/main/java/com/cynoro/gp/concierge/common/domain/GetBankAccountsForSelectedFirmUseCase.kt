package com.cynoro.gp.concierge.common.domain

import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.common.model.investor.Firm
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Any time a firm is selected and fetches this will refetch bank accounts for it
 */
class GetBankAccountsForSelectedFirmUseCase @Inject constructor(
    private val investorRepository: InvestorRepository,
) {
    operator fun invoke(): Single<List<BankAccount>> {
        val selectedFirm = investorRepository.getSelectedFirm()
        // The first selected firm that comes through has its bank
        // accounts fetched by its id.
        return selectedFirm.firstOrError().flatMap(
            { firm: Firm ->
                investorRepository.fetchBankAccounts(firm.id)
            }
        )
    }
}
