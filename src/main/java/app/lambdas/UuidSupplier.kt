/*
 * Returns a fresh random UUID string for mode 0 and null for any other mode, so nullSupplier and
 * defaultSupplier both return null.
 */
package app.lambdas

import java.util.UUID

class UuidSupplier(private val mode: Int) : () -> String? {
    override fun invoke(): String? = when (mode) {
        0 -> UUID.randomUUID().toString()
        else -> null
    }

    companion object {
        @JvmField
        val uuidSupplier = UuidSupplier(0)

        @JvmField
        val nullSupplier = UuidSupplier(1)

        @JvmField
        val defaultSupplier = UuidSupplier(2)
    }
}
