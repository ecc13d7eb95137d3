package com.cynoro.gp.concierge.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServers

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Plays the host's part for the start command and the job tests: starts the stubs/ servers, boots the
 * launcher activity as Android starts it, and does what a finger, a browser and a clock do (tap, type,
 * back, wait, open a link). Used as a JUnit rule in a Robolectric test with native graphics.
 */
class AppDriver(private val shots: File? = null) : ExternalResource() {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var servers: StubServers
    lateinit var controller: ActivityController<out Activity>
    val activity get() = controller.get()

    override fun before() {
        servers = StubServers.start()
        StubServers.trustStubCertificate()
    }

    override fun after() = servers.stop()

    /** Starts the launcher activity, as the launcher would, and lets the splash screen pass. */
    fun launch(): AppDriver {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        launch.setClassName(app, name)
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launch).setup()
        settle(3.0)
        return this
    }

    /** Launches and signs in through the welcome screen and the stub sign-in server; ends on Home. */
    fun signIn(): AppDriver = launch().apply { perform("tap Get started"); settle(4.0) }

    /** Plays one step of the start command's language, then lets the app settle for a second. */
    fun step(step: String): AppDriver = apply { perform(step); settle(1.0) }

    fun perform(step: String) {
        val verb = step.substringBefore(' ')
        val rest = step.substringAfter(' ', "")
        when (verb) {
            "tap" -> check(tap(rest)) { "no \"$rest\" on the screen" }
            "type" -> check(type(rest.substringBefore(':').trim(), rest.substringAfter(':').trim())) { "no field \"$rest\"" }
            "back" -> (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.onBackPressed()
            "wait" -> settle(rest.toDoubleOrNull() ?: 1.0)
            "open" -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(rest)).setPackage(app.packageName))
            else -> error("unknown step: $step")
        }
    }

    /** Runs the main looper, gives background threads time, and plays the browser's part. */
    fun settle(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        do {
            shadowOf(Looper.getMainLooper()).idle()
            browse()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** AppAuth's sign-in: open the authorize page as a browser would and hand the redirect back. */
    private fun browse() {
        val started = shadowOf(app).nextStartedActivity ?: return
        if (started.component?.className != AuthorizationManagementActivity::class.java.name) return
        val auth = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, started).setup()
        val page = shadowOf(app).nextStartedActivity?.data ?: return
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val location = connection.getHeaderField("Location")
            ?: error("the sign-in page $page answered ${connection.responseCode}: ${connection.errorStream?.reader()?.readText()}")
        val redirect = Uri.parse(location)
        auth.newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(app, redirect)).resume()
        val result = shadowOf(auth.get())
        shadowOf(activity).receiveResult(started, result.resultCode, result.resultIntent)
    }

    private fun roots(): List<View> = listOf(activity.window.decorView)

    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun screenTexts(): List<String> = roots().flatMap { root ->
        views(root).filter { it.isShown && it is TextView && it !is EditText }.map { (it as TextView).text.toString() } +
            views(root).filter { it.isShown && it is EditText }.map { "[${(it as EditText).hint ?: ""}: ${it.text}]" } +
            composeNodes(root).flatMap { it.texts() }
    }.filter { it.isNotBlank() }

    private fun tap(text: String): Boolean {
        roots().flatMap { composeNodes(it) }.sortedBy { node -> node.texts().none { it == text } }
            .firstOrNull { node -> node.texts().any { it.contains(text) } && node.config.getOrNull(SemanticsActions.OnClick) != null }
            ?.let { return it.config[SemanticsActions.OnClick].action?.invoke() ?: false }
        var view: View? = roots().flatMap { views(it) }.firstOrNull { it.isShown && it is TextView && it.text.toString().contains(text) }
        while (view != null && !view.isClickable) view = view.parent as? View
        return view?.performClick() ?: false
    }

    private fun type(label: String, text: String): Boolean {
        roots().flatMap { composeNodes(it) }
            .firstOrNull { node -> node.config.getOrNull(SemanticsActions.SetText) != null && (label.isEmpty() || node.texts().any { it.contains(label) }) }
            ?.let { return it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) ?: false }
        val field = roots().flatMap { views(it) }.firstOrNull { it.isShown && it is EditText && (label.isEmpty() || "${it.hint}".contains(label)) } as? EditText
        field?.setText(text)
        return field != null
    }

    fun show(index: Int, step: String) {
        println("---- $index: $step")
        screenTexts().distinct().forEach { println("  $it") }
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File(shots ?: return, "%02d.png".format(index))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }
}
