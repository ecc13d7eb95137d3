/*
 * Converts a RemoteReviewManagementFeesWorkflow to and from a JSON object with snake_case keys. It
 * uses one Moshi sub-adapter per property type, each fetched once from the Moshi instance when the
 * adapter is built. fromJson reads keys in any order into local nullable variables, matched by
 * index through the options table. It then builds the object with a direct constructor call, or,
 * when the template key was absent, reflectively through the class's defaults constructor, which
 * is cached in constructorRef. toJson writes the same nineteen keys in a fixed order and leaves
 * out the RemoteWorkflowContext parameter, which has no JSON key and takes its class default on
 * every read.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.common.service.investor.RemoteFirm
import com.cynoro.gp.concierge.workflow.service.model.context.RemoteWorkflowContext
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The only mutable field is constructorRef; every other field is assigned once during construction
 * from the Moshi instance passed in.
 */
public class RemoteReviewManagementFeesWorkflowJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<com.cynoro.gp.concierge.workflow.service.model.workflow.RemoteReviewManagementFeesWorkflow>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson. Inserting a key in the middle would shift every later branch. A key not
   * in the list yields -1.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("id", "created_date",
      "template", "status", "is_missing_information", "pending_actor", "object_id", "display_name",
      "due_date", "completed_date", "firm", "funds", "assignees", "tasks", "remaining_tasks", "messages",
      "last_activity_at", "eta", "user_statuses")

  /**
   * Used only for id, whose JSON null is rejected by the caller rather than by this adapter.
   */
  private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java,
      emptySet(),
      "id")

  /**
   * Shared by the six required string properties; a null it returns is turned into an error at
   * each call site in fromJson.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
      emptySet(),
      "createdDate")

  private val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> = moshi.adapter(kotlin.Boolean::class.java,
      emptySet(),
      "isMissingInformation")

  /**
   * Serves the four optional strings due_date, completed_date, last_activity_at and eta, where a
   * JSON null is kept as null instead of raising an error.
   */
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java,
      emptySet(),
      "dueDate")

  private val remoteFirmAdapter: com.squareup.moshi.JsonAdapter<com.cynoro.gp.concierge.common.service.investor.RemoteFirm> = moshi.adapter(com.cynoro.gp.concierge.common.service.investor.RemoteFirm::class.java,
      emptySet(),
      "firm")

  /**
   * Each list adapter is built from a parameterized List<T> type, so Moshi resolves the element
   * adapter for T and this class only sees whole lists.
   */
  private val listOfRemoteWorkflowFundAdapter:
      com.squareup.moshi.JsonAdapter<kotlin.collections.List<com.cynoro.gp.concierge.workflow.service.model.workflow.RemoteWorkflowFund>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      com.cynoro.gp.concierge.workflow.service.model.workflow.RemoteWorkflowFund::class.java),
      emptySet(), "funds")

  private val listOfRemoteWorkflowUserAdapter:
      com.squareup.moshi.JsonAdapter<kotlin.collections.List<com.cynoro.gp.concierge.workflow.service.model.workflow_user.RemoteWorkflowUser>>
      = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      com.cynoro.gp.concierge.workflow.service.model.workflow_user.RemoteWorkflowUser::class.java),
      emptySet(), "assignees")

  private val listOfRemoteTaskAdapter:
      com.squareup.moshi.JsonAdapter<kotlin.collections.List<com.cynoro.gp.concierge.workflow.service.model.task.RemoteTask>>
      = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      com.cynoro.gp.concierge.workflow.service.model.task.RemoteTask::class.java), emptySet(), "tasks")

  private val listOfRemoteRemainingTaskAdapter:
      com.squareup.moshi.JsonAdapter<kotlin.collections.List<com.cynoro.gp.concierge.workflow.service.model.task.RemoteRemainingTask>>
      = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      com.cynoro.gp.concierge.workflow.service.model.task.RemoteRemainingTask::class.java),
      emptySet(), "remainingTasks")

  private val listOfRemoteMessageAdapter:
      com.squareup.moshi.JsonAdapter<kotlin.collections.List<com.cynoro.gp.concierge.workflow.service.model.message.RemoteMessage>>
      = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      com.cynoro.gp.concierge.workflow.service.model.message.RemoteMessage::class.java),
      emptySet(), "messages")

  /**
   * Reads user_statuses as a list of plain strings; the list itself may not be null, though the
   * element adapter decides about null entries.
   */
  private val listOfStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<kotlin.String>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java,
      kotlin.String::class.java), emptySet(), "userStatuses")

  // Cached synthetic defaults constructor, resolved on first use
  @Volatile
  private var constructorRef: Constructor<RemoteReviewManagementFeesWorkflow>? = null

  /**
   * Every property starts as null, so after the loop a required property that is still null means
   * its key never appeared in the object.
   */
  public override fun fromJson(reader: com.squareup.moshi.JsonReader):
      com.cynoro.gp.concierge.workflow.service.model.workflow.RemoteReviewManagementFeesWorkflow {
    var id: kotlin.Int? = null
    var createdDate: kotlin.String? = null
    var template: kotlin.String? = null
    var status: kotlin.String? = null
    var isMissingInformation: kotlin.Boolean? = null
    var pendingActor: kotlin.String? = null
    var objectId: kotlin.String? = null
    var displayName: kotlin.String? = null
    var dueDate: kotlin.String? = null
    var completedDate: kotlin.String? = null
    var firm: com.cynoro.gp.concierge.common.service.investor.RemoteFirm? = null
    var funds:
        kotlin.collections.List<com.cynoro.gp.concierge.workflow.service.model.workflow.RemoteWorkflowFund>?
        = null
    var assignees:
        kotlin.collections.List<com.cynoro.gp.concierge.workflow.service.model.workflow_user.RemoteWorkflowUser>?
        = null
    var tasks:
        kotlin.collections.List<com.cynoro.gp.concierge.workflow.service.model.task.RemoteTask>? =
        null
    var remainingTasks:
        kotlin.collections.List<com.cynoro.gp.concierge.workflow.service.model.task.RemoteRemainingTask>?
        = null
    var messages:
        kotlin.collections.List<com.cynoro.gp.concierge.workflow.service.model.message.RemoteMessage>?
        = null
    var lastActivityDate: kotlin.String? = null
    var eta: kotlin.String? = null
    var userStatuses: kotlin.collections.List<kotlin.String>? = null
    // Bits are cleared for parameters with defaults that were read from JSON
    var mask0 = -1
    // mask0 starts at -1, with all 32 bits set, meaning every defaultable parameter would take its
    // default. Only bit 2, for template, is ever cleared while reading.
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the object is read again, and its later value overwrites the earlier
      // one; the mask stays cleared.
      when (reader.selectName(this.options)) {
        // A present key holding JSON null throws through Util.unexpectedNull. This is kept apart
        // from an absent key, which is reported after the loop by Util.missingProperty.
        0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> createdDate = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdDate", "created_date", reader)
        // 0xfffffffb is every bit except bit 2, which is template's slot because template is the
        // third constructor parameter. Worked: -1 and 0xfffffffb gives 0xfffffffb, which is -5 as
        // an Int.
        2 -> {
          template = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template",
              "template", reader)
          // template was present, so its default is not used
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        4 -> isMissingInformation = this.booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isMissingInformation", "is_missing_information",
            reader)
        5 -> pendingActor = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pendingActor", "pending_actor", reader)
        6 -> objectId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId",
            "object_id", reader)
        7 -> displayName = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayName", "display_name", reader)
        // Optional strings accept both null and absence; either way the variable stays null and is
        // passed on as null.
        8 -> dueDate = this.nullableStringAdapter.fromJson(reader)
        9 -> completedDate = this.nullableStringAdapter.fromJson(reader)
        // firm is required and non-null, so both a JSON null here and a missing key end in an
        // exception.
        10 -> firm = this.remoteFirmAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firm",
            "firm", reader)
        11 -> funds = this.listOfRemoteWorkflowFundAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("funds", "funds", reader)
        12 -> assignees = this.listOfRemoteWorkflowUserAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("assignees", "assignees", reader)
        13 -> tasks = this.listOfRemoteTaskAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tasks", "tasks", reader)
        14 -> remainingTasks = this.listOfRemoteRemainingTaskAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remainingTasks", "remaining_tasks", reader)
        15 -> messages = this.listOfRemoteMessageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messages", "messages", reader)
        // The key last_activity_at fills the lastActivityDate variable; the names differ between
        // JSON and Kotlin.
        16 -> lastActivityDate = this.nullableStringAdapter.fromJson(reader)
        17 -> eta = this.nullableStringAdapter.fromJson(reader)
        18 -> userStatuses = this.listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userStatuses", "user_statuses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together discard the unknown key and its whole value, including
          // any nested object or array.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace so that an enclosing adapter continues reading after
    // this object.
    reader.endObject()
    // mask0 equals 0xfffffffb exactly when template was read, since no other branch changes it.
    // That also means template holds a non-null value, which the cast below relies on. Example: a
    // payload without template leaves mask0 at -1 and takes the reflective branch. Required values
    // are checked in argument order, so the first missing one throws.
    if (mask0 == 0xfffffffb.toInt()) {
      // Every parameter with a JSON default was present, call the constructor directly
      return RemoteReviewManagementFeesWorkflow(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          createdDate = createdDate ?: throw Util.missingProperty("createdDate",
              "created_date", reader),
          template = template as String,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          isMissingInformation = isMissingInformation ?:
              throw Util.missingProperty("isMissingInformation",
              "is_missing_information", reader),
          pendingActor = pendingActor ?: throw Util.missingProperty("pendingActor",
              "pending_actor", reader),
          objectId = objectId ?: throw Util.missingProperty("objectId", "object_id", reader),
          displayName = displayName ?: throw Util.missingProperty("displayName",
              "display_name", reader),
          dueDate = dueDate,
          completedDate = completedDate,
          firm = firm ?: throw Util.missingProperty("firm", "firm", reader),
          funds = funds ?: throw Util.missingProperty("funds", "funds", reader),
          assignees = assignees ?: throw Util.missingProperty("assignees", "assignees",
              reader),
          tasks = tasks ?: throw Util.missingProperty("tasks", "tasks", reader),
          remainingTasks = remainingTasks ?: throw Util.missingProperty("remainingTasks",
              "remaining_tasks", reader),
          messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
          lastActivityDate = lastActivityDate,
          eta = eta,
          userStatuses = userStatuses ?: throw Util.missingProperty("userStatuses",
              "user_statuses", reader)
      )
    } else {
      // Some defaults are needed, so go through the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RemoteReviewManagementFeesWorkflow> = this.constructorRef
          ?: RemoteReviewManagementFeesWorkflow::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          RemoteWorkflowContext::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, RemoteFirm::class.java, List::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java, String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order. template may be null here, and the
      // RemoteWorkflowContext slot is always null. Because bits 2 and 3 are still set in mask0,
      // the constructor substitutes each one's default instead of the null. The constructor is
      // looked up on first use; two threads racing may both look it up, and either result is
      // stored.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          createdDate ?: throw Util.missingProperty("createdDate", "created_date", reader),
          template,
          null,
          status ?: throw Util.missingProperty("status", "status", reader),
          isMissingInformation ?: throw Util.missingProperty("isMissingInformation",
              "is_missing_information", reader),
          pendingActor ?: throw Util.missingProperty("pendingActor", "pending_actor", reader),
          objectId ?: throw Util.missingProperty("objectId", "object_id", reader),
          displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
          dueDate,
          completedDate,
          firm ?: throw Util.missingProperty("firm", "firm", reader),
          funds ?: throw Util.missingProperty("funds", "funds", reader),
          assignees ?: throw Util.missingProperty("assignees", "assignees", reader),
          tasks ?: throw Util.missingProperty("tasks", "tasks", reader),
          remainingTasks ?: throw Util.missingProperty("remainingTasks", "remaining_tasks",
              reader),
          messages ?: throw Util.missingProperty("messages", "messages", reader),
          lastActivityDate,
          eta,
          userStatuses ?: throw Util.missingProperty("userStatuses", "user_statuses", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes keys in the same order as the options table, each name followed by its value through
   * the matching sub-adapter, so the output can be read back by fromJson.
   */
  public override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value: com.cynoro.gp.concierge.workflow.service.model.workflow.RemoteReviewManagementFeesWorkflow?):
      kotlin.Unit {
    // A null value is rejected rather than written as JSON null; wrapping the adapter with
    // nullSafe() handles null before this method is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value.id)

    writer.name("created_date")
    this.stringAdapter.toJson(writer, value.createdDate)

    writer.name("template")
    this.stringAdapter.toJson(writer, value.template)

    writer.name("status")
    this.stringAdapter.toJson(writer, value.status)

    writer.name("is_missing_information")
    this.booleanAdapter.toJson(writer, value.isMissingInformation)

    writer.name("pending_actor")
    this.stringAdapter.toJson(writer, value.pendingActor)

    writer.name("object_id")
    this.stringAdapter.toJson(writer, value.objectId)

    writer.name("display_name")
    this.stringAdapter.toJson(writer, value.displayName)

    // dueDate may be null and is handed to nullableStringAdapter as it is, so the writer's own
    // null handling decides the output.
    writer.name("due_date")
    this.nullableStringAdapter.toJson(writer, value.dueDate)

    writer.name("completed_date")
    this.nullableStringAdapter.toJson(writer, value.completedDate)

    writer.name("firm")
    // firm is non-null in the class, so remoteFirmAdapter always receives a value here.
    this.remoteFirmAdapter.toJson(writer, value.firm)

    writer.name("funds")
    this.listOfRemoteWorkflowFundAdapter.toJson(writer, value.funds)

    writer.name("assignees")
    this.listOfRemoteWorkflowUserAdapter.toJson(writer, value.assignees)

    writer.name("tasks")
    this.listOfRemoteTaskAdapter.toJson(writer, value.tasks)

    writer.name("remaining_tasks")
    this.listOfRemoteRemainingTaskAdapter.toJson(writer, value.remainingTasks)

    writer.name("messages")
    this.listOfRemoteMessageAdapter.toJson(writer, value.messages)

    // Written under last_activity_at to match the key that fromJson reads into lastActivityDate.
    writer.name("last_activity_at")
    this.nullableStringAdapter.toJson(writer, value.lastActivityDate)

    writer.name("eta")
    this.nullableStringAdapter.toJson(writer, value.eta)

    writer.name("user_statuses")
    this.listOfStringAdapter.toJson(writer, value.userStatuses)

    // The RemoteWorkflowContext property is not written, so a round trip through JSON gives it its
    // class default again.
    writer.endObject()
  }

  /**
   * 56 is only the initial builder capacity; the returned text is
   * GeneratedJsonAdapter(RemoteReviewManagementFeesWorkflow).
   */
  public override fun toString(): kotlin.String = buildString(56) {
    append("GeneratedJsonAdapter(").append("RemoteReviewManagementFeesWorkflow").append(')')
  }
}
