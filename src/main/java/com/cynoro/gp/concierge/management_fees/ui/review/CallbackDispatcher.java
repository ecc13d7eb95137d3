/*
 * Holds one handler from the review and fees-due view models together with a branch index, and
 * forwards each incoming value to that handler. accept and apply read the same index against
 * different tables, so an instance only works in the role its index was chosen for: index 1 calls
 * handleStatus through accept but selectType through apply. The stored target is always passed as
 * the first argument and the incoming value as the second.
 */
package com.cynoro.gp.concierge.management_fees.ui.review;

import df.c_2;
import df.k_2;

// Forwards Rx callbacks to the view model handler selected by index.
public final class CallbackDispatcher implements k_2, c_2 {
    /**
     * Branch selector fixed at construction; accept names cases 0 to 4 and apply names 0 to 13,
     * and any other value falls to the default branch of each switch.
     */
    public final int index;
    /**
     * Passed unchanged to whichever handler the index picks.
     */
    public final lg.k_2 target;

    public CallbackDispatcher(lg.k_2 function1, int i) {
        this.index = i;
        this.target = function1;
    }

    /**
     * Runs the selected handler for its effect and returns nothing; for example index 3 calls
     * handleUrlResponse(target, obj), while 5, -1 or 99 all reach
     * onFeesDueInfoIconClick$lambda$256.
     */
    @Override
    public final void accept(Object obj) {
        int index = this.index;
        lg.k_2 function1 = this.target;
        switch (index) {
            case 0:
                ReviewManagementFeesViewModel$onSubmitClicked$2.handleError(function1, obj);
                return;
            case 1:
                ReviewManagementFeesViewModel$onSubmitClicked$2.handleStatus(function1, obj);
                return;
            case 2:
                ReviewManagementFeesViewModel.onSubmitClicked$lambda$262(function1, obj);
                return;
            case 3:
                ReviewManagementFeesViewModel.handleUrlResponse(function1, obj);
                return;
            case 4:
                ReviewManagementFeesViewModel.onFeeBreakdownSeeMoreClick$lambda$259(function1, obj);
                return;
            default:
                ReviewManagementFeesViewModel.onFeesDueInfoIconClick$lambda$256(function1, obj);
                return;
        }
    }

    /**
     * Returns the selected handler's result unchanged; index 6 returns selectFeesDue(target, obj),
     * and 14 or any value outside 0 to 13 returns observeFeesDueChanges$lambda$285(target, obj).
     */
    @Override
    public final Object apply(Object obj) {
        int index = this.index;
        lg.k_2 function1 = this.target;
        switch (index) {
            case 0:
                return ReviewManagementFeesViewModel$managementFeesDetailsResource$1.mapWorkflow(function1, obj);
            case 1:
                return FeesDueBottomSheetViewModel.selectType(function1, obj);
            case 2:
                return FeesDueBottomSheetViewModel.selectPreviousPeriodFees(function1, obj);
            case 3:
                return FeesDueBottomSheetViewModel.selectPeriodFees(function1, obj);
            case 4:
                return FeesDueBottomSheetViewModel.selectCatchUpFees(function1, obj);
            case 5:
                return FeesDueBottomSheetViewModel.selectPrepaidFees(function1, obj);
            case 6:
                return FeesDueBottomSheetViewModel.selectFeesDue(function1, obj);
            case 7:
                return FeesDueBottomSheetViewModel.selectFeeOffset(function1, obj);
            case 8:
                return FeesDueBottomSheetViewModel.selectFeeWaiver(function1, obj);
            case 9:
                return FeesDueBottomSheetViewModel.selectPreviousPeriodFeeOffset(function1, obj);
            case 10:
                return FeesDueBottomSheetViewModel.selectPreviousPeriodFeeWaiver(function1, obj);
            case 11:
                return ReviewManagementFeesViewModel.mapSubmitCompletable(function1, obj);
            case 12:
                return ReviewManagementFeesViewModel.mapTransientMessage(function1, obj);
            case 13:
                return ReviewManagementFeesViewModel.mapManagementFeesDetails(function1, obj);
            default:
                return ReviewManagementFeesViewModel.observeFeesDueChanges$lambda$285(function1, obj);
        }
    }
}
