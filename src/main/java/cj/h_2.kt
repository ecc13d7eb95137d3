/*
 * A shared function reference that builds the next ChannelSegment from a numeric id and the
 * previous segment, linking it to prev and reusing prev's D; a null D on prev throws
 * NullPointerException.
 */
package cj

import kotlin.jvm.internal.FunctionReferenceImpl

class h_2(
    arity: Int, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<Any?, Any?, Any?> {

    companion object {

        @JvmField
        val instance = h_2(
            2,
            i_2::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        val id = (p1 as Number).toLong()
        val prev = p2 as ChannelSegment<Any?>
        val channel = prev.D!!
        return ChannelSegment(id, prev, channel, 0)
    }
}
