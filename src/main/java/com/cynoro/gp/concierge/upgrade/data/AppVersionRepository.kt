package com.cynoro.gp.concierge.upgrade.data

import com.cynoro.gp.concierge.upgrade.model.VersionControlInfo
import io.reactivex.rxjava3.core.Observable

/**
 * Repository to query the version service for upgrade info
 */
interface AppVersionRepository {
    /**
     * Emits whether this build is the latest and whether an update is mandatory.
     */
    fun getLatestAppVersionInfo(): Observable<VersionControlInfo>
}
