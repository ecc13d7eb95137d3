package com.cynoro.core.ui.databinding.util

/**
 * An item that list diffs recognise by [diffableKey].
 */
interface Diffable {
    fun diffableKey(): Any?
}
