/*
 * Reformats a number field as the user types. Each edit is checked against a pattern of digits,
 * commas and at most decimalPlaces fraction digits, parsed with the locale's NumberFormat, then
 * rewritten with grouping separators. beforeTextChanged keeps the prior text so afterTextChanged
 * can restore it when the pattern fails or the result exceeds maxLength. The selfChange flag stops
 * the watcher's own replace calls from re-entering afterTextChanged. onValueChanged receives the
 * parsed value, or null when the field is cleared.
 */
package com.cynoro.core.ui.util

import android.text.Editable
import android.text.TextWatcher
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class NumberFormattingTextWatcher(
    private val decimalPlaces: Int,
    private val locale: Locale,
    private val maxLength: Int,
    private val onValueChanged: (value: BigDecimal?) -> Unit = {},
) : TextWatcher {
    private val numberFormatter = NumberFormat.getInstance(locale).also {
        it.minimumFractionDigits = 0
        it.maximumFractionDigits = decimalPlaces
    }
    private var selfChange = false
    private val period: Char = DecimalFormatSymbols.getInstance(locale).decimalSeparator
    // The fraction limit is built into the pattern, so with 2 places "1,234.56" passes and "1.234"
    // fails and is reverted.
    private val validFormat = """[0-9,]*(\.[0-9]{0,$decimalPlaces})?""".toRegex()
    private var beforeText = ""

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeText = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (selfChange) return
        val rawText = s.toString()
        val isDecimalMode = rawText.contains(period)
        val value = try {
            numberFormatter.parse(rawText)?.toString()?.toBigDecimalOrNull()
        } catch (e: Throwable) {
            null
        }

        // Prevent recursive call
        selfChange = true

        // Apply formatting to the whole text
        when {
            !validFormat.matches(rawText) -> {
                // Revert the change
                s.replace(0, s.length, beforeText, 0, beforeText.length)
            }
            // Empty text fails to parse and is caught as null, so deleting every character ends
            // here.
            value == null -> {
                // Clear the field
                s.replace(0, s.length, "", 0, 0)
                this.onValueChanged(value)
            }
            // Only the whole part is reformatted and the typed fraction is kept as typed, so a
            // trailing separator or zeros survive: in a US locale "1234.50" becomes "1,234.50".
            isDecimalMode -> {
                val wholeNumberPart = numberFormatter.format(BigDecimal(value.toBigInteger()))
                val decimalPart = rawText.split(period)[1]
                val newText = wholeNumberPart + period + decimalPart

                if (newText.length > maxLength) {
                    s.replace(0, s.length, beforeText, 0, beforeText.length)
                } else {
                    s.replace(0, s.length, newText)
                }
                this.onValueChanged(value)
            }
            else -> {
                val newText = numberFormatter.format(value)
                if (newText.length > maxLength) {
                    s.replace(0, s.length, beforeText, 0, beforeText.length)
                } else {
                    s.replace(0, s.length, newText)
                }
                this.onValueChanged(value)
            }
        }

        selfChange = false
    }
}
