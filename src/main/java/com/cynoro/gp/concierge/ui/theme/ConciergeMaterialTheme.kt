/*
 * Sets up the app's Compose theme: it picks a Material 3 color scheme from the system dark-mode
 * setting and shares one analytics instance and one set of number and date formatters with all
 * child composables. MaterialTheme sits outermost, then CompositionLocalProvider, then InkTheme,
 * which wraps the caller's content. The formatters are created once per call site and reused
 * across recompositions. The two color schemes are private top-level values built once and chosen
 * on each composition.
 */
package com.cynoro.gp.concierge.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.cynoro.analytics.MobileAnalyticsImpl
import com.cynoro.core.ui.text.GpCurrencyAmountFormatter
import com.cynoro.core.ui.text.ShortCurrencyAmountFormatter
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.ui.util.FullDateTimeFormatter
import com.cynoro.gp.concierge.ui.util.LocalFullDateFormatter
import com.cynoro.gp.concierge.ui.util.LocalFullDateTimeFormatter
import com.cynoro.gp.concierge.ui.util.LocalFullTimeFormatter
import com.cynoro.gp.concierge.ui.util.LocalGpCurrencyAmountFormatter
import com.cynoro.gp.concierge.ui.util.LocalLegacyDateFormatter
import com.cynoro.gp.concierge.ui.util.LocalLongDateFormatter
import com.cynoro.gp.concierge.ui.util.LocalLongDateTimeFormatter
import com.cynoro.gp.concierge.ui.util.LocalPercentageFormatter
import com.cynoro.gp.concierge.ui.util.LocalShortCurrencyAmountFormatter
import com.cynoro.gp.concierge.ui.util.LocalSimpleCurrencyAmountFormatter
import com.cynoro.mobile.ink.analytics.LocalMobileAnalytics
import com.cynoro.mobile.ink.theme.InkTheme
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Wrap screen content in this so the Local* formatter and analytics lookups resolve to the
 * instances provided here.
 */
@Composable
fun ConciergeMaterial3Theme(
    content: @Composable () -> Unit,
) {
    // Each remember has no keys, so every object is created on first composition and kept until
    // this composable leaves the composition. Later changes, such as a new default locale, do not
    // rebuild them.
    val analytics = remember { MobileAnalyticsImpl.getInstance() }
    val shortCurrencyAmountFormatter = remember { ShortCurrencyAmountFormatter() }
    val simpleCurrencyAmountFormatter = remember { SimpleCurrencyAmountFormatter() }
    val gpCurrencyAmountFormatter = remember { GpCurrencyAmountFormatter() }
    // A percent instance multiplies by 100, and fixing both fraction limits at 2 always gives two
    // decimals: 0.5 becomes "50.00%" and 0.12345 becomes "12.35%" in an English locale.
    val percentageFormatter = remember {
        NumberFormat.getPercentInstance().also {
            it.maximumFractionDigits = 2
            it.minimumFractionDigits = 2
        }
    }

    val legacyDateFormatter = remember { FullDateTimeFormatter() }
    // Localized LONG and FULL styles follow the locale at creation time. FULL also includes the
    // weekday.
    val longDateFormatter = remember { DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG) }
    val fullDateFormatter = remember { DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL) }
    // The trailing 'z' needs a time zone, so these three fixed patterns can only format zoned
    // values. Formatting a LocalDateTime with them throws a DateTimeException.
    val longDateTimeFormatter = remember { DateTimeFormatter.ofPattern("MMMM d, yyyy, h:mm a z") }
    val fullDateTimeFormatter = remember { DateTimeFormatter.ofPattern("EE, MMMM d, yyyy, h:mm a z") }
    val fullTimeFormatter = remember { DateTimeFormatter.ofPattern("h:mm a z") }

    // Read on every composition, so a system dark-mode change swaps the color scheme and InkTheme
    // mode while the remembered formatters stay the same.
    val isDark = isSystemInDarkTheme()
    // Only the small and extraLarge shapes and the bodyLarge and labelLarge styles are replaced;
    // every other slot keeps the Material 3 default. The Int passed to RoundedCornerShape is a
    // corner percentage of the shape size.
    MaterialTheme(
        colorScheme = if (isDark) darkColorScheme else lightColorScheme,
        shapes = Shapes(
            small = CircleShape,
            extraLarge = RoundedCornerShape(24),
        ),
        typography = Typography(
            bodyLarge = ConciergeTypography.body,
            labelLarge = ConciergeTypography.body,
        ),
    ) {
        // This provider must sit inside MaterialTheme so MaterialTheme.colorScheme.onSurface reads
        // the scheme chosen above; placed outside, it would get Material's default scheme instead.
        CompositionLocalProvider(
            LocalMobileAnalytics provides analytics,
            LocalContentColor provides MaterialTheme.colorScheme.onSurface,
            LocalTextStyle provides ConciergeTypography.body,
            LocalShortCurrencyAmountFormatter provides shortCurrencyAmountFormatter,
            LocalSimpleCurrencyAmountFormatter provides simpleCurrencyAmountFormatter,
            LocalGpCurrencyAmountFormatter provides gpCurrencyAmountFormatter,
            LocalPercentageFormatter provides percentageFormatter,
            LocalLegacyDateFormatter provides legacyDateFormatter,
            LocalLongDateFormatter provides longDateFormatter,
            LocalFullDateFormatter provides fullDateFormatter,
            LocalLongDateTimeFormatter provides longDateTimeFormatter,
            LocalFullDateTimeFormatter provides fullDateTimeFormatter,
            LocalFullTimeFormatter provides fullTimeFormatter,
        ) {
            // InkTheme gets the same isDark flag so both themes agree. As the innermost wrapper,
            // any composition locals it provides override same-named ones above for the content.
            InkTheme(dark = isDark) {
                content()
            }
        }
    }
}

