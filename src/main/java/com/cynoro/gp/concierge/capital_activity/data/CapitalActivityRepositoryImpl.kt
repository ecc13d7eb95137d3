/*
 * Implements the repository by reading summary streams from the DAO and fetching fund summaries
 * and details straight from the remote service without storing them. Refresh downloads a firm's
 * summaries, turns each into a domain model and then into a storage entity, clears the stored rows
 * and inserts the new ones. The DAO is the only state shared between refresh and the summary
 * reads. The two private extension functions copy fields one by one between entity and summary, so
 * any new field has to be added to both.
 */
package com.cynoro.gp.concierge.capital_activity.data

import com.cynoro.core.network.interceptors.cache.CacheManager
import com.cynoro.core.rx.complete
import com.cynoro.gp.concierge.capital_activity.database.CapitalActivityDao
import com.cynoro.gp.concierge.capital_activity.database.CapitalActivityEntity
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivityDetails
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.capital_activity.service.CapitalActivityService
import com.cynoro.gp.concierge.capital_activity.service.RemoteCapitalActivityDetails
import com.cynoro.gp.concierge.capital_activity.service.RemoteCapitalActivitySummary
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.common.model.investor.Fund
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * All three collaborators are injected, and the class itself keeps no mutable state.
 */
class CapitalActivityRepositoryImpl(
  private val cacheManager: CacheManager,
  private val capitalActivityDao: CapitalActivityDao,
  private val capitalActivityService: CapitalActivityService
) : CapitalActivityRepository {

  override fun getCapitalActivitySummaries(
    activityType: CapitalActivitySummary.ActivityType?,
    activityStatus: CapitalActivitySummary.ActivityStatus?
  ): Flowable<List<CapitalActivitySummary>> {
    // Each list the DAO emits is converted entity by entity, and subscribeOn places the
    // subscription, and so the query, on the io scheduler.
    return capitalActivityDao.getCapitalActivities(activityType, activityStatus).map(
      { capitalActivityEntities: List<CapitalActivityEntity> ->
        capitalActivityEntities.map { it.toCapitalActivitySummary() }
      }
    )
      .subscribeOn(Schedulers.io())
  }

  /**
   * Every call goes to the service, and nothing is written to the DAO; no scheduler is set here,
   * unlike the DAO reads.
   */
  override fun getCapitalActivitySummariesForFund(firmId: Firm.Id, fundUuid: String): Single<List<CapitalActivitySummary>> {
    return capitalActivityService.getCapitalActivitySummariesForFund(firmId.value, fundUuid).map(
      { capitalActivityDTOs: List<RemoteCapitalActivitySummary> -> capitalActivityDTOs.map { it.toModel() } }
    )
  }

  /**
   * The DAO is queried by the raw id value, and each entity it emits is mapped to a summary.
   */
  override fun getCapitalActivitySummary(capitalActivityId: CapitalActivitySummary.Id): Flowable<CapitalActivitySummary> {
    return capitalActivityDao.getCapitalActivity(capitalActivityId.value).map(
      { entity: CapitalActivityEntity -> entity.toCapitalActivitySummary() }
    )
      .subscribeOn(Schedulers.io())
  }

  /**
   * As with the fund summaries, the details come only from the service and are never stored.
   */
  override fun getCapitalActivityDetails(
    firmId: Firm.Id,
    fundUuid: String,
    capitalActivityId: String
  ): Single<CapitalActivityDetails> {
    return capitalActivityService.getCapitalActivityDetails(firmId.value, fundUuid, capitalActivityId).map(
      { details: RemoteCapitalActivityDetails -> details.toModel() }
    )
  }

  /**
   * Steps run in order: the optional cache clear finishes before the service request, and the
   * stored rows are cleared only after the download and mapping succeed, so a failed request
   * leaves the existing rows in place.
   */
  override fun refreshCapitalActivitySummaries(firmId: Firm.Id, force: Boolean): Completable {
    // The choice between clearCache and complete() is the only effect of force; the service
    // request and the replacement of stored rows run either way.
    return (if (force) cacheManager.clearCache() else complete())
      .andThen(
          capitalActivityService.getCapitalActivitySummaries(firmId.value).map(
            { capitalActivities: List<RemoteCapitalActivitySummary> ->
              capitalActivities.map { it.toModel().toCapitalActivityEntity() }
            }
          ).flatMapCompletable(
          { capitalActivityEntities: List<CapitalActivityEntity> ->
            capitalActivityDao
              .clearCapitalActivities()
              .andThen(capitalActivityDao.insertCapitalActivities(capitalActivityEntities))
              .subscribeOn(Schedulers.io())
          }
        )
      )
  }

  /**
   * Rewraps id and fundId in their value types; every other field is copied unchanged.
   */
  private fun CapitalActivityEntity.toCapitalActivitySummary(): CapitalActivitySummary {
    return CapitalActivitySummary(
      id = CapitalActivitySummary.Id(id),
      fundId = Fund.Id(fundId),

      fundName = fundName,

      activityType = activityType,
      activityStatus = activityStatus,
      dueDate = dueDate,
      issueDate = issueDate,

      paidAmount = paidAmount,
      netAmount = netAmount,
      grossCallAmount = grossCallAmount,

      investorsCount = investorsCount,
      completedInvestorsCount = completedInvestorsCount,

      distributionTypes = distributionTypes
    )
  }

  /**
   * This is the inverse of toCapitalActivitySummary: it unwraps both ids to raw values, and its
   * field list must stay in step with that function.
   */
  private fun CapitalActivitySummary.toCapitalActivityEntity(): CapitalActivityEntity {
    return CapitalActivityEntity(
      id = id.value,
      fundId = fundId.value,

      fundName = fundName,

      activityType = activityType,
      activityStatus = activityStatus,
      dueDate = dueDate,
      issueDate = issueDate,

      paidAmount = paidAmount,
      netAmount = netAmount,
      grossCallAmount = grossCallAmount,

      investorsCount = investorsCount,
      completedInvestorsCount = completedInvestorsCount,

      distributionTypes = distributionTypes
    )
  }
}
