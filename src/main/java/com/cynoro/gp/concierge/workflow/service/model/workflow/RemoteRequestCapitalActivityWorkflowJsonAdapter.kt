/*
 * Converts a capital-activity workflow between a JSON object with twenty snake_case keys and a
 * RemoteRequestCapitalActivityWorkflow, using Moshi. The constructor resolves one child adapter
 * per field type, and fromJson and toJson share those adapters. fromJson collects each field into
 * a nullable local and tracks in a bit mask whether "template" was present. It then builds the
 * object either by calling the constructor directly or through a reflective constructor that fills
 * in the default for "template". toJson writes all twenty keys back in one fixed order.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.common.service.investor.RemoteFirm
import com.cynoro.gp.concierge.workflow.service.model.context.RemoteRequestCapitalActivityWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.message.RemoteMessage
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteRemainingTask
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteTask
import com.cynoro.gp.concierge.workflow.service.model.workflow_user.RemoteWorkflowUser

import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * All child adapters are resolved from the given Moshi instance once, when this adapter is built,
 * so each later read or write only delegates to them.
 */
public class RemoteRequestCapitalActivityWorkflowJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteRequestCapitalActivityWorkflow>() {

    /**
     * The position of each key is the index that selectName returns, and it must match the
     * branches 0 to 19 in fromJson. A new key needs both an entry here and a matching branch. The
     * key "last_activity_at" is stored in lastActivityDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "created_date",
            "template",
            "context",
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


    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "id")


    /**
     * Shared by the six required string fields. The adapter can still return null for a JSON null,
     * so each branch that uses it checks for null itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "createdDate")


    private val remoteRequestCapitalActivityWorkflowContextAdapter: JsonAdapter<RemoteRequestCapitalActivityWorkflowContext> = moshi.adapter(RemoteRequestCapitalActivityWorkflowContext::class.java, kotlin.collections.emptySet(), "context")


    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(), "isMissingInformation")


    /**
     * Resolved for the same Java type as stringAdapter, because nullability exists only in the
     * declared Kotlin type. It serves the four optional string fields, where a JSON null is kept
     * as null and no exception is raised.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "dueDate")


    private val remoteFirmAdapter: JsonAdapter<RemoteFirm> = moshi.adapter(RemoteFirm::class.java, kotlin.collections.emptySet(), "firm")


    /**
     * Types.newParameterizedType builds the full List<RemoteWorkflowFund> type, so each element is
     * decoded by the element type's own adapter and not as a raw map. The other list adapters
     * below follow the same pattern.
     */
    private val listOfRemoteWorkflowFundAdapter: JsonAdapter<List<RemoteWorkflowFund>> = moshi.adapter(Types.newParameterizedType(List::class.java, RemoteWorkflowFund::class.java), kotlin.collections.emptySet(), "funds")


    private val listOfRemoteWorkflowUserAdapter: JsonAdapter<List<RemoteWorkflowUser>> = moshi.adapter(Types.newParameterizedType(List::class.java, RemoteWorkflowUser::class.java), kotlin.collections.emptySet(), "assignees")


    private val listOfRemoteTaskAdapter: JsonAdapter<List<RemoteTask>> = moshi.adapter(Types.newParameterizedType(List::class.java, RemoteTask::class.java), kotlin.collections.emptySet(), "tasks")


