/*
 * Provides date and time formatters as static composition locals, so composables read shared
 * default formatters that a provider higher in the tree can replace.
 */
package com.cynoro.gp.concierge.ui.util

import androidx.compose.runtime.staticCompositionLocalOf
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

val LocalLegacyDateFormatter = staticCompositionLocalOf {
    FullDateTimeFormatter()
}

/**
 * Simple date, "05/08/2023" in the US.
 */
val LocalShortDateFormatter = staticCompositionLocalOf {
    // Only an exact match with Locale.US takes this fixed pattern, which pads month and day to two
    // digits and prints a four-digit year; every other default locale gets the localized short
    // style.
    if (Locale.getDefault() == Locale.US) {
        DateTimeFormatter.ofPattern("MM/dd/yyyy") // 05/08/2023
    } else {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
    }
}

val LocalLongDateFormatter = staticCompositionLocalOf {
    DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG) // October 19, 2023
}

val LocalFullDateFormatter = staticCompositionLocalOf {
    DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL) // Friday, October 20, 2023
}

val LocalLongDateTimeFormatter = staticCompositionLocalOf {
    // The z field needs a zone in the value being formatted, so this pattern expects zoned values
    // such as ZonedDateTime.
    DateTimeFormatter.ofPattern("MMMM d, yyyy, h:mm a z") // June 13, 2023, 7:14 AM EDT
}

/**
 * "Mon, November 13, 2023, 3:49 PM EST"
 */
val LocalFullDateTimeFormatter = staticCompositionLocalOf {
    DateTimeFormatter.ofPattern("EE, MMMM d, yyyy, h:mm a z")
}

val LocalFullTimeFormatter = staticCompositionLocalOf {
    DateTimeFormatter.ofPattern("h:mm a z") // 3:49 PM EST
}
