/*
 * Drives the notification preferences screen. On creation it loads the server-side categories and
 * the user's local notification setting together. It publishes the categories through
 * notificationCategories, shown as disabled for mobile whenever the local setting is off, and it
 * may prompt the user through a bottom sheet. Toggles go through onNotificationPreferenceToggled,
 * which can prompt first, then updateNotificationPreference, which writes to the server, refetches
 * and republishes with the same masking rule. Loading status and errors are shared through one
 * ResourceProviderFactory.
 */
package com.cynoro.gp.concierge.notification.ui

import androidx.annotation.VisibleForTesting
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.transient_message.TransientMessage
import com.cynoro.core.common.transient_message.TransientMessageProvidingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModelImpl
import com.cynoro.core.rx.complete
import com.cynoro.gp.concierge.common.data.user.UserRepository
import com.cynoro.gp.concierge.notification.data.NotificationRepository
import com.cynoro.gp.concierge.notification.model.user_notification_preference.NotificationCategory
import com.cynoro.gp.concierge.notification.model.user_notification_preference.NotificationType
import com.cynoro.gp.concierge.notification.model.user_notification_preference.UserNotificationPreference
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.ui.util.GenericError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class NotificationPreferencesViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val userRepository: UserRepository,
) :
    BaseViewModel(),
    LoadableViewModel,
    TransientMessageProvidingViewModel {
    private val resourceProviderFactory = ResourceProviderFactory()

    /**
     * Only the first emission of this resource is read, in init; later refreshes come from
     * fetchUserNotificationPreferences in updateNotificationPreference instead.
     */
    private val notificationPreferencesResource = resourceProviderFactory.single {
        notificationRepository.fetchUserNotificationPreferences()
    }

    /**
     * Starts with an empty list, so subscribers get a value before the first load finishes.
     */
    private val _notificationCategories = BehaviorSubject.createDefault<List<NotificationCategory>>(listOf())

    override val modalLoadingStatus: ModalLoadingStatusViewModel = resourceProviderFactory.globalModalLoadingStatus
    /**
     * Errors reported by any resource built from resourceProviderFactory are turned into transient
     * error messages here.
     */
    override val transientMessaging: TransientMessagingViewModel = TransientMessagingViewModelImpl(
        resourceProviderFactory.globalErrors.map { TransientMessage.Error(it) },
    )

    val notificationCategories: Observable<List<NotificationCategory>> = _notificationCategories

    /**
     * A single shared exception instance, used only as the error shown when an update fails.
     */
    object UpdateFailed : Exception()

    init {
        /**
         * Zip waits for both the server list and the local preference; if either fails, the lambda
         * does not run and no categories are published.
         */
        operationExecutor.execute(
            Singles.zip(
                notificationPreferencesResource.resource.firstOrError(),
                getLocalNotificationPreference(),
            ).flatMapCompletable { (notificationPreferences, localNotificationPreference) ->
                val mobileNotificationsOnServer = notificationPreferences.any { category ->
                    category.preferences.any { preference ->
                        preference.type == NotificationType.Mobile && preference.enabled
                    }
                }
                // For example, with the local setting off and one category holding an enabled
                // Mobile entry, the masked list is shown and the prompt opens; if the local
                // setting is on or no Mobile entry is enabled, the server list is published
                // unchanged.
                if (!localNotificationPreference.enabled && mobileNotificationsOnServer) {
                    val preferencesWithMobileDisabled = notificationPreferences.disableMobileNotifications()

                    // Show mobile preferences as disabled while the user is prompted
                    _notificationCategories.onNext(preferencesWithMobileDisabled)
                    // A true result restores the unmasked server list, while false or an error
                    // keeps the masked list; the Boolean itself is dropped by ignoreElement.
                    promptToEnableNotifications().doOnSuccess { notificationsEnabled ->
                        if (notificationsEnabled) {
                            _notificationCategories.onNext(notificationPreferences)
                        } else {
                            _notificationCategories.onNext(preferencesWithMobileDisabled)
                        }
                    }.doOnError {
                        // On error, show mobile preferences as disabled.
                        _notificationCategories.onNext(preferencesWithMobileDisabled)
                    }.ignoreElement()
                } else {
                    _notificationCategories.onNext(notificationPreferences)
                    complete()
                }
            },
        )
    }

    /**
     * Only entries of type Mobile change, via data-class copies; for example, a category with
     * Email on and Mobile on becomes Email on and Mobile off, with order and other fields kept.
     */
    @VisibleForTesting
    internal fun List<NotificationCategory>.disableMobileNotifications(): List<NotificationCategory> =
        map { category ->
            category.copy(
                preferences = category.preferences.map { preference ->
                    if (preference.type == NotificationType.Mobile) {
                        preference.copy(enabled = false)
                    } else {
                        preference
                    }
                }
            )
        }

    /**
     * Takes just the first user emitted, then looks up that user's local notification preference
     * by id.
     */
    private fun getLocalNotificationPreference() = userRepository.getUserFlowable().firstOrError().flatMap { user ->
        notificationRepository.getLocalNotificationPreference(user.id)
    }

    /**
     * Emits the Boolean that the enable-notifications bottom sheet returns through
     * navigateForResult.
     */
    @VisibleForTesting
    internal fun promptToEnableNotifications() = navigateForResult<Boolean>(
        NotificationPreferencesFragmentDirections
            .actionNotificationPreferencesFragmentToEnableNotificationsBottomSheetFragment()
    )

    /**
     * Runs as its own operation and applies the same masking rule as init, but never prompts.
     */
    private fun publishUpdatedNotificationPreferences(notificationPreferences: List<NotificationCategory>) {
        operationExecutor.execute(
            getLocalNotificationPreference().doOnSuccess { localNotificationPreference ->
                val mobileNotificationsOnServer = notificationPreferences.any { category ->
                    category.preferences.any { preference ->
                        preference.type == NotificationType.Mobile && preference.enabled
                    }
                }
                if (!localNotificationPreference.enabled && mobileNotificationsOnServer) {
                    _notificationCategories.onNext(
                        notificationPreferences.disableMobileNotifications()
                    )
                } else {
                    _notificationCategories.onNext(notificationPreferences)
                }
            },
        )
    }

    @VisibleForTesting
    internal fun updateNotificationPreference(
        notificationPreferenceId: UserNotificationPreference.NotificationEventId,
        enabled: Boolean,
    ): Completable {
        val updatePreference = notificationRepository.updateUserNotificationPreference(notificationPreferenceId, enabled)
        val updatedPreferences = notificationRepository.fetchUserNotificationPreferences()

        // The refetch starts only after the update completes. A refetch failure first sends
        // GenericError and then passes the error on, so the outer handler also sends UpdateFailed,
        // which gives two messages.
        return updatePreference.andThen(
            updatedPreferences.doOnSuccess {
                publishUpdatedNotificationPreferences(it)
            }.doOnError { transientMessaging.accept(TransientMessage.Error(GenericError)) }.ignoreElement(),
        ).doOnError {
            transientMessaging.accept(TransientMessage.Error(UpdateFailed))
        }
    }

    /**
     * Entry point for a switch flip in the UI; the toggled notificationType only decides whether a
     * prompt is needed.
     */
    fun onNotificationPreferenceToggled(
        notificationPreferenceId: UserNotificationPreference.NotificationEventId,
        notificationType: NotificationType,
        enabled: Boolean,
    ) {
        operationExecutor.execute(
            getLocalNotificationPreference().flatMapCompletable { localNotificationPreferences ->
                if (notificationType == NotificationType.Mobile && enabled && !localNotificationPreferences.enabled) {
                    promptToEnableNotifications().flatMapCompletable { notificationsEnabled ->
                        if (notificationsEnabled) {
                            updateNotificationPreference(notificationPreferenceId, true)
                        } else {
                            // Declining the prompt makes no server write, so the published list is
                            // left as it was.
                            complete()
                        }
                    }
                } else {
                    updateNotificationPreference(notificationPreferenceId, enabled)
                }
            }
        )
    }
}
