/*
 * Declares Retrofit calls returning RxJava Singles for the user record, one from the fund-admin
 * host and one from the Carta host with a timeout duration of 10.
 */
package com.cynoro.core.service.user

import com.cynoro.core.network.interceptors.base_url.OverrideBaseUrl
import com.cynoro.core.network.interceptors.timeout.TimeoutDuration

import retrofit2.http.GET

import io.reactivex.rxjava3.core.Single

interface UserService {
  @GET("/api/v1/user")
  @OverrideBaseUrl(OverrideBaseUrl.BaseUrl.FUND_ADMIN)
  fun getUser(): Single<RemoteFAUserResponse>

  @GET("/api/mobile/v2019-04-29/me/")
  @OverrideBaseUrl(OverrideBaseUrl.BaseUrl.CARTA)
  @TimeoutDuration(duration = 10)
  fun getCartaUser(): Single<RemoteCartaUser>
}
