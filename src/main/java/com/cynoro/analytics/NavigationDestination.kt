package com.cynoro.analytics

/**
 * Enum containing accepted analytics parameter values for navigation destinations
 */
enum class NavigationDestination(val stringValue: String) {
    /**
     * The text "Home" also appears in Screen.Home. The two are separate enums used for different
     * parameters.
     */
    Account("Account"),
    Home("Home"),
    Tasks("Tasks")
}
