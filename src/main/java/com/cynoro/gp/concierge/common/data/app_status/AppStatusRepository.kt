/*
 * Exposes the app's session status as a stream and accepts new status values to publish.
 */
package com.cynoro.gp.concierge.common.data.app_status

import com.cynoro.gp.concierge.login.model.SessionStatus
import io.reactivex.rxjava3.core.Flowable

public interface AppStatusRepository {
    public fun getSessionStatus(): Flowable<SessionStatus>

    public fun updateSessionStatus(newStatus: SessionStatus)
}
