/*
 * Runs an OAuth authorization-code login in a browser through AppAuth and reports the outcome to
 * the view model. Once the view exists, each configuration the view model emits is moved to the
 * main thread and launched through an activity-result contract that builds the authorization
 * request intent. The returned intent becomes an AuthState: an error is logged to Crashlytics and
 * reported, a response is exchanged for tokens, and neither counts as a user cancel. After the
 * token exchange, the token error or the serialized state goes back to the view model.
 */
package com.cynoro.gp.concierge.login.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.rx.disposedBy
import com.cynoro.gp.concierge.login.model.AuthorizationConfiguration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<LoginViewModel>() {
    @Inject
    lateinit var authorizationService: AuthorizationService

    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. A null state means the result carried no intent; it is
     * dropped without notifying the view model.
     */
    private val loginWithWeb = registerForActivityResult(LoginContract()) { authState ->
        if (authState == null) return@registerForActivityResult

        val response = authState.lastAuthorizationResponse
        val exception = authState.authorizationException
        // The exception is checked before the response, so a state holding both is handled as a
        // failure.
        when {
            exception != null -> {
                firebaseCrashlytics.log("Authorization Request Error Code: ${exception.code}")
                firebaseCrashlytics.recordException(exception)
                viewModel.onAuthorizationFailed(exception)
            }
            response != null -> {
                authorizationService.performTokenRequest(response.createTokenExchangeRequest()) { tokenResponse: TokenResponse?, tokenException: AuthorizationException? ->
                    handleTokenResponse(authState, tokenException, tokenResponse)
                }
            }
            else -> viewModel.onUserCanceled()
        }
    }

    private fun handleTokenResponse(authState: AuthState, exception: AuthorizationException?, response: TokenResponse?) {
        // Storing the token result in the same AuthState means the string sent on success carries
        // both the authorization and the token responses.
        authState.update(response, exception)
        when {
            exception != null -> {
                firebaseCrashlytics.log("Token Request Error Code: ${exception.code}")
                firebaseCrashlytics.recordException(exception)
                viewModel.onTokenFetchFailed(exception)
            }
            else -> viewModel.onTokenFetchSucceeded(authState.jsonSerializeString())
        }
    }

    private fun launchWebLogin(configuration: AuthorizationConfiguration) {
        try {
            loginWithWeb.launch(configuration)
        } catch (exception: ActivityNotFoundException) {
            viewModel.onSuitableBrowserNotFound()
        }
    }

    inner class LoginContract : ActivityResultContract<AuthorizationConfiguration, AuthState?>() {

        // The builder generates the state, the nonce and the PKCE code verifier itself.
        override fun createIntent(context: Context, input: AuthorizationConfiguration): Intent =
            authorizationService.getAuthorizationRequestIntent(
                AuthorizationRequest.Builder(
                    AuthorizationServiceConfiguration(input.authorizationUri.toUri(), input.tokenUri.toUri()),
                    input.clientId,
                    ResponseTypeValues.CODE,
                    input.redirectUri.toUri(),
                ).setPrompt(
                    input.prompt,
                ).setScopes(
                    input.scopes,
                ).build()
            )

        override fun parseResult(resultCode: Int, intent: Intent?): AuthState? {
            // The result code is ignored: with no intent the result is null, otherwise the
            // response and the exception are both read from the same intent, and either may be
            // null.
            return intent?.let { AuthState(AuthorizationResponse.fromIntent(it), AuthorizationException.fromIntent(it)) }
        }
    }

    /**
     * The fragment draws nothing itself, since the login takes place in the browser.
     */
    override val content: @Composable () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission starts a new browser login, and the subscription is added to
        // viewDisposable.
        viewModel.authorizationConfiguration
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::launchWebLogin)
            .disposedBy(viewDisposable)
    }

    override val showAppBar: Boolean = false
    override val screenName: Screen = Screen.VcMobileWebLogin
    override val viewModel: LoginViewModel by viewModels()
}
