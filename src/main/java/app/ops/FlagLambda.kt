/*
 * Kind 0 passes a w_2 and the enabled flag to g2.s_2.A.a and returns Unit; every other kind
 * returns a copy of a PagerUiState with autoLoadBetaFonts set to enabled.
 */
package app.ops

import g2.w_2

// One class for several lambdas; `kind` selects the behaviour.
internal class FlagLambda(private val kind: Int, private val enabled: Boolean) : (Any?) -> Any? {
    @Suppress("warnings")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { g2.s_2.A.a(p1 as w_2, enabled); Unit }
        1 -> { apply(p1 as PagerUiState) }
        else -> { apply(p1 as PagerUiState) }
    }
    private fun apply(s: PagerUiState) = s.copy(autoLoadBetaFonts = enabled)
}
