/*
 * Fetches the server's upgrade verdict for this app's package name and version code, logs an
 * update-check analytics event, and maps the reply to the app model.
 */
package com.cynoro.gp.concierge.upgrade.data

import com.cynoro.analytics.MobileAnalytics
import com.cynoro.gp.concierge.upgrade.model.VersionControlInfo
import com.cynoro.gp.concierge.upgrade.service.version.VersionService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class AppVersionRepositoryImpl @Inject constructor(
  private val packageName: String,
  private val versionCode: Int,
  private val mobileAnalytics: MobileAnalytics,
  private val versionService: VersionService
): AppVersionRepository {
  override fun getLatestAppVersionInfo(): Observable<VersionControlInfo> {
    // This runs when the method is called, not on subscribe, so the event is logged even if the
    // Observable is never subscribed or fails.
    mobileAnalytics.inAppUpdateCheckUpdates()
    return versionService.getVersionControl(packageName, versionCode)
      .map {
        it.toVersionControlInfo()
      }
  }
}
