/*
 * Function1 bound to a g0_2 owner. Case 0 sets owner.d and then runs owner.f, and any other case
 * draws owner.b into the given scope. The draw reads the scope's b() first and calls o(). It then
 * passes owner.k, owner.l and m1.c_2.b to a.d, draws the group, calls n(), and finally hands the
 * saved value back to c().
 */
package app.drawing

import kotlin.jvm.internal.Lambda

@Suppress("MemberVisibilityCanBePrivate", "MagicNumber")
class DrawLambda(
    val owner: g0_2,
    val caseId: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val target = owner

        @Suppress("KotlinConstantConditions")
        when (caseId) {
            0 -> {
                val node = p1 as e0_2
                // d is set before f runs, so f already sees it as true.
                target.d = true
                target.f.invoke()
            }
            else -> {
                val drawScope = p1 as p1.h_2

                val composeVectorGroup = target.b
                val width = target.k
                val height = target.l

                val emptyDrawScope = m1.c_2.b
                val canvasDrawScope = drawScope.H()
                val drawTransform = canvasDrawScope.b()
                canvasDrawScope.a().o()
                canvasDrawScope.a.d(width, height, emptyDrawScope)
                composeVectorGroup.a(drawScope)
                canvasDrawScope.a().n()
                canvasDrawScope.c(drawTransform)
            }
        }
        return Unit
    }
}
