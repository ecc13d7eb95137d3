/*
 * Backs the investor repository with a remote service, a local firm table and shared preferences.
 * Fetched firms are written to the database before they are emitted, while getFirms and
 * getSelectedFirm read from the database as streams. The selected firm id is persisted in
 * preferences and mirrored in a BehaviorProcessor that is seeded from preferences at construction.
 * Each time that id changes, getSelectedFirm switches to a new database lookup. Bank account, fund
 * and eligibility calls only map service responses to models and store nothing.
 */
package com.cynoro.gp.concierge.common.data.investor

import android.content.SharedPreferences
import com.cynoro.gp.concierge.common.database.firm.FirmDao
import com.cynoro.gp.concierge.common.database.firm.FirmEntity
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.common.model.paging.PaginatedResult
import com.cynoro.gp.concierge.common.service.investor.InvestorService
import com.cynoro.gp.concierge.common.service.investor.RemoteAutomatedMoneyMovementEligibility
import com.cynoro.gp.concierge.common.service.investor.RemoteBankAccount
import com.cynoro.gp.concierge.common.service.investor.RemoteFirm
import com.cynoro.gp.concierge.common.service.investor.RemoteFund
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFlatMapMaybe
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class InvestorRepositoryImpl(
    private val firmDao: FirmDao,
    private val investorService: InvestorService,
    private val sharedPreferences: SharedPreferences
) : InvestorRepository {

    private val scheduler = Schedulers.io()
    private val selectedFirmIdKey = "selectedFirmIdKey"
    /**
     * Seeded with the saved id, or an empty id when none is saved, so every getSelectedFirm
     * subscriber gets a value at once. setSelectedFirm and clearSelectedFirmId push the later ids.
     */
    private val selectedFirmId = BehaviorProcessor.createDefault(
        Firm.Id(sharedPreferences.getString(selectedFirmIdKey, "") ?: "")
    )

    /**
     * Like any Completable.create, nothing runs until it is subscribed. On subscription it removes
     * the saved id, then pushes an empty id so that getSelectedFirm switches its lookup to that
     * empty key.
     */
    private fun clearSelectedFirmId(): Completable = Completable.create { emitter: CompletableEmitter ->
        sharedPreferences.edit().remove(selectedFirmIdKey).apply()
        selectedFirmId.onNext(Firm.Id(""))
        emitter.onComplete()
    }

    private fun FirmEntity.toFirm(): Firm = Firm(Firm.Id(id), name)

    private fun Firm.toFirmEntity(): FirmEntity = FirmEntity(id.value, name)

    /**
     * The selection is reset only after the DAO clear completes, and an error from the DAO skips
     * the reset.
     */
    override fun clearFirms(): Completable = firmDao.clearFirms()
        .andThen(clearSelectedFirmId())
        .subscribeOn(scheduler)

    override fun fetchBankAccounts(firmId: Firm.Id): Single<List<BankAccount>> =
        investorService.getBankAccounts(firmId.value).map(
        { remoteBankAccounts: List<RemoteBankAccount> ->
            remoteBankAccounts.map { remoteBankAccount -> remoteBankAccount.toModel() }
        })

    override fun fetchFirms(): Single<List<Firm>> {
        // Only one request is made, capped at 100 firms, and only that response's results are
        // mapped and stored.
        val firmsEndpointLimit = 100
        // Maps the response to firms, then stores them before emitting them
        return investorService.getFirms(firmsEndpointLimit).map(
                { firmsResponse: PaginatedResult<RemoteFirm> -> firmsResponse.results.map { it.toFirm() } }
            ).flatMap(
            { firms: List<Firm> ->
                firmDao.insertFirms(firms.map { firm -> firm.toFirmEntity() })
                    .toSingleDefault(firms)
                    .subscribeOn(scheduler)
            })
    }

    override fun fetchFunds(firmId: Firm.Id): Single<List<Fund>> {
        // One request with a page size of 100 is made, and only that page's results are mapped.
        val fundsEndpointLimit = 100
        return investorService.getFunds(firmId.value, pageSize = fundsEndpointLimit).map(
            { paginationRemoteWrapper: PaginatedResult<RemoteFund> ->
                paginationRemoteWrapper.results.map { remoteFund -> remoteFund.toModel() }
            })
    }

    override fun getFirms(): Flowable<List<Firm>> {
        return firmDao.getFirms().subscribeOn(scheduler).map(
            { firms: List<FirmEntity> -> firms.map { it.toFirm() } })
    }

    // Looks up the stored firm for the latest selected id and maps it to a Firm
    override fun getSelectedFirm(): Flowable<Firm> =
            selectedFirmId.switchMapMaybe(
                { id: Firm.Id -> firmDao.getFirm(id.value).subscribeOn(scheduler) })
            .map({ entity: FirmEntity -> entity.toFirm() })
            .distinctUntilChanged()

    /**
     * Only the isEligible flag of the service response is emitted, and service errors pass through
     * unchanged.
     */
    override fun isBankAccountEligibleForAutomatedMoneyMovement(
        firmId: Firm.Id,
        bankAccountId: BankAccount.Id
    ): Single<Boolean> {
        return investorService.getBankAccountAutomatedMoneyMovementEligibility(
                firmId = firmId.value,
                bankAccountId = bankAccountId.value
            ).map(
            { eligibility: RemoteAutomatedMoneyMovementEligibility -> eligibility.isEligible })
    }

    /**
     * Nothing runs until subscription. The id is first saved to preferences with apply(), which
     * updates memory at once and writes to disk in the background, and is then pushed to
     * getSelectedFirm subscribers.
     */
    override fun setSelectedFirm(firm: Firm): Completable = Completable.create { emitter: CompletableEmitter ->
        sharedPreferences.edit()
            .putString(selectedFirmIdKey, firm.id.value)
            .apply()
        selectedFirmId.onNext(firm.id)
        emitter.onComplete()
    }
}
