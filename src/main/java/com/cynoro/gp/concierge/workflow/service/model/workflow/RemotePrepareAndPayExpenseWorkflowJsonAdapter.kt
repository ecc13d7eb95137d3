/*
 * Converts a prepare-and-pay expense workflow to and from a JSON object with snake_case keys,
 * using Moshi. Reading walks the object once and hands each known key to a child adapter built in
 * the constructor. The values are held in locals, and once the object closes the required values
 * are checked and the instance is built. A bit mask records which parameters with defaults were
 * read: when the template is present a plain constructor call is used, otherwise a reflected
 * constructor that takes the mask is looked up once and cached in a shared volatile field. Writing
 * emits the properties in a fixed order and never writes the RemoteWorkflowContext parameter.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.common.service.investor.RemoteFirm
import com.cynoro.gp.concierge.workflow.service.model.context.RemoteWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.message.RemoteMessage
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteRemainingTask
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteTask
import com.cynoro.gp.concierge.workflow.service.model.workflow_user.RemoteWorkflowUser
import com.cynoro.gp.concierge.capital_activity.ui.details.ValueHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.Types

/**
 * Each child adapter is requested from the given Moshi once, at construction, so one instance can
 * be reused across many reads and writes; the trailing name argument in each request is the Kotlin
 * property that adapter serves.
 */
public class RemotePrepareAndPayExpenseWorkflowJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemotePrepareAndPayExpenseWorkflow>() {
  /**
   * The position of each key in this list is the index selectName returns, so the when branches in
   * fromJson depend on this exact order; adding or reordering a key means renumbering those
   * branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of( "id", "created_date", "template",
      "status", "is_missing_information", "pending_actor", "object_id", "display_name", "due_date",
      "completed_date", "firm", "funds", "assignees", "tasks", "remaining_tasks", "messages",
      "last_activity_at", "eta", "user_statuses")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "createdDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isMissingInformation")

  /**
   * Used for due_date, completed_date, last_activity_at and eta, where a JSON null is accepted and
   * kept as null instead of raising an error like the non-null adapters do.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "dueDate")

  private val remoteFirmAdapter: JsonAdapter<RemoteFirm> = moshi.adapter<RemoteFirm>(RemoteFirm::class.java,
      emptySet(), "firm")

  private val listOfRemoteWorkflowFundAdapter:
      JsonAdapter<List<RemoteWorkflowFund>> = moshi.adapter<List<RemoteWorkflowFund>>(Types.newParameterizedType(List::class.java,
      RemoteWorkflowFund::class.java), emptySet(), "funds")

  private val listOfRemoteWorkflowUserAdapter:
      JsonAdapter<List<RemoteWorkflowUser>> = moshi.adapter<List<RemoteWorkflowUser>>(Types.newParameterizedType(List::class.java,
      RemoteWorkflowUser::class.java), emptySet(), "assignees")

  private val listOfRemoteTaskAdapter: JsonAdapter<List<RemoteTask>> = moshi.adapter<List<RemoteTask>>(Types.newParameterizedType(List::class.java,
      RemoteTask::class.java), emptySet(), "tasks")

  private val listOfRemoteRemainingTaskAdapter:
      JsonAdapter<List<RemoteRemainingTask>> = moshi.adapter<List<RemoteRemainingTask>>(Types.newParameterizedType(List::class.java,
      RemoteRemainingTask::class.java), emptySet(), "remainingTasks")

  private val listOfRemoteMessageAdapter: JsonAdapter<List<RemoteMessage>> = moshi.adapter<List<RemoteMessage>>(Types.newParameterizedType(List::class.java,
      RemoteMessage::class.java), emptySet(), "messages")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "userStatuses")

  /**
   * A reflected lookup is costly, so the mask-taking constructor is found on first need and kept
   * here; volatile lets other threads see the stored reference, and if two threads race, each just
   * looks it up and stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RemotePrepareAndPayExpenseWorkflow>? = null

  public override fun toString(): String = ValueHelpers.buildStringChecked(56,
      "GeneratedJsonAdapter(RemotePrepareAndPayExpenseWorkflow)", "StringBuilder(capacity).\u2026builderAction).toString()")

  /**
   * Non-null fields reject an explicit JSON null at once with unexpectedNull, while a key that
   * never appears is only reported by missingProperty after the whole object is read. If a key
   * repeats, the later value replaces the earlier one.
   */
  public override fun fromJson(reader: JsonReader): RemotePrepareAndPayExpenseWorkflow {
    var id: Int? = null
    var createdDate: String? = null
    var template: String? = null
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
    // Starts with every bit set, meaning each defaulted parameter should take its default; bit n
    // stands for constructor parameter n, counting from zero.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }

        1 -> {
          createdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate", "created_date",
              reader)
        }

