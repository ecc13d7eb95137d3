/*
 * Dispatches one of several composable bodies by id, casting the captured content to the type that
 * body expects. The Function2 entry unpacks the composer and the changed flags and forwards them
 * to the typed invoke. Bodies 0, 1, 4, 6 to 9 and the fallback pass index with its low bit set
 * through t_2.n. Bodies 2, 3 and 5 instead treat index as a position in an interval list and call
 * that interval's item content with a position local to it.
 */
package unnamed

import androidx.compose.ui.platform.ComposeView
import c0.f_2
import c0.o_2
import com.cynoro.gp.concierge.workflow.ui.details.model.CashReconciliationDetails
import d0.i_2
import f0.a0_2
import f0.u_2
import kj.j_2
import kotlin.jvm.internal.Lambda
import app.flows.q1_2
import app.ui.compose.f6_2
import u0.r_2
import u0.t_2
import w.o0

/**
 * Shared two-argument composable lambda: [id] selects which body runs, [index] is either an item index
 * or the caller's changed flags, and [content] is the captured value.
 */
@Suppress("UNCHECKED_CAST")
class ComposableInvoker(
    @JvmField val index: Int,
    @JvmField val id: Int,
    @JvmField val content: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The second argument arrives boxed, so it is read through Number rather than cast to Int, and
     * the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as u0.n_2, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: u0.n_2, changed: Int) {
        when (id) {
            // index or 1 forces the low bit on: index 4 becomes 5 and index 5 stays 5, so the
            // callee sees that bit set whatever index held.
            0 -> k8.a_2.e(content as CashReconciliationDetails, composer, t_2.n(index or 1))
            1 -> (content as o0).a(composer, t_2.n(index or 1))
            2 -> {
                // The early exit needs both conditions. With changed 6, 6 and 0xb equals 2, so B()
                // is consulted; with changed 3 the result is 3 and the item is always composed.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val itemScope = content as o_2
                val interval = itemScope.b.c.c(index)
                // localIndex is the position inside the found interval, offset by its a. For
                // example, index 7 in an interval whose a is 5 gives 2.
                val localIndex = index - interval.a
                val itemContent = (interval.c as f_2).c
                itemContent.invoke(itemScope.c, localIndex, composer, 0)
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val interval = (content as d0.p_2).b.d.c(index)
                val localIndex = index - interval.a
                (interval.c as i_2).d.invoke(d0.s_2.a, localIndex, composer, 6)
            }
            4 -> k8.a_2.j(content as Function3<Any?, Any?, Any?, Any?>, composer, t_2.n(index or 1))
            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val interval = (content as u_2).b.F().c(index)
                val localIndex = index - interval.a
                (interval.c as f0.o_2).b.invoke(a0_2.a, localIndex, composer, 0)
            }
            6 -> j_2.i(content as q1_2, composer, t_2.n(index or 1))
            7 -> (content as f6_2).a(composer, t_2.n(index or 1))
            8 -> (content as ComposeView).a(composer, t_2.n(index or 1))
            9 -> (content as x2.o_2).a(composer, t_2.n(index or 1))
            else -> (content as x2.s_2).a(composer, t_2.n(index or 1))
        }
    }
}
