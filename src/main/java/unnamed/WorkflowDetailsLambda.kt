/*
 * Holds several Compose bodies behind one three-argument lambda, picked by id. The Function3 entry
 * routes ids 1, 2 and 5 to invoke_3p2s80s as measure blocks and ids 4, 6, 7 and 8 to the typed
 * invoke that builds modifiers. It draws the cash reconciliation key-value rows for id 0, returns
 * the captured value for id 3, and wraps the captured value into a new lambda for higher ids. Id 6
 * keeps an l2_2 size cache in the composer, updates it in place on later passes and hands it to a
 * new WorkflowDetailsLambda(5, …). That lambda's measure block reads the cache's f field, so the
 * modifier and the measure step share one object.
 */
package unnamed

import a2.m0_2
import a2.o0
import a2.p0
import androidx.compose.ui.platform.o1_2
import b0.v_2
import b0.x_2
import bg.w_2
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import com.cynoro.gp.concierge.ui.util.FullDateTimeFormatter
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.details.model.CashReconciliationDetails
import com.cynoro.gp.concierge.workflow.ui.util.toStatusText
import app.lambdas.f_2
import app.text.r_2
import i2.c0_2
import ij.g_2
import j0.l2_2
import j0.y1_2
import jj.d_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.j_2
import app.flows.c1_2
import app.flows.f1_2
import app.flows.q1_2
import app.flows.v0_2
import n2.d0_2
import n2.t_2
import t8.t3_2
import u0.g1_2
import u0.j3_2
import u0.m3_2
import u0.m_2
import u0.n_2
import u4.p_2
import v.n0
import w.e0_2
import w.m1_2
import x.u0_2

/**
 * Shared three-argument lambda: [id] selects which body runs and [captured] holds the value it closes over.
 */
