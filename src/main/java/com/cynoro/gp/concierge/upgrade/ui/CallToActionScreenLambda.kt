/*
 * Composes the content of a column scope: it builds a modifier, keeps three values in composer
 * slots (a measurer, a scope and a MutableState flag), gets a measure policy and a callback from
 * a_2.Y0, and passes them to androidx.compose.ui.layout.a_2.a with ConstraintLayoutContent as the
 * content. Each slot value is created and stored with g0 only when the slot read returns the m_2.z
 * sentinel. The same measurer object goes to both SemanticsMeasurerBlock and a_2.Y0.
 */
package com.cynoro.gp.concierge.upgrade.ui

import a2.n0
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.ColumnScope
import kj.j_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3
import app.ui.compose.m1_2
import tf.a_2
import androidx.compose.runtime.MutableState
import u0.m3_2
import u0.m_2
import u0.r_2
import z2.q_2
import z2.x_2

internal object CallToActionScreenLambda :
    Lambda<Any?>(3),
    Function3 {
    override fun invoke(
        screenScope: Any?,
        composer: Any?,
        i: Any?,
    ): Any? {
        invoke(screenScope as ColumnScope, composer as u0.n_2, (i as Number).toInt())
        return Unit.a
    }

    fun invoke(
        screenScope: ColumnScope,
        composer: u0.n_2,
        i: Int,
    ) {
        // If i & 0xe is zero, 4 or 2 is added depending on g(screenScope); for example i = 16
        // becomes 20 or 18.
        val dirty = if ((i and 0xe) == 0) {
            i or if ((composer as r_2).g(screenScope)) 4 else 2
        } else {
            i
        }
        // Matches when bits 16 and 2 are set and bits 64, 8 and 1 are clear, for example dirty 18
        // or 22; then, if B() is true, P() runs and nothing else is built.
        if ((dirty and 0x5b) == 18) {
            val composerImpl = composer as r_2
            if (composerImpl.B()) {
                composerImpl.P()
                return
            }
        }
        val modifier = c_2.u(d_2.c(ColumnScope.a(screenScope, h1.o_2.b), 1.0f), 16f, 0.0f, 2)
        val composerImpl = composer as r_2
        var measurer = m1_2.i(composerImpl, -270267587, -3687241)
        val empty = m_2.z
        if (measurer === empty) {
            measurer = x_2()
            composerImpl.g0(measurer)
        }
        composerImpl.t(false)
        val layoutMeasurer = measurer as x_2
        composerImpl.U(-3687241)
        var scope = composerImpl.K()
        if (scope === empty) {
            scope = q_2()
            composerImpl.g0(scope)
        }
        composerImpl.t(false)
        val constraintScope = scope as q_2
        composerImpl.U(-3687241)
        var remeasureRequested = composerImpl.K()
        if (remeasureRequested === empty) {
            remeasureRequested = k8.a_2.W(false, m3_2.a)
            composerImpl.g0(remeasureRequested)
        }
        composerImpl.t(false)
        // z is used as the measure policy and A as the callback that ConstraintLayoutContent runs
        // when its helpers hash changes.
        val measurePolicyPair = a_2.Y0(constraintScope, remeasureRequested as MutableState, layoutMeasurer, composerImpl)
        val measurePolicy = measurePolicyPair.z as n0
        val onHelpersChanged = measurePolicyPair.A as lg.a_2
        androidx.compose.ui.layout.a_2.a(
            g2.m_2.b(modifier, false, SemanticsMeasurerBlock(layoutMeasurer)),
            j_2.y(composerImpl, -819894182, ConstraintLayoutContent(constraintScope, 0, onHelpersChanged)),
            measurePolicy,
            composerImpl,
            48,
            0,
        )
        composerImpl.t(false)
    }
}
