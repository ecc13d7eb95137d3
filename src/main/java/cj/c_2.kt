/*
 * A shared function-reference object that, given a BufferedChannel and a select instance, keeps
 * taking the next global index from the channel, finds the ChannelSegment for it and lets p1.I
 * rule on that cell. A result is written into the select instance's D field, the i_2.m outcome
 * passes the segment and cell to a k2_2, and i_2.o makes the loop retry with a new index.
 */
package cj

import aj.k2_2
import ij.SelectInstance
import kotlin.jvm.internal.FunctionReferenceImpl

class c_2(
    arity: Int, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmField
        val instance = c_2(
            3,
            BufferedChannel::class.java,
            "registerSelectForReceive",
            "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as BufferedChannel<Any?>
        p2 as SelectInstance<*>
        var segment = BufferedChannel.H.get(p1) as ChannelSegment<Any?>
        // Claims cells one by one until a cell yields a result, a suspension or the channel is closed
        while (true) {
            if (p1.y()) {
                (p2 as ij.f_2<*>).D = i_2.l
                break
            }
            val globalIndex = BufferedChannel.D.getAndIncrement(p1)
            // Splits the global index by i_2.b: were that 32, index 70 would map to segment 2,
            // cell 6.
            val segmentId: Long = globalIndex / i_2.b
            val index = (globalIndex % i_2.b).toInt()
            val findSegmentReceive: ChannelSegment<Any?>? = if (segment.B != segmentId) {
                p1.r(segmentId, segment)
            } else {
                segment
            }
            // A null from p1.r drops this index and claims another.
            val id = findSegmentReceive ?: continue
            segment = id
            val updateCellReceive = p1.I(segment, index, globalIndex, p2)
            when {
                updateCellReceive === i_2.m -> {
                    (p2 as? k2_2)?.a(segment, index)
                }
                updateCellReceive === i_2.o -> {
                    if (globalIndex < p1.v()) {
                        segment.a()
                    }
                    // try the next cell
                    continue
                }
                updateCellReceive === i_2.n -> {
                    // error() throws IllegalStateException for the i_2.n outcome.
                    error("unexpected")
                }
                else -> {
                    segment.a()
                    (p2 as ij.f_2<*>).D = updateCellReceive
                }
            }
            break
        }
        return Unit
    }
}
