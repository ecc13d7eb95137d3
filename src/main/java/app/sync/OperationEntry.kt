package app.sync

import java.util.UUID

import app.sync.b1_2

import sg.d0_2

import yd.g_2
import yd.h_2

import z3.w2_2

/**
 * Represents an operation with its timestamp and identifier.
 */
internal data class OperationEntry(val dateMillis: Long, val operation: b1_2, val identifier: String) : g_2 {

    /**
     * Date-based constructor, generates a new identifier.
     *
     * @param dateMillis The date in milliseconds.
     * @param operation The operation.
     */
    constructor(dateMillis: Long, operation: b1_2) : this(dateMillis, operation, UUID.randomUUID().toString())

    /**
     * JsonValue-based constructor.
     *
     * @param value The JsonValue.
     */
    @Throws(yd.a_2::class)
    constructor(value: h_2) : this(
        dateMillis = parseDateMillis(value),
        operation = w2_2.c(value.q().k("operation")),
        identifier = parseIdentifier(value)
    )

    /**
     * Returns the entry as a [h_2] object.
     *
     * @return The entry as a JSON value.
     */
    override fun b(): h_2 {
        // These keys must match the ones the JSON constructor reads, or a serialized entry cannot
        // be read back.
        val map = d0_2.L(
            "timestamp" to this.dateMillis,
            "operation" to this.operation,
            "identifier" to this.identifier,
        )

        return h_2.y(map)
    }

    /**
     * These helpers must be static because the arguments of a delegating this(...) call cannot use
     * instance members.
     */
    companion object {
        private fun parseDateMillis(value: h_2): Long =
            requireField(value, "timestamp")

        private fun parseIdentifier(value: h_2): String =
            requireField(value, "identifier")

        // Reads a required field of the given type, failing if it is missing or of an unsupported type.
        private inline fun <reified T> requireField(value: h_2, key: String): T {
            // A missing key throws yd.a_2, so the JSON constructor fails rather than producing a
            // partial entry.
            val field = value.q().c(key) ?: throw yd.a_2("Missing required field: '$key'")
            // T is reified, so the branch is chosen per call site: timestamp takes the Long branch
            // and identifier the String branch.
            return when (T::class) {
                String::class -> field.k("") as T
                Boolean::class -> field.c(false) as T
                Long::class -> field.h(0L) as T
                Double::class -> field.d(0.0) as T
                Int::class -> field.f(0) as T
                yd.b_2::class -> field.m() as T
                yd.c_2::class -> field.n() as T
                h_2::class -> field as T
                else -> throw yd.a_2("Invalid type '${T::class.java.simpleName}' for field '$key'")
            }
        }
    }
}
