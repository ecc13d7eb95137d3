package com.cynoro.core.rx

import gf.b_2
import if_.e_2
import if_.h_2
import if_.n_2
import java.util.concurrent.atomic.AtomicReference
import jf.c1_2
import jf.f2_2
import jf.j2_2
import ye.a_2

fun complete(): a_2 {
    return h_2.z
}

/**
 * Callers that pass no error get a generic Exception with the message "Unknown Error".
 */
fun completeError(error: Throwable = Exception("Unknown Error")): a_2 {
    return e_2(1, error)
}

// Shares one upstream subscription among all subscribers while any are subscribed
// and replays the outcome to subscribers that arrive later.
fun a_2.shared(): a_2 {
    val observable = (if (this is b_2) (this as b_2).a() else n_2(0, this)).r()
    val bufferFactory = j2_2.E
    // Both the replay source and the multicast get this same reference, so they share its state.
    val reference = AtomicReference<Any?>()
    val replaySource = f2_2(reference, bufferFactory)
    val multicast = j2_2(replaySource, observable, reference, bufferFactory)
    val connectable = multicast.y()
    return c1_2(connectable)
}
