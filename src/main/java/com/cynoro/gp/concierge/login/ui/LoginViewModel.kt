/*
 * Turns each outcome of the browser-based authorization flow into one resolved result for whoever
 * opened login, logging a web-login analytics event on the way. Failure callbacks map
 * AuthorizationException details to LoginError values, with a clock-skew cause singled out. On
 * token success, one Rx chain run by operationExecutor stores the auth state, checks the session
 * and selects the first firm. That chain then resolves with success, ConciergeNotEnabledException
 * or GenericError.
 */
package com.cynoro.gp.concierge.login.ui

import androidx.lifecycle.SavedStateHandle
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.analytics.WebLoginStage
import com.cynoro.auth.session.SessionManager
import com.cynoro.core.common.navigation_resolver.NavigationResolver
import com.cynoro.core.rx.completeError
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.login.data.authorization_configuration.AuthorizationConfigurationRepository
import com.cynoro.gp.concierge.login.domain.HasValidSessionUseCase
import com.cynoro.gp.concierge.login.model.LoginError
import com.cynoro.gp.concierge.ui.base.view_model.ResolvableViewModel
import com.cynoro.gp.concierge.ui.util.GenericError
import javax.inject.Inject
import net.openid.appauth.AuthorizationException

/**
 * Compared for exact equality with the message of the token exception's cause, so any change in
 * wording on either side sends the clock-skew case to TokenFetchFailed.
 */
private const val DEVICE_TIME_INACCURATE_ERROR_MESSAGE =
    "Issued at time is more than 10 minutes before or after the current time"

class LoginViewModel @Inject constructor(
    private val authorizationConfigurationRepository: AuthorizationConfigurationRepository,
    private val mobileAnalytics: MobileAnalytics,
    private val hasValidSession: HasValidSessionUseCase,
    private val investorRepository: InvestorRepository,
    override val savedStateHandle: SavedStateHandle,
    private val sessionManager: SessionManager
) : ResolvableViewModel() {

    /**
     * Custom getter with no backing field, so every read asks the repository again.
     */
    val authorizationConfiguration get() = authorizationConfigurationRepository.getAuthorizationConfiguration()

    // Login Flow Handling

    fun onAuthorizationFailed(authException: AuthorizationException) {
        mobileAnalytics.webLoginFailure(
            stage = WebLoginStage.AuthorizationCodeFetch,
            message = authException.errorDescription
        )
        resolveWithError(LoginError.AuthorizationFailed(authException.code, authException.errorDescription))
    }

    fun onSuitableBrowserNotFound() {
        resolveWithError(LoginError.SuitableBrowserNotFound())
    }

    fun onTokenFetchFailed(tokenException: AuthorizationException) {
        mobileAnalytics.webLoginFailure(
            stage = WebLoginStage.TokenFetch,
            message = tokenException.errorDescription
        )
        val errorToDisplay =
            when {
                // A missing cause gives null here, which never equals the constant, so such
                // failures become TokenFetchFailed.
                tokenException.cause?.message == DEVICE_TIME_INACCURATE_ERROR_MESSAGE -> {
                    LoginError.DeviceTimeInaccurate()
                }
                else -> LoginError.TokenFetchFailed(tokenException.code, tokenException.errorDescription)
            }
        resolveWithError(errorToDisplay)
    }

    fun onTokenFetchSucceeded(authStateString: String) {
        // andThen runs the steps in order: the auth state is stored before the session is checked,
        // and the firm lookup is subscribed to only after that check completes. An error at any
        // step skips the rest and reaches doOnError.
        operationExecutor.execute(
            operation = sessionManager
                .setAuthState(authStateString)
                .andThen(hasValidSession())
                .andThen(
                    investorRepository.fetchFirms().flatMapCompletable { firms ->
                        if (firms.isNotEmpty()) {
                            investorRepository.setSelectedFirm(firms.first())
                        } else {
                            // With no firms there is nothing to select, so the chain ends through
                            // completeError() instead of a selection.
                            completeError()
                        }
                    }
                )
                .doOnError { throwable ->
                    when (throwable) {
                        is HasValidSessionUseCase.ValidateSession.ConciergeNotEnabledException -> {
                            // Logged as a success even though the screen resolves with the
                            // exception object, which WelcomeViewModel matches to route to the
                            // NonFa screen.
                            mobileAnalytics.webLoginSuccess()
                            resolveWithError(HasValidSessionUseCase.ValidateSession.ConciergeNotEnabledException)
                        }
                        else -> {
                            // Any other failure, whether from storing the auth state, checking the
                            // session or looking up firms, is reported under the SessionValidation
                            // stage and shown as GenericError.
                            mobileAnalytics.webLoginFailure(
                                stage = WebLoginStage.SessionValidation,
                                message = throwable.message
                            )
                            resolveWithError(GenericError)
                        }
                    }
                }
                .doOnComplete {
                    mobileAnalytics.webLoginSuccess()
                    resolveWithSuccess(Unit)
                }
        )
    }

    fun onUserCanceled() {
        resolveWithError(NavigationResolver.UserCanceled)
    }
}
