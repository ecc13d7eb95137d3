/*
 * Backs the account screen by exposing the user's name and email as Flowables derived from the
 * repository's user stream, and by turning taps into navigation. Logout runs the sign-out use case
 * through the inherited operation executor and logs analytics and navigates only after that
 * completes.
 */
package com.cynoro.gp.concierge.account.ui

import com.cynoro.analytics.MobileAnalytics
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.model.user.User
import com.cynoro.gp.concierge.common.data.user.UserRepository
import com.cynoro.gp.concierge.login.domain.SignOutUseCase
import com.cynoro.gp.concierge.navigation.ConciergeDeepLink
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class AccountViewModel @Inject constructor(
    private val mobileAnalytics: MobileAnalytics,
    private val userRepository: UserRepository,
    private val logoutUseCase: SignOutUseCase,
) : BaseViewModel() {

    private val resourceProviderFactory = ResourceProviderFactory()
    /**
     * Both text streams below map from this one provider's resource, so name and email come from
     * the same user stream.
     */
    private val currentUser: ResourceProvider<User> = resourceProviderFactory.flowable { userRepository.getUserFlowable() }

    val nameText: Flowable<String> = currentUser.resource.map { it.fullName }
    val emailText: Flowable<String> = currentUser.resource.map { it.email }

    fun onLicensesClicked() {
        navigateToDirection(AccountFragmentDirections.actionAccountFragmentToLicensesFragment())
    }

    fun onLogoutClicked() {
        operationExecutor.execute(
            logoutUseCase().doOnComplete {
                mobileAnalytics.logoutUserInitiated()

                // Leaves this screen first, then opens the welcome deep link.
                navigateBack()
                navigateToDeepLink(ConciergeDeepLink.Welcome)
            }
        )
    }

    fun onNotificationsClicked() {
        navigateToDeepLink(ConciergeDeepLink.NotificationPreferences)
    }
}
