/*
 * Wraps a Kotlin Function1 so it can be passed where RxJava 3 expects a Consumer or a Function.
 * Each call is forwarded, along with the wrapped function and the incoming object, to a static
 * helper on NotificationPreferencesViewModel, NotificationPreferencesViewModel$1,
 * NotificationPreferencesViewModel$onNotificationPreferenceToggled$1 or
 * EnableNotificationsBottomSheetViewModel. Both fields are final and are set only in the
 * constructor.
 */
package com.cynoro.gp.concierge.notification.ui;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

// Routes accept/apply calls to the view model helper selected by classId.
public final class ViewModelCallbackDispatcher implements Consumer, Function {
    public final int classId;
    public final Function1 function;

    @Override
    public void accept(Object obj) {
        // accept numbering: values 0 to 5 pick specific helpers. Every other value, including
        // negatives and values of 6 or more, falls through to acceptPreferenceUpdateError.
        switch (this.classId) {
            case 0:
                NotificationPreferencesViewModel$1.acceptToggledPreferences(this.function, obj);
                return;
            case 1:
                NotificationPreferencesViewModel$1.acceptPreferences(this.function, obj);
                return;
            case 2:
                EnableNotificationsBottomSheetViewModel.invokeConsumer(this.function, obj);
                return;
            case 3:
                NotificationPreferencesViewModel.acceptPublishedPreferences(this.function, obj);
                return;
            case 4:
                NotificationPreferencesViewModel.acceptPreferenceUpdate(this.function, obj);
                return;
            case 5:
                NotificationPreferencesViewModel.acceptUpdate(this.function, obj);
                return;
            default:
                NotificationPreferencesViewModel.acceptPreferenceUpdateError(this.function, obj);
                return;
        }
    }

    /**
     * The int becomes classId. accept and apply number their targets differently; for example, 1
     * means acceptPreferences in accept but EnableNotificationsBottomSheetViewModel.invokeMapper
     * in apply.
     */
    public ViewModelCallbackDispatcher(Function1 function, int i) {
        this.classId = i;
        this.function = function;
    }

    @Override
    public Object apply(Object obj) {
        // apply numbering: values 0 to 4 pick specific mappers, and 5 or any value outside 0 to 4
        // reaches mapToggleResult. Each helper's result is returned unchanged.
        switch (this.classId) {
            case 0:
                return NotificationPreferencesViewModel$onNotificationPreferenceToggled$1.mapToggleInvocation(this.function, obj);
            case 1:
                return EnableNotificationsBottomSheetViewModel.invokeMapper(this.function, obj);
            case 2:
                return NotificationPreferencesViewModel.mapTransientMessage(this.function, obj);
            case 3:
                return NotificationPreferencesViewModel.mapInitResult(this.function, obj);
            case 4:
                return NotificationPreferencesViewModel.mapLocalPreference(this.function, obj);
            default:
                return NotificationPreferencesViewModel.mapToggleResult(this.function, obj);
        }
    }
}
