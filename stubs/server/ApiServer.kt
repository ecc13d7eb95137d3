/*
 * Stand-in for the app's API server (both its CARTA and FUND_ADMIN hosts): every endpoint that the
 * app's Retrofit services call, answering the JSON shapes that the app's adapters read. Each answer
 * is computed from the in-memory state seeded from data.json; requests change that state. Bearer
 * tokens must be ones that SignInServer issued. Not a real backend. Started by StubServers.
 */
package stubs.server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64

typealias Obj = MutableMap<String, Any?>

class ApiServer(private val state: StubState, private val signIn: SignInServer) {
    private class Route(val method: String, val pattern: List<String>, val auth: Boolean, val handler: (Call, Map<String, String>) -> Unit)

    private val routes = ArrayList<Route>()
    private val files = HashMap<String, ByteArray>()
    private val uploadSignatures = HashMap<String, String>()
    private val data get() = state.data
    private val settings get() = state.settings

    private fun route(method: String, path: String, auth: Boolean = true, handler: (Call, Map<String, String>) -> Unit) {
        routes += Route(method, path.trim('/').split('/'), auth, handler)
    }

    fun handle(call: Call) {
        for (route in routes) {
            if (route.method != call.method || route.pattern.size != call.segments.size) continue
            val params = HashMap<String, String>()
            val matches = route.pattern.indices.all { i ->
                val part = route.pattern[i]
                if (part.startsWith("{")) true.also { params[part.trim('{', '}')] = call.segments[i] } else part == call.segments[i]
            }
            if (!matches) continue
            if (route.auth && !signIn.isAuthorized(call.header("Authorization"))) throw HttpError(401, "invalid or expired token")
            return route.handler(call, params)
        }
        if (call.method == "GET" && call.segments.firstOrNull() == "files") return serveFile(call)
        throw HttpError(404, "no such endpoint: ${call.method} ${call.path}")
    }

