/*
 * A single class that serves as both an RxJava Consumer and an RxJava Function. The id chosen at
 * construction selects which MainActivity or MainActivityViewModel static handler runs with the
 * stored callback and the incoming value. accept() and apply() read the same id but map it through
 * different switches, so one id means different things depending on which interface RxJava calls.
 */
package com.cynoro.gp.concierge.app.main;

import lambda.Callback;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class MainActivityCallback implements Consumer, Function {
    /**
     * Selector for both switches: accept() has cases 0 to 5 and apply() has cases 0 to 7, and any
     * other value falls to that method's default branch.
     */
    public final int id;
    public final Callback callback;

    public MainActivityCallback(final Callback callback, final int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        int id = this.id;
        Callback callback = this.callback;
        // Example: id 3 used as a Consumer calls MainActivity.onFirmRefresh, while the same id
        // used as a Function calls MainActivityViewModel.mapInitFirmRefresh.
        switch (id) {
            case 0: {
                MainActivityViewModel$NotificationOptInViewModel$shouldShow$1.subscribeShouldShow(callback, obj);
                break;
            }
            case 1: {
                MainActivity.showLoadingOverlayChanged(callback, obj);
                break;
            }
            case 2: {
                MainActivity.onWorkflowUpdates(callback, obj);
                break;
            }
            case 3: {
                MainActivity.onFirmRefresh(callback, obj);
                break;
            }
            case 4: {
                MainActivity.onVersionCheck(callback, obj);
                break;
            }
            case 5: {
                MainActivity.onOverlayState(callback, obj);
                break;
            }
            // Any id outside 0 to 5 lands here, including 6 and 7, which apply() treats as
            // separate cases.
            default: {
                MainActivityViewModel.acceptOnCreateResult(callback, obj);
                break;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        int id = this.id;
        Callback callback = this.callback;
        switch (id) {
            case 0: {
                return MainActivityViewModel$shouldShowNotificationOptInOverlay$1.mapShouldShowNotificationOptIn(callback, obj);
            }
            case 1: {
                return MainActivityViewModel.mapLoadingOverlay(callback, obj);
            }
            case 2: {
                return MainActivityViewModel.mapInitWorkflowUpdates(callback, obj);
            }
            case 3: {
                return MainActivityViewModel.mapInitFirmRefresh(callback, obj);
            }
            case 4: {
                return MainActivityViewModel.mapOnCreateVersionCheck(callback, obj);
            }
            case 5: {
                return MainActivityViewModel.mapShowOverlayIfNeeded(callback, obj);
            }
            case 6: {
                return MainActivityViewModel.NotificationOptInViewModel.mapShouldShow(callback, obj);
            }
            case 7: {
                return MainActivityViewModel.NotificationOptInViewModel.mapAllowNotificationsClicked(callback, obj);
            }
            // Reached by every id outside 0 to 7, negative values included, not just 8.
            default: {
                return MainActivityViewModel.NotificationOptInViewModel.mapNotNowClicked(callback, obj);
            }
        }
    }
}
