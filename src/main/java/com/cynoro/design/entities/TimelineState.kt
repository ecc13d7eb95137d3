/*
 * Names seven timeline states as plain enum constants with no extra data.
 */
package com.cynoro.design.entities

enum class TimelineState {
    InProgress, Complete, Failed, OnHold, Canceled, Pending, PendingCanceled
}
