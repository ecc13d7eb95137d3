/*
 * Maps any CapitalCallsFetchFailed message to a TrackableMessage that holds the string resource
 * for a failed capital calls fetch. The contents of the message are never read.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.core.common.analytics.Trackable
import com.cynoro.core.common.analytics.TrackableMessage

private class TransientMessageMapper : (HomeViewModel.CapitalCallsFetchFailed) -> Trackable<String> {

    override fun invoke(message: HomeViewModel.CapitalCallsFetchFailed): Trackable<String> {
        return TrackableMessage(R.string.gp_concierge_capital_capital_calls_fetch_failed)
    }
}
