/*
 * Converts RemoteCashReconciliationWorkflow values to and from JSON objects with snake_case keys,
 * using Moshi. The constructor asks the supplied Moshi for one delegate adapter per property type,
 * and fromJson and toJson route each property through those delegates. fromJson collects every key
 * into local variables and tracks in a bitmask whether "template" appeared. It then builds the
 * object either through the primary constructor or, when template is absent, through a
 * reflectively found constructor that applies the default, cached in a volatile field shared
 * across calls.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.common.service.investor.RemoteFirm
import com.cynoro.gp.concierge.workflow.service.model.context.RemoteCashReconciliationWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.message.RemoteMessage
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteRemainingTask
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteTask
import com.cynoro.gp.concierge.workflow.service.model.workflow_user.RemoteWorkflowUser
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

/**
 * Apart from the cached constructor, all fields are delegates fixed at construction, so one
 * instance can serve repeated reads and writes.
 */
class RemoteCashReconciliationWorkflowJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteCashReconciliationWorkflow>() {
    @Volatile
    private var constructorRef: Constructor<RemoteCashReconciliationWorkflow>? = null

    /**
     * selectName returns a key's position in this list, and the branches in fromJson are keyed by
     * those positions, for example "firm" is 11 and "user_statuses" is 19, so reordering or
     * inserting names here requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_date", "template", "context", "status", "is_missing_information", "pending_actor", "object_id", "display_name", "due_date", "completed_date", "firm", "funds", "assignees", "tasks", "remaining_tasks", "messages", "last_activity_at", "eta", "user_statuses")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * One delegate serves every non-null String property (created_date, template, status,
     * pending_actor, object_id, display_name); their non-nullness is enforced by the throws in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createdDate")

    private val remoteCashReconciliationWorkflowContextAdapter: JsonAdapter<RemoteCashReconciliationWorkflowContext> = moshi.adapter(RemoteCashReconciliationWorkflowContext::class.java, emptySet(), "context")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isMissingInformation")

    /**
     * Same String type as stringAdapter but typed nullable, used for due_date, completed_date,
     * last_activity_at and eta, where a JSON null is kept as null instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dueDate")

    private val remoteFirmAdapter: JsonAdapter<RemoteFirm> = moshi.adapter(RemoteFirm::class.java, emptySet(), "firm")

    /**
     * List types are requested as MutableList parameterized by the element type, so Moshi's
     * collection support supplies an adapter that reads a JSON array element by element through
     * the element type's adapter.
     */
    private val listOfRemoteWorkflowFundAdapter: JsonAdapter<List<RemoteWorkflowFund>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, RemoteWorkflowFund::class.java), emptySet(), "funds")

    private val listOfRemoteWorkflowUserAdapter: JsonAdapter<List<RemoteWorkflowUser>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, RemoteWorkflowUser::class.java), emptySet(), "assignees")

    private val listOfRemoteTaskAdapter: JsonAdapter<List<RemoteTask>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, RemoteTask::class.java), emptySet(), "tasks")

    private val listOfRemoteRemainingTaskAdapter: JsonAdapter<List<RemoteRemainingTask>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, RemoteRemainingTask::class.java), emptySet(), "remainingTasks")

    private val listOfRemoteMessageAdapter: JsonAdapter<List<RemoteMessage>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, RemoteMessage::class.java), emptySet(), "messages")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "userStatuses")

    /**
     * Key order does not matter, unknown keys are skipped, and a repeated key overwrites the
     * earlier value. A non-null property that is explicitly null fails immediately with
     * unexpectedNull, while one that is absent fails only after the whole object is read, with
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): RemoteCashReconciliationWorkflow {
        reader.beginObject()
        // Bit 2 is cleared once "template" has been read; otherwise its default applies
        var mask0 = -1
        // Each local starts null, meaning "not seen"; after the loop, null in a non-null slot can
        // only mean the key was absent, because an explicit JSON null already threw inside the
        // loop.
        var id: Int? = null
        var createdDate: String? = null
        var template: String? = null
        var context: RemoteCashReconciliationWorkflowContext? = null
        var status: String? = null
        var isMissingInformation: Boolean? = null
        var pendingActor: String? = null
        var objectId: String? = null
        var displayName: String? = null
        var dueDate: String? = null
        var completedDate: String? = null
        var firm: RemoteFirm? = null
        var funds: List<RemoteWorkflowFund>? = null
        var assignees: List<RemoteWorkflowUser>? = null
        var tasks: List<RemoteTask>? = null
        var remainingTasks: List<RemoteRemainingTask>? = null
        var messages: List<RemoteMessage>? = null
        var lastActivityAt: String? = null
        var eta: String? = null
        var userStatuses: List<String>? = null
        // Runs until the object's entries are exhausted; every branch consumes exactly one name
        // and its value.
        while (reader.hasNext()) {
            // Indexes match positions in options; -1 means the name is not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, otherwise the reader would be
                    // left mid-entry and the next selectName would misread the stream.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The elvis throws on an explicit JSON null, naming both the Kotlin property
                    // and the JSON key.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    createdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate", "created_date", reader)
                }
                2 -> {
                    template = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template", "template", reader)
                    // 4.inv() is -5, so this clears only bit 2 and leaves every other bit set;
                    // starting from -1 the mask becomes -5 and stays -5 if the key repeats.
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    context = remoteCashReconciliationWorkflowContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context", reader)
                }
                4 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                5 -> {
                    isMissingInformation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMissingInformation", "is_missing_information", reader)
                }
                6 -> {
                    pendingActor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingActor", "pending_actor", reader)
                }
                7 -> {
                    objectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId", "object_id", reader)
                }
                8 -> {
                    displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "display_name", reader)
                }
                9 -> {
                    // No elvis here: an explicit null and a missing key both leave dueDate null,
                    // and it is passed on unchanged; completed_date, last_activity_at and eta
                    // behave the same.
                    dueDate = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    completedDate = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    firm = remoteFirmAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firm", "firm", reader)
                }
                12 -> {
                    funds = listOfRemoteWorkflowFundAdapter.fromJson(reader) ?: throw Util.unexpectedNull("funds", "funds", reader)
                }
                13 -> {
                    assignees = listOfRemoteWorkflowUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assignees", "assignees", reader)
                }
                14 -> {
                    tasks = listOfRemoteTaskAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tasks", "tasks", reader)
                }
                15 -> {
                    remainingTasks = listOfRemoteRemainingTaskAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingTasks", "remaining_tasks", reader)
                }
                16 -> {
                    messages = listOfRemoteMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
                }
                17 -> {
                    lastActivityAt = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    eta = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    userStatuses = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userStatuses", "user_statuses", reader)
                }
            }
        }
        // endObject expects the reader to be at the object's end, which the loop guarantees by
        // draining until hasNext is false.
        reader.endObject()
        // An object with all twenty keys gives mask0 = -5 and takes this branch; one without
        // "template" leaves mask0 = -1 and falls through. Inside the branch template is non-null
        // because bit 2 is cleared only after a successful non-null read, which is why the plain
        // cast suffices.
        if (mask0 == 4.inv()) {
            // Every defaulted property was present, so the primary constructor is used directly
            return RemoteCashReconciliationWorkflow(id ?: throw Util.missingProperty("id", "id", reader), createdDate
                    ?: throw Util.missingProperty("createdDate", "created_date", reader), template as String,
                    context ?: throw Util.missingProperty("context", "context", reader), status
                    ?: throw Util.missingProperty("status", "status", reader), isMissingInformation
                    ?: throw Util.missingProperty("isMissingInformation", "is_missing_information", reader), pendingActor
                    ?: throw Util.missingProperty("pendingActor", "pending_actor", reader), objectId ?: throw Util.missingProperty("objectId", "object_id", reader), displayName
                    ?: throw Util.missingProperty("displayName", "display_name", reader), dueDate, completedDate, firm ?: throw Util.missingProperty("firm", "firm", reader), funds
                    ?: throw Util.missingProperty("funds", "funds", reader), assignees ?: throw Util.missingProperty("assignees", "assignees", reader), tasks
                    ?: throw Util.missingProperty("tasks", "tasks", reader), remainingTasks
                    ?: throw Util.missingProperty("remainingTasks", "remaining_tasks", reader), messages
                    ?: throw Util.missingProperty("messages", "messages", reader), lastActivityAt, eta, userStatuses
                    ?: throw Util.missingProperty("userStatuses", "user_statuses", reader))
        }
        // Otherwise go through the synthetic defaults constructor, passing the mask of missing properties
        val localConstructor: Constructor<RemoteCashReconciliationWorkflow> = this.constructorRef
                ?: RemoteCashReconciliationWorkflow::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, RemoteCashReconciliationWorkflowContext::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, RemoteFirm::class.java,
                        List::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
                        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The lookup above must list the primary constructor's parameter types in order, followed
        // by the Int mask and the marker type, or getDeclaredConstructor throws
        // NoSuchMethodException. Here the mask and a null marker are passed last; a set bit tells
        // the constructor to ignore the passed value and use that parameter's default, so
        // template's null is replaced. Missing non-null keys still throw before construction.
        return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), createdDate
                ?: throw Util.missingProperty("createdDate", "created_date", reader), template,
                context ?: throw Util.missingProperty("context", "context", reader), status
                ?: throw Util.missingProperty("status", "status", reader), isMissingInformation
                ?: throw Util.missingProperty("isMissingInformation", "is_missing_information", reader), pendingActor
                ?: throw Util.missingProperty("pendingActor", "pending_actor", reader), objectId ?: throw Util.missingProperty("objectId", "object_id", reader), displayName
                ?: throw Util.missingProperty("displayName", "display_name", reader), dueDate, completedDate, firm ?: throw Util.missingProperty("firm", "firm", reader), funds
                ?: throw Util.missingProperty("funds", "funds", reader), assignees ?: throw Util.missingProperty("assignees", "assignees", reader), tasks
                ?: throw Util.missingProperty("tasks", "tasks", reader), remainingTasks
                ?: throw Util.missingProperty("remainingTasks", "remaining_tasks", reader), messages
                ?: throw Util.missingProperty("messages", "messages", reader), lastActivityAt, eta, userStatuses
                ?: throw Util.missingProperty("userStatuses", "user_statuses", reader), mask0, null)
    }

    /**
     * Writes every property under its JSON key in the same order as options. For the nullable
     * properties, whether a null is emitted or the name dropped follows the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, particular: RemoteCashReconciliationWorkflow?) {
        // A null root value is rejected; callers that need null output must wrap the adapter with
        // nullSafe(), which handles null before delegating here.
        if (particular == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, particular.id)
        writer.name("created_date")
        stringAdapter.toJson(writer, particular.createdDate)
        writer.name("template")
        stringAdapter.toJson(writer, particular.template)
        writer.name("context")
        remoteCashReconciliationWorkflowContextAdapter.toJson(writer, particular.context)
        writer.name("status")
        stringAdapter.toJson(writer, particular.status)
        writer.name("is_missing_information")
        booleanAdapter.toJson(writer, particular.isMissingInformation)
        writer.name("pending_actor")
        stringAdapter.toJson(writer, particular.pendingActor)
        writer.name("object_id")
        stringAdapter.toJson(writer, particular.objectId)
        writer.name("display_name")
        stringAdapter.toJson(writer, particular.displayName)
        writer.name("due_date")
        nullableStringAdapter.toJson(writer, particular.dueDate)
        writer.name("completed_date")
        nullableStringAdapter.toJson(writer, particular.completedDate)
        writer.name("firm")
        remoteFirmAdapter.toJson(writer, particular.firm)
        writer.name("funds")
        listOfRemoteWorkflowFundAdapter.toJson(writer, particular.funds)
        writer.name("assignees")
        listOfRemoteWorkflowUserAdapter.toJson(writer, particular.assignees)
        writer.name("tasks")
        listOfRemoteTaskAdapter.toJson(writer, particular.tasks)
        writer.name("remaining_tasks")
        listOfRemoteRemainingTaskAdapter.toJson(writer, particular.remainingTasks)
        writer.name("messages")
        listOfRemoteMessageAdapter.toJson(writer, particular.messages)
        writer.name("last_activity_at")
        nullableStringAdapter.toJson(writer, particular.lastActivityDate)
        writer.name("eta")
        nullableStringAdapter.toJson(writer, particular.eta)
        writer.name("user_statuses")
        listOfStringAdapter.toJson(writer, particular.userStatuses)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target class; 54 is only the initial capacity handed to
     * buildString.
     */
    override fun toString(): String {
        return buildString(54) {
            append("GeneratedJsonAdapter(")
            append("RemoteCashReconciliationWorkflow")
            append(')')
        }
    }
}
