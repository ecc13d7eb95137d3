/*
 * Shows a currency amount next to an up or down arrow, depending on how the amount compares with a
 * base value that defaults to zero. One comparison picks both the arrow and a tint. The text
 * reuses that tint, so the text colour always matches the arrow. The amount is formatted by the
 * short formatter from the composition local, as an absolute value unless negatives are requested.
 */
package com.cynoro.gp.concierge.ui.component.delta

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.ui.R
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.util.LocalShortCurrencyAmountFormatter as localShortCurrencyAmountFormatter
import java.math.BigDecimal
import java.util.Currency

/**
 * Creates a delta currency amount item
 *
 * @param currencyAmount a currency amount to render
 * @param deltaBaseValue a base value to compare with the currency amount
 * @param showNegative a flag to display negative amount instead of an absolute value
 */
@Composable
fun DeltaCurrencyAmount(
    currencyAmount: CurrencyAmount,
    deltaBaseValue: BigDecimal = BigDecimal.ZERO,
    showNegative: Boolean = false,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Kotlin's comparison operators map to BigDecimal.compareTo, which ignores scale. For
        // example, 5 against base 3 gives a green up arrow. With the default base of zero, -2
        // gives a down arrow in the theme's error colour, and 0.00 counts as equal, giving no icon
        // and the current content colour.
        val (icon, tint) = when {
            currencyAmount.amount > deltaBaseValue -> painterResource(R.drawable.up_green_arrow) to ConciergeColor.green70
            currencyAmount.amount < deltaBaseValue -> painterResource(R.drawable.down_red_arrow) to MaterialTheme.colorScheme.error
            else -> null to LocalContentColor.current
        }
        // In the equal case there is no painter, so only the text is drawn.
        icon?.let {
            Icon(
                painter = it,
                contentDescription = null,
                tint = tint,
            )
        }
        val formatter = localShortCurrencyAmountFormatter.current
        // The copy keeps the currency and replaces only the amount. For example, -12.50 with
        // showNegative false is formatted as 12.50, so the direction shows only through the arrow
        // and colour.
        Text(
            text = formatter.format(currencyAmount.copy(amount = if (showNegative) currencyAmount.amount else currencyAmount.amount.abs())),
            color = tint,
        )
    }
}

@Preview
@Composable
private fun DeltaCurrencyAmountPreview() {
    Surface {
        // A negative amount against the default zero base, with showNegative false, previews the
        // down arrow, the error tint and the absolute value.
        DeltaCurrencyAmount(CurrencyAmount(Currency.getInstance("USD"), BigDecimal("-123456789.123456789")))
    }
}
