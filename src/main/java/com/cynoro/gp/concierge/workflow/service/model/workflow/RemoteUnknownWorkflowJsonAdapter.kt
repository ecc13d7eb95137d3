/*
 * Converts RemoteUnknownWorkflow values to and from JSON objects with snake_case keys through
 * Moshi. fromJson walks the object once, using each key's index in options to pick a delegate
 * adapter, and keeps every decoded value in a nullable local. After endObject it checks the
 * required values and builds the workflow with named arguments. toJson writes the same nineteen
 * keys in a fixed order through the same delegates. All delegates are looked up from the Moshi
 * instance when the adapter is constructed, and both directions then share them.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.common.service.investor.RemoteFirm
import com.cynoro.gp.concierge.workflow.service.model.message.RemoteMessage
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteRemainingTask
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteTask
import com.cynoro.gp.concierge.workflow.service.model.workflow_user.RemoteWorkflowUser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Every field below is resolved when the adapter is constructed. The given Moshi must therefore
 * already supply adapters for RemoteFirm, RemoteWorkflowFund, RemoteWorkflowUser, RemoteTask,
 * RemoteRemainingTask and RemoteMessage; if one is missing, Moshi.adapter throws while this class
 * is being constructed.
 */
internal class RemoteUnknownWorkflowJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<RemoteUnknownWorkflow>() {

    /**
     * Each name's position is the index selectName returns, and the numbered branches in fromJson
     * depend on it: "status" is fourth, so it yields 3. Adding or reordering a name shifts every
     * later index, and the branches must be changed to match. The key "last_activity_at" fills the
     * property lastActivityDate.
     */
    private val options =
            JsonReader.Options.of(
            "id",
            "created_date",
            "template",
            "status",
            "is_missing_information",
            "pending_actor",
            "object_id",
            "display_name",
            "due_date",
            "completed_date",
            "firm",
            "funds",
            "assignees",
            "tasks",
            "remaining_tasks",
            "messages",
            "last_activity_at",
            "eta",
            "user_statuses")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Shared by all six required String keys; the third argument, as in the other lookups, only
     * labels Moshi's error messages.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "createdDate")

    /**
     * Reads is_missing_information; a JSON null there is rejected in fromJson just like a missing
     * key, so no default of false is ever assumed.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isMissingInformation")

    /**
     * Same String type as stringAdapter; the four keys read through it count as optional only
     * because fromJson never rejects a null they return.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "dueDate")

    private val remoteFirmAdapter = moshi.adapter<RemoteFirm>(RemoteFirm::class.java, emptySet(), "firm")

    /**
     * The element type is wrapped with Types.newParameterizedType so Moshi decodes each element as
     * RemoteWorkflowFund; a raw List would yield maps instead.
     */
    private val listOfRemoteWorkflowFundAdapter = moshi.adapter<List<RemoteWorkflowFund>>(Types.newParameterizedType(List::class.java, RemoteWorkflowFund::class.java), emptySet(), "funds")

    private val listOfRemoteWorkflowUserAdapter = moshi.adapter<List<RemoteWorkflowUser>>(Types.newParameterizedType(List::class.java, RemoteWorkflowUser::class.java), emptySet(), "assignees")

    private val listOfRemoteTaskAdapter = moshi.adapter<List<RemoteTask>>(Types.newParameterizedType(List::class.java, RemoteTask::class.java), emptySet(), "tasks")

    private val listOfRemoteRemainingTaskAdapter = moshi.adapter<List<RemoteRemainingTask>>(Types.newParameterizedType(List::class.java, RemoteRemainingTask::class.java), emptySet(), "remainingTasks")

    private val listOfRemoteMessageAdapter = moshi.adapter<List<RemoteMessage>>(Types.newParameterizedType(List::class.java, RemoteMessage::class.java), emptySet(), "messages")

