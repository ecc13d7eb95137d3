package com.cynoro.gp.concierge.capital_call_approval.service.di

import nb.f0_2
import nb.o0
import nb.t_2
import nb.x_2
import nb.z_2
import pb.f_2

class RemoteModifyDueDateResultJsonAdapter(
    moshi: o0
) : t_2<RemoteModifyDueDateResult>() {
    private val options: x_2 = x_2.a("success", "error")

    private val booleanAdapter: t_2<Boolean> = moshi.b(
        Boolean::class.javaPrimitiveType, emptySet(), "success"
    )

    private val nullableStringAdapter: t_2<String?> = moshi.b(
        String::class.java, emptySet(), "error"
    )

    override fun fromJson(reader: z_2): RemoteModifyDueDateResult {
        var success: Boolean? = null
        var error: String? = null
        reader.d()
        while (reader.t()) {
            // Branch numbers follow the order of names in options: 0 is success and 1 is error.
            when (reader.r0(options)) {
                // success is required. A null value throws here, and a missing key throws after
                // the loop.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw f_2.m("success", "success", reader)

                // A null or absent error is allowed and leaves error null.
                1 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.t0()
                    reader.u0()
                }
            }
        }
        reader.j()
        return RemoteModifyDueDateResult(
            success = success
                ?: throw f_2.g("success", "success", reader),
            error = error
        )
    }

    override fun toJson(writer: f0_2, value_: RemoteModifyDueDateResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.z("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.z("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.o()
    }

    /**
     * 47 is the exact length of the text built here: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("RemoteModifyDueDateResult")
        append(')')
    }
}
