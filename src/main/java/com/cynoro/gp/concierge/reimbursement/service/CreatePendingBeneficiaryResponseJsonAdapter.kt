package com.cynoro.gp.concierge.reimbursement.service

import nb.f0_2
import nb.o0
import nb.t_2
import nb.x_2
import nb.z_2
import pb.f_2

public class CreatePendingBeneficiaryResponseJsonAdapter(moshi: o0) : t_2<CreatePendingBeneficiaryResponse>() {
    /**
     * Only "id" is matched; any other key takes the skip branch.
     */
    private val options: x_2 = x_2.a("id")

    private val stringAdapter: t_2<kotlin.String> = moshi.b(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: z_2): CreatePendingBeneficiaryResponse {
        var id: kotlin.String? = null
        reader.d()
        while (reader.t()) {
            when (reader.r0(options)) {
                // A JSON null id fails here rather than producing an empty response.
                0 -> id = stringAdapter.fromJson(reader) ?: throw f_2.m("id", "id",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.t0()
                    reader.u0()
                }
            }
        }
        reader.j()
        // A missing id fails only after the whole object has been read.
        return CreatePendingBeneficiaryResponse(
            id = id ?: throw f_2.g("id", "id", reader)
        )
    }

    override fun toJson(writer: f0_2, value_: CreatePendingBeneficiaryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.z("id")
        stringAdapter.toJson(writer, value_.id)
        writer.o()
    }

    /**
     * 54 is the exact length: 21 for the prefix, 32 for the class name, 1 for the bracket.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CreatePendingBeneficiaryResponse").append(')')
    }
}
