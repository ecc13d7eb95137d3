/*
 * Applied to the illustration and keyed on the logo reference: besides linking scope.e to the
 * logo's e, it is the only constraint block here that also ties scope.g, to the parent's e;
 * scope.d and scope.f go to the parent's b and d.
 */
package com.cynoro.gp.concierge.upgrade.ui

import bc.g_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import z2.h_2
import z2.i_2

internal class ConstrainLogoBlock(
    private val cartaLogo: i_2,
) : Lambda<Any?>(1),
    Function1 {

    override fun invoke(scope: Any?): Any? {
        invoke(scope as h_2)
        return Unit.a
    }

    fun invoke(scope: h_2) {
        val logoBottom = cartaLogo.e
        g_2.j0(scope.e, logoBottom, 0.0f, 6)
        val parent = scope.c
        val parentBottom = parent.e
        g_2.j0(scope.g, parentBottom, 0.0f, 6)
        g_2.k0(scope.d, parent.b, 0.0f, 6)
        g_2.k0(scope.f, parent.d, 0.0f, 6)
    }
}
