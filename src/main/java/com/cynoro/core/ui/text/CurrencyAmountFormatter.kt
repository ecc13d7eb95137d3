/*
 * Contract for turning a CurrencyAmount into display text.
 */
package com.cynoro.core.ui.text

import com.cynoro.core.common.util.CurrencyAmount

interface CurrencyAmountFormatter {
    fun format(amount: CurrencyAmount): String
}
