// A plain stand-in for Airship's JsonValue (urbanairship-core is not served here), not the SDK:
// a string value that prints as JSON.
package com.urbanairship.json

import org.json.JSONObject

class JsonValue private constructor(private val value: String?) {
    override fun toString(): String = if (value == null) "null" else JSONObject.quote(value)

    companion object {
        @JvmStatic
        fun wrap(value: String?) = JsonValue(value)
    }
}
