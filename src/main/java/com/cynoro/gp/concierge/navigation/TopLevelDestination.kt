package com.cynoro.gp.concierge.navigation

/**
 * A top-level navigation destination.
 */
enum class TopLevelDestination {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal values and the
     * order of entries.
     */
    Home, Requests, Investment, CapitalActivity
}
