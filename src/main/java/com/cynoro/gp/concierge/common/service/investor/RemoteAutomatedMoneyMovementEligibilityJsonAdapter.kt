package com.cynoro.gp.concierge.common.service.investor

import nb.f0_2
import nb.o0
import nb.t_2
import nb.x_2
import nb.z_2

import pb.f_2

class RemoteAutomatedMoneyMovementEligibilityJsonAdapter(
   moshi: o0
) : t_2<RemoteAutomatedMoneyMovementEligibility>() {
    private val options: x_2 = x_2.a("isEligible")
    private val booleanAdapter: t_2<Boolean> =
        moshi.b(Boolean::class.java, emptySet(), "isEligible")
    /**
     * Capacity 61 is the exact result length: 21 for "GeneratedJsonAdapter(", 39 for the class
     * name, 1 for ")".
     */
    override fun toString(): String =
        buildString(61) { append( "GeneratedJsonAdapter(",
            "RemoteAutomatedMoneyMovementEligibility", ")" )
        }
    override fun fromJson(reader: z_2): RemoteAutomatedMoneyMovementEligibility {
        reader.d()
        // Starts null so that a missing key can be told apart from false after the loop.
        var isEligible: Boolean? = null
        while (reader.t()) {
            when (reader.r0(options)) {
                -1 -> {
                    reader.t0()
                    reader.u0()
                }

                // An explicit null value fails here rather than counting as absent.
                0 -> isEligible = booleanAdapter.fromJson(reader)
                    ?: throw f_2.m("isEligible", "isEligible",
                        reader)
            }
        }
        reader.j()
        if (isEligible == null) {
            throw f_2.g("isEligible", "isEligible", reader)
        }
        return RemoteAutomatedMoneyMovementEligibility(isEligible)
    }

    override fun toJson(writer: f0_2, value: RemoteAutomatedMoneyMovementEligibility?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.z("isEligible")
        booleanAdapter.toJson(writer, value.isEligible)
        writer.o()
    }
}
