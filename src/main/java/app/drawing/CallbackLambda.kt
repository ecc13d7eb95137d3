/*
 * Runs many unrelated callbacks through one Function1 class. caseId is fixed at construction and
 * picks the branch, and with it the types that target and the argument are cast to, so a target of
 * the wrong type makes the cast throw when the branch runs. invoke(Any?) is the entry point. It
 * forwards cases 1, 15 and 16 to invoke(Throwable?), 20 and 21 to updatePagerState, 23 and 24 to
 * updateFormState, and every unmatched caseId to invoke(String). Most branches return Unit, while
 * 2, 4 and 14 return a Boolean and 6, 9 and 19 to 24 return a computed value.
 */
package app.drawing

import a2.i1_2
import android.view.View
import androidx.compose.ui.platform.s1_2
import androidx.compose.ui.platform.x1_2
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import c2.c1_2
import c2.n1_2
import dj.v0_2
import java.io.IOException
import kotlin.jvm.internal.Lambda
import app.pager.d2_2
import app.pager.j1_2
import app.pager.j2_2
import app.pager.k1_2
import app.pager.v1_2
import u0.o0
import x.u0_2
import y4.k4_2
import y4.r0_2

@Suppress("MemberVisibilityCanBePrivate", "MagicNumber")
class CallbackLambda(
    val caseId: Int,
    val target: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Handles caseId 25 to 28; any other caseId reaching here, including those forwarded from the
     * else branch of invoke(Any?), treats target as tc.e0_2.
     */
    fun invoke(description: String) {
        val target = target
        when (caseId) {
            25 -> (target as sc.j_2).setContentDescription(description)
            26 -> (target as sc.k_2).setContentDescription(description)
            27 -> (target as y9.a_2).setContentDescription(description)
            28 -> {
                val view: View = target as tc.m_2
                view.setContentDescription(description)
                // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so accessibility services also report
                // this view's description.
                view.setImportantForAccessibility(1)
            }
            else -> (target as tc.e0_2).setContentDescription(description)
        }
    }

    /**
     * For cases other than 1 and 15 (16 when coming from invoke(Any?)), e is ignored and null is
     * passed to k4_2.a.
     */
    fun invoke(e: Throwable?) {
        val target = target
        when (caseId) {
            1 -> {
                val node = target as x1.m0_2
                val continuation = node.B
                if (continuation != null) {
                    continuation.cancel(e)
                }
                // B is cleared after cancelling, so a repeated call finds null and cancels
                // nothing.
                node.B = null
            }
            15 -> ((target as bd.d_2).A as v0_2).i(null)
            else -> (target as k4_2).a(null)
        }
    }

    override fun invoke(p1: Any?): Any? {
        val target = target

        @Suppress("KotlinConstantConditions")
        when (caseId) {
            0 -> {
                val event = p1 as e0_2
                val listener = target as d_2
                listener.g(event)
                listener.i?.invoke(event)
            }
            1 -> invoke(p1 as Throwable?)
            2 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val callback = entry.value as i1_2
                val owner = target as a2.j0_2

                // The Int from owner.L.j(key) must lie in 0 until owner.D; with D = 3, a result of
                // -1 or 3 runs the callback and returns true, while 0 to 2 return false without
                // running it.
                val currentData = owner.L.j(key)
                if (currentData < 0 || currentData >= owner.D) {
                    callback.a()
                    return true
                }
                return false
            }
            3 -> {
                val clazz = p1 as c2.b_2
                // Nothing is done when clazz.w() is false.
                if (!clazz.w()) {
                    return Unit
                }

                if (clazz.c().b) {
                    clazz.r()
                }
                // Entries from clazz.c().i are passed first with clazz.o(); then each node along
                // the J chain re-passes the lines that lines.c reports for it, with the values
                // from lines.d.
                val alignmentLines = clazz.c().i
                val lines = target as c2.a_2
                for (entry in alignmentLines.entries) {
                    c2.a_2.a(lines, entry.key as a2.a_2, (entry.value as Number).toInt(), clazz.o())
                }

                // The chain must reach lines.a.o() before any J is null, or the !! throws
                // NullPointerException.
                var clazz3: c1_2 = clazz.o().J!!
                while (clazz3 != lines.a.o()) {
                    for (key in lines.c(clazz3).keys) {
                        val line = key as a2.a_2
                        c2.a_2.a(lines, line, lines.d(clazz3, line), clazz3)
                    }
                    clazz3 = clazz3.J!!
                }
            }
            4 -> {
                val pathNode = p1 as h1.p_2
                val pathNode2 = target as w0.h_2

                pathNode2.b(pathNode)
                return true
            }
            5 -> {
                val related = p1 as n1.r_2
                val node = target as c1_2

                // When node.H.C() is true, the snapshot observer runs the work and Y is cleared;
                // otherwise only Y is set to true and nothing is observed in this call.
                if (node.H.C()) {
                    val snapshotObserver: n1_2 = c2.g_2.z(node.H).snapshotObserver
                    val shape = c1_2.a0
                    snapshotObserver.a(node, c2.f_2.H, u0_2(15, node, related))
                    node.Y = false
                } else {
                    node.Y = true
                }
            }
            6 -> {
                val input = p1 as o0
                val node = target as s1_2
                return d.b_2(7, node)
            }
            7 -> {
                // x1_2.b is shared, so only the call that flips it from false to true runs
                // g(Unit); while it stays true, later calls do nothing.
                if (x1_2.b.compareAndSet(
                        false,
                        true
                    )
                ) {
                    (target as cj.k_2).g(Unit)
                }
            }
            8 -> g2.u_2.f(p1 as g2.w_2, (target as g2.h_2).a)
            9 -> {
                // A copy of list with its first field set to null and b to e kept is resolved, and
                // the result's value is returned.
                val list = p1 as n2.o0

                val resolver = target as n2.t_2
                return resolver.a(
                    n2.o0(
                        null,
                        list.b,
                        list.c,
                        list.d,
                        list.e
                    )
                ).value
            }
            10 -> {
                unnamed.a_2.x(p1)
                throw NullPointerException()
            }
            11 -> {
                val rootContainer = p1 as FragmentContainerView
                val container = target as FragmentManager?

                val frag: Fragment? = if (container != null) container.findFragmentById(rootContainer.id) else null
                // Nothing happens when there is no manager, no fragment with the container's id,
                // or K() is true.
                if (container == null || frag == null || container.K()) return Unit

                val transaction = BackStackRecord(container)
                transaction.g(frag)
                // A record whose g flag is already set is rejected before h is cleared and the
                // record is passed to q.y.
                if (transaction.g) {
                    throw IllegalStateException("This transaction is already being added to the back stack")
                }
                transaction.h = false
                transaction.q.y(transaction, false)
            }
            12 -> {
                val view = p1 as u2.b_2
                (target as androidx.compose.ui.node.a_2).U(view)
            }
            13 -> {
                val event2 = p1 as n1.y_2
                val b = target as d3.g_2
                // NaN marks an unset field; d and e are applied together when either one is set,
                // with 0.5 used for the missing one, so d = NaN and e = 0.2 give i(0.5, 0.2).
                if (!(b.d.isNaN() && b.e.isNaN())) {
                    val width = if (java.lang.Float.isNaN(b.d)) 0.5f else b.d
                    val y = if (java.lang.Float.isNaN(b.e)) 0.5f else b.e
                    (event2 as n1.m0_2).o(androidx.compose.ui.graphics.a_2.i(width, y))
                }
                if (!java.lang.Float.isNaN(b.f)) {
                    (event2 as n1.m0_2).c(b.f)
                }
                if (!java.lang.Float.isNaN(b.g)) {
                    (event2 as n1.m0_2).d(b.g)
                }
                if (!java.lang.Float.isNaN(b.h)) {
                    (event2 as n1.m0_2).f(b.h)
                }
                if (!java.lang.Float.isNaN(b.i)) {
                    (event2 as n1.m0_2).q(b.i)
                }
                if (!java.lang.Float.isNaN(b.j)) {
                    (event2 as n1.m0_2).r(b.j)
                }
                if (!java.lang.Float.isNaN(b.k)) {
                    (event2 as n1.m0_2).i(b.k)
                }
                // The pair l and m behaves the same way with 1.0 as the default: l = 2 and m = NaN
                // call g(2.0) and h(1.0).
                if (!(java.lang.Float.isNaN(b.l) && java.lang.Float.isNaN(b.m))) {
                    val scaleX = if (java.lang.Float.isNaN(b.l)) 1.0f else b.l
                    val scaleY = if (java.lang.Float.isNaN(b.m)) 1.0f else b.m
                    val layer = event2 as n1.m0_2
                    layer.g(scaleX)
                    layer.h(scaleY)
                }
                if (!java.lang.Float.isNaN(b.n)) {
                    (event2 as n1.m0_2).a(b.n)
                }
                return Unit
            }
            // Compares by identity, not equals.
            14 -> return (p1 as y4.a_2).a === target as r0_2
            15 -> invoke(p1 as Throwable?)
            16 -> invoke(p1 as Throwable?)
            17 -> {
                val exception = p1 as IOException
                val continuation = target as m6.i_2
                continuation.J = true
            }
            18 -> {
                val statusCode = (p1 as Number).toInt()
                val resolver = (target as m6.d_2).d as yb.a_2
            }
            19 -> {
                val state = p1 as jc.s_2
                val field = target as oc.j0_2
                // The result is a new jc.s_2 built from state.e plus the pair (field.a, field.b).
                return jc.s_2(state.e + Pair(field.a, field.b))
            }
            in 20..21 -> return updatePagerState(p1 as jc.t_2)
            22 -> {
                val state = p1 as jc.u_2
                val source = target as d2_2
                return jc.u_2.t0(state, source.s, source.t, false, 9)
            }
            in 23..24 -> return updateFormState(p1 as jc.r_2)
            else -> invoke(p1 as String)
        }
        return Unit
    }

    /**
     * Both branches negate a source flag, so a true q (case 23) or r (otherwise) is stored as
     * false.
     */
    fun updateFormState(state: jc.r_2): jc.r_2 {
        val target = target
        return when (caseId) {
            23 -> {
                val source = target as j2_2
                state.v0(
                    com.urbanairship.android.layout.reporting.j_2(
                        source.p,
                        null,
                        !source.q,
                        source.s,
                        yd.h_2.A
                    )
                )
            }
            else -> {
                val source = target as v1_2
                state.v0(com.urbanairship.android.layout.reporting.k_2(source.q, null, !source.r))
            }
        }
    }

    /**
     * Case 20 calls t0 twice: first with the ids and whether there are at most one of them (true
     * for 0 or 1 items), then with one duration per item in the same order; other cases set only
     * the percentage.
     */
    fun updatePagerState(state: jc.t_2): jc.t_2 {
        val target = target
        when (caseId) {
            20 -> {
                val source = target as nc.s1_2
                val pageIds = source.o.map { item: j1_2 -> item.b }
                val updated = jc.t_2.t0(state, 0, 0, pageIds.size <= 1, pageIds, null, 0, 103)
                val durations = source.o.map { item: j1_2 ->
                    val values = item.d
                    // An item whose d is null yields a null duration; otherwise the duration is
                    // U(d).b, which may also be null.
                    val first: oc.a_2? = if (values != null) ca.a_2.U(values) else null
                    first?.b
                }
                return jc.t_2.t0(updated, 0, 0, false, null, durations, 0, 95)
            }
            else -> {
                val timer: rc.g_2 = target as k1_2
                // Multiplying before dividing keeps the percentage: a() = 2500 and d = 10000 give
                // 250000 / 10000 = 25, whereas dividing first would give 0.
                return jc.t_2.t0(state, 0, 0, false, null, null, (timer.a() * 100L / timer.d).toInt(), 63)
            }
        }
    }
}