    init {
        for (doc in state.objects("documents")) doc.str("content")?.let { files[doc.str("key")!!] = it.toByteArray() }

        // User and version
        route("GET", "/api/v1/user") { call, _ ->
            val user = data.obj("user")
            call.send(200, mapOf(
                "user" to user.pick("id", "uuid", "full_name", "first_name", "last_name", "email"),
                "concierge_enabled" to user.bool("concierge_enabled"),
            ))
        }
        route("GET", "/api/mobile/v2019-04-29/me") { call, _ ->
            call.send(200, data.obj("user").pick("id", "first_name", "last_name", "email", "signature", "analytics_id"))
        }
        route("GET", "/api/mobile/v2019-04-29/version/{platform}/{packageName}/{versionCode}", auth = false) { call, p ->
            val code = p.getValue("versionCode").toIntOrNull() ?: throw HttpError(400, "versionCode must be a number")
            if (p["platform"] != "Android" || p["packageName"] != settings.str("package_name")) throw HttpError(404, "unknown app")
            call.send(200, mapOf(
                "latest_version" to settings.str("latest_version"),
                "is_latest" to (code >= settings.int("latest_version_code")),
                "mandatory_update" to (code < settings.int("minimum_version_code")),
            ))
        }

        // Firms, funds, bank accounts
        route("GET", "/api/v1/firms") { call, _ ->
            call.send(200, page(call, state.objects("firms").map { it.pick("id", "name") }, call.param("pageSize")))
        }
        route("GET", "/api/v1/firms/{firmId}/funds") { call, p ->
            val level = call.param("permission_level")
            val funds = fundsOf(firm(p).str("id")!!).filter { level == null || level in it.list("permission_levels") }
            call.send(200, page(call, funds.map { it.pick("id", "name", "firm_id") }, call.param("pageSize")))
        }
        route("GET", "/api/v1/firms/{firmId}/banking/accounts") { call, p ->
            call.send(200, ofFirm("bank_accounts", p).map {
                it.pick("id", "account_name", "bank_name", "fund", "account_type", "masked_account_number", "balance", "last_transaction_date")
            })
        }
        route("GET", "/firm/{firmId}/bank_accounts/{bankAccountId}/automated_money_movement_eligibility") { call, p ->
            call.send(200, mapOf("isEligible" to bankAccount(p).bool("amm_eligible")))
        }
        route("GET", "/firm/{firmId}/plaid_account_balance/bank_account/{bankAccountId}") { call, p ->
            val account = bankAccount(p)
            val linked = account.bool("plaid_linked")
            call.send(200, mapOf(
                "account_reference_id" to account.str("id"), "account_source" to "plaid",
                "as_of_date" to if (linked) now().removeSuffix("Z") else null,
                "available" to if (linked) account["balance"]?.obj()?.dec("amount")?.movePointRight(2)?.toPlainString() else null,
                "balance_source" to "plaid",
                "error_code" to if (linked) null else "ITEM_LOGIN_REQUIRED",
                "error_message" to if (linked) null else "The bank login of this account must be renewed.",
            ))
        }

        // Workflows
        route("GET", "/api/v1/firms/{firmId}/workflows") { call, p ->
            val status = call.param("status")?.let { remote -> statusValues[remote] ?: throw HttpError(400, "unknown status $remote") }
            val pending = call.param("is_pending_customer")?.toBooleanStrictOrNull()
            val list = workflowsOf(p).filter { w ->
                (status == null || w.str("status") == status) && (pending == null || (w.str("pending_actor") == "customer") == pending)
            }.sortedByDescending { lastActivity(it) }
            call.send(200, page(call, list.map { render(it, call) }, call.param("page_size")))
        }
        route("GET", "/api/v1/firms/{firmId}/active-workflows") { call, p ->
            val pending = call.param("is_pending_customer")?.toBooleanStrictOrNull()
            call.send(200, workflowsOf(p).filter { it.str("status") == "1" && (pending == null || (it.str("pending_actor") == "customer") == pending) }.map { render(it, call) })
        }
        route("GET", "/api/v1/firms/{firmId}/workflows/{workflowId}") { call, p -> call.send(200, render(workflow(p), call)) }
        route("POST", "/api/v1/firms/{firmId}/workflows") { call, p -> call.send(201, render(createWorkflow(firm(p), call.json()), call)) }
        route("POST", "/api/v1/firms/{firmId}/workflows/{workflowId}/messages") { call, p ->
            val workflow = workflow(p)
            val message = newMessage(call.json())
            workflow.list("messages").add(message)
            workflow["read_up_to"] = message["id"]
            call.send(201, renderMessage(message, call))
        }
        route("POST", "/api/v1/firms/{firmId}/workflows/{workflowId}/messages/mark-as-read") { call, p ->
            val workflow = workflow(p)
            workflow["read_up_to"] = workflow.list("messages").maxOfOrNull { it.obj().int("id") } ?: 0
            call.noContent()
        }
        route("PUT", "/api/v1/firms/{firmId}/workflows/{workflowId}/tasks/{taskId}") { call, p ->
            val body = call.json()
            val error = takeAction(workflow(p), p.getValue("taskId"), body.required("action"), body.optObj("action_context"))
            call.send(200, mapOf("success" to (error == null), "error" to error))
        }

        // Cash reconciliation
        route("GET", "/api/v1/firms/{firmId}/funds/{fundId}/expense-types") { call, p ->
            fund(p)
            call.send(200, state.objects("expense_types"))
        }
        route("GET", "/api/v1/firms/{firmId}/funds/{fundId}/issuers") { call, p ->
            fund(p)
            val name = call.param("name")?.lowercase()
            val issuers = ofFirm("issuers", p).filter { name == null || name in it.str("name")!!.lowercase() }
            call.send(200, page(call, issuers.map { it.pick("id", "name") }, call.param("page_size")))
        }
        route("POST", "/api/v1/firms/{firmId}/workflows/{workflowId}/cash-reconciliation") { call, p ->
            submitReconciliation(workflow(p), call.json())
            call.noContent()
        }

        // Uploads and documents
        route("POST", "/api/v1/uploads/presigned") { call, _ ->
            val fileName = call.json().required("filename")
            val key = "uploads/" + state.token("file") + "/" + fileName.substringAfterLast('/')
            val signature = state.token("sig")
            uploadSignatures[key] = signature
            // The policy holds only the key, with no expiration and no conditions, and nothing
            // reads it back on upload. An Amazon S3 POST policy carries an expiration and
            // conditions, and S3 checks the form fields against them.
            val policy = Base64.getEncoder().encodeToString(Json.write(mapOf("key" to key)).toByteArray())
            val fields = mapOf("AWSAccessKeyId" to "stub-access-key", "key" to key, "policy" to policy, "signature" to signature)
            call.send(200, mapOf("url" to call.origin + "/upload-bucket/", "fields" to fields))
        }
        route("POST", "/upload-bucket", auth = false) { call, _ -> receiveUpload(call) }
        route("POST", "/api/v1/uploads") { call, _ ->
            val body = call.json()
            val key = body.required("key")
            if (key !in files) throw HttpError(400, "nothing was uploaded under $key")
            val doc: Obj = linkedMapOf(
                "id" to "doc-" + state.nextId("document"), "title" to body.required("title"), "key" to key,
                "token" to state.token("tok"), "fund_id" to body["fund_id"],
            )
            state.list("documents").add(doc)
            call.send(201, mapOf("document" to doc["id"], "token" to doc["token"], "url" to documentUrl(doc, call)))
        }
        route("GET", "/api/v1/documents/{documentId}/download", auth = false) { call, p ->
            val doc = state.objects("documents").find { it.str("id") == p["documentId"] } ?: throw HttpError(404, "no such document")
            call.redirect(fileUrl(doc, call))
        }

        // Capital activity
        route("GET", "/api/v1/firms/{firmId}/capital-activity") { call, p ->
            call.send(200, ofFirm("capital_activities", p).map { summary(it) })
        }
        route("GET", "/api/v1/firms/{firmId}/funds/{fundId}/capital-activity") { call, p ->
            val fund = fund(p)
            call.send(200, ofFirm("capital_activities", p).filter { it.str("fund_uuid") == fund.str("id") }.map { summary(it) })
        }
        route("GET", "/api/v1/firms/{firmId}/funds/{fundId}/capital-activity/{capitalActivityId}") { call, p ->
            call.send(200, details(capitalActivity(p), call))
        }
        route("GET", "/api/v1/firms/{firmId}/funds/{fundId}/capital-activity/{capitalActivityId}/notice", auth = false) { call, p ->
            val details = details(capitalActivity(p), call)
            val text = details.filterKeys { it.startsWith("total") || it.endsWith("date") }.entries.joinToString("\n") { "${it.key}: ${it.value}" }
            call.sendBytes(200, "text/plain; charset=utf-8", ("Capital activity notice ${details["id"]}\n$text\n").toByteArray())
        }
        route("PATCH", "/api/v1/firms/{firmId}/funds/{fundId}/capital-activity/{capitalActivityId}") { call, p ->
            val activity = capitalActivity(p)
            val date = call.json().required("due_date")
            val parsed = runCatching { LocalDate.parse(date) }.getOrNull()
            when {
                parsed == null -> throw HttpError(400, "due_date must be yyyy-MM-dd")
                activity.str("activity_status") == "completed" -> call.send(200, mapOf("success" to false, "error" to "A completed capital activity keeps its due date."))
                else -> {
                    activity["due_date"] = parsed.toString()
                    call.send(200, mapOf("success" to true, "error" to null))
                }
            }
        }
        route("GET", "/api/v1/firms/{firmId}/funds/{fundId}/metrics") { call, p -> call.send(200, metrics(fund(p), p)) }

        // Investments
        route("GET", "/api/v1/firms/{firmId}/investments") { call, p ->
            val fundIds = call.query["fund_uuids[]"]
            val investments = ofFirm("investments", p).filter { fundIds == null || it.str("fund_uuid") in fundIds }
            call.send(200, page(call, investments.map { investment(it) }, call.param("page_size")))
        }

        // Management fees
        route("GET", "/api/v1/firms/{firmId}/funds/{fundId}/management-fees/{managementFeesId}") { call, p ->
            val fund = fund(p)
            val fee = managementFee(p.getValue("managementFeesId"))?.takeIf { it.str("fund_uuid") == fund.str("id") } ?: throw HttpError(404, "no such management fee")
            call.send(200, managementFeeDetails(fee, call))
        }
        route("GET", "/fund/{fundId}/management-fees/review/{managementFeesId}/payment-eta") { call, p ->
            val fee = managementFee(p.getValue("managementFeesId"))?.takeIf { it.str("fund_uuid") == p["fundId"] } ?: throw HttpError(404, "no such management fee")
            call.send(200, mapOf("eta" to fee.optObj("related_transfer")?.let { it.str("processing_date") + "T17:00:00" }))
        }

        // Notification preferences
        route("GET", "/api/v1/user/notification-preferences") { call, _ ->
            call.send(200, mapOf("preferences" to state.list("notification_preferences")))
        }
        route("PUT", "/api/v1/user/notification-preferences/{eventId}") { call, p ->
            val preference = state.objects("notification_preferences").flatMap { it.list("preferences").map { pref -> pref.obj() } }
                .find { it.str("event_type_id") == p["eventId"] } ?: throw HttpError(404, "no such event type")
            preference["enabled"] = call.json()["enabled"] as? Boolean ?: throw HttpError(400, "enabled must be true or false")
            call.noContent()
        }

        // Reimbursement
        route("GET", "/api/v1/firms/{firmId}/beneficiaries") { call, p ->
            call.send(200, page(call, ofFirm("beneficiaries", p).map { it.pick("id", "name") }, call.param("pageSize")))
        }
        route("GET", "/api/v1/firms/{firmId}/pending-beneficiaries") { call, p ->
            call.send(200, ofFirm("pending_beneficiaries", p).map { it.pick("id", "name") })
        }
        route("POST", "/api/v1/firms/{firmId}/pending-beneficiaries") { call, p ->
            val firmId = firm(p).str("id")
            val body = call.json()
            val documents = body["wire_document_ids"]?.list()?.map { document(it.toString()).str("id") }
            val beneficiary: Obj = linkedMapOf(
                "id" to "pben-" + state.nextId("beneficiary"), "firm_id" to firmId, "name" to body.required("name"),
                "wire_instructions" to body["wire_instructions"], "wire_document_ids" to documents,
            )
            state.list("pending_beneficiaries").add(beneficiary)
            call.send(201, mapOf("id" to beneficiary["id"]))
        }
        route("GET", "/api/v1/firms/{firmId}/expenses/{expenseId}") { call, p ->
            val expense = ofFirm("expenses", p).find { it.str("id") == p["expenseId"] } ?: throw HttpError(404, "no such expense")
            val documents = expense.list("document_ids").map { document(it.toString()) }
            call.send(200, mapOf("documents" to documents.map { mapOf("title" to it["title"], "url" to fileUrl(it, call)) }))
        }
    }

