/*
 * Casts the w_2 argument to k_2, then calls j with g2.s_2.e and Unit.
 */
package app.ops

import g2.k_2
import g2.w_2

internal object ConfigApplier : (w_2) -> Unit {
    override fun invoke(it: w_2) {
        (it as k_2).j(g2.s_2.e, Unit)
    }
}
