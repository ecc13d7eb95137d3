/*
 * Declares the capital activity data contract: a stream of summaries that can be narrowed by
 * activity type and status, a stream for a single summary, one-shot fund-level summaries and
 * details, and a per-firm refresh that signals only completion or failure.
 */
package com.cynoro.gp.concierge.capital_activity.data

import com.cynoro.gp.concierge.capital_activity.model.CapitalActivityDetails
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.common.model.investor.Firm
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface CapitalActivityRepository {
  /**
   * Both filters default to null so callers can omit either; the implementation passes them
   * unchanged to its storage query.
   */
  fun getCapitalActivitySummaries(
    activityType: CapitalActivitySummary.ActivityType? = null,
    activityStatus: CapitalActivitySummary.ActivityStatus? = null
  ): Flowable<List<CapitalActivitySummary>>

  fun getCapitalActivitySummary(capitalActivityId: CapitalActivitySummary.Id): Flowable<CapitalActivitySummary>

  fun getCapitalActivitySummariesForFund(firmId: Firm.Id, fundUuid: String): Single<List<CapitalActivitySummary>>

  fun getCapitalActivityDetails(firmId: Firm.Id, fundUuid: String, capitalActivityId: String): Single<CapitalActivityDetails>

  fun refreshCapitalActivitySummaries(firmId: Firm.Id, force: Boolean = false): Completable
}
