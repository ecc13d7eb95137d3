package com.cynoro.gp.concierge.common.data.app_status

import com.cynoro.gp.concierge.login.model.SessionStatus
import io.reactivex.rxjava3.processors.BehaviorProcessor as b_2

public class AppStatusRepositoryImpl : AppStatusRepository {

    /**
     * Starts as Loading until updateSessionStatus is first called.
     */
    private val sessionStatus: b_2<SessionStatus> =
        b_2.createDefault(SessionStatus.Loading)

    override fun getSessionStatus(): b_2<SessionStatus> {
        return sessionStatus
    }

    override fun updateSessionStatus(newStatus: SessionStatus) {
        sessionStatus.onNext(newStatus)
    }
}
