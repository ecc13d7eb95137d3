/*
 * Applied to the description and keyed on the title reference: unlike the other blocks, it passes
 * 16f and 4 to g_2.j0 when tying scope.e to the title's e; scope.d and scope.f go to the parent's
 * b and d.
 */
package com.cynoro.gp.concierge.upgrade.ui

import bc.g_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import z2.h_2
import z2.i_2

internal class ConstrainTitleBlock(
    private val newVersionTitle: i_2
) : Lambda<Any?>(1),
    Function1 {

    override fun invoke(scope: Any?): Any? {
        invoke(scope as h_2)
        return Unit.a
    }

    fun invoke(scope: h_2) {
        val titleBottom = newVersionTitle.e
        g_2.j0(scope.e, titleBottom, 16f, 4)
        val parent = scope.c
        val parentStart = parent.b
        g_2.k0(scope.d, parentStart, 0.0f, 6)
        g_2.k0(scope.f, parent.d, 0.0f, 6)
    }
}
