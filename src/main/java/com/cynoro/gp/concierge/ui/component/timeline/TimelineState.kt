/*
 * Seven timeline item states that select indicator shape, colour and dashing.
 */
package com.cynoro.gp.concierge.ui.component.timeline

enum class TimelineState {
    InProgress,
    Complete,
    Failed,
    OnHold,
    Canceled,
    Pending,
    PendingCanceled
}
