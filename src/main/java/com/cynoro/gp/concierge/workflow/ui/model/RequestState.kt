/*
 * Four named states a request can be in, with no behavior.
 */
package com.cynoro.gp.concierge.workflow.ui.model

enum class RequestState {
    Canceled,
    Completed,
    PendingCarta,
    PendingYourTeam,
}
