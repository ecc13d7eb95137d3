/*
 * Holds five composable lambdas as fields of one object, each wrapped by b_2 with a false flag and
 * its own integer key, and created when the object is first accessed. Every lambda first checks
 * the changed bitmask and may return early. Otherwise it emits its content through the composer.
 * Two lambdas differ only in the size passed to d_2.d (24f and 8f). One loops to emit two rows of
 * ShimmerView placeholders, one emits the common_overview string, and one emits
 * CapitalCallInvestorsEmptyView.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cynoro.gp.concierge.capital_activity.ui.details

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.a_2
import b0.j1_2
import b0.j_2
import b0.v_2
import c1.b_2
import c2.k_2
import com.cynoro.gp.concierge.capital_activity.ui.R
import com.cynoro.gp.concierge.ui.component.shimmer.ShimmerView
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import lg.o_2
import app.ui.compose.ua_2
import sg.d0_2
import u0.e_2
import u0.n2_2
import u0.n_2
import u0.r_2
import unnamed.LayoutNodeHelpers

object `ComposableSingletons$CapitalCallDetailsFragmentKt` {

    internal var lambda_1: o_2 = b_2(
        itemContent@{ itemScope: a_2, composer: n_2, changed: Int ->
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0x51) == 16) {
                // The cast throws ClassCastException if the composer passed in is not an r_2, and
                // the early return happens only when B() is true.
                val composerImpl = composer as r_2
                if (composerImpl.B()) {
                    composerImpl.P()
                    return@itemContent
                }
            }
            // Passes 24f with the base modifier h1.o_2.b, and lambda_4 makes the same call with
            // 8f.
            c_2.d(d_2.d(h1.o_2.b, 24f), composer)
        },
        false,
        -1495146488
    )

    internal var lambda_2: o_2 = b_2(
        cardContent@{ cardScope: v_2, composer: n_2, changed: Int ->
            if ((changed and 0x51) == 16) {
                val composerImpl = composer as r_2
                if (composerImpl.B()) {
                    composerImpl.P()
                    return@cardContent
                }
            }
            // Runs exactly twice, for rowIndex 0 and 1, and each pass emits one row. rowIndex
            // serves only as the loop counter.
            var rowIndex = 0
            while (rowIndex < 2) {
                val modifierCompanion = h1.o_2.b
                val rowModifier = c_2.u(modifierCompanion, 16f, 0.0f, 2)
                val composerImpl = composer as r_2
                composerImpl.U(693286680)
                val measurePolicy = j1_2.a(j_2.a, h1.b_2.I, composerImpl)
                composerImpl.U(-1323940314)
                // The key hash is read before the node is created or reused, so the later check
                // can compare it with K().
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val nodeFactory = k_2.b
                val materializer = androidx.compose.ui.layout.a_2.j(rowModifier)
                // Throws NullPointerException unless composerImpl.a is an e_2, so nothing in the
                // row is emitted in that case.
                if (composerImpl.a !is e_2) {
                    kotlin.jvm.internal.j_2.l()
                    throw NullPointerException()
                }
                composerImpl.X()
                // Creates the row node on first insertion, reuses it afterwards
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                d0_2.O(composerImpl, measurePolicy, k_2.f)
                d0_2.O(composerImpl, localMap, k_2.e)
                val setKeyHash = k_2.i
                // The hash update runs when O is true or when K() differs from the hash read
                // earlier in this same pass, and is skipped otherwise.
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    LayoutNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                LayoutNodeHelpers.materializeAndStartGroup(0, materializer, n2_2(composerImpl), composerImpl, 2058660585)
                // The leading shimmer gets fraction 0.33f through d_2.c and the trailing one gets
                // 0.2f. Both use height 18f, and the shared shimmerHeight keeps them the same.
                val leadingModifier = d_2.c(modifierCompanion, 0.33f)
                val shimmerHeight = 18f
                ShimmerView(d_2.d(leadingModifier, shimmerHeight), composerImpl, 6)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // A LayoutWeightElement with fill set to true, whose weight argument comes from
                // cd.a_2.s(1.0f, Float.MAX_VALUE), sits between the two shimmers in call order.
                c_2.d(LayoutWeightElement(cd.a_2.s(1.0f, Float.MAX_VALUE), true), composerImpl)
                ShimmerView(d_2.d(d_2.c(modifierCompanion, 0.2f), shimmerHeight), composerImpl, 6)
                // The four t calls run once per pass in this false, true, false, false order,
                // after both ShimmerView calls and before rowIndex advances.
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
                rowIndex++
            }
        },
        false,
        1544130216
    )

    internal var lambda_3: o_2 = b_2(
        itemContent@{ itemScope: a_2, composer: n_2, changed: Int ->
            if ((changed and 0x51) == 16) {
                val composerImpl = composer as r_2
                if (composerImpl.B()) {
                    composerImpl.P()
                    return@itemContent
                }
            }
            // Apart from the composer, the only values taken from outside this call are the
            // common_overview string, resolved through k8.a_2.m0, and
            // ConciergeTypography.heading3. All other arguments are literal nulls, zeros and
            // false.
            ua_2.b(
                k8.a_2.m0(R.string.common_overview, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, ConciergeTypography.heading3, composer, 0, 0, 65534
            )
        },
        false,
        525594805
    )

    internal var lambda_4: o_2 = b_2(
        itemContent@{ itemScope: a_2, composer: n_2, changed: Int ->
            if ((changed and 0x51) == 16) {
                val composerImpl = composer as r_2
                if (composerImpl.B()) {
                    composerImpl.P()
                    return@itemContent
                }
            }
            c_2.d(d_2.d(h1.o_2.b, 8f), composer)
        },
        false,
        1571247184
    )

    internal var lambda_5: o_2 = b_2(
        itemContent@{ itemScope: a_2, composer: n_2, changed: Int ->
            if ((changed and 0x51) == 16) {
                val composerImpl = composer as r_2
                if (composerImpl.B()) {
                    composerImpl.P()
                    return@itemContent
                }
            }
            // CapitalCallInvestorsEmptyView receives a modifier from c_2.w in which 40f, in the
            // second of the four float positions, is the only non-zero value.
            CapitalCallInvestorsEmptyView(c_2.w(h1.o_2.b, 0.0f, 40f, 0.0f, 0.0f, 13), composer, 6, 0)
        },
        false,
        -1637687939
    )
}
