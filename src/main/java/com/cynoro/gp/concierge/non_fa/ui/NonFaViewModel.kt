package com.cynoro.gp.concierge.non_fa.ui

import com.cynoro.gp.concierge.login.domain.SignOutUseCase
import com.cynoro.gp.concierge.navigation.ConciergeDeepLink
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import javax.inject.Inject

/**
 * View model for non-FA users.
 */
internal class NonFaViewModel @Inject constructor(private val logoutUseCase: SignOutUseCase) : BaseViewModel() {

    fun onLogOutClicked() {
        // Sign out, then leave this screen and open the welcome deep link once signing out completes
        operationExecutor.execute(
            logoutUseCase().doOnComplete {
                // Back is requested before the welcome deep link, and swapping the two calls
                // changes the order in which these events are issued.
                navigateBack()
                navigateToDeepLink(ConciergeDeepLink.Welcome)
            }
        )
    }
}
