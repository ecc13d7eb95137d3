/*
 * Lists the three exercise transaction kinds, each with its lowercase string.
 */
package com.cynoro.analytics

enum class ExerciseTransactionType(val stringValue: String) {
    Cash("cash"),
    CashlessHold("cashless hold"),
    CashlessSell("cashless sell"),
}
