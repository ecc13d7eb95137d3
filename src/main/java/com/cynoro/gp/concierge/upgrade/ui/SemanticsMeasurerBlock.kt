package com.cynoro.gp.concierge.upgrade.ui

import kotlin.Unit as s_2
import g2.w_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1 as k_2
import z2.x_2
import z2.z_2

/**
 * Holds one measurer, fixed at construction, and passes that same instance to z_2.a.
 */
class SemanticsMeasurerBlock(
    private val measurer: x_2
) : Lambda<Any?>(1),
    k_2 {

    override fun invoke(w: Any?): Any? {
        invoke(w as w_2)
        return s_2.a
    }

    fun invoke(w: w_2) {
        z_2.a(w, measurer)
    }
}
