package com.cynoro.gp.concierge.ui.component.text_field

import java.math.BigDecimal
import java.text.DecimalFormatSymbols

class DecimalFormatter(
    symbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(),
    private val maxDecimalDigits: Int = 2
) {

    private val thousandsSeparator = symbols.groupingSeparator
    private val decimalSeparator = symbols.decimalSeparator

    // Keeps only the digits and treats the last maxDecimalDigits of them as the fraction.
    fun cleanup(input: String): String {

        val builder = StringBuilder()
        for (char in input) {
            if (char.isDigit()) {
                builder.append(char)
            }
        }
        val digitsOnly = builder.toString()
        // BigDecimal rejects an empty string, so input without digits returns "" here.
        if (digitsOnly.isBlank()) return ""

        // For example, "12a345" keeps "12345" and becomes "123.45", while "5" becomes "0.05".
        return BigDecimal(digitsOnly)
            .movePointLeft(maxDecimalDigits)
            .toPlainString()
    }

    // Groups the integer part in threes and pads a missing fraction with zeros.
    fun formatForVisual(input: String): String {
        val parts = input.split(decimalSeparator)

        // Reversing before chunking groups from the right, so "1234567" becomes "1,234,567" with a
        // comma separator.
        val pre = parts[0]
            .reversed()
            .chunked(3).joinToString(thousandsSeparator.toString())
            .reversed()

        val aft = parts.getOrNull(1) ?: "0".repeat(maxDecimalDigits)

        return if (input.isBlank()) {
            input
        } else {
            "$pre$decimalSeparator$aft"
        }
    }
}
