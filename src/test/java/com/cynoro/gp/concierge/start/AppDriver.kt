package com.cynoro.gp.concierge.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.WindowManagerGlobal
import android.view.MotionEvent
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
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServers

import java.io.File
import java.time.Duration
import java.net.HttpURLConnection
import java.net.URL

/**
 * Plays the host's part for the start command and the job tests: starts the stubs/ servers, boots the
 * launcher activity as Android starts it, and does what a finger, a browser and a clock do (tap, type,
 * back, wait, open a link). Used as a JUnit rule in a Robolectric test with native graphics.
 */
class AppDriver(private val shots: File? = null) : ExternalResource() {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /** The running stub servers: a test sets their settings or reads the state the app left there. */
    lateinit var servers: StubServers
    lateinit var controller: ActivityController<out Activity>
    val activity get() = controller.get()

    /** Exceptions that no thread caught: on a device each ends the app, here the test JVM's handler only prints it. */
    private val uncaught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    private var printer: Thread.UncaughtExceptionHandler? = null

    override fun before() {
        printer = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> uncaught += error; printer?.uncaughtException(thread, error) }
        // FileProvider keeps each authority's folders in a static cache; each test has its own folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        servers = StubServers.start()
        StubServers.trustStubCertificate()
    }

    /**
     * Ends the activity as the system would and draws the frames it still asked for. Compose's main
     * dispatcher lives as long as the JVM; a frame it waits for when the test ends is lost with the
     * looper's queue, and it would then never run a frame again in the later tests.
     */
    override fun after() {
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        servers.stop()
        Thread.setDefaultUncaughtExceptionHandler(printer)
        checkNoCrash()
    }

    /** Fails the run or the test as the crash would have ended the app, with its trace. */
    private fun checkNoCrash() {
        val error = synchronized(uncaught) { uncaught.firstOrNull().also { uncaught.clear() } } ?: return
        throw AssertionError("the app crashed: an exception that no thread caught", error)
    }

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

    /** Signs in and answers the push opt-in that comes over Home after the first sync with "Not now". */
    fun signInHome(): AppDriver = signIn().apply {
        repeat(6) { if ("Not now" !in screenTexts()) settle(1.0) }
        if ("Not now" in screenTexts()) step("tap Not now")
    }

    /** Plays one step of the start command's language, then lets the app settle for a second. */
    fun step(step: String): AppDriver = apply { perform(step); settle(1.0); checkNoCrash() }

    fun perform(step: String) {
        val verb = step.substringBefore(' ')
        val rest = step.substringAfter(' ', "")
        when (verb) {
            "tap" -> check(tap(rest)) { "no \"$rest\" on the screen" }
            "type" -> check(type(rest.substringBefore(':').trim(), rest.substringAfter(':').trim())) { "no field \"$rest\"" }
            "back" -> (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.onBackPressed()
            "wait" -> settle(rest.toDoubleOrNull() ?: 1.0)
            // a link from another app: the activity is stopped, gets the VIEW intent, then starts and resumes again
            "open" -> controller.pause().stop().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(rest)).setPackage(app.packageName)).restart().resume()
            "twofingers" -> twoFingerDoubleTap()
            "grant", "deny" -> answerPermission(verb == "grant")
            "press" -> rest.split(' ').map { it.toFloat() }.let { (x, y) -> touch(activity.window.decorView, x, y) }
            "toggle" -> check(toggle(rest)) { "no switch by \"$rest\" on the screen" }
            "pick" -> pick(File(rest))
            "scroll" -> check(scroll()) { "nothing to scroll on the screen" }
            else -> error("unknown step: $step")
        }
    }

    /** The developer menu's gesture: two fingers lifted twice in quick succession. */
    private fun twoFingerDoubleTap() {
        val props = Array(2) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(2) { i -> MotionEvent.PointerCoords().apply { x = 100f + 60 * i; y = 300f } }
        repeat(2) {
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        }
    }

    /** The user's answer in the system's dialog to the runtime permissions that the app asked for last. */
    private fun answerPermission(grant: Boolean) {
        val request = checkNotNull(shadowOf(activity).lastRequestedPermission) { "no permission was requested" }
        val permissions = request.requestedPermissions
        if (grant) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
    }

    /** Runs the main looper, gives background threads time, and plays the browser's part. */
    fun settle(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the clock moves: frames, animations
            // a drawn frame: Compose measures and lays out (lazy lists compose their rows) when drawn
            roots().forEach { root -> runCatching { root.draw(frame(root)) } }
            browse()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** AppAuth's sign-in: open the authorize page as a browser would and hand the redirect back. */
    private fun browse() {
        val started = shadowOf(app).peekNextStartedActivity() ?: return // another started activity stays for the test to see
        if (started.component?.className != AuthorizationManagementActivity::class.java.name) return
        shadowOf(app).nextStartedActivity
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

    /** Every window on the screen, the activity's and its dialogs' and sheets', the topmost last. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> = (WindowManagerGlobal.getInstance().javaClass.getDeclaredField("mViews")
        .apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<View>)
        .filter { it.isShown }.ifEmpty { listOf(activity.window.decorView) }

    private var frameBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    /** A canvas as large as [root], so no part of the window is clipped away from the frame. */
    private fun frame(root: View): Canvas {
        if (frameBitmap.width < root.width || frameBitmap.height < root.height) {
            frameBitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        }
        return Canvas(frameBitmap)
    }

    /** Scrolls the topmost list that scrolls up and down (not a row of tabs) by about a screen. */
    private fun scroll(): Boolean = roots().asReversed().flatMap { composeNodes(it) }
        .firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
        ?.let { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, 1200f) } ?: false

    /** Flips the switch in [label]'s row: of the switches beside the label, the one level with it. */
    private fun toggle(label: String): Boolean = switchBy(label)?.let { it.config[SemanticsActions.OnClick].action?.invoke() } ?: false

    /** Whether the switch in [label]'s row shows on; null when there is none. */
    fun isOn(label: String): Boolean? = switchBy(label)?.let { it.config[SemanticsProperties.ToggleableState] == androidx.compose.ui.state.ToggleableState.On }

    private fun switchBy(label: String): SemanticsNode? {
        val nodes = roots().map { composeNodes(it) }.firstOrNull { nodes -> nodes.any { n -> n.texts().any { it.contains(label) } } } ?: return null
        val node = nodes.first { n -> n.texts().any { it.contains(label) } }
        return nodes.filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .minByOrNull { kotlin.math.abs(it.boundsInRoot.center.y - node.boundsInRoot.center.y) }
    }

    /**
     * Answers the document picker or camera the app started last with [file], as the user picking it. A picker hands back a
     * content address, whose provider tells the file's name: here the app's own FileProvider, over a copy in its cache.
     */
    private fun pick(file: File) {
        val started = checkNotNull(shadowOf(activity).nextStartedActivityForResult) { "no picker was started" }
        val copy = File(app.cacheDir, file.name).also { file.copyTo(it, overwrite = true) }
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.provider", copy)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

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

    /** The test tags of a node and its parent: an icon-only button (or an image's inner click area) is tapped by its tag. */
    private fun SemanticsNode.tags(): List<String> = listOfNotNull(this, parent).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    fun screenTexts(): List<String> = roots().flatMap { root ->
        views(root).filter { it.isShown && it is TextView && it !is EditText }.map { (it as TextView).text.toString() } +
            views(root).filter { it.isShown && it is EditText }.map { "[${(it as EditText).hint ?: ""}: ${it.text}]" } +
            composeNodes(root).flatMap { it.texts() }
    }.filter { it.isNotBlank() }

    /** Whether a node with [text] takes room on the screen, as a finger needs it to. */
    fun isShown(text: String): Boolean = roots().flatMap { composeNodes(it) }
        .any { node -> text in node.texts() && node.boundsInWindow.height > 0f }

    /** Whether the control with [text] (its words or its test tag) is enabled, found as `tap` finds it. */
    fun isEnabled(text: String): Boolean = checkNotNull(roots().asReversed().firstNotNullOfOrNull { control(text, it) }) { "no \"$text\" on the screen" }
        .config.getOrNull(SemanticsProperties.Disabled) == null

    /** The clickable node in [root]'s window with [text] (an exact text first) or with [text] as its test tag. */
    private fun control(text: String, root: View): SemanticsNode? = composeNodes(root).sortedBy { node -> node.texts().none { it == text } }
        .firstOrNull { node -> (node.texts().any { it.contains(text) } || text in node.tags()) && node.config.getOrNull(SemanticsActions.OnClick) != null }

    /** A finger taps what is on top: the topmost window that shows [text], its Compose nodes and its views alike. */
    private fun tap(text: String): Boolean {
        for (root in roots().asReversed()) {
            control(text, root)?.let { return it.config[SemanticsActions.OnClick].action?.invoke() ?: false }
            val found = views(root).filter { it.isShown && it is TextView && it.text.toString().contains(text) }
                .sortedWith(compareBy({ (it as TextView).text.toString() != text }, { !it.isClickable }, { !it.getGlobalVisibleRect(Rect()) })).firstOrNull() ?: continue
            var view: View? = found
            while (view != null && !view.isClickable) view = view.parent as? View
            if (view?.performClick() == true) return true
            // an item of a list or grid (a calendar's day) is clicked by its list, from a finger's touch on it
            val at = IntArray(2).also { found.getLocationInWindow(it) }
            return touch(found.rootView, at[0] + found.width / 2f, at[1] + found.height / 2f)
        }
        return false
    }

    /** A finger's press and release at ([x], [y]) in [target]. */
    private fun touch(target: View, x: Float, y: Float): Boolean {
        val down = SystemClock.uptimeMillis()
        val pressed = target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        target.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        return pressed
    }

    private fun type(label: String, text: String): Boolean {
        roots().asReversed().flatMap { composeNodes(it) }
            .firstOrNull { node -> node.config.getOrNull(SemanticsActions.SetText) != null && (label.isEmpty() || node.texts().any { it.contains(label) }) }
            ?.let { return it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) ?: false }
        val field = roots().asReversed().flatMap { views(it) }.firstOrNull { it.isShown && it is EditText && (label.isEmpty() || "${it.hint}".contains(label)) } as? EditText
        field?.setText(text)
        return field != null
    }

    fun show(index: Int, step: String) {
        println("---- $index: $step")
        screenTexts().distinct().forEach { println("  $it") }
        // what the app opened outside itself since the last step (a mail, a browser, a viewer, settings)
        generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed().filter { it.component?.packageName != app.packageName }
            .forEach { println("  opened: ${it.action} ${it.data ?: ""} ${it.type ?: ""}".trimEnd()) }
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        runCatching { decor.draw(Canvas(bitmap)) } // a list row still leaving can't be drawn in software
        val file = File(shots ?: return, "%02d.png".format(index))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }
}