    /**
     * Keeps user_statuses as raw strings, so unrecognised values pass here; createWorkflow in
     * RemoteWorkflow maps them to UserStatus later.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "userStatuses")

    @Volatile
    private var constructorRef: Constructor<RemoteUnknownWorkflow>? = null

    /**
     * Reads exactly one JSON object. Keys may come in any order, and a key given twice keeps its
     * later value. Example: {"id":7,"extra":true} stores 7 and skips extra. It then fails after
     * endObject with missingProperty for createdDate, the first required property left null.
     */
    override fun fromJson(reader: JsonReader): RemoteUnknownWorkflow {
        reader.beginObject()
        var id: Int? = null
        var isMissingInformation: Boolean? = null
        var createdDate: String? = null
        var template: String? = null
        var status: String? = null
        var pendingActor: String? = null
        var objectId: String? = null
        var displayName: String? = null
        var dueDate: String? = null
        var completedDate: String? = null
        var lastActivityDate: String? = null
        var firm: RemoteFirm? = null
        var funds: List<RemoteWorkflowFund>? = null
        var assignees: List<RemoteWorkflowUser>? = null
        var tasks: List<RemoteTask>? = null
        var remainingTasks: List<RemoteRemainingTask>? = null
        var messages: List<RemoteMessage>? = null
        var eta: String? = null
        var userStatuses: List<String>? = null
        while(reader.hasNext()) {
            // selectName compares the next key with options and returns its index there, or -1
            // when the key is not listed.
            when(reader.selectName(this.options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    // Together these consume the key and its whole value, including nested objects
                    // or arrays, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.intAdapter.fromJson(reader)
                    // A required key present with JSON null fails here, during the read, through
                    // unexpectedNull, which names both the Kotlin property and the JSON key. An
                    // absent key is caught only after the loop, by missingProperty. The same
                    // pattern repeats for every required key below.
                    if(id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    createdDate = this.stringAdapter.fromJson(reader)
                    if(createdDate == null) {
                        throw Util.unexpectedNull("createdDate", "created_date", reader)
                    }
                }

                2 -> {
                    template = this.stringAdapter.fromJson(reader)
                    if(template == null) {
                        throw Util.unexpectedNull("template", "template", reader)
                    }
                }

                3 -> {
                    status = this.stringAdapter.fromJson(reader)
                    if(status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                4 -> {
                    isMissingInformation = this.booleanAdapter.fromJson(reader)
                    if(isMissingInformation == null) {
                        throw Util.unexpectedNull("isMissingInformation", "is_missing_information", reader)
                    }
                }

                5 -> {
                    pendingActor = this.stringAdapter.fromJson(reader)
                    if(pendingActor == null) {
                        throw Util.unexpectedNull("pendingActor", "pending_actor", reader)
                    }
                }

                6 -> {
                    objectId = this.stringAdapter.fromJson(reader)
                    if(objectId == null) {
                        throw Util.unexpectedNull("objectId", "object_id", reader)
                    }
                }

                7 -> {
                    displayName = this.stringAdapter.fromJson(reader)
                    if(displayName == null) {
                        throw Util.unexpectedNull("displayName", "display_name", reader)
                    }
                }

                8 -> {
                    // No null check follows, so for due_date, completed_date, last_activity_at and
                    // eta an explicit JSON null and an absent key both leave null. A repeated key
                    // with null also erases an earlier value.
                    dueDate = this.nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    completedDate = this.nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    firm = this.remoteFirmAdapter.fromJson(reader)
                    if(firm == null) {
                        throw Util.unexpectedNull("firm", "firm", reader)
                    }
                }

                11 -> {
                    // An empty array is accepted and yields an empty list; only JSON null or
                    // absence is rejected.
                    funds = this.listOfRemoteWorkflowFundAdapter.fromJson(reader)
                    if(funds == null) {
                        throw Util.unexpectedNull("funds", "funds", reader)
                    }
                }

                12 -> {
                    assignees = this.listOfRemoteWorkflowUserAdapter.fromJson(reader)
                    if(assignees == null) {
                        throw Util.unexpectedNull("assignees", "assignees", reader)
                    }
                }

                13 -> {
                    tasks = this.listOfRemoteTaskAdapter.fromJson(reader)
                    if(tasks == null) {
                        throw Util.unexpectedNull("tasks", "tasks", reader)
                    }
                }

                14 -> {
                    remainingTasks = this.listOfRemoteRemainingTaskAdapter.fromJson(reader)
                    if(remainingTasks == null) {
                        throw Util.unexpectedNull("remainingTasks", "remaining_tasks", reader)
                    }
                }

                15 -> {
                    messages = this.listOfRemoteMessageAdapter.fromJson(reader)
                    if(messages == null) {
                        throw Util.unexpectedNull("messages", "messages", reader)
                    }
                }

                16 -> {
                    lastActivityDate = this.nullableStringAdapter.fromJson(reader)
                }

                17 -> {
                    eta = this.nullableStringAdapter.fromJson(reader)
                }

                18 -> {
                    userStatuses = this.listOfStringAdapter.fromJson(reader)
                    if(userStatuses == null) {
                        throw Util.unexpectedNull("userStatuses", "user_statuses", reader)
                    }
                }

                else -> {
                }
            }
        }

        // Consumes the closing brace so the reader ends positioned after this object; the fifteen
        // checks below then reject any required key that never appeared.
        reader.endObject()
        // Only the first absent key in this order is reported: if template and firm are both
        // missing, the error names template.
        if(id == null) {
            throw Util.missingProperty("id", "id", reader)
        }

        if(createdDate == null) {
            throw Util.missingProperty("createdDate", "created_date", reader)
        }

        if(template == null) {
            throw Util.missingProperty("template", "template", reader)
        }

        if(status == null) {
            throw Util.missingProperty("status", "status", reader)
        }

        if(isMissingInformation == null) {
            throw Util.missingProperty("isMissingInformation", "is_missing_information", reader)
        }

        if(pendingActor == null) {
            throw Util.missingProperty("pendingActor", "pending_actor", reader)
        }

        if(objectId == null) {
            throw Util.missingProperty("objectId", "object_id", reader)
        }

        if(displayName == null) {
            throw Util.missingProperty("displayName", "display_name", reader)
        }

        if(firm == null) {
            throw Util.missingProperty("firm", "firm", reader)
        }

        if(funds == null) {
            throw Util.missingProperty("funds", "funds", reader)
        }

        if(assignees == null) {
            throw Util.missingProperty("assignees", "assignees", reader)
        }

        if(tasks == null) {
            throw Util.missingProperty("tasks", "tasks", reader)
        }

        if(remainingTasks == null) {
            throw Util.missingProperty("remainingTasks", "remaining_tasks", reader)
        }

        if(messages == null) {
            throw Util.missingProperty("messages", "messages", reader)
        }

        if(userStatuses == null) {
            throw Util.missingProperty("userStatuses", "user_statuses", reader)
        }

        // The null checks above smart-cast the locals to non-null types, which lets them fill the
        // non-null parameters; the four optional values pass through, possibly null.
        return RemoteUnknownWorkflow(
            id = id,
            createdDate = createdDate,
            template = template,
            status = status,
            isMissingInformation = isMissingInformation,
            pendingActor = pendingActor,
            objectId = objectId,
            displayName = displayName,
            dueDate = dueDate,
            completedDate = completedDate,
            firm = firm,
            funds = funds,
            assignees = assignees,
            tasks = tasks,
            remainingTasks = remainingTasks,
            messages = messages,
            lastActivityDate = lastActivityDate,
            eta = eta,
            userStatuses = userStatuses,
        )
    }

    /**
     * Writes the nineteen keys in the same order as options and turns lastActivityDate back into
     * last_activity_at, so fromJson can read the output again.
     */
    override fun toJson(writer: JsonWriter, remoteUnknownWorkflow: RemoteUnknownWorkflow?) {
        if(remoteUnknownWorkflow == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, remoteUnknownWorkflow.id)
        writer.name("created_date")
        this.stringAdapter.toJson(writer, remoteUnknownWorkflow.createdDate)
        writer.name("template")
        this.stringAdapter.toJson(writer, remoteUnknownWorkflow.template)
        writer.name("status")
        this.stringAdapter.toJson(writer, remoteUnknownWorkflow.status)
        writer.name("is_missing_information")
        this.booleanAdapter.toJson(writer, remoteUnknownWorkflow.isMissingInformation)
        writer.name("pending_actor")
        this.stringAdapter.toJson(writer, remoteUnknownWorkflow.pendingActor)
        writer.name("object_id")
        this.stringAdapter.toJson(writer, remoteUnknownWorkflow.objectId)
        writer.name("display_name")
        this.stringAdapter.toJson(writer, remoteUnknownWorkflow.displayName)
        writer.name("due_date")
        // A null optional value is written through JsonWriter.nullValue. Whether due_date,
        // completed_date, last_activity_at and eta then appear as null or are dropped depends on
        // the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, remoteUnknownWorkflow.dueDate)
        writer.name("completed_date")
        this.nullableStringAdapter.toJson(writer, remoteUnknownWorkflow.completedDate)
        writer.name("firm")
        this.remoteFirmAdapter.toJson(writer, remoteUnknownWorkflow.firm)
        writer.name("funds")
        this.listOfRemoteWorkflowFundAdapter.toJson(writer, remoteUnknownWorkflow.funds)
        writer.name("assignees")
        this.listOfRemoteWorkflowUserAdapter.toJson(writer, remoteUnknownWorkflow.assignees)
        writer.name("tasks")
        this.listOfRemoteTaskAdapter.toJson(writer, remoteUnknownWorkflow.tasks)
        writer.name("remaining_tasks")
        this.listOfRemoteRemainingTaskAdapter.toJson(writer, remoteUnknownWorkflow.remainingTasks)
        writer.name("messages")
        this.listOfRemoteMessageAdapter.toJson(writer, remoteUnknownWorkflow.messages)
        writer.name("last_activity_at")
        this.nullableStringAdapter.toJson(writer, remoteUnknownWorkflow.lastActivityDate)
        writer.name("eta")
        this.nullableStringAdapter.toJson(writer, remoteUnknownWorkflow.eta)
        writer.name("user_statuses")
        this.listOfStringAdapter.toJson(writer, remoteUnknownWorkflow.userStatuses)
        writer.endObject()
    }

    /**
     * The initial capacity 0x2B is 43, exactly the length of the label appended below.
     */
    public override fun toString(): String =
            StringBuilder(0x2B).let { builder ->
        builder.append("GeneratedJsonAdapter(RemoteUnknownWorkflow)")
        builder.toString()
    }
}
