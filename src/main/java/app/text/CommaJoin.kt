/*
 * Joins a2 onto a1 with a comma; for example, "a" and b give "a, b", while an empty a1 gives just
 * b.
 */
package app.text

import app.text.p_2

private object CommaJoin : (String, p_2) -> String {
    @Suppress("UNCHECKED_CAST", "warnings")
    override fun invoke(a1: String, a2: p_2): String =
        if (a1.length == 0) a2.toString() else a1 + ", " + a2
}
