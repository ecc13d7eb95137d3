/*
 * Applies the view model's button behaviors; the three checks are independent, so a single button
 * list can trigger all of them.
 */
package app.pager

import app.button.PagerButtonRules
import app.button.PagerButtonType

// Applies the click behaviors of the view model's buttons.
suspend fun PagerClickHandler(pagerViewModel: PagerViewModel) {
    if (PagerButtonRules.showsCancel(pagerViewModel.buttons)) {
        val contains = pagerViewModel.buttons.contains(PagerButtonType.CANCEL)
        pagerViewModel.setCancel(contains)
    }
    if (PagerButtonRules.showsPageIndex(pagerViewModel.buttons)) {
        val pageIndex = fk.a_2.B(pagerViewModel.buttons)
        pagerViewModel.setPageIndex(pageIndex)
    }
    if (pagerViewModel.buttons.contains(PagerButtonType.PAGER_PREVIOUS)) {
        // A previous-page button with no pager state throws IllegalStateException, so the move
        // never runs without a target.
        val pagerState = pagerViewModel.pagerState
            ?: throw IllegalStateException("Pager state is required for Buttons with pager click behaviors!")
        pagerState.moveTo(PagerActions.PREVIOUS)
    }
}