    // ---- lookups

    private fun firm(p: Map<String, String>): Obj =
        state.objects("firms").find { it.str("id") == p["firmId"] } ?: throw HttpError(404, "no such firm")

    private fun fundsOf(firmId: String) = state.objects("funds").filter { it.str("firm_id") == firmId }

    private fun fund(p: Map<String, String>): Obj =
        fundsOf(firm(p).str("id")!!).find { it.str("id") == p["fundId"] } ?: throw HttpError(404, "no such fund")

    private fun fundByUuid(uuid: String?): Obj = state.objects("funds").find { it.str("id") == uuid } ?: throw HttpError(400, "unknown fund $uuid")

    private fun ofFirm(name: String, p: Map<String, String>): List<Obj> {
        val firmId = firm(p).str("id")
        return state.objects(name).filter { it.str("firm_id") == firmId }
    }

    private fun bankAccount(p: Map<String, String>) = ofFirm("bank_accounts", p).find { it.str("id") == p["bankAccountId"] } ?: throw HttpError(404, "no such bank account")

    private fun workflowsOf(p: Map<String, String>) = ofFirm("workflows", p)

    private fun workflow(p: Map<String, String>): Obj =
        workflowsOf(p).find { it.str("id") == p["workflowId"] } ?: throw HttpError(404, "no such workflow")

    private fun capitalActivity(p: Map<String, String>): Obj {
        val fund = fund(p)
        return state.objects("capital_activities").find { it.str("id") == p["capitalActivityId"] && it.str("fund_uuid") == fund.str("id") }
            ?: throw HttpError(404, "no such capital activity")
    }

    private fun managementFee(id: String) = state.objects("management_fees").find { it.str("id") == id }

