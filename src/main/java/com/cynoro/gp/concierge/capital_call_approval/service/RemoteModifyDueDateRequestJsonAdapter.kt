package com.cynoro.gp.concierge.capital_call_approval.service

import nb.f0_2
import nb.o0
import nb.t_2
import nb.x_2
import nb.z_2
import pb.f_2

class RemoteModifyDueDateRequestJsonAdapter(
    moshi: o0
) : t_2<RemoteModifyDueDateRequest>() {
    private val options: x_2 = x_2.a("due_date")

    private val stringAdapter: t_2<String> = moshi.b(
        String::class.java, emptySet(), "dueDate"
    )

    override fun fromJson(reader: z_2): RemoteModifyDueDateRequest {
        var dueDate: String? = null
        reader.d()
        while (reader.t()) {
            // Branch 0 is the position of due_date in options, so the two must change together.
            when (reader.r0(options)) {
                // A null due_date value fails at once; an absent key fails after the object is
                // read.
                0 -> dueDate = stringAdapter.fromJson(reader)
                    ?: throw f_2.m("dueDate", "due_date", reader)

                -1 -> {
                    reader.t0()
                    reader.u0()
                }
            }
        }
        reader.j()
        return RemoteModifyDueDateRequest(
            dueDate = dueDate ?: throw f_2.g("dueDate", "due_date", reader)
        )
    }

    override fun toJson(writer: f0_2, value_: RemoteModifyDueDateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.z("due_date")
        stringAdapter.toJson(writer, value_.dueDate)
        writer.o()
    }

    /**
     * 48 is the exact length of the text built here: 21 + 26 + 1 characters.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("RemoteModifyDueDateRequest")
        append(')')
    }
}
