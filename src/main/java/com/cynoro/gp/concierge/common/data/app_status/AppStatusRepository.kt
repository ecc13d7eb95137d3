package com.cynoro.gp.concierge.common.data.app_status

import com.cynoro.gp.concierge.login.model.SessionStatus
import io.reactivex.rxjava3.core.Flowable as f_2

public interface AppStatusRepository {
    /**
     * The implementation returns one shared stream, so all callers see the same updates.
     */
    public fun getSessionStatus(): f_2<SessionStatus>

    public fun updateSessionStatus(newStatus: SessionStatus)
}
