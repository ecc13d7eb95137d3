/*
 * Holds the measurer given by CallToActionScreenLambda and, when called with a w_2, passes both to
 * z_2.a.
 */
package com.cynoro.gp.concierge.upgrade.ui

import g2.w_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import z2.x_2
import z2.z_2

class SemanticsMeasurerBlock(
    private val measurer: x_2
) : Lambda<Any?>(1),
    Function1 {

    override fun invoke(w: Any?): Any? {
        invoke(w as w_2)
        return Unit.a
    }

    fun invoke(w: w_2) {
        z_2.a(w, measurer)
    }
}
