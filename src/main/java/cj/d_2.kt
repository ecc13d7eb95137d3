/*
 * A shared function reference whose invoke wraps the third argument in n_2, first replacing the
 * i_2.l value (which c_2 stores when p1.y() is true) with an l_2 built from the channel's s().
 */
package cj

import kotlin.jvm.internal.FunctionReferenceImpl

class d_2(
    arity: Int, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmField
        val instance = d_2(
            3,
            BufferedChannel::class.java,
            "processResultSelectReceiveCatching",
            "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
            0
        )
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as BufferedChannel<*>
        return n_2(if (p3 === i_2.l) l_2(p1.s()) else p3)
    }
}
