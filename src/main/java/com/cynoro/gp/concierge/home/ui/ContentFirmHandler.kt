/*
 * Forwards a chosen Firm to onFirmSelected on the HomeFragment's view model, which is read from
 * the fragment on each call.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.gp.concierge.common.model.investor.Firm

private class ContentFirmHandler(
    private val fragment: HomeFragment,
) : (Firm) -> Unit {

    override fun invoke(firm: Firm) {
        fragment.viewModel.onFirmSelected(firm)
    }
}
