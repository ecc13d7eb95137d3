/*
 * Wire shape of the version service reply, parsed by Moshi, plus its reduction to the app's
 * upgrade model.
 */
package com.cynoro.gp.concierge.upgrade.service.version

import com.cynoro.gp.concierge.upgrade.model.VersionControlInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteVersionInfo(
  @Json(name = "latest_version") val latestVersion: String?,
  @Json(name = "is_latest") val isLatest: Boolean,
  @Json(name = "mandatory_update") val mandatoryUpdate: Boolean
) {
  /**
   * latestVersion is dropped here, so only the two flags reach callers.
   */
  fun toVersionControlInfo(): VersionControlInfo {
    return VersionControlInfo(isLatest, mandatoryUpdate)
  }
}
