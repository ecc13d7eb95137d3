/*
 * Declares a source of OAuth authorization settings, delivered as a reactive Flowable.
 */
package com.cynoro.gp.concierge.login.data.authorization_configuration

import io.reactivex.rxjava3.core.Flowable
import com.cynoro.gp.concierge.login.model.AuthorizationConfiguration

interface AuthorizationConfigurationRepository {
  fun getAuthorizationConfiguration(): Flowable<AuthorizationConfiguration>
}
