/*
 * Painter that draws a g0_2 built from the given root. d() and e() store alpha and a color filter,
 * h() reports the size held in sizeState, and i() draws through drawer.e. During init, the
 * drawer's f is set to w.l0_2(20, this), linking it back to this painter.
 */
package app.drawing

import u0.l1_2
import u0.m3_2
import u0.n1_2

class GroupPainter(
    root: d_2,
) : q1.c_2() {

    var colorFilter: n1.m_2? = null

    val sizeState: n1_2 = k8.a_2.W(m1.f_2(m1.f_2.b), m3_2.a)

    val autoMirrorState: n1_2 = k8.a_2.W(false, m3_2.a)

    val drawer: g0_2

    init {
        val vector = g0_2(root)
        vector.f = w.l0_2(20, this)
        drawer = vector
    }

    val invalidateCount: l1_2 = kotlin.jvm.internal.j_2.n(0)

    var alpha: Float = 1.0f

    var currentFrame: Int = -1

    override fun d(f: Float) {
        this.alpha = f
    }

    override fun e(m_: n1.m_2?) {
        this.colorFilter = m_
    }

    override fun h(): Long = (sizeState.value as m1.f_2).a

    override fun i(drawScope: p1.h_2) {
        var filter = colorFilter
        val drawer = drawer
        // An explicit colorFilter takes precedence; without one, the drawer's g value is used,
        // which may also be null.
        if (filter == null) {
            filter = drawer.g.value as n1.m_2?
        }

        // Mirror horizontally for right-to-left layouts when auto-mirroring is on
        if ((autoMirrorState.value as Boolean) && drawScope.layoutDirection == u2.l_2.Rtl) {
            val size = drawScope.a0()
            val transform = drawScope.H()
            val previousSize = transform.b()
            transform.a().o()
            transform.a.d(-1.0f, 1.0f, size)
            drawer.e(drawScope, alpha, filter)
            transform.a().n()
            transform.c(previousSize)
        } else {
            drawer.e(drawScope, alpha, filter)
        }
        // currentFrame stays -1 until the first draw stores invalidateCount.g() in it.
        currentFrame = invalidateCount.g()
    }
}