        // Template is constructor parameter index 2, so clearing bit 2 (value 4) marks it as
        // supplied: -1 and 0xfffffffb gives 0xfffffffb.
        2 -> {
          template = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template", "template",
              reader)
          // template was present, so its default is not needed
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }

        4 -> {
          isMissingInformation =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMissingInformation", "is_missing_information",
              reader)
        }

        5 -> {
          pendingActor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingActor", "pending_actor",
              reader)
        }

        6 -> {
          objectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId", "object_id",
              reader)
        }

        7 -> {
          displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "display_name",
              reader)
        }

        // A missing key and an explicit null both leave dueDate null, and it is passed on
        // unchanged.
        8 -> {
          dueDate = nullableStringAdapter.fromJson(reader)
        }

        9 -> {
          completedDate = nullableStringAdapter.fromJson(reader)
        }

        10 -> {
          firm = remoteFirmAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firm", "firm",
              reader)
        }

        11 -> {
          funds =
              listOfRemoteWorkflowFundAdapter.fromJson(reader) ?: throw Util.unexpectedNull("funds", "funds",
              reader)
        }

        12 -> {
          assignees =
              listOfRemoteWorkflowUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assignees", "assignees",
              reader)
        }

        13 -> {
          tasks =
              listOfRemoteTaskAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tasks", "tasks",
              reader)
        }

        14 -> {
          remainingTasks =
              listOfRemoteRemainingTaskAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingTasks", "remaining_tasks",
              reader)
        }

        15 -> {
          messages =
              listOfRemoteMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages",
              reader)
        }

        16 -> {
          lastActivityAt = nullableStringAdapter.fromJson(reader)
        }

        17 -> {
          eta = nullableStringAdapter.fromJson(reader)
        }

        18 -> {
          userStatuses =
              listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userStatuses", "user_statuses",
              reader)
        }

        -1 -> {
          // Index -1 means an unknown key; both the name and its whole value, nested or not, are
          // dropped so the reader stays in step with the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 3, for the RemoteWorkflowContext parameter, is never cleared, so the mask here is either
    // -1 (no template) or 0xfffffffb (template read). For example, an object with every key yields
    // 0xfffffffb and takes the direct call, while one without template keeps -1 and goes to the
    // reflected path. The cast of template cannot fail in the direct call, since bit 2 is cleared
    // only after a non-null template was stored.
    if (mask0 == 0xfffffffb.toInt()) {
      // All defaulted parameters except the context were read, so the plain constructor suffices
      return RemotePrepareAndPayExpenseWorkflow(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          createdDate = createdDate ?: throw Util.missingProperty("createdDate", "created_date", reader),
          template = template as String,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          isMissingInformation = isMissingInformation ?: throw Util.missingProperty("isMissingInformation", "is_missing_information",
              reader),
          pendingActor = pendingActor ?: throw Util.missingProperty("pendingActor", "pending_actor", reader),
          objectId = objectId ?: throw Util.missingProperty("objectId", "object_id", reader),
          displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
          dueDate = dueDate,
          completedDate = completedDate,
          firm = firm ?: throw Util.missingProperty("firm", "firm", reader),
          funds = funds ?: throw Util.missingProperty("funds", "funds", reader),
          assignees =
              assignees ?: throw Util.missingProperty("assignees", "assignees", reader),
          tasks = tasks ?: throw Util.missingProperty("tasks", "tasks", reader),
          remainingTasks = remainingTasks ?: throw Util.missingProperty("remainingTasks", "remaining_tasks", reader),
          messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
          lastActivityDate = lastActivityAt,
          eta = eta,
          userStatuses = userStatuses ?: throw Util.missingProperty("userStatuses", "user_statuses",
              reader)
      )
    } else {
      // Defaults are filled in through the synthetic constructor that takes the mask
      val localConstructor: Constructor<RemotePrepareAndPayExpenseWorkflow> = this.constructorRef
          ?: RemotePrepareAndPayExpenseWorkflow::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          RemoteWorkflowContext::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, RemoteFirm::class.java, List::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java, String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared order that the lookup above matches, which is the
      // constructor's own parameters plus an Int mask and the marker type. The context slot is
      // passed as null, as is the template when it was absent, and the mask tells the constructor
      // to replace those slots with their defaults; the trailing null fills the marker parameter.
      // Required values are still checked as the arguments are built, so a missing id fails before
      // any construction.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          createdDate ?: throw Util.missingProperty("createdDate", "created_date", reader),
          template,
          null,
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
          lastActivityAt,
          eta,
          userStatuses ?: throw Util.missingProperty("userStatuses", "user_statuses", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes one object with all 19 keys in the order of the options list, with lastActivityDate
   * going out under last_activity_at; the context is not written, so reading this output back
   * always rebuilds it from its default.
   */
  public override fun toJson(writer: JsonWriter, value: RemotePrepareAndPayExpenseWorkflow?): Unit {
    // A null value is rejected rather than written as JSON null; callers that need nulls use the
    // nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("created_date")
    stringAdapter.toJson(writer, value.createdDate)
    writer.name("template")
    stringAdapter.toJson(writer, value.template)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("is_missing_information")
    booleanAdapter.toJson(writer, value.isMissingInformation)
    writer.name("pending_actor")
    stringAdapter.toJson(writer, value.pendingActor)
    writer.name("object_id")
    stringAdapter.toJson(writer, value.objectId)
    writer.name("display_name")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("due_date")
    // For the four nullable strings a null reaches the nullable adapter; whether the key and its
    // null then appear in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.dueDate)
    writer.name("completed_date")
    nullableStringAdapter.toJson(writer, value.completedDate)
    writer.name("firm")
    remoteFirmAdapter.toJson(writer, value.firm)
    writer.name("funds")
    listOfRemoteWorkflowFundAdapter.toJson(writer, value.funds)
    writer.name("assignees")
    listOfRemoteWorkflowUserAdapter.toJson(writer, value.assignees)
    writer.name("tasks")
    listOfRemoteTaskAdapter.toJson(writer, value.tasks)
    writer.name("remaining_tasks")
    listOfRemoteRemainingTaskAdapter.toJson(writer, value.remainingTasks)
    writer.name("messages")
    listOfRemoteMessageAdapter.toJson(writer, value.messages)
    writer.name("last_activity_at")
    nullableStringAdapter.toJson(writer, value.lastActivityDate)
    writer.name("eta")
    nullableStringAdapter.toJson(writer, value.eta)
    writer.name("user_statuses")
    listOfStringAdapter.toJson(writer, value.userStatuses)
    writer.endObject()
  }
}
