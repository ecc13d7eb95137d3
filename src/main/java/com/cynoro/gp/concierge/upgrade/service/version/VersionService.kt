package com.cynoro.gp.concierge.upgrade.service.version

import com.cynoro.core.network.interceptors.base_url.OverrideBaseUrl
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * The leading '/' makes Retrofit resolve the path from the host root, ignoring any base URL path.
 */
interface VersionService {
  /**
   * Returns whether the mobile app with a specific packageName and versionCode is the latest version.
   *
   * This is used to determine if the user is on the latest version of the App or not.
   */
  @Headers("RequiresAuthentication: false")
  @OverrideBaseUrl(OverrideBaseUrl.BaseUrl.CARTA)
  @GET("/api/mobile/v2019-04-29/version/$PLATFORM/{packageName}/{versionCode}/")
  fun getVersionControl(
    @Path("packageName") packageName: String,
    @Path("versionCode") versionCode: Int
  ): Observable<RemoteVersionInfo>

  companion object {
    // Must stay const because it is inlined into the @GET annotation.
    private const val PLATFORM = "Android"
  }
}
