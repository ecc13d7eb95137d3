/*
 * Builds, when invoked, a message naming which model could not be parsed from the given JSON item,
 * with kind choosing the model name; any kind other than 0 to 4 reports MessageCriteria.
 */
package messages

import json.JsonItem
import kotlin.jvm.internal.Lambda

class JsonParseFailureMessage(
    val json: JsonItem,
    val kind: Int
) : Lambda<Any>(0), () -> Any {

    fun message(): String =
        when (kind) {
            0 -> "failed to parse AudienceHash from json $json"
            1 -> "failed to parse AudienceSelector from json $json"
            2 -> "failed to parse ExperimentBucket from json $json"
            3 -> "failed to parse Experiment from json $json"
            4 -> "failed to parse Experiment from json $json"
            else -> "failed to parse MessageCriteria from json $json"
        }

    override operator fun invoke(): Any = message()
}
