/*
 * Two-argument lambda object whose typed invoke calls P() only when (i and 0xb) is 2 and B() is
 * true, and otherwise does nothing.
 */
package com.cynoro.gp.concierge.upgrade.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import u0.r_2

internal object UpgradeFragmentLambda1 :
    Lambda<Any?>(2),
    Function2 {
    override fun invoke(
        composer: Any?,
        changed: Any?,
    ): Any? {
        // The second argument must be a Number or the cast throws.
        invoke(composer as u0.n_2, (changed as Number).toInt())
        return Unit.a
    }

    fun invoke(
        composer: u0.n_2,
        i: Int,
    ) {
        if ((i and 0xb) == 2) {
            val composerImpl = composer as r_2
            if (composerImpl.B()) {
                composerImpl.P()
            }
        }
    }
}
