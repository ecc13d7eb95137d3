// A small replacement for androidx.constraintlayout:constraintlayout-compose (not served here), not
// the library. ConstraintLayout is a real Layout: each child placed with constrainAs is sized by its
// width/height Dimension and placed by its start/end/top/bottom links (both sides linked: centred
// between the anchors; one side: held at that anchor plus the margin; none: at the parent's
// start/top). The members of a vertical chain are stacked in its order, the packed group centred
// between the parent's top and bottom; a link to the chain's top or bottom is a link to the
// group's edge. A parent that is not given a fixed size takes the least size that keeps every child
// inside it and every link honoured. A link to a reference that no child carries acts as a link to
// the parent's edge on the same side. Start/end follow the layout direction.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = remember { ConstraintLayoutScope() }
    Layout(content = { scope.chains.clear(); scope.content() }, modifier = modifier) { measurables, constraints ->
        ConstraintSolver(this, measurables, constraints, scope.chains).layout()
    }
}

class ConstraintLayoutScope internal constructor() {
    internal val chains = ArrayList<VerticalChainReference>()

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference()

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences()

    fun createVerticalChain(vararg elements: ConstrainedLayoutReference, chainStyle: ChainStyle): VerticalChainReference =
        VerticalChainReference(elements.toList()).also { chains.add(it) }

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        layoutId(Constrained(ref, constrainBlock))

    /** Each destructured component is a new reference. */
    inner class ConstrainedLayoutReferences internal constructor() {
        operator fun component1() = createRef()
        operator fun component2() = createRef()
        operator fun component3() = createRef()
        operator fun component4() = createRef()
        operator fun component5() = createRef()
        operator fun component6() = createRef()
    }
}

class ConstrainedLayoutReference internal constructor() {
    val start = VerticalAnchor(this, atEnd = false)
    val end = VerticalAnchor(this, atEnd = true)
    val top = HorizontalAnchor(this, atEnd = false)
    val bottom = HorizontalAnchor(this, atEnd = true)
}

class VerticalChainReference internal constructor(internal val elements: List<ConstrainedLayoutReference>) {
    internal val group = ConstrainedLayoutReference()
    val top = HorizontalAnchor(group, atEnd = false)
    val bottom = HorizontalAnchor(group, atEnd = true)
}

class ChainStyle private constructor() {
    companion object {
        /** The members packed together, the group centred between the chain's ends. */
        val Packed = ChainStyle()
    }
}

class VerticalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val atEnd: Boolean)

class HorizontalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val atEnd: Boolean)

internal class Link(val ref: ConstrainedLayoutReference, val atEnd: Boolean, val margin: Dp)

class VerticalAnchorable internal constructor() {
    internal var link: Link? = null

    fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp) {
        link = Link(anchor.ref, anchor.atEnd, margin)
    }
}

class HorizontalAnchorable internal constructor() {
    internal var link: Link? = null

    fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp) {
        link = Link(anchor.ref, anchor.atEnd, margin)
    }
}

class Dimension private constructor(internal val kind: Int) {
    companion object {
        /** The child's own size. */
        val wrapContent = Dimension(0)
        /** The space between the two linked anchors, less the margins. */
        val fillToConstraints = Dimension(1)
        /** The child's own size, at most the space between the two linked anchors. */
        val preferredWrapContent = Dimension(2)
    }
}

class ConstrainScope internal constructor(val parent: ConstrainedLayoutReference) {
    val start = VerticalAnchorable()
    val end = VerticalAnchorable()
    val top = HorizontalAnchorable()
    val bottom = HorizontalAnchorable()
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent
}

private class Constrained(val ref: ConstrainedLayoutReference, val block: ConstrainScope.() -> Unit)

private val PARENT = ConstrainedLayoutReference()

/** A position on one axis as c + k * (the parent's size on that axis). */
private class Lin(val c: Float, val k: Float) {
    operator fun plus(o: Lin) = Lin(c + o.c, k + o.k)
    operator fun plus(v: Float) = Lin(c + v, k)
    operator fun minus(o: Lin) = Lin(c - o.c, k - o.k)
    operator fun minus(v: Float) = Lin(c - v, k)
    fun at(size: Float) = if (k == 0f) c else c + k * size
}