@Suppress("UNCHECKED_CAST")
class WorkflowDetailsLambda(
    @JvmField val id: Int,
    @JvmField val captured: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /** Modifier factories used by the composed modifiers. */
    fun invoke(modifier: r_2, composer: n_2, changed: Int): r_2 {
        // m_2.z is the sentinel compared against whatever K() returns. Each branch builds a value
        // and stores it through g0 when the slot equals this sentinel or when g reports true for
        // one of its keys.
        val empty = m_2.z
        val policy = m3_2.a
        // Fallback used below when the span style has no font synthesis, alongside 0 for a missing
        // font style.
        val defaultSynthesis = 1
        when (id) {
            4 -> {
                val composerImpl = composer as u0.r_2
                // The two U calls here are closed by the two t(false) calls in reverse order.
                // Every branch keeps this pairing so that opens and closes match on each return
                // path.
                composerImpl.U(-1608161351)
                val block = captured as Function1<Any?, Any?>
                composerImpl.U(1157296644)
                val blockChanged = composerImpl.g(block)
                var cached = composerImpl.K()
                // A new x_2 wraps block only when g(block) is true or nothing was stored yet.
                // Otherwise the stored x_2 is returned, so an unchanged block yields the same
                // instance across calls.
                if (blockChanged || cached === empty) {
                    cached = x_2(block)
                    composerImpl.g0(cached)
                }
                composerImpl.t(false)
                val result = cached as x_2
                composerImpl.t(false)
                return result
            }
            6 -> {
                val composerImpl = composer as u0.r_2
                composerImpl.U(1582736677)
                val density = composerImpl.m(o1_2.e) as u2.b_2
                val fontFamilyResolver = composerImpl.m(o1_2.h) as n2.r_2
                val layoutDirection = composerImpl.m(o1_2.k) as u2.l_2
                val style = captured as c0_2
                composerImpl.U(511388516)
                // Using or rather than || evaluates both g calls, so each key is checked on every
                // pass even when the first already reports true.
                val styleChanged = composerImpl.g(style) or composerImpl.g(layoutDirection)
                var resolved = composerImpl.K()
                if (styleChanged || resolved === empty) {
                    resolved = j_2.q(style, layoutDirection)
                    composerImpl.g0(resolved)
                }
                composerImpl.t(false)
                val resolvedStyle = resolved as c0_2
                composerImpl.U(511388516)
                val resolverChanged = composerImpl.g(fontFamilyResolver) or composerImpl.g(resolvedStyle)
                var typefaceState = composerImpl.K()
                if (resolverChanged || typefaceState === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val weight = spanStyle.c
                    // Missing span attributes get defaults before the resolver call: a null weight
                    // becomes d0_2.F, a null style 0 and a null synthesis 1. A bare style
                    // therefore resolves with (fontFamily, d0_2.F, 0, 1).
                    val fontWeight = weight ?: d0_2.F
                    val fontStyle = spanStyle.d
                    val fontStyleValue = fontStyle?.a ?: 0
                    val fontSynthesis = spanStyle.e
                    val fontSynthesisValue = fontSynthesis?.a ?: defaultSynthesis
                    typefaceState = (fontFamilyResolver as t_2).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
                    composerImpl.g0(typefaceState)
                }
                composerImpl.t(false)
                val typeface = typefaceState as j3_2
                composerImpl.U(-492369756)
                var sizeCache = composerImpl.K()
                // The size cache is created only once per slot and seeded from the unresolved
                // style. Later passes refresh it in place through the comparison below instead of
                // replacing it.
                if (sizeCache === empty) {
                    val typefaceValue = typeface.value
                    val created = l2_2()
                    sizeCache = created
                    created.a = layoutDirection
                    created.b = density
                    created.c = fontFamilyResolver
                    created.d = style
                    created.e = typefaceValue
                    created.f = y1_2.b(style, density, fontFamilyResolver)
                    composerImpl.g0(sizeCache)
                }
                composerImpl.t(false)
                val textFieldSize = sizeCache as l2_2
                val currentTypeface = typeface.value
                // Recompute the minimum size only when one of its inputs changed.
                if (layoutDirection !== textFieldSize.a || density != textFieldSize.b ||
                    fontFamilyResolver != textFieldSize.c || resolvedStyle != textFieldSize.d ||
                    currentTypeface != textFieldSize.e
                ) {
                    // All fields are rewritten together so that f always matches the five inputs
                    // it was computed from. Here the resolved style replaces the raw style stored
                    // at creation.
                    textFieldSize.a = layoutDirection
                    textFieldSize.b = density
                    textFieldSize.c = fontFamilyResolver
                    textFieldSize.d = resolvedStyle
                    textFieldSize.e = currentTypeface
                    textFieldSize.f = y1_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                // The same mutable l2_2 instance is captured by the id-5 lambda, whose measure
                // block reads f, so in-place updates made here are seen when that lambda measures.
                val result = androidx.compose.ui.layout.a_2.h(h1.o_2.b, WorkflowDetailsLambda(5, textFieldSize))
                composerImpl.t(false)
                return result
            }
            7 -> {
                val composerImpl = composer as u0.r_2
                composerImpl.U(-1914520728)
                val density = composerImpl.m(o1_2.e) as u2.b_2
                composerImpl.U(-492369756)
                var cached = composerImpl.K()
                // The size state is created once from u2.k_2(0L) under policy and kept for later
                // passes. Only the updater below is rebuilt when g reports true for sizeState or
                // density.
                if (cached === empty) {
                    cached = k8.a_2.W(u2.k_2(0L), policy)
                    composerImpl.g0(cached)
                }
                composerImpl.t(false)
                val sizeState = cached as g1_2
                val manager = captured as c1_2
                val magnifierCenter = u0_2(6, manager, sizeState)
                composerImpl.U(714923067)
                val sizeChanged = composerImpl.g(sizeState) or composerImpl.g(density)
                var sizeUpdater = composerImpl.K()
                if (sizeChanged || sizeUpdater === empty) {
                    sizeUpdater = f1_2(density, sizeState, 1)
                    composerImpl.g0(sizeUpdater)
                }
                val onSizeChanged = sizeUpdater as Function1<Any?, Any?>
                composerImpl.t(false)
                val unusedReference = v0_2.a
                // Only ids 7 and 8 use the modifier argument, chaining x.o1_2 onto it through
                // h1.a_2.b. Ids 4 and 6 build their result without it.
                val result = h1.a_2.b(modifier, x.o1_2(2, magnifierCenter, onSizeChanged))
                composerImpl.t(false)
                return result
            }
            else -> {
                // Reached for id 8 and any id other than 4, 6 and 7. It mirrors the id-7 body
                // except that the captured value is a q1_2, u0_2 gets 7, f1_2 gets 3 and the group
                // keys differ.
                val composerImpl = composer as u0.r_2
                composerImpl.U(1980580247)
                val density = composerImpl.m(o1_2.e) as u2.b_2
                composerImpl.U(-492369756)
                var cached = composerImpl.K()
                if (cached === empty) {
                    cached = k8.a_2.W(u2.k_2(0L), policy)
                    composerImpl.g0(cached)
                }
                composerImpl.t(false)
                val sizeState = cached as g1_2
                val manager = captured as q1_2
                val magnifierCenter = u0_2(7, manager, sizeState)
                composerImpl.U(-233457119)
                val sizeChanged = composerImpl.g(sizeState) or composerImpl.g(density)
                var sizeUpdater = composerImpl.K()
                if (sizeChanged || sizeUpdater === empty) {
                    sizeUpdater = f1_2(density, sizeState, 3)
                    composerImpl.g0(sizeUpdater)
                }
                val onSizeChanged = sizeUpdater as Function1<Any?, Any?>
                composerImpl.t(false)
                val unusedReference = v0_2.a
                val result = h1.a_2.b(modifier, x.o1_2(2, magnifierCenter, onSizeChanged))
                composerImpl.t(false)
                return result
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (id) {
            0 -> {
                // Content of the cash reconciliation details card.
                val scope = p1 as v_2
                val composer = p2 as n_2
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as u0.r_2
                // With changed 16, 16 and 0x51 equals 16, so B() is consulted. With changed 17 the
                // result is 17 and the rows are always emitted.
                if ((changed and 0x51) == 16 && composerImpl.B()) {
                    composerImpl.P()
                } else {
                    val details = captured as CashReconciliationDetails
                    // The status and created-date rows are always shown, while the completed and
                    // assigned-to rows depend on the data.
                    val statusText = details.state.toStatusText(composer, 0)
                    KeyValueItemView(
                        k8.a_2.m0(R.string.gp_concierge_workflow_details_status_key, composer),
                        t3_2.w(statusText), null, null, null, null, false, composer, 0, 124,
                    )

                    // One formatter instance serves both the created and completed dates.
                    val dateFormatter = FullDateTimeFormatter()
                    val createdText = dateFormatter.format(details.createdDate)
                    KeyValueItemView(
                        k8.a_2.m0(R.string.gp_concierge_workflow_details_date_created_key, composer),
                        t3_2.w(createdText), null, null, null, null, false, composer, 0, 124,
                    )

                    // This U/t(false) pair wraps the optional completed row and runs even when
                    // completedDate is null, so the open and close stay matched whichever way the
                    // let goes.
                    composerImpl.U(236347378)
                    details.completedDate?.let { completed ->
                        val completedText = dateFormatter.format(completed)
                        KeyValueItemView(
                            k8.a_2.m0(R.string.gp_concierge_workflow_details_date_completed_key, composerImpl),
                            t3_2.w(completedText), null, null, null, null, false, composerImpl, 0, 124,
                        )
                    }
                    composerImpl.t(false)

                    // An empty assignedTo hides the row. Unlike the other rows, it passes the
                    // string directly and passes 64 where the others pass 0.
                    if (details.assignedTo.isNotEmpty()) {
                        KeyValueItemView(
                            k8.a_2.m0(R.string.gp_concierge_workflow_details_assigned_to_key, composerImpl),
                            details.assignedTo, null, null, null, null, false, composerImpl, 64, 124,
                        )
                    }
                }
                return Unit
            }
            // p3 arrives boxed as u2.a_2, and its a field is unwrapped to the Long that
            // invoke_3p2s80s expects.
            1 -> return invoke_3p2s80s(p1 as p0, p2 as m0_2, (p3 as u2.a_2).a)
            2 -> return invoke_3p2s80s(p1 as p0, p2 as m0_2, (p3 as u2.a_2).a)
            3 -> {
                // The casts on p1 and p3 still run, so wrong argument types fail with
                // ClassCastException even though only the composer is used. The body returns
                // captured unchanged between one U and t(false) pair.
                p1 as m1_2
                val composer = p2 as n_2
                (p3 as Number).toInt()
                val composerImpl = composer as u0.r_2
                composerImpl.U(438406499)
                val result = captured as e0_2
                composerImpl.t(false)
                return result
            }
            // Ids 4 and 6 to 8 share the typed modifier invoke, which picks its branch by the same
            // id.
            4 -> return invoke(p1 as r_2, p2 as n_2, (p3 as Number).toInt())
            5 -> return invoke_3p2s80s(p1 as p0, p2 as m0_2, (p3 as u2.a_2).a)
            6 -> return invoke(p1 as r_2, p2 as n_2, (p3 as Number).toInt())
            7 -> return invoke(p1 as r_2, p2 as n_2, (p3 as Number).toInt())
            8 -> return invoke(p1 as r_2, p2 as n_2, (p3 as Number).toInt())
            else -> {
                // Ids 9 and above land here. Id 9 wraps p3, the captured cj.g_2 and the g_2
                // collector in an f_2 with 28, while any other id wraps the captured d_2 and p2 in
                // a p_2 with 21. Both are returned without being invoked.
                val collector = p1 as g_2
                val result: Lambda<*> = when (id) {
                    9 -> f_2(p3, captured as cj.g_2, collector, 28)
                    else -> p_2(21, captured as d_2, p2)
                }
                return result
            }
        }
    }

    /** Measure blocks of the layout modifiers; [constraints] is the packed constraints value. */
    fun invoke_3p2s80s(scope: p0, measurable: m0_2, constraints: Long): o0 {
        // Every returning measure path reports no alignment lines and sizes the layout to the
        // placeable's z and A.
        val emptyAlignmentLines = w_2.z
        when (id) {
            1 -> {
                // Id 1 measures with the incoming constraints unchanged and places through v.v_2
                // with the captured n0.
                val placeable = measurable.b(constraints)
                return scope.S(placeable.z, placeable.A, emptyAlignmentLines, v.v_2(1, placeable, captured as n0))
            }
            2 -> {
                val placeable = measurable.b(constraints)
                a_2.x(captured)
                if (scope.y()) {
                    val width = placeable.z
                    throw NullPointerException()
                }
                return scope.S(placeable.z, placeable.A, emptyAlignmentLines, v.a0_2(placeable, 0))
            }
            else -> {
                // From the Function3 entry only id 5 reaches this branch, so captured is the l2_2
                // kept by the id-6 modifier.
                androidx.compose.foundation.layout.d_2.b(h1.o_2.b, 0.0f, 0.0f, 3)
                // Packed minimum size: width in the high 32 bits, height in the low 32 bits.
                val minSize = (captured as l2_2).f
                // Each packed half goes through cd.a_2.v with two values read from the
                // constraints: k and i for the width, j and h for the height. For example, a
                // minSize of (100 shl 32) or 40 feeds 100 and 40.
                val placeable = measurable.b(
                    u2.a_2.b(
                        constraints,
                        cd.a_2.v((minSize shr 32).toInt(), u2.a_2.k(constraints), u2.a_2.i(constraints)),
                        0,
                        cd.a_2.v((minSize and 0xffffffffL).toInt(), u2.a_2.j(constraints), u2.a_2.h(constraints)),
                        0,
                        10,
                    ),
                )
                // The placeable is laid out at its own z and A, and v.a0_2 receives 9 where the
                // id-2 path passes 0.
                return scope.S(placeable.z, placeable.A, emptyAlignmentLines, v.a0_2(placeable, 9))
            }
        }
    }
}
