package com.cynoro.gp.concierge.reimbursement.service

import nb.f0_2
import nb.o0
import nb.t_2
import nb.x_2
import nb.z_2
import pb.f_2

public class RemoteBeneficiaryJsonAdapter(moshi: o0) : t_2<RemoteBeneficiary>() {
    private val options: x_2 = x_2.a("id", "name")

    /**
     * One adapter serves both id and name, since both are non-null Strings.
     */
    private val stringAdapter: t_2<kotlin.String> = moshi.b(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: z_2): RemoteBeneficiary {
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        reader.d()
        while (reader.t()) {
            when (reader.r0(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw f_2.m("id", "id",
                        reader)
                // As with id, an explicit null name fails at once.
                1 -> name = stringAdapter.fromJson(reader) ?: throw f_2.m("name", "name",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.t0()
                    reader.u0()
                }
            }
        }
        reader.j()
        // A missing id or name fails only after the whole object has been read.
        return RemoteBeneficiary(
            id = id ?: throw f_2.g("id", "id", reader),
            name = name ?: throw f_2.g("name", "name", reader)
        )
    }

    override fun toJson(writer: f0_2, value_: RemoteBeneficiary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.z("id")
        stringAdapter.toJson(writer, value_.id)
        writer.z("name")
        stringAdapter.toJson(writer, value_.name)
        writer.o()
    }

    /**
     * 39 is the exact length: 21 for the prefix, 17 for the class name, 1 for the bracket.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RemoteBeneficiary").append(')')
    }
}