/**
 * The light scheme uses black primary on white surfaces. Color roles not named here keep the
 * lightColorScheme defaults.
 */
private val lightColorScheme = androidx.compose.material3.lightColorScheme(
    primary = ConciergeColor.black,
    onPrimary = ConciergeColor.white,
    primaryContainer = ConciergeColor.black,
    onPrimaryContainer = ConciergeColor.white,
    inversePrimary = ConciergeColor.blue20,
    secondary = ConciergeColor.gray60,
    onSecondary = ConciergeColor.white,
    secondaryContainer = ConciergeColor.gray30,
    onSecondaryContainer = ConciergeColor.gray100,
    tertiary = ConciergeColor.blue20,
    onTertiary = ConciergeColor.white,
    tertiaryContainer = ConciergeColor.white,
    onTertiaryContainer = ConciergeColor.gray100,
    background = ConciergeColor.white,
    onBackground = ConciergeColor.gray100,
    surface = ConciergeColor.white,
    onSurface = ConciergeColor.gray100,
    surfaceVariant = ConciergeColor.white,
    onSurfaceVariant = ConciergeColor.gray70,
    inverseSurface = ConciergeColor.gray80,
    inverseOnSurface = ConciergeColor.white,

    error = ConciergeColor.red70,
    onError = ConciergeColor.gray80,
    errorContainer = ConciergeColor.red20,
    onErrorContainer = ConciergeColor.red80,
    outline = ConciergeColor.gray40,
    outlineVariant = ConciergeColor.gray40,
)

/**
 * The dark scheme swaps primary to white on black surfaces. primaryContainer stays black in both
 * schemes, so containers look the same in either mode.
 */
private val darkColorScheme = androidx.compose.material3.darkColorScheme(
    primary = ConciergeColor.white,
    onPrimary = ConciergeColor.gray100,
    primaryContainer = ConciergeColor.black,
    onPrimaryContainer = ConciergeColor.white,
    inversePrimary = ConciergeColor.blue100,

    secondary = ConciergeColor.gray60,
    onSecondary = ConciergeColor.white,
    secondaryContainer = ConciergeColor.gray80,
    onSecondaryContainer = ConciergeColor.white,
    tertiary = ConciergeColor.blue100,
    onTertiary = ConciergeColor.white,
    tertiaryContainer = ConciergeColor.blue40,
    onTertiaryContainer = ConciergeColor.gray100,
    background = ConciergeColor.black,
    onBackground = ConciergeColor.white,
    surface = ConciergeColor.black,
    onSurface = ConciergeColor.white,
    surfaceVariant = ConciergeColor.gray90,
    onSurfaceVariant = ConciergeColor.gray40,
    inverseSurface = ConciergeColor.gray80,
    inverseOnSurface = ConciergeColor.gray20,

    error = ConciergeColor.red70,
    onError = ConciergeColor.white,
    errorContainer = ConciergeColor.red80,
    onErrorContainer = ConciergeColor.red20,
    outline = ConciergeColor.gray80,
    outlineVariant = ConciergeColor.gray80,
)
