/*
 * Backs the bottom sheet that asks the user to turn on system notifications, and reports the
 * user's choice back as a resolved result. On the enable path it reads the current user once from
 * the repository's stream and calls the preference use case with that user's id. The sheet
 * resolves as true only after the update completes, and any failure along the way resolves it as
 * GenericError. Choosing not now resolves as false without calling anything.
 */
package com.cynoro.gp.concierge.notification.ui

import androidx.lifecycle.SavedStateHandle
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.model.user.User
import com.cynoro.gp.concierge.common.data.user.UserRepository
import com.cynoro.gp.concierge.notification.domain.UpdateSystemNotificationPreferenceUseCase
import com.cynoro.gp.concierge.ui.base.view_model.ResolvableViewModel
import com.cynoro.gp.concierge.ui.util.GenericError
import javax.inject.Inject

class EnableNotificationsBottomSheetViewModel @Inject constructor(
    override val savedStateHandle: SavedStateHandle,
    private val updateSystemNotificationPreferenceUseCase: UpdateSystemNotificationPreferenceUseCase,
    private val userRepository: UserRepository,
) : ResolvableViewModel() {

    private val resourceProviderFactory = ResourceProviderFactory()

    /**
     * Wraps the repository's user stream so callers can read the latest user as a resource.
     */
    private val currentUser: ResourceProvider<User> = resourceProviderFactory.flowable { userRepository.getUserFlowable() }

    fun onEnableNotificationsClicked() {
        // firstOrError takes only the first emitted user, so the update targets one user even if
        // the stream keeps emitting; an empty stream fails instead.
        val updateNotificationPreference = currentUser.resource
            .firstOrError()
            .flatMapCompletable { user ->
                updateSystemNotificationPreferenceUseCase(userId = user.id, enabled = true)
            }
            .doOnComplete {
                resolveWithSuccess(true)
            }
        // doOnError sits outside the chain, so a failure to get the user and a failed preference
        // update both map to GenericError.
        operationExecutor.execute(
            updateNotificationPreference
                .doOnError {
                    resolveWithError(GenericError)
                },
        )
    }

    fun onNotNowClicked() {
        resolveWithSuccess(false)
    }
}