    private val listOfRemoteRemainingTaskAdapter: JsonAdapter<List<RemoteRemainingTask>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            RemoteRemainingTask::class.java), kotlin.collections.emptySet(), "remainingTasks")


    private val listOfRemoteMessageAdapter: JsonAdapter<List<RemoteMessage>> = moshi.adapter(Types.newParameterizedType(List::class.java, RemoteMessage::class.java), kotlin.collections.emptySet(), "messages")


    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), kotlin.collections.emptySet(), "userStatuses")




    /**
     * Caches the reflective default-value constructor after its first lookup. Volatile makes a
     * cached value visible to other threads. If two first calls race, each may look it up and
     * store it, and the last store is kept.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteRequestCapitalActivityWorkflow>? = null
    /**
     * Every field starts as null, meaning "not seen". Fields are filled in whatever order the keys
     * arrive, and the required ones are checked only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): RemoteRequestCapitalActivityWorkflow {
        reader.beginObject()
        var id: Int? = null
        var createdDate: String? = null
		var template: String? = null
        var context: RemoteRequestCapitalActivityWorkflowContext? = null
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
        var lastActivityDate: String? = null
        var eta: String? = null
        var userStatuses: List<String>? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON.
        var mask0: Int = -1
        // If a key appears more than once, the later value overwrites the earlier one, because
        // each branch simply assigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys (-1) are skipped together with their values, which can be whole
                    // nested objects or arrays, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null on a required field fails here with unexpectedNull. A key
                // that is absent fails later with missingProperty, so the two cases produce
                // different errors.
                0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> createdDate = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate", "created_date", reader)
                2 -> {
                    template = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template", "template", reader)
					// Clears bit 2 because template is the third constructor parameter, counting
					// from zero. Starting from -1 (all bits set), the mask becomes -5, which is
					// 0xfffffffb.
					mask0 = mask0 and 0x4.inv()
                }
                3 -> context = this.remoteRequestCapitalActivityWorkflowContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context", reader)
                4 -> status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                5 -> isMissingInformation = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMissingInformation", "is_missing_information", reader)
                6 -> pendingActor = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingActor", "pending_actor", reader)
                7 -> objectId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId", "object_id", reader)
                8 -> displayName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "display_name", reader)
                // Optional fields keep a JSON null as null. They have no mask bit, so an absent
                // key also passes null and no default is used for them.
                9 -> dueDate = this.nullableStringAdapter.fromJson(reader)
                10 -> completedDate = this.nullableStringAdapter.fromJson(reader)
                11 -> firm = this.remoteFirmAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firm", "firm", reader)
                12 -> funds = this.listOfRemoteWorkflowFundAdapter.fromJson(reader) ?: throw Util.unexpectedNull("funds", "funds", reader)
                13 -> assignees = this.listOfRemoteWorkflowUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assignees", "assignees", reader)
                14 -> tasks = this.listOfRemoteTaskAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tasks", "tasks", reader)
                15 -> remainingTasks = this.listOfRemoteRemainingTaskAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingTasks", "remaining_tasks", reader)
                16 -> messages = this.listOfRemoteMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
                17 -> lastActivityDate = this.nullableStringAdapter.fromJson(reader)
                18 -> eta = this.nullableStringAdapter.fromJson(reader)
                19 -> userStatuses = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userStatuses", "user_statuses", reader)
            }
        }
        // Consumes the closing brace. This must come before any missingProperty check, so that the
        // reader's position is at the end of the object.
        reader.endObject()
        // The mask equals -5 only if branch 2 ran. For example, JSON without "template" leaves the
        // mask at -1, which skips this block and uses the reflective path.
        if (mask0 == 0xfffffffb.toInt()) {
            // Every parameter with a default value was read, so the constructor can be called directly.
            val id0 = id ?: throw Util.missingProperty("id", "id", reader)
            val createdDate0 = createdDate ?: throw Util.missingProperty("createdDate", "created_date", reader)
            val context0 = context ?: throw Util.missingProperty("context", "context", reader)
            val status0 = status ?: throw Util.missingProperty("status", "status", reader)
            val isMissingInformation0 = isMissingInformation ?: throw Util.missingProperty("isMissingInformation", "is_missing_information", reader)
            val pendingActor0 = pendingActor ?: throw Util.missingProperty("pendingActor", "pending_actor", reader)
            val objectId0 = objectId ?: throw Util.missingProperty("objectId", "object_id", reader)
            val displayName0 = displayName ?: throw Util.missingProperty("displayName", "display_name", reader)
            val firm0 = firm ?: throw Util.missingProperty("firm", "firm", reader)
            val funds0 = funds ?: throw Util.missingProperty("funds", "funds", reader)
            val assignees0 = assignees ?: throw Util.missingProperty("assignees", "assignees", reader)
            val tasks0 = tasks ?: throw Util.missingProperty("tasks", "tasks", reader)
            val remainingTasks0 = remainingTasks ?: throw Util.missingProperty("remainingTasks", "remaining_tasks", reader)
            val messages0 = messages ?: throw Util.missingProperty("messages", "messages", reader)
            val userStatuses0 = userStatuses ?: throw Util.missingProperty("userStatuses", "user_statuses", reader)
            // The cast on template cannot fail here, because the mask can only equal -5 after
            // branch 2 has assigned a non-null string. The argument order must match the primary
            // constructor exactly.
            return RemoteRequestCapitalActivityWorkflow(id0,
 	            createdDate0,
 	            template as String,
 	            context0,
 	            status0,
 	            isMissingInformation0,
 	            pendingActor0,
 	            objectId0,
 	            displayName0,
 	            dueDate,
 	            completedDate,
 	            firm0,funds0,assignees0,tasks0,remainingTasks0,messages0,lastActivityDate,eta, userStatuses0)
        }
		// When this is passed as the mask argument, each set bit tells the default-value
		// constructor to ignore the matching argument and compute its default. Here bit 2 is set,
		// so the default replaces template.
		var mask1 = mask0
        // The parameter list is the twenty field types in declaration order, then an int for the
        // mask, then the marker type. If the class's constructor changes in any way, this list
        // must change with it, or getDeclaredConstructor throws NoSuchMethodException.
        val constructorRef =
            this.constructorRef ?: RemoteRequestCapitalActivityWorkflow::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                RemoteRequestCapitalActivityWorkflowContext::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                RemoteFirm::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the constructor so that later reads without "template" skip the
                // reflective lookup.
                this.constructorRef = it
            }
        // template is passed as null, and the default-value constructor replaces it because bit 2
        // of mask1 is set. Required fields are still checked one by one, in this order, so the
        // first one missing is the one reported.
        return constructorRef.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            createdDate ?: throw Util.missingProperty("createdDate", "created_date", reader),
			template,
            context ?: throw Util.missingProperty("context", "context", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            isMissingInformation ?: throw Util.missingProperty("isMissingInformation", "is_missing_information", reader),
            pendingActor ?: throw Util.missingProperty("pendingActor", "pending_actor", reader),
            objectId ?: throw Util.missingProperty("objectId", "object_id", reader),
            displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
            dueDate,
            completedDate,
            firm ?: throw Util.missingProperty("firm", "firm", reader),
            funds ?: throw Util.missingProperty("funds", "funds", reader),
            assignees ?: throw Util.missingProperty("assignees", "assignees", reader),
            tasks ?: throw Util.missingProperty("tasks", "tasks", reader),
            remainingTasks ?: throw Util.missingProperty("remainingTasks", "remaining_tasks", reader),
            messages ?: throw Util.missingProperty("messages", "messages", reader),
            lastActivityDate,
            eta,
            userStatuses ?: throw Util.missingProperty("userStatuses", "user_statuses", reader),
            mask1,
            null/*
             * Marker for the Kotlin default constructor call.
             */)
    }

    /**
     * Writes each field through the same child adapter that fromJson uses for it, so a round trip
     * keeps the JSON key names and value shapes.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteRequestCapitalActivityWorkflow?) {
        if (value_ == null) {
            // A null workflow cannot be encoded as an object here. Callers that need to write null
            // must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they had when read. Unknown
        // keys that fromJson skipped are not written back.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("created_date")
        this.stringAdapter.toJson(writer, value_.createdDate)
        writer.name("template")
        this.stringAdapter.toJson(writer, value_.template)
        writer.name("context")
        this.remoteRequestCapitalActivityWorkflowContextAdapter.toJson(writer, value_.context)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("is_missing_information")
        this.booleanAdapter.toJson(writer, value_.isMissingInformation)
        writer.name("pending_actor")
        this.stringAdapter.toJson(writer, value_.pendingActor)
        writer.name("object_id")
        this.stringAdapter.toJson(writer, value_.objectId)
        writer.name("display_name")
        this.stringAdapter.toJson(writer, value_.displayName)
        writer.name("due_date")
        // Null optional values go through the nullable adapter. Whether the key then appears in
        // the output with a null value depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.dueDate)
        writer.name("completed_date")
        this.nullableStringAdapter.toJson(writer, value_.completedDate)
        writer.name("firm")
        this.remoteFirmAdapter.toJson(writer, value_.firm)
        writer.name("funds")
        this.listOfRemoteWorkflowFundAdapter.toJson(writer, value_.funds)
        writer.name("assignees")
        this.listOfRemoteWorkflowUserAdapter.toJson(writer, value_.assignees)
        writer.name("tasks")
        this.listOfRemoteTaskAdapter.toJson(writer, value_.tasks)
        writer.name("remaining_tasks")
        this.listOfRemoteRemainingTaskAdapter.toJson(writer, value_.remainingTasks)
        writer.name("messages")
        this.listOfRemoteMessageAdapter.toJson(writer, value_.messages)
        writer.name("last_activity_at")
        this.nullableStringAdapter.toJson(writer, value_.lastActivityDate)
        writer.name("eta")
        this.nullableStringAdapter.toJson(writer, value_.eta)
        writer.name("user_statuses")
        this.listOfStringAdapter.toJson(writer, value_.userStatuses)
        writer.endObject()
    }

    /**
     * The capacity of 58 equals the exact length of the appended text: 21 characters for the
     * prefix and opening parenthesis, 36 for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = kotlin.text.buildString(58) {
        append("GeneratedJsonAdapter(RemoteRequestCapitalActivityWorkflow)")
    }
}
