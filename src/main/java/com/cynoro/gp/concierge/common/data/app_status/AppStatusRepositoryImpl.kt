/*
 * Holds the session status in a BehaviorProcessor seeded with Loading. Updates are pushed through
 * it, and each subscriber first receives the latest value.
 */
package com.cynoro.gp.concierge.common.data.app_status

import com.cynoro.gp.concierge.login.model.SessionStatus
import io.reactivex.rxjava3.processors.BehaviorProcessor

public class AppStatusRepositoryImpl : AppStatusRepository {

    private val sessionStatus: BehaviorProcessor<SessionStatus> =
        BehaviorProcessor.createDefault(SessionStatus.Loading)

    override fun getSessionStatus(): BehaviorProcessor<SessionStatus> {
        return sessionStatus
    }

    override fun updateSessionStatus(newStatus: SessionStatus) {
        sessionStatus.onNext(newStatus)
    }
}
