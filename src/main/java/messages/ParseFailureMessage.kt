/*
 * Produces a failure message when invoked, with kind picking one of five templates: four report
 * that a named type could not be parsed from input, and one rejects adding tags to the input tag
 * group.
 */
package messages

import kotlin.jvm.internal.Lambda
import parsing.ParsedDocument
import parsing.ParsedModel

class ParseFailureMessage(
    val input: String,
    val kind: Int
) : Lambda<Any>(0), () -> Any {

    fun message(): String =
        when (kind) {
            0 -> "Failed to parse ${ParsedRecord::class.simpleName} from $input"
            1 -> "Failed to parse ${ParsedEntry::class.simpleName} from $input"
            2 -> "Unable to add tags to $input tag group when `channelTagRegistrationEnabled` is true."
            3 -> "Failed to parse ${ParsedModel::class.simpleName} from $input"
            else -> "Failed to parse ${ParsedDocument::class.simpleName} from $input"
        }

    override operator fun invoke(): Any = message()
}
