/*
 * Zero-argument factory chosen by kind: 0 wraps a new PathMeasure in n1.j_2 on every call, and any
 * other kind returns Unit. The companion keeps one shared instance per kind.
 */
package app.drawing

import android.graphics.PathMeasure
import kotlin.jvm.internal.Lambda

@Suppress("MemberVisibilityCanBePrivate", "MagicNumber")
class PathMeasureFactory(
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> n1.j_2(PathMeasure())
        else -> Unit
    }

    companion object {
        @JvmField
        val PATH_MEASURE_FACTORY: PathMeasureFactory = PathMeasureFactory(0)

        @JvmField
        val UNIT_FACTORY: PathMeasureFactory = PathMeasureFactory(1)
    }
}
