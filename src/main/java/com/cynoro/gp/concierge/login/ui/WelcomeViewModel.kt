/*
 * Drives the welcome screen: it opens the developer menu directly, or starts login by navigating
 * to the login screen and waiting for its result through operationExecutor. That result decides
 * what happens next. Success navigates back and records a valid session.
 * ConciergeNotEnabledException moves to the NonFa screen and records a NonFA session. Cancellation
 * does nothing, and any other error is shown as a transient error message.
 */
package com.cynoro.gp.concierge.login.ui

import androidx.navigation.ActionOnlyNavDirections
import com.cynoro.core.common.navigation_resolver.NavigationResolver
import com.cynoro.core.common.transient_message.TransientMessage
import com.cynoro.core.common.transient_message.TransientMessageProvidingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModelImpl
import com.cynoro.gp.concierge.common.data.app_status.AppStatusRepository
import com.cynoro.gp.concierge.login.domain.HasValidSessionUseCase
import com.cynoro.gp.concierge.login.model.SessionStatus
import com.cynoro.gp.concierge.R
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import javax.inject.Inject

/**
 * ViewModel backing the [WelcomeFragment].
 */
class WelcomeViewModel @Inject constructor(
    private val appStatusRepository: AppStatusRepository
) : BaseViewModel(), TransientMessageProvidingViewModel {

    /**
     * Each view model gets its own messaging instance, and login errors are pushed into it as
     * TransientMessage.Error.
     */
    override val transientMessaging: TransientMessagingViewModel = TransientMessagingViewModelImpl()

    fun navigateToDeveloperMenu() {
        navigateToDirection(WelcomeFragmentDirections.actionWelcomeFragmentToDeveloperMenuFragment())
    }

    fun onLoginClicked() {
        operationExecutor.execute(
            navigateForResult<Any>(WelcomeFragmentDirections.actionWelcomeFragmentToLoginFragment())
                .doOnError {
                    // ConciergeNotEnabledException is checked first, so it never reaches the
                    // generic error branch below.
                    when (it) {
                        is HasValidSessionUseCase.ValidateSession.ConciergeNotEnabledException -> {
                            // The login screen is popped already: the NonFa screen replaces the
                            // welcome screen in one navigation, so Home is not passed on the way,
                            // then the NonFASession status is recorded.
                            navigateToDirection(ActionOnlyNavDirections(R.id.action_welcomeFragment_to_nonFaFragment))
                            appStatusRepository.updateSessionStatus(SessionStatus.NonFASession)
                        }
                        // UserCanceled matches no branch, so cancelling login leaves the welcome
                        // screen without any message.
                        !is NavigationResolver.UserCanceled -> transientMessaging.accept(
                            TransientMessage.Error(it)
                        )
                    }
                }
                .doOnSuccess {
                    // The result value itself is ignored; only success matters. The screen
                    // navigates back first, then the valid session status is recorded.
                    navigateBack()
                    appStatusRepository.updateSessionStatus(SessionStatus.ValidSession)
                }
        )
    }
}
