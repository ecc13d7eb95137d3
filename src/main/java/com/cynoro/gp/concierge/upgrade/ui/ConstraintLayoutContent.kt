/*
 * Composes a logo, an illustration, a title and a body text inside the scope passed from
 * CallToActionScreenLambda. It registers the four references as one chain in that scope and folds
 * the chain into scope.b, then gives each item a cached constraint lambda keyed on the reference
 * before it. After composing, a changed scope.b triggers onHelpersChanged, which comes from
 * a_2.Y0.
 */
package com.cynoro.gp.concierge.upgrade.ui

import androidx.compose.foundation.layout.c_2
import bc.g_2
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import app.text.o_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import app.ui.compose.ua_2
import u0.m_2
import u0.r_2
import x.u2_2
import z2.a0_2
import z2.f_2
import z2.q_2

class ConstraintLayoutContent(
    private val scope: q_2,
    private val changed: Int,
    private val onHelpersChanged: Function0,
) : Lambda<Any?>(2),
    Function2 {

    override fun invoke(
        composer: Any?,
        changedFlags: Any?,
    ): Any? {
        invoke(composer as u0.n_2, (changedFlags as Number).toInt())
        return Unit.a
    }

    fun invoke(
        composer: u0.n_2,
        changedFlags: Int,
    ) {
        // (changedFlags and 0xb) is 2 for, say, 2 or 6; then if B() is true, P() runs and the
        // whole body, including the final hash check, is skipped.
        if ((changedFlags and 0xb) == 2) {
            val composerImpl = composer as r_2
            if (composerImpl.B()) {
                composerImpl.P()
                return
            }
        }
        // Read before scope.d() so that the value after composing can be compared with it at the
        // end.
        val previousHelpersHash = scope.b
        scope.d()
        val layoutScope = scope
        // With changed = 0, as CallToActionScreenLambda passes, scopeFlags is 8; 8 & 0xe is
        // nonzero so dirty stays 8, and 8 & 0x5b is 8, not 18, so for that caller the items are
        // always composed.
        val scopeFlags = ((changed shr 3) and 0x70) or 8
        val dirty = if ((scopeFlags and 0xe) == 0) {
            scopeFlags or if ((composer as r_2).g(layoutScope)) 4 else 2
        } else {
            scopeFlags
        }
        if ((dirty and 0x5b) == 18 && (composer as r_2).B()) {
            (composer as r_2).P()
        } else {
            val refs = layoutScope.c()
            val cartaLogo = refs.s()
            val updateIllustration = refs.t()
            val newVersionTitle = refs.u()
            val newVersionDescription = (refs.A as q_2).b()
            val chainRefs = arrayOf(cartaLogo, updateIllustration, newVersionTitle, newVersionDescription)
            val chainStyle = f_2.c
            // Registers the vertical chain and folds it into the helpers hash.
            val chainId = layoutScope.d
            layoutScope.d = chainId + 1
            layoutScope.a.add(u2_2(chainId, chainRefs, chainStyle))
            // Each step is b * 1009 + x mod 1000000007; from b = 0 this step gives 17, and a
            // reference hashing to 5 then gives 17 * 1009 + 5 = 17158.
            layoutScope.b = (layoutScope.b * 1009 + 17) % 1000000007
            // The bound 4 matches the size of chainRefs; a fifth reference would reach the hash
            // only if this bound were raised too.
            for (index in 0 until 4) {
                val hashCode = chainRefs[index].hashCode()
                layoutScope.b = (layoutScope.b * 1009 + hashCode) % 1000000007
            }
            val styleHash = chainStyle.hashCode()
            layoutScope.b = (layoutScope.b * 1009 + styleHash) % 1000000007
            val chain = a0_2(chainId)
            val modifier = o_2.b
            val composerImpl = composer as r_2

            // Each item follows one pattern: its constraint lambda is rebuilt and stored with g0
            // only when g reports the key changed or K() returns the m_2.z sentinel; otherwise the
            // stored lambda is reused.
            composerImpl.U(1157296644)
            val chainChanged = composerImpl.g(chain)
            var chainConstraints = composerImpl.K()
            val empty = m_2.z
            if (chainChanged || chainConstraints === empty) {
                chainConstraints = ConstrainChainItem(chain)
                composerImpl.g0(chainConstraints)
            }
            composerImpl.t(false)
            val logoModifier = q_2.a(modifier, cartaLogo, chainConstraints as lg.k_2)
            androidx.compose.foundation.a_2.d(g_2.M0(R.drawable.carta_logo, composerImpl), logoModifier, composerImpl, 48, 120)

            val topPadding = 24f
            val illustrationPadding = c_2.w(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
            composerImpl.U(1157296644)
            val logoChanged = composerImpl.g(cartaLogo)
            var illustrationConstraints = composerImpl.K()
            if (logoChanged || illustrationConstraints === empty) {
                illustrationConstraints = ConstrainLogoBlock(cartaLogo)
                composerImpl.g0(illustrationConstraints)
            }
            composerImpl.t(false)
            // The illustration is keyed on the logo, the title on the illustration and the
            // description on the title, each on the reference before it in chainRefs.
            val illustrationModifier = q_2.a(illustrationPadding, updateIllustration, illustrationConstraints as lg.k_2)
            androidx.compose.foundation.a_2.d(g_2.M0(R.drawable.force_app_upgrade, composerImpl), illustrationModifier, composerImpl, 48, 120)

            val titlePadding = c_2.w(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
            composerImpl.U(1157296644)
            val illustrationChanged = composerImpl.g(updateIllustration)
            var titleConstraints = composerImpl.K()
            if (illustrationChanged || titleConstraints === empty) {
                titleConstraints = ConstrainIllustrationBlock(updateIllustration)
                composerImpl.g0(titleConstraints)
            }
            composerImpl.t(false)
            val titleModifier = q_2.a(titlePadding, newVersionTitle, titleConstraints as lg.k_2)
            val title = k8.a_2.m0(R.string.app_update_title, composerImpl)
            val typography = ConciergeTypography
            val heading2 = typography.heading2
            // Title and body text use the same call and differ only in string, modifier and style:
            // heading2 here, body below.
            ua_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, t2.i_2(3), 0L, 0, false, 0, 0, null, heading2, composerImpl,
                0, 0, 65020)

            val descriptionPadding = c_2.w(modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
            composerImpl.U(1157296644)
            val titleChanged = composerImpl.g(newVersionTitle)
            var descriptionConstraints = composerImpl.K()
            if (titleChanged || descriptionConstraints === empty) {
                descriptionConstraints = ConstrainTitleBlock(newVersionTitle)
                composerImpl.g0(descriptionConstraints)
            }
            composerImpl.t(false)
            val descriptionModifier = q_2.a(descriptionPadding, newVersionDescription, descriptionConstraints as lg.k_2)
            val description = k8.a_2.m0(R.string.app_update_body, composerImpl)
            val body = typography.body
            ua_2.b(description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, t2.i_2(3), 0L, 0, false, 0, 0, null, body, composerImpl, 0,
                0, 65020)
        }
        // Runs the callback from a_2.Y0 only when the chain registration or other work in this
        // call changed scope.b.
        if (scope.b != previousHelpersHash) {
            onHelpersChanged.invoke()
        }
    }
}
