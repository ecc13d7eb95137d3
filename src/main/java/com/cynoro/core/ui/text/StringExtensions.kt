/*
 * Uppercases the first character of each space-separated word and leaves the rest unchanged. Empty
 * pieces from repeated spaces pass through as they are.
 */
package com.cynoro.core.ui.text

import java.util.Locale

fun String.capitalizeEachWord(): String =
    this.split(" ").joinToString(" ") { word ->
        if (word.isNotEmpty()) {
            word[0].toString().uppercase(Locale.ROOT) + word.substring(1)
        } else {
            word
        }
    }
