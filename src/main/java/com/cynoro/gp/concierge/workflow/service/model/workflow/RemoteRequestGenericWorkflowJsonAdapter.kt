/*
 * Converts RemoteRequestGenericWorkflow to and from a JSON object with Moshi, mapping snake_case
 * keys such as "created_date" and "last_activity_at" onto the Kotlin properties. Reading walks the
 * object once. It matches each key against a fixed option list and decodes the value with one of
 * the per-type adapters looked up when this adapter is built. Required fields reject a JSON null
 * at once, and their absence is checked after the object ends. A bit mask records whether
 * "template" was present, which decides between a direct constructor call and a reflective call to
 * the defaults constructor, whose handle is cached across reads. Writing emits all twenty keys in
 * one fixed order.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.common.service.investor.RemoteFirm
import com.cynoro.gp.concierge.workflow.service.model.context.RemoteRequestGenericWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.message.RemoteMessage
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteRemainingTask
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteTask
import com.cynoro.gp.concierge.workflow.service.model.workflow_user.RemoteWorkflowUser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * JSON adapter for the [RemoteRequestGenericWorkflow].
 */
internal class RemoteRequestGenericWorkflowJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteRequestGenericWorkflow>() {

  /**
   * The position of each name is the number selectName returns, so the when branches in fromJson
   * depend on this order; inserting or moving a name shifts every later branch. Keys not in this
   * list make selectName return -1.
   */
  private val options = JsonReader.Options.of("id",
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

  /**
   * Nested adapters are resolved once from the Moshi passed in and reused for every read and
   * write, so adapters registered on that Moshi apply to the nested types.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

  /**
   * Shared by created_date, template, status, pending_actor, object_id and display_name; a null
   * result from it is turned into an error by the caller.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(),
      "createdDate")

  private val remoteRequestGenericWorkflowContextAdapter: JsonAdapter<RemoteRequestGenericWorkflowContext> =
      moshi.adapter(RemoteRequestGenericWorkflowContext::class.java,
      emptySet(),
      "context")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isMissingInformation")

  /**
   * Looks up the same String type as stringAdapter, but its results are stored even when null; it
   * serves due_date, completed_date, last_activity_at and eta.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dueDate")

  private val remoteFirmAdapter: JsonAdapter<RemoteFirm> = moshi.adapter(RemoteFirm::class.java, emptySet(), "firm")

  /**
   * Types.newParameterizedType builds the full List<RemoteWorkflowFund> type, which
   * List::class.java alone cannot express because the element type is erased.
   */
  private val listOfRemoteWorkflowFundAdapter = moshi.adapter<List<RemoteWorkflowFund>>(
      Types.newParameterizedType(List::class.java, RemoteWorkflowFund::class.java), emptySet(), "funds")

  private val listOfRemoteWorkflowUserAdapter: JsonAdapter<List<RemoteWorkflowUser>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, RemoteWorkflowUser::class.java), emptySet(), "assignees")

  private val listOfRemoteTaskAdapter = moshi.adapter<List<RemoteTask>>(
      Types.newParameterizedType(List::class.java, RemoteTask::class.java), emptySet(), "tasks")

  private val listOfRemoteRemainingTaskAdapter = moshi.adapter<List<RemoteRemainingTask>>(
      Types.newParameterizedType(List::class.java, RemoteRemainingTask::class.java), emptySet(), "remainingTasks")

  private val listOfRemoteMessageAdapter = moshi.adapter<List<RemoteMessage>>(
      Types.newParameterizedType(List::class.java, RemoteMessage::class.java), emptySet(),
      "messages")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "userStatuses")

  /**
   * Starts null and is filled on the first read that lacks "template". Volatile makes a handle
   * stored by one thread visible to the others; two racing threads each look it up and store an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RemoteRequestGenericWorkflow>? = null

  /**
   * Values are held in nullable locals because keys may arrive in any order; a repeated key
   * overwrites the earlier value. Absence checks wait until after endObject, so every key has been
   * seen by then.
   */
  override fun fromJson(reader: JsonReader): RemoteRequestGenericWorkflow {
    var template: String? = null
    var createdDate: String? = null
    var id: Int? = null
    var context: RemoteRequestGenericWorkflowContext? = null
    var status: String? = null
    var pendingActor: String? = null
    var isMissingInformation: Boolean? = null
    var objectId: String? = null
    var displayName: String? = null
    var dueDate: String? = null
    var completedDate: String? = null
    var funds: List<RemoteWorkflowFund>? = null
    var firm: RemoteFirm? = null
    var assignees: List<RemoteWorkflowUser>? = null
    var tasks: List<RemoteTask>? = null
    var remainingTasks: List<RemoteRemainingTask>? = null
    var messages: List<RemoteMessage>? = null
    var lastActivityDate: String? = null
    var eta: String? = null
    var userStatuses: List<String>? = null

    // All 32 bits start set, and only bit 2 (value 4) is ever cleared, when "template" is read, so
    // the mask ends as either -1 or 0xfffffffb (-5).
    var mask = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field fails immediately through unexpectedNull, which names
          // both the Kotlin property and the JSON key; a key that is absent altogether is caught
          // later by missingProperty.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          createdDate = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("createdDate", "created_date", reader)
        }
        2 -> {
          template = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template", "template",
              reader)
          // 0xFFFFFFFF with bit 2 cleared is 0xFFFFFFFB, which is -5 as an Int. toInt is needed
          // because the literal 0xfffffffb exceeds Int.MAX_VALUE and is therefore a Long in
          // Kotlin.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          context = remoteRequestGenericWorkflowContextAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("context", "context", reader)
        }
        4 -> {
          status = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("status", "status", reader)
        }
        5 -> {
          isMissingInformation = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isMissingInformation", "is_missing_information", reader)
        }
        6 -> {
          pendingActor = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("pendingActor", "pending_actor", reader)
        }
        7 -> {
          objectId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("objectId", "object_id", reader)
        }
        8 -> {
          displayName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("displayName", "display_name", reader)
        }
        9 -> {
          // A JSON null and a missing key both leave dueDate null, and the constructor receives
          // null either way.
          dueDate = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          completedDate = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          firm = remoteFirmAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("firm", "firm", reader)
        }
        12 -> {
          funds = listOfRemoteWorkflowFundAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("funds", "funds", reader)
        }
        13 -> {
          assignees = listOfRemoteWorkflowUserAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("assignees", "assignees", reader)
        }
        14 -> {
          tasks = listOfRemoteTaskAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("tasks", "tasks", reader)
        }
        15 -> {
          remainingTasks = listOfRemoteRemainingTaskAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("remainingTasks", "remaining_tasks", reader)
        }
        16 -> {
          messages = listOfRemoteMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages",
              "messages",
              reader)
        }
        17 -> {
          lastActivityDate = nullableStringAdapter.fromJson(reader)
        }
        18 -> {
          eta = nullableStringAdapter.fromJson(reader)
        }
        19 -> {
          userStatuses = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("userStatuses", "user_statuses", reader)
        }
        -1 -> {
          // An unknown key is consumed together with its whole value, including nested objects or
          // arrays, so extra fields in the input do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The mask equals this value only when "template" was read and was non-null, so the cast of
    // template below cannot see null. Otherwise template stays null, and the else branch lets the
    // constructor supply its default.
    if (mask == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return RemoteRequestGenericWorkflow(id = id ?: throw Util.missingProperty("id", "id", reader),
          createdDate = createdDate ?: throw Util.missingProperty("createdDate", "created_date", reader),
          template = template as String,
          context = context ?: throw Util.missingProperty("context", "context", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          isMissingInformation = isMissingInformation
              ?: throw Util.missingProperty("isMissingInformation", "is_missing_information", reader),
          pendingActor = pendingActor ?: throw Util.missingProperty("pendingActor", "pending_actor", reader),
          objectId = objectId ?: throw Util.missingProperty("objectId", "object_id", reader),
          displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
          dueDate = dueDate,
          completedDate = completedDate,
          firm = firm ?: throw Util.missingProperty("firm", "firm", reader),
          funds = funds ?: throw Util.missingProperty("funds", "funds", reader),
          assignees = assignees ?: throw Util.missingProperty("assignees", "assignees", reader),
          tasks = tasks ?: throw Util.missingProperty("tasks", "tasks", reader),
          remainingTasks = remainingTasks ?: throw Util.missingProperty("remainingTasks", "remaining_tasks", reader),
          messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
          lastActivityDate = lastActivityDate,
          eta = eta,
          userStatuses = userStatuses
              ?: throw Util.missingProperty("userStatuses", "user_statuses", reader))
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructor = constructorRef
      // The parameter types mirror the primary constructor's 20 parameters in order, followed by
      // the Int mask and the marker type that Kotlin appends to a constructor with default
      // arguments. Any change to RemoteRequestGenericWorkflow's parameters must be matched here
      // and in newInstance below, or the lookup throws NoSuchMethodException.
      if (localConstructor == null) {
        localConstructor = RemoteRequestGenericWorkflow::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            RemoteRequestGenericWorkflowContext::class.java,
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
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // The handle is stored only after a successful lookup, so a failed lookup is attempted
        // again on the next read.
        this.constructorRef = localConstructor
      }
      // Kotlin's defaults constructor applies the default of each defaulted parameter whose bit is
      // set in mask. With mask -1, bit 2 is set, so the null passed for template is replaced by
      // its default, while the other required values are still checked for absence here.
      return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
          createdDate ?: throw Util.missingProperty("createdDate", "created_date", reader),
          template,
          context ?: throw Util.missingProperty("context", "context", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          isMissingInformation ?: throw Util.missingProperty("isMissingInformation", "is_missing_information",
              reader),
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
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes every property under its JSON key, in the same order as options. Nullable properties go
   * through nullableStringAdapter, and whether a null then appears as JSON null or is dropped
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RemoteRequestGenericWorkflow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("created_date")
    stringAdapter.toJson(writer, value_.createdDate)
    writer.name("template")
    stringAdapter.toJson(writer, value_.template)
    writer.name("context")
    remoteRequestGenericWorkflowContextAdapter.toJson(writer, value_.context)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("is_missing_information")
    booleanAdapter.toJson(writer, value_.isMissingInformation)
    writer.name("pending_actor")
    stringAdapter.toJson(writer, value_.pendingActor)
    writer.name("object_id")
    stringAdapter.toJson(writer, value_.objectId)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("due_date")
    nullableStringAdapter.toJson(writer, value_.dueDate)
    writer.name("completed_date")
    nullableStringAdapter.toJson(writer, value_.completedDate)
    writer.name("firm")
    remoteFirmAdapter.toJson(writer, value_.firm)
    writer.name("funds")
    listOfRemoteWorkflowFundAdapter.toJson(writer, value_.funds)
    writer.name("assignees")
    listOfRemoteWorkflowUserAdapter.toJson(writer, value_.assignees)
    writer.name("tasks")
    listOfRemoteTaskAdapter.toJson(writer, value_.tasks)
    writer.name("remaining_tasks")
    listOfRemoteRemainingTaskAdapter.toJson(writer, value_.remainingTasks)
    writer.name("messages")
    listOfRemoteMessageAdapter.toJson(writer, value_.messages)
    // lastActivityDate is written under "last_activity_at", the same key that index 17 reads, so a
    // written workflow reads back into the same property.
    writer.name("last_activity_at")
    nullableStringAdapter.toJson(writer, value_.lastActivityDate)
    writer.name("eta")
    nullableStringAdapter.toJson(writer, value_.eta)
    writer.name("user_statuses")
    listOfStringAdapter.toJson(writer, value_.userStatuses)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target type; 50 is only the initial capacity of the builder.
   */
  override fun toString(): String {
    return buildString(50) {
      append("GeneratedJsonAdapter(").append("RemoteRequestGenericWorkflow")
      append(')')
    }
  }
}
