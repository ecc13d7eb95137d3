/*
 * Converts RemoteTask to and from a JSON object of thirteen snake_case keys. Each value goes
 * through an adapter that is obtained from Moshi once, at construction: Int, String, nullable
 * String, nullable RemoteWorkflowUser, and lists of RemoteWorkflowUser and RemoteTaskAction.
 * fromJson collects each key into a local variable chosen by its index in the options table, then
 * builds RemoteTask once the object is closed. Five keys accept JSON null or absence: created_by,
 * resolved_by, resolution_action, resolved_date and eta. Every other key must be present and
 * non-null.
 */
package com.cynoro.gp.concierge.workflow.service.model.task

import com.cynoro.gp.concierge.workflow.service.model.workflow_user.RemoteWorkflowUser
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RemoteTaskJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteTask>() {
  /**
   * Indexes 0 to 12 follow this order and are the case labels in fromJson, so inserting a key here
   * means renumbering every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "template", "status",
      "created_by", "resolved_by", "resolution_action", "assignees", "display_name",
      "available_actions", "created_date", "resolved_date", "eta", "pending_actor")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "template")

  /**
   * This one nullable adapter serves both created_by and resolved_by, just as the single nullable
   * String adapter below serves resolution_action, resolved_date and eta.
   */
  private val nullableRemoteWorkflowUserAdapter: JsonAdapter<RemoteWorkflowUser?> =
      moshi.adapter(RemoteWorkflowUser::class.java, emptySet(), "createdBy")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "resolutionAction")

  /**
   * The list types are built with Types.newParameterizedType so that Moshi resolves an adapter for
   * the element class rather than for a raw List.
   */
  private val listOfRemoteWorkflowUserAdapter: JsonAdapter<List<RemoteWorkflowUser>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteWorkflowUser::class.java),
      emptySet(), "assignees")

  private val listOfRemoteTaskActionAdapter: JsonAdapter<List<RemoteTaskAction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteTaskAction::class.java),
      emptySet(), "availableActions")

  /**
   * Writes the keys in the same order as the options table and passes nullable properties straight
   * to their nullable adapters. A null task itself is refused.
   */
  override fun toJson(writer: JsonWriter, value_: RemoteTask?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("template")
    stringAdapter.toJson(writer, value_.template)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("created_by")
    nullableRemoteWorkflowUserAdapter.toJson(writer, value_.createdBy)
    writer.name("resolved_by")
    nullableRemoteWorkflowUserAdapter.toJson(writer, value_.resolvedBy)
    writer.name("resolution_action")
    nullableStringAdapter.toJson(writer, value_.resolutionAction)
    writer.name("assignees")
    listOfRemoteWorkflowUserAdapter.toJson(writer, value_.assignees)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("available_actions")
    listOfRemoteTaskActionAdapter.toJson(writer, value_.availableActions)
    writer.name("created_date")
    stringAdapter.toJson(writer, value_.createdDate)
    writer.name("resolved_date")
    nullableStringAdapter.toJson(writer, value_.resolvedDate)
    writer.name("eta")
    nullableStringAdapter.toJson(writer, value_.eta)
    writer.name("pending_actor")
    stringAdapter.toJson(writer, value_.pendingActor)
    writer.endObject()
  }

  /**
   * Every property starts as null so that absence can be detected after the loop. For the nullable
   * properties, an absent key and an explicit null end up the same.
   */
  override fun fromJson(reader: JsonReader): RemoteTask {
    var id: Int? = null
    var template: String? = null
    var status: String? = null
    var createdBy: RemoteWorkflowUser? = null
    var resolvedBy: RemoteWorkflowUser? = null
    var resolutionAction: String? = null
    var assignees: List<RemoteWorkflowUser>? = null
    var displayName: String? = null
    var availableActions: List<RemoteTaskAction>? = null
    var createdDate: String? = null
    var resolvedDate: String? = null
    var eta: String? = null
    var pendingActor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result for a required key fails here at once with unexpectedNull, before the rest
        // of the object is read. A key given twice keeps its last value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> template = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template", "template",
            reader)

        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)

        // There is no null check: created_by may be JSON null, and the value also stays null if
        // the key never appears.
        3 -> createdBy = nullableRemoteWorkflowUserAdapter.fromJson(reader)
        4 -> resolvedBy = nullableRemoteWorkflowUserAdapter.fromJson(reader)
        5 -> resolutionAction = nullableStringAdapter.fromJson(reader)
        6 -> assignees = listOfRemoteWorkflowUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "assignees", "assignees", reader)

        7 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "display_name", reader)

        8 -> availableActions = listOfRemoteTaskActionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("availableActions", "available_actions", reader)

        9 -> createdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate",
            "created_date", reader)

        10 -> resolvedDate = nullableStringAdapter.fromJson(reader)
        11 -> eta = nullableStringAdapter.fromJson(reader)
        12 -> pendingActor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingActor",
            "pending_actor", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its whole value, nested or not, are both consumed, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys missing from the input fail here, checked in argument order. For {"id": 7,
    // "status": "open"} the error names template, the first absent required key.
    return RemoteTask(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        template = template ?: throw Util.missingProperty("template", "template", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        createdBy = createdBy,
        resolvedBy = resolvedBy,
        resolutionAction = resolutionAction,
        assignees = assignees ?: throw Util.missingProperty("assignees", "assignees", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
        availableActions = availableActions ?: throw Util.missingProperty("availableActions",
            "available_actions", reader),
        createdDate = createdDate ?: throw Util.missingProperty("createdDate", "created_date", reader),
        resolvedDate = resolvedDate,
        eta = eta,
        pendingActor = pendingActor ?: throw Util.missingProperty("pendingActor", "pending_actor", reader)
        )
  }

  /**
   * The capacity 32 matches the built text: 21 characters of prefix, 10 of the type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RemoteTask").append(')') }
}
