/*
 * Holds true only for p_2 values that are not l_2.
 */
package app.text

import app.text.l_2
import app.text.p_2

private object NonInstanceFilter : (p_2) -> Boolean {
    @Suppress("UNCHECKED_CAST", "warnings")
    override fun invoke(a1: p_2): Boolean = a1 !is l_2
}