    private fun document(id: String): Obj = state.objects("documents").find { it.str("id") == id } ?: throw HttpError(400, "unknown document $id")

    private fun documentByToken(token: String): Obj = state.objects("documents").find { it.str("token") == token } ?: throw HttpError(400, "unknown attachment token $token")

    private fun userRef(id: Any?): Map<String, Any?>? = id?.let { ref ->
        state.objects("users").find { it.str("id") == Json.write(ref) }?.pick("id", "full_name", "is_staff") ?: throw HttpError(400, "unknown user $ref")
    }

    private fun currentUserId(): Int = data.obj("user").int("id")

    // ---- paging and values

    /** A PaginatedResult: page_next / page_before are offsets handed out as next / previous. */
    private fun page(call: Call, items: List<Any?>, sizeParam: String?): Map<String, Any?> {
        val size = sizeParam?.let { it.toIntOrNull()?.takeIf { n -> n > 0 } ?: throw HttpError(400, "bad page size $it") } ?: items.size.coerceAtLeast(1)
        fun offset(name: String) = call.param(name)?.let { it.toIntOrNull()?.takeIf { n -> n >= 0 } ?: throw HttpError(400, "bad $name $it") }
        val start = offset("page_next") ?: offset("page_before")?.let { (it - size).coerceAtLeast(0) } ?: 0
        val end = (start + size).coerceAtMost(items.size)
        return mapOf(
            "count" to items.size,
            "next" to if (end < items.size) end.toString() else null,
            "previous" to if (start > 0) start.toString() else null,
            "results" to if (start < items.size) items.subList(start, end) else emptyList(),
        )
    }

    private fun money(amount: BigDecimal) = mapOf("currency" to "USD", "amount" to amount.setScale(2, RoundingMode.HALF_UP).toPlainString())

    private fun plain(amount: BigDecimal) = amount.setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** A share as the fraction that the app scales to a percentage: 0.45 shows as 45.00%. */
    private fun fraction(part: BigDecimal, whole: BigDecimal) =
        (if (whole.signum() == 0) BigDecimal.ZERO else part.divide(whole, 6, RoundingMode.HALF_UP)).toPlainString()

    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

    private fun Map<String, Any?>.pick(vararg keys: String): Map<String, Any?> = keys.associateWith { this[it] }

    private fun documentUrl(doc: Map<String, Any?>, call: Call) = call.origin + "/api/v1/documents/" + doc["id"] + "/download"

    private fun fileUrl(doc: Map<String, Any?>, call: Call) = call.origin + "/files/" + doc["key"]

    private fun serveFile(call: Call) {
        val key = call.segments.drop(1).joinToString("/")
        val bytes = files[key] ?: throw HttpError(404, "no such file")
        val type = java.net.URLConnection.guessContentTypeFromName(key) ?: "application/octet-stream"
        call.sendBytes(200, type, bytes)
    }

