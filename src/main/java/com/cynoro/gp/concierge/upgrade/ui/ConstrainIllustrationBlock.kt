/*
 * Applied to the title by ConstraintLayoutContent and keyed on the illustration reference: ties
 * scope.e to that reference's e via g_2.j0, and scope.d and scope.f to the parent's b and d via
 * g_2.k0, all with 0.0f and 6.
 */
package com.cynoro.gp.concierge.upgrade.ui

import bc.g_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import z2.h_2
import z2.i_2

internal class ConstrainIllustrationBlock(
    private val updateIllustration: i_2
) : Lambda<Any?>(1),
    Function1 {

    override fun invoke(scope: Any?): Any? {
        invoke(scope as h_2)
        return Unit.a
    }

    fun invoke(scope: h_2) {
        val illustrationBottom = updateIllustration.e
        g_2.j0(scope.e, illustrationBottom, 0.0f, 6)
        val parent = scope.c
        val parentStart = parent.b
        g_2.k0(scope.d, parentStart, 0.0f, 6)
        g_2.k0(scope.f, parent.d, 0.0f, 6)
    }
}