private class ConstraintSolver(
    private val scope: MeasureScope,
    measurables: List<Measurable>,
    private val constraints: Constraints,
    chains: List<VerticalChainReference>,
) {
    private inner class Node(val ref: ConstrainedLayoutReference?, val measurable: Measurable, val spec: ConstrainScope) {
        var placeable: Placeable? = null
        var measuring = false
        val pos = arrayOfNulls<Lin>(2)
        val resolving = BooleanArray(2)
        fun links(axis: Int) =
            if (axis == 0) spec.start.link to spec.end.link else spec.top.link to spec.bottom.link
        fun dimension(axis: Int) = if (axis == 0) spec.width else spec.height
    }

    private val nodes = measurables.map { measurable ->
        val constrained = measurable.layoutId as? Constrained
        val spec = ConstrainScope(PARENT)
        constrained?.block?.invoke(spec)
        constrained?.ref to Node(constrained?.ref, measurable, spec)
    }
    private val byRef = nodes.mapNotNull { (ref, node) -> ref?.let { it to node } }.toMap()
    private val chainOf = chains.flatMap { chain -> chain.elements.map { it to chain } }.toMap()
    private val chainByGroup = chains.associateBy { it.group }

    private fun maxOf(axis: Int) = if (axis == 0) constraints.maxWidth else constraints.maxHeight
    private fun minOf(axis: Int) = if (axis == 0) constraints.minWidth else constraints.minHeight
    private fun fixed(axis: Int) = minOf(axis) == maxOf(axis)
    private fun maxFloat(axis: Int) =
        if (maxOf(axis) == Constraints.Infinity) Float.POSITIVE_INFINITY else maxOf(axis).toFloat()

    private fun size(node: Node, axis: Int): Float {
        val placeable = measure(node) ?: return 0f
        return (if (axis == 0) placeable.width else placeable.height).toFloat()
    }

    private fun chainLength(chain: VerticalChainReference) =
        chain.elements.fold(0f) { sum, ref -> sum + (byRef[ref]?.let { size(it, 1) } ?: 0f) }

    /** The top of the chain's packed group: centred between the parent's top and bottom. */
    private fun chainTop(chain: VerticalChainReference) = Lin(-chainLength(chain) / 2, 0.5f)

    private fun anchor(link: Link, linkAtEnd: Boolean, axis: Int): Lin {
        val chain = chainByGroup[link.ref]
        if (chain != null) return if (link.atEnd) chainTop(chain) + chainLength(chain) else chainTop(chain)
        val node = if (link.ref === PARENT) null else byRef[link.ref]
        val atEnd = if (link.ref !== PARENT && node == null) linkAtEnd else link.atEnd
        if (node == null) return if (atEnd) Lin(0f, 1f) else Lin(0f, 0f)
        val lead = position(node, axis)
        return if (atEnd) lead + size(node, axis) else lead
    }

    /** The linked anchors, each moved inward by its margin. */
    private fun bounds(node: Node, axis: Int): Pair<Lin?, Lin?> {
        val (startLink, endLink) = node.links(axis)
        val a = startLink?.let { anchor(it, false, axis) + with(scope) { it.margin.toPx() } }
        val b = endLink?.let { anchor(it, true, axis) - with(scope) { it.margin.toPx() } }
        return a to b
    }

    private fun position(node: Node, axis: Int): Lin {
        node.pos[axis]?.let { return it }
        if (node.resolving[axis]) return Lin(0f, 0f)
        node.resolving[axis] = true
        val s = size(node, axis)
        val (a, b) = bounds(node, axis)
        val chain = if (axis == 1) chainOf[node.ref] else null
        val lead = when {
            chain != null -> chain.elements.takeWhile { it !== node.ref }
                .fold(chainTop(chain)) { top, ref -> top + (byRef[ref]?.let { size(it, 1) } ?: 0f) }
            a != null && b != null -> Lin((a.c + b.c - s) / 2, (a.k + b.k) / 2)
            a != null -> a
            b != null -> b - s
            else -> Lin(0f, 0f)
        }
        node.resolving[axis] = false
        node.pos[axis] = lead
        return lead
    }

    /** The min and max size a child may take on an axis, from its Dimension and its links. */
    private fun range(node: Node, axis: Int): Pair<Int, Int> {
        val max = maxOf(axis)
        val kind = node.dimension(axis).kind
        val (a, b) = if (kind == 0) null to null else bounds(node, axis)
        if (a == null || b == null) return 0 to max
        val space = (b - a).at(maxFloat(axis))
        if (space.isInfinite()) return 0 to max
        val bounded = max(0, space.roundToInt())
        return if (kind == 1) bounded to bounded else 0 to min(bounded, max)
    }

    private fun measure(node: Node): Placeable? {
        node.placeable?.let { return it }
        if (node.measuring) return null
        node.measuring = true
        val (minW, maxW) = range(node, 0)
        val (minH, maxH) = range(node, 1)
        return node.measurable.measure(Constraints(minW, maxW, minH, maxH)).also { node.placeable = it }
    }

    /** The parent's size on an axis: its fixed size, or the least one that keeps every link. */
    private fun parentSize(axis: Int): Int {
        if (fixed(axis)) return maxOf(axis)
        var least = minOf(axis).toFloat()
        fun atLeast(alpha: Float, beta: Float) {
            if (alpha > 0f) least = max(least, beta / alpha)
        }
        for ((_, node) in nodes) {
            val p = position(node, axis)
            val s = size(node, axis)
            atLeast(p.k, -p.c)
            atLeast(1f - p.k, p.c + s)
            val (a, b) = bounds(node, axis)
            if (a != null && b != null) atLeast(b.k - a.k, s - (b.c - a.c))
        }
        val size = kotlin.math.ceil(least).toInt()
        return if (maxOf(axis) == Constraints.Infinity) size else min(size, maxOf(axis))
    }

    fun layout(): MeasureResult {
        nodes.forEach { (_, node) -> measure(node) }
        val width = parentSize(0)
        val height = parentSize(1)
        return scope.layout(width, height) {
            for ((_, node) in nodes) {
                val x = position(node, 0).at(width.toFloat()).roundToInt()
                val y = position(node, 1).at(height.toFloat()).roundToInt()
                node.placeable?.placeRelative(x, y)
            }
        }
    }
}