    /** The multipart POST to the presigned URL: the signature must be the one handed out for the key. */
    private fun receiveUpload(call: Call) {
        val boundary = call.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) throw HttpError(400, "multipart body expected")
        val fields = HashMap<String, String>()
        var file: ByteArray? = null
        // ISO-8859-1 maps bytes to chars one to one, so the file's bytes survive the split.
        for (part in String(call.body, Charsets.ISO_8859_1).split("--$boundary")) {
            val headers = part.substringBefore("\r\n\r\n", "")
            if (headers.isEmpty()) continue
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            if ("filename=" in headers) file = content.toByteArray(Charsets.ISO_8859_1) else fields[name] = String(content.toByteArray(Charsets.ISO_8859_1))
        }
        val key = fields["key"]
        if (key == null || file == null) throw HttpError(400, "key and file are required")
        // The signature is only the token handed out for this key, compared as text. Amazon S3
        // instead verifies it as a signature computed over the policy with the access key's
        // credentials.
        if (uploadSignatures[key] == null || uploadSignatures[key] != fields["signature"]) throw HttpError(403, "signature does not match")
        // Removing the entry makes each presigned key good for one upload only. Amazon S3 accepts
        // a presigned POST any number of times until its policy expires.
        uploadSignatures.remove(key)
        files[key] = file
        call.noContent()
    }

    // ---- workflows

    private val statusValues = mapOf("active" to "1", "complete" to "2", "canceled" to "3")

    private fun lastActivity(w: Map<String, Any?>): String =
        w.list("messages").map { it.obj().str("message_timestamp")!! }.plus(w.str("updated_date") ?: w.str("created_date")!!).maxOrNull()!!

    private fun render(w: Obj, call: Call): Map<String, Any?> {
        val me = currentUserId()
        val readUpTo = w.int("read_up_to")
        val unread = w.list("messages").any { it.obj().int("id") > readUpTo && it.obj().int("author_id") != me }
        val tasks = w.list("tasks").map { it.obj() }
        return linkedMapOf(
            "id" to w["id"], "created_date" to w["created_date"], "template" to w["template"],
            "status" to w["status"], "is_missing_information" to w.bool("is_missing_information"),
            "pending_actor" to w["pending_actor"], "object_id" to w["object_id"], "display_name" to w["display_name"],
            "due_date" to w["due_date"], "completed_date" to w["completed_date"],
            "firm" to firm(mapOf("firmId" to w.str("firm_id")!!)).pick("id", "name"),
            "funds" to w.list("fund_uuids").map { fundByUuid(it?.toString()).let { f -> mapOf("id" to f["int_id"], "uuid" to f["id"], "name" to f["name"]) } },
            "assignees" to w.list("assignee_ids").map { userRef(it) },
            "tasks" to tasks.map { t ->
                t.pick("id", "template", "status", "resolution_action", "display_name", "available_actions", "created_date", "resolved_date", "eta", "pending_actor") +
                    mapOf("created_by" to userRef(t["created_by"]), "resolved_by" to userRef(t["resolved_by"]), "assignees" to t.list("assignee_ids").map { userRef(it) })
            },
            "remaining_tasks" to w.list("remaining_tasks"),
            "messages" to w.list("messages").map { renderMessage(it.obj(), call) },
            "last_activity_at" to lastActivity(w),
            "eta" to tasks.firstOrNull { it.str("status") == "active" }?.get("eta"),
            "user_statuses" to if (unread) listOf("new_message") else emptyList(),
        ).also { out -> w["context"]?.let { out["context"] = it } }
    }

    private fun renderMessage(m: Map<String, Any?>, call: Call): Map<String, Any?> {
        val author = userRef(m["author_id"])!!
        return m.pick("id", "external_id", "content_text", "message_timestamp") + mapOf(
            "author" to mapOf("user_id" to author["id"], "name" to author["full_name"], "is_staff" to author["is_staff"]),
            "attachments" to m.list("attachment_ids").map { id -> document(id.toString()).let { mapOf("id" to it["id"], "title" to it["title"], "url" to documentUrl(it, call)) } },
        )
    }

    private fun newMessage(body: Map<String, Any?>): Obj {
        val text = body["content_text"] as? String ?: throw HttpError(400, "content_text is required")
        val attachments = body.list("attachment_tokens").map { documentByToken(it.toString())["id"] }
        if (text.isBlank() && attachments.isEmpty()) throw HttpError(400, "a message needs text or an attachment")
        return linkedMapOf(
            "id" to state.nextId("message"), "external_id" to body["external_id"], "author_id" to currentUserId(),
            "content_text" to text, "message_timestamp" to now(), "attachment_ids" to attachments,
        )
    }

    private fun staffIds() = state.objects("users").filter { it.bool("is_staff") }.map { it["id"] }

    private fun newTask(template: String, displayName: String, customer: Boolean, actions: List<Any?> = emptyList()): Obj = linkedMapOf(
        "id" to state.nextId("task"), "template" to template, "status" to "active", "created_by" to null, "resolved_by" to null,
        "resolution_action" to null, "assignee_ids" to if (customer) listOf(currentUserId()) else staffIds(), "display_name" to displayName,
        "available_actions" to actions, "created_date" to now(), "resolved_date" to null, "eta" to null,
        "pending_actor" to if (customer) "customer" else "carta",
    )

    private fun createWorkflow(firm: Obj, body: Obj): Obj {
        val template = body.required("workflow_type")
        val context = body.optObj("context")
        val fundIds: List<String>
        val storedContext: Any?
        val displayName: String
        val firstTask: String
        val remaining: List<Map<String, Any?>>
        when (template) {
            "request-generic" -> {
                val ctx = context ?: throw HttpError(400, "context is required")
                fundIds = ctx["fund_uuids"]?.list()?.map { it.toString() }.orEmpty()
                storedContext = mapOf("fund_uuids" to fundIds, "request_type" to ctx.required("request_type"), "additional_info" to ctx["additional_info"])
                displayName = "Request: " + ctx.required("request_type")
                firstTask = "new"
                remaining = emptyList()
            }
            "request-capital-activity" -> {
                val ctx = context ?: throw HttpError(400, "context is required")
                fundIds = listOf(ctx.required("fund_uuid"))
                val contacts = ctx["contacts"]?.list().orEmpty().map { id ->
                    state.objects("users").find { it.str("id") == Json.write(id) }?.pick("id", "full_name", "is_staff")
                        ?: mapOf("id" to id, "full_name" to null, "is_staff" to false)
                }
                storedContext = mapOf(
                    "amount_called" to ctx.required("amount_called"), "due_date" to iso(ctx.required("due_date")), "issue_date" to iso(ctx.required("issue_date")),
                    "log_in" to ctx.bool("log_in"), "purpose" to ctx.required("purpose"), "contacts" to contacts, "note" to ctx["note"],
                )
                displayName = "Capital call: " + ctx.required("purpose")
                firstTask = "prepare-capital-activity"
                remaining = listOf(
                    mapOf("name" to "review-capital-activity", "display_name" to "Review capital call", "eta" to null, "assignee_type" to "general_partner"),
                    mapOf("name" to "start-capital-activity", "display_name" to "Send notices", "eta" to null, "assignee_type" to "fund_admin"),
                )
            }
            "prepare-and-pay-expense" -> {
                val ctx = context ?: throw HttpError(400, "context is required")
                ctx.required("primary_document_id").let { document(it) }
                val accounts = ctx.list("allocations").map { a ->
                    val id = a.obj().required("bank_account_id")
                    state.objects("bank_accounts").find { it.str("id") == id && it["firm_id"] == firm["id"] } ?: throw HttpError(400, "unknown bank account $id")
                }
                if (accounts.isEmpty()) throw HttpError(400, "allocations are required")
                fundIds = accounts.mapNotNull { it.str("fund_uuid") }.distinct()
                // The payee: a verified beneficiary (vendor_id) or one still pending (vendor_request_id).
                val payee = listOf("vendor_id" to "beneficiaries", "vendor_request_id" to "pending_beneficiaries").firstNotNullOfOrNull { (key, list) ->
                    ctx.str(key)?.let { id -> state.objects(list).find { it.str("id") == id && it["firm_id"] == firm["id"] } }
                } ?: throw HttpError(400, "a known vendor_id or vendor_request_id is required")
                storedContext = ctx.pick("allocations", "primary_document_id", "client_notes", "vendor_id", "vendor_request_id")
                displayName = "Pay expense: " + payee.str("name")
                firstTask = "prepare-expense"
                remaining = listOf(mapOf("name" to "complete-transfer", "display_name" to "Complete transfer", "eta" to null, "assignee_type" to "fund_admin"))
            }
            else -> {
                fundIds = emptyList()
                storedContext = null
                displayName = template
                firstTask = "new"
                remaining = emptyList()
            }
        }
        fundIds.forEach { id -> if (fundByUuid(id).str("firm_id") != firm.str("id")) throw HttpError(400, "fund $id is not in this firm") }
        val message = body.optObj("message")?.let { newMessage(it) }
        val task = newTask(firstTask, displayName, customer = false)
        task["created_by"] = currentUserId()
        val workflow: Obj = linkedMapOf(
            "id" to state.nextId("workflow"), "firm_id" to firm["id"], "template" to template, "status" to "1",
            "created_date" to now(), "display_name" to displayName, "object_id" to state.token("obj"), "due_date" to null,
            "completed_date" to null, "is_missing_information" to false, "pending_actor" to "carta", "fund_uuids" to fundIds,
            "assignee_ids" to staffIds() + currentUserId(), "context" to storedContext, "tasks" to mutableListOf<Any?>(task),
            "remaining_tasks" to remaining.toMutableList(), "messages" to listOfNotNull(message).toMutableList(),
            "read_up_to" to (message?.get("id") ?: 0),
        )
        if (storedContext == null) workflow.remove("context")
        state.list("workflows").add(workflow)
        return workflow
    }

    /** Resolves the task with the action; returns the error text for the app, or null on success. */
    private fun takeAction(w: Obj, taskId: String, action: String, actionContext: Map<String, Any?>?): String? {
        val task = w.list("tasks").map { it.obj() }.find { it.str("id") == taskId } ?: throw HttpError(404, "no such task")
        if (w.str("status") != "1" || task.str("status") != "active") return "This task is no longer open."
        if (task.list("available_actions").none { it.obj().str("name") == action }) return "Action $action is not available on this task."
        if (w.str("template") == "review-management-fees" && action != "request-changes") {
            applyFeeDecision(w, action, actionContext ?: return "action_context is required")?.let { return it }
        }
        if (w.str("template") == "request-capital-activity" && action == "approve") {
            state.objects("capital_activities").find { it.str("id") == w.str("object_id") }?.set("activity_status", "active")
        }
        resolve(w, task, action)
        return null
    }

    private fun resolve(w: Obj, task: Obj, action: String) {
        task.putAll(mapOf(
            "status" to "resolved", "resolved_by" to currentUserId(), "resolution_action" to action,
            "resolved_date" to now(), "available_actions" to emptyList<Any?>(),
        ))
        w["updated_date"] = now()
        val tasks = w.list("tasks")
        val remaining = w.list("remaining_tasks")
        if (action.startsWith("request")) {
            // Changes requested: the fund admin revises, then the same review comes back.
            remaining.add(0, mapOf("name" to task["template"], "display_name" to task["display_name"], "eta" to null, "assignee_type" to "general_partner"))
            val revise = mapOf("review-management-fees" to "modify-management-fees", "request-capital-activity" to "prepare-capital-activity")[w.str("template")] ?: "pending-carta"
            tasks.add(0, newTask(revise, "Revise after requested changes", customer = false))
            w["pending_actor"] = "carta"
        } else if (remaining.isNotEmpty()) {
            val next = remaining.removeAt(0).obj()
            val customer = next.str("assignee_type") == "general_partner"
            tasks.add(0, newTask(next.str("name")!!, next.str("display_name")!!, customer))
            w["pending_actor"] = if (customer) "customer" else "carta"
        } else {
            w["status"] = "2"
            w["completed_date"] = now()
            w["pending_actor"] = "n/a"
        }
    }

    private fun submitReconciliation(w: Obj, body: Obj) {
        if (w.str("template") != "cash-reconciliation") throw HttpError(400, "not a cash reconciliation workflow")
        val type = body.required("type")
        val context = body.optObj("context") ?: throw HttpError(400, "context is required")
        when (type) {
            "capital_call", "distribution" -> {
                val activity = state.objects("capital_activities").find { it.str("id") == context.required("capital_activity_id") }
                    ?: throw HttpError(400, "unknown capital activity")
                val partners = fundByUuid(activity.str("fund_uuid")).list("partners").map { it.obj().str("partner_id") }
                if (context.required("partner_id") !in partners) throw HttpError(400, "unknown partner")
            }
            "expense" -> {
                context.required("vendor")
                if (state.objects("expense_types").none { it.str("id") == context.required("expense_type_id") }) throw HttpError(400, "unknown expense type")
            }
            "investment" -> if (state.objects("issuers").none { it.str("id") == context.required("issuer_id") }) throw HttpError(400, "unknown issuer")
            "other" -> {}
            else -> throw HttpError(400, "unknown transaction type $type")
        }
        context["document_tokens"]?.list()?.forEach { documentByToken(it.toString()) }
        val task = w.list("tasks").map { it.obj() }.find { it.str("template") == "review_transaction" && it.str("status") == "active" }
            ?: throw HttpError(409, "this transaction is already reconciled")
        w["reconciliation"] = body
        resolve(w, task, "submit")
    }

    // ---- management fees

    private fun periodTotals(period: Map<String, Any?>): Map<String, Any?> {
        val partners = period.list("partners").map { it.obj() }
        fun sum(key: String) = partners.fold(BigDecimal.ZERO) { acc, p -> acc + p.dec(key) }
        val current = sum("current_fee")
        val payable = sum("fee_payable")
        val net = payable + period.dec("catch_up_fees") + period.dec("previous_fee_balance") - period.dec("period_fee_offset") - period.dec("period_fee_waiver")
        val totalDue = net - period.dec("previous_fee_offsets") - period.dec("previous_fee_waivers")
        return mapOf(
            "name" to period["name"], "start" to period["start"], "fee_percentage" to period.str("fee_percentage"),
            "total_commitment" to money(sum("fee_participating_commitment")), "total_calculation_base" to money(sum("calculation_base")),
            "total_itd_fees_paid" to money(sum("itd_fees")),
            "partners" to partners.map { p ->
                p.pick("partner_id", "partner_name", "partner_type", "has_amendment_or_side_letter", "fee_rate", "itd_percentage") +
                    listOf("calculation_base", "fee_participating_commitment", "fee_payable", "current_fee", "itd_fees").associateWith { money(p.dec(it)) }
            },
            "total_allocated_fees" to money(payable), "total_fees_payable" to money(payable), "total_current_fees" to money(current),
            "total_period_fees" to money(current), "total_catch_up_fees" to money(period.dec("catch_up_fees")),
            "total_previous_fee_balance" to money(period.dec("previous_fee_balance")), "total_net_fees" to money(net),
            "total_period_fee_offset" to money(period.dec("period_fee_offset")), "total_previous_fee_offsets" to money(period.dec("previous_fee_offsets")),
            "total_period_fee_waiver" to money(period.dec("period_fee_waiver")), "total_previous_fee_waivers" to money(period.dec("previous_fee_waivers")),
            "total_fees_due_to_mgmt_company" to money(totalDue),
            "current_fees_due_to_mgmt_company" to money(current - period.dec("period_fee_offset") - period.dec("period_fee_waiver")),
        )
    }

    private fun managementFeeDetails(fee: Obj, call: Call): Map<String, Any?> {
        val periods = fee.optObj("periods")
        return fee.pick("id", "reviewed_off_app", "fee_period_name", "transfer_experience", "fee_type", "notes", "fee_schedule_start", "properties", "related_transfer") + mapOf(
            "fee_amount" to fee.str("fee_amount")?.let { money(BigDecimal(it)) },
            "fee_period_data" to periods?.let { mapOf("current" to it.optObj("current")?.let(::periodTotals), "previous" to it.optObj("previous")?.let(::periodTotals)) },
            "documents" to fee.list("document_ids").map { id -> document(id.toString()).let { mapOf("id" to it["id"], "title" to it["title"], "url" to fileUrl(it, call)) } },
        )
    }

    /** Records the approved amount (and a scheduled transfer when paying); returns an error text or null. */
    private fun applyFeeDecision(w: Obj, action: String, ctx: Map<String, Any?>): String? {
        val fee = managementFee(w.str("object_id")!!) ?: return "The management fee of this request is gone."
        val current = fee.optObj("periods")?.optObj("current") ?: return "There is no fee period to approve."
        val totals = periodTotals(current)
        val amount = when (val type = ctx.str("transfer_type")) {
            "current-fees" -> BigDecimal(totals.obj("current_fees_due_to_mgmt_company").str("amount"))
            "total-fees" -> BigDecimal(totals.obj("total_fees_due_to_mgmt_company").str("amount"))
            "custom-fees" -> ctx.str("transfer_amount")?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: return "Enter a positive custom amount."
            "no-fees" -> BigDecimal.ZERO
            else -> return "Unknown transfer type $type."
        }
        if (action.startsWith("approve-and-pay")) {
            val accounts = state.objects("bank_accounts").map { it.str("id") }
            if (ctx.str("pay_from_bank_account_id") !in accounts || ctx.str("pay_to_bank_account_id") !in accounts) return "Choose both bank accounts."
            val date = if (action == "approve-and-pay-fbo") {
                if (!ctx.bool("auto_money_movement_consent")) return "Consent to the automated transfer is required."
                runCatching { LocalDate.parse(ctx.str("processing_date"), DateTimeFormatter.ofPattern("MM/dd/yyyy")) }.getOrNull() ?: return "Bad processing date."
            } else LocalDate.now().plusDays(2)
            fee["related_transfer"] = mapOf("id" to "tr-" + state.nextId("transfer"), "processing_date" to date.toString())
        }
        fee["fee_type"] = ctx.str("transfer_type")?.takeIf { it == "current-fees" || it == "total-fees" }
        fee["fee_amount"] = plain(amount)
        return null
    }

    // ---- capital activity, metrics, investments

    private fun rows(activity: Map<String, Any?>): List<Map<String, Any?>> {
        val fund = fundByUuid(activity.str("fund_uuid"))
        val percent = activity.dec("percent")
        val isCall = activity.str("activity_type") == "capital_call"
        val paid = activity.list("paid_partner_ids").map { Json.write(it) }
        return fund.list("partners").map { it.obj() }.map { partner ->
            val commitment = partner.dec("commitment")
            val amount = commitment * percent / BigDecimal(100)
            val called = partner.dec("called") + if (isCall) amount else BigDecimal.ZERO
            val isPaid = partner.str("partner_id") in paid
            mapOf(
                "post_call_percent" to fraction(called, commitment),
                "post_distribution_percent" to plain(if (isCall) BigDecimal.ZERO else percent),
                "id" to activity.str("id") + "-" + partner.str("partner_id"), "capital_activity_id" to activity["id"],
                "partner_id" to partner["partner_id"], "partner_name" to partner["partner_name"],
                "total_due_to_fund" to plain(if (isCall) amount else BigDecimal.ZERO),
                "total_due_to_investor" to plain(if (isCall) BigDecimal.ZERO else amount),
                "post_call_amount" to plain(called), "post_distribution_amount" to plain(if (isCall) BigDecimal.ZERO else amount),
                "commitment_amount" to plain(commitment), "amount_received" to plain(if (isPaid) amount else BigDecimal.ZERO),
                "payment_status" to if (isPaid) "paid" else "unpaid",
                "viewed_date" to activity.optObj("viewed")?.str(partner.str("partner_id")!!)?.let { us(it) },
            )
        }
    }

    private fun us(isoDate: String) = LocalDate.parse(isoDate).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))

    private fun iso(usDate: String) = LocalDate.parse(usDate, DateTimeFormatter.ofPattern("MM/dd/yyyy")).toString()

    private fun total(rows: List<Map<String, Any?>>, key: String) = rows.fold(BigDecimal.ZERO) { acc, r -> acc + r.dec(key) }

    private fun summary(activity: Map<String, Any?>): Map<String, Any?> {
        val fund = fundByUuid(activity.str("fund_uuid"))
        val rows = rows(activity)
        val net = total(rows, "total_due_to_fund") + total(rows, "total_due_to_investor")
        return activity.pick("id", "due_date", "issue_date", "activity_type", "distribution_types", "activity_status") + mapOf(
            "fund_id" to fund["int_id"], "fund_uuid" to fund["id"], "fund_name" to fund["name"],
            "net_amount" to money(net), "gross_call_amount" to money(total(rows, "total_due_to_fund")),
            "paid_amount" to money(total(rows, "amount_received")), "investors_count" to rows.size,
            "completed_investors_count" to rows.count { it["payment_status"] == "paid" },
        )
    }

    private fun details(activity: Map<String, Any?>, call: Call): Map<String, Any?> {
        val fund = fundByUuid(activity.str("fund_uuid"))
        val rows = rows(activity)
        val commitment = total(rows, "commitment_amount")
        fun percentOf(amount: BigDecimal) = plain(if (commitment.signum() == 0) BigDecimal.ZERO else amount * BigDecimal(100) / commitment)
        return activity.pick("id", "contacts", "mailing_address", "payment_details") + mapOf(
            "fund_id" to fund["int_id"], "due_date" to activity.str("due_date")?.let { us(it) }, "date_of_notice" to activity.str("issue_date")?.let { us(it) },
            "login_required" to activity.bool("login_required"),
            "total_due_to_fund" to plain(total(rows, "total_due_to_fund")), "total_due_to_investor" to plain(total(rows, "total_due_to_investor")),
            "total_post_call_amount" to plain(total(rows, "post_call_amount")), "total_post_distribution_amount" to plain(total(rows, "post_distribution_amount")),
            "total_commitment" to plain(commitment), "total_post_call_percent" to fraction(total(rows, "post_call_amount"), commitment),
            "total_post_distribution_percent" to percentOf(total(rows, "post_distribution_amount")),
            "pdf_preview_url" to "${call.origin}/api/v1/firms/${fund["firm_id"]}/funds/${fund["id"]}/capital-activity/${activity["id"]}/notice",
            "paid_amount" to plain(total(rows, "amount_received")), "rows" to rows,
        )
    }

    private fun metrics(fund: Obj, p: Map<String, String>): Map<String, Any?> {
        val calls = ofFirm("capital_activities", p).filter {
            it.str("fund_uuid") == fund.str("id") && it.str("activity_type") == "capital_call" && it.str("activity_status") != "draft"
        }
        val partners = fund.list("partners").map { it.obj() }.map { partner ->
            val id = partner.str("partner_id")!!
            val commitment = partner.dec("commitment")
            fun share(list: List<Obj>) = list.fold(BigDecimal.ZERO) { acc, c -> acc + commitment * c.dec("percent") / BigDecimal(100) }
            val called = partner.dec("called") + share(calls)
            val due = share(calls.filter { c -> id !in c.list("paid_partner_ids").map { Json.write(it) } })
            mapOf(
                "partner_id" to id, "partner_name" to partner["partner_name"], "partner_type" to partner["partner_type"],
                "commitment" to plain(commitment), "commitment_change_since_last_capital_call" to "0.00",
                "capital_contributed" to plain(called - due), "called_capital_inside_commitment" to plain(called.min(commitment)),
                "uncalled_capital" to plain(commitment - called), "capital_call_liabilities_due" to plain(due),
                "capital_call_liabilities" to plain(due), "capital_called" to plain(called), "latest_commitment_date" to partner["commitment_date"],
            )
        }
        return mapOf(
            "commitment" to plain(total(partners, "commitment")), "uncalled_capital" to plain(total(partners, "uncalled_capital")),
            "partner_metrics" to partners, "latest_capital_call_date" to calls.mapNotNull { it.str("issue_date") }.maxOrNull(),
        )
    }

    private fun investment(i: Map<String, Any?>): Map<String, Any?> {
        val cost = i.dec("cost")
        val value = i.dec("value")
        val fields = i.pick(
            "entity_link_id", "is_company_investment", "is_carta_company", "name", "industry", "website", "geography", "ceo",
            "ownership", "irr", "first_issue_date",
        )
        return fields + mapOf(
            "multiple" to if (cost.signum() == 0) null else (value.divide(cost, 2, RoundingMode.HALF_UP)).toPlainString(),
            "gain_loss" to money(value - cost), "cost" to money(cost), "value" to money(value),
        )
    }
}
