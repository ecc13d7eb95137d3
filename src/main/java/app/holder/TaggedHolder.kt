/*
 * Holds a numeric kind tag and two untyped slots, primary and secondary, and each constructor
 * fills those slots with a different pair of objects. Every method casts the slots to the types it
 * expects, so a method works only on an instance built by the matching constructor. The pairs are
 * these: gradient colors and stops, a constraint set with a Context for layout helpers, a Context
 * or Resources with attribute sources for typed lookups, a Context whose secondary slot is filled
 * lazily with a backend name map, a Room database with table names for observation, an ImageView
 * request map, and an uploader for network results. Apart from the constructors, only
 * createBackend changes the slots: it caches its map in secondary.
 */
package app.holder

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Color
import android.os.BaseBundle
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.u2_2
import androidx.room.RoomDatabase
import androidx.room.j0_2
import androidx.room.l0_2
import androidx.room.p_2
import com.cynoro.gp.concierge.capital_activity.ui.details.ValueHelpers
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.u_2
import java.lang.ref.Reference
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import kotlin.reflect.KClass
import t8.d3_2
import t8.d4_2
import t8.w5_2
import t8.h3_2
import t8.k3_2
import t8.k_2
import t8.z3_2
import t8.f3_2
import oc.b0_2
import oc.e0_2
import oc.f0_2
import oc.g0_2

/**
 * The interfaces are used only through a, b, f, k and q; the other methods are plain helpers that
 * depend on which constructor built the instance.
 */
class TaggedHolder : ye.h_2, u_2, f3_2, y8.h_2, cc.b_2 {

    /**
     * Depending on the constructor this is a Context, Resources, RoomDatabase, IntArray of colors,
     * WeakHashMap, constraint object, Selection_Value or whatever the caller passed, such as the
     * CountDownLatch that f expects.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Paired with primary: a Context, AttributeSet, FloatArray of stops, package name, CardView,
     * uploader, table-name array or cached backend map, depending on the constructor.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Set by every constructor, but of the methods shown only getStringAttr reads it: kind 7
     * selects the Resources lookup and every other value selects the AttributeSet path.
     */
    @JvmField
    var kind: Int = 0

    constructor(context: Context?, elements: List<*>?, color: u2_2?) {
        kind = 13
        primary = context
        // The secondary slot holds whatever yb.a_2 builds from the elements and color.
        secondary = yb.a_2(elements, color)
    }

    /**
     * Both slots stay null until a caller assigns them through the public fields.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The argument order is kind, secondary, primary, which is the reverse of the (first, second,
     * kind) constructor below, so swapping the two constructors swaps the slots.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    constructor(primary: RoomDatabase) {
        kind = 0
        this.primary = primary
        // The adapter receives this holder, the database and the value 3. q then casts secondary
        // to Array<String>, so an instance built here does not meet q's precondition.
        secondary = StatementAdapter(this, primary, 3)
    }

    constructor(primary: Any?) {
        kind = 20
        this.primary = primary
        // Records the constructing thread next to the value.
        secondary = Thread.currentThread()
    }

    constructor(context: Context) {
        kind = 15
        secondary = context
        primary = androidx.constraintlayout.widget.o_2()
    }

    /**
     * The flags value becomes the kind, so the branch chosen here also decides the path that
     * getStringAttr takes later.
     */
    constructor(context: Context?, flags: Int) {
        kind = flags
        when (flags) {
            7 -> {
                q2.i_2.j(context)
                // The context is dereferenced with !!, so passing null in the 7 branch throws.
                val resources: Resources = context!!.resources
                primary = resources
                // The package that owns this fixed resource id becomes the package that
                // getStringAttr(kind 7) searches for names.
                secondary = resources.getResourcePackageName(2132083024)
            }
            15 -> {
                kind = 15
                secondary = context
                primary = androidx.constraintlayout.widget.o_2()
            }
            16 -> {
                // The image-loading state: requests are keyed weakly by their ImageView, and the
                // l3_2 built here is shared by every request that loadImage creates.
                primary = WeakHashMap<Any?, Any?>()
                secondary = l3_2(context, 16)
            }
            else -> {
                // Covers every other flag. createBackend later fills secondary with its lazily
                // built map.
                secondary = null
                primary = context
            }
        }
    }

    /**
     * Copies two parallel lists into primitive arrays of colors and stops. The second list needs
     * at least as many entries as the first, every element must be an Int or Float, and an empty
     * first list gives two empty arrays because 0..-1 is an empty range.
     */
    constructor(primary: ArrayList<*>, second: ArrayList<*>) {
        kind = 2
        val len = primary.size
        this.primary = IntArray(len)
        this.secondary = FloatArray(len)

        for (i in 0..(len - 1)) {
            (this.primary as IntArray)[i] = primary[i] as Int
            (this.secondary as FloatArray)[i] = second[i] as Float
        }
    }

    constructor(startColor: Int, endColor: Int) {
        kind = 2
        primary = intArrayOf(startColor, endColor)
        // Two colors give stops at 0 and 1, so the first color is at the start and the second at
        // the end.
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 2
        primary = intArrayOf(startColor, centerColor, endColor)
        // With three colors the middle color sits exactly halfway, at 0.5.
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    @Throws(yd.a_2::class)
    constructor(json: yd.c_2) {
        // Both fields are required: a missing 'selected' or 'unselected' key throws yd.a_2 before
        // anything is assigned to the slots.
        kind = 14

        val selectedJson: yd.h_2 = json.c("selected") ?: throw yd.a_2("Missing required field: 'selected'")
        val selectedType: KClass<*> = yd.c_2::class
        // The type is fixed to yd.c_2, so only the yd.c_2 branch runs: it calls n() and throws a
        // NullPointerException if that returns null.
        val selected: yd.c_2 = when (selectedType) {
            String::class -> (selectedJson.k("")
                ?: throw NullPointerException("null cannot be cast to non-null type com.urbanairship.json.JsonMap")) as yd.c_2
            Boolean::class -> selectedJson.c(false) as yd.c_2
            Long::class -> selectedJson.h(0L) as yd.c_2
            Double::class -> selectedJson.d(0.0) as yd.c_2
            Int::class -> selectedJson.f(0) as yd.c_2
            yd.b_2::class -> (selectedJson.m()
                ?: throw NullPointerException("null cannot be cast to non-null type com.urbanairship.json.JsonMap")) as yd.c_2
            yd.c_2::class -> selectedJson.n()
                ?: throw NullPointerException("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
            yd.h_2::class -> selectedJson as yd.c_2
            else -> throw yd.a_2(
                ValueHelpers.buildTypeMessage(yd.c_2::class.java, StringBuilder("Invalid type '"), "' for field 'selected'")
            )
        }
        primary = Selection_Value(selected)

        val unselectedJson: yd.h_2 = json.c("unselected") ?: throw yd.a_2("Missing required field: 'unselected'")
        val unselectedType: KClass<*> = yd.c_2::class
        val unselected: yd.c_2 = when (unselectedType) {
            String::class -> (unselectedJson.k("")
                ?: throw NullPointerException("null cannot be cast to non-null type com.urbanairship.json.JsonMap")) as yd.c_2
            Boolean::class -> unselectedJson.c(false) as yd.c_2
            Long::class -> unselectedJson.h(0L) as yd.c_2
            Double::class -> unselectedJson.d(0.0) as yd.c_2
            Int::class -> unselectedJson.f(0) as yd.c_2
            yd.b_2::class -> (unselectedJson.m()
                ?: throw NullPointerException("null cannot be cast to non-null type com.urbanairship.json.JsonMap")) as yd.c_2
            yd.c_2::class -> unselectedJson.n()
                ?: throw NullPointerException("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
            yd.h_2::class -> unselectedJson as yd.c_2
            else -> throw yd.a_2(
                ValueHelpers.buildTypeMessage(yd.c_2::class.java, StringBuilder("Invalid type '"), "' for field 'unselected'")
            )
        }
        secondary = Selection_Value(unselected)
    }

    constructor(carbon: CardView) {
        kind = 1
        // Only secondary is set. setCardPadding reads it, and primary stays null.
        secondary = carbon
    }

    /**
     * Handles an upload response for the uploader held in secondary. On success it deletes the
     * uploaded rows and may start another upload; on failure it records timestamps and hands the
     * rows back to the store. The uploader's t flag and A() are reset at the end whatever happens.
     */
    override fun a(
        url: String?,
        statusCode: Int,
        error: Throwable?,
        data: ByteArray?,
        extraData: Map<*, *>?
    ) {
        val uploader = secondary as w5_2
        uploader.a().k()
        uploader.g()
        try {
            // A null body is treated as empty, so the logged size is 0.
            val responseBody: ByteArray = data ?: ByteArray(0)
            val inFlightLocal = uploader.x
            q2.i_2.j(inFlightLocal)
            // The in-flight list is taken and cleared before either branch runs, so later work
            // never sees it.
            uploader.x = null
            // Success needs both a 200 or 204 status and no error. For example, 200 together with
            // an exception still takes the failure branch.
            if ((statusCode == 200 || statusCode == 204) && error == null) {
                try {
                    val lastUploadTime: k3_2 = uploader.i.g
                    lastUploadTime.b(System.currentTimeMillis())
                    uploader.i.h.b(0L)
                    uploader.C()
                    uploader.d().n.d(statusCode, responseBody.size, "Successful upload. Got network response. code, size")
                    val store: k_2 = uploader.c
                    w5_2.H(store)
                    // The row deletions run between P() and Q(). p() is reached only after every
                    // row was deleted or its failure was tolerated, while Q() runs in the finally
                    // block on every path.
                    store.P()
                    try {
                        for (rowId in inFlightLocal as List<Long>) {
                            try {
                                val queueStore: k_2 = uploader.c
                                w5_2.H(queueStore)
                                queueStore.k()
                                queueStore.l()
                                val database: SQLiteDatabase = queueStore.D()
                                try {
                                    // Each rowid must remove exactly one row. A row that is
                                    // already gone deletes 0 rows and is treated as an error.
                                    if (database.delete("queue", "rowid=?", arrayOf(rowId.toString())) != 1) {
                                        throw SQLiteException("Deleted fewer rows from queue than expected")
                                    }
                                } catch (e: SQLiteException) {
                                    val logger: d3_2 = (queueStore.a as z3_2).i
                                    z3_2.k(logger)
                                    logger.f.c("Failed to delete a bundle in a queue table", e)
                                    throw e
                                }
                            } catch (e: SQLiteException) {
                                // A failed deletion is tolerated only for rows listed in
                                // uploader.y. Any other failure leaves the loop, skips p(), runs
                                // Q() and reaches the SQLiteException handler below.
                                val retrying: List<*>? = uploader.y
                                if (retrying == null || !retrying.contains(rowId)) {
                                    throw e
                                }
                            }
                        }
                        val committingStore: k_2 = uploader.c
                        w5_2.H(committingStore)
                        committingStore.p()
                    } finally {
                        val closingStore: k_2 = uploader.c
                        w5_2.H(closingStore)
                        closingStore.Q()
                    }
                    uploader.y = null
                    val scheduler: h3_2 = uploader.b
                    w5_2.H(scheduler)
                    // Both conditions must hold to call t(). Otherwise z is reset to -1 and C()
                    // runs.
                    if (scheduler.y() && uploader.E()) {
                        uploader.t()
                    } else {
                        uploader.z = -1L
                        uploader.C()
                    }
                    // A successful cleanup clears the disable time that the database-error path
                    // below sets.
                    uploader.o = 0L
                } catch (e: SQLiteException) {
                    uploader.d().f.c("Database error while trying to delete uploaded bundles", e)
                    // Stores the elapsed-realtime moment of the failure in o, which the log line
                    // calls the upload disable time.
                    uploader.o = SystemClock.elapsedRealtime()
                    uploader.d().n.c("Disable upload, time", uploader.o)
                }
            } else {
                uploader.d().n.d(statusCode, error, "Network upload failed. Will retry later. code, error")
                // Every failure stamps h with the current time, while 503 and 429 responses also
                // stamp f.
                uploader.i.h.b(System.currentTimeMillis())
                if (statusCode == 503 || statusCode == 429) {
                    uploader.i.f.b(System.currentTimeMillis())
                }
                val store: k_2 = uploader.c
                w5_2.H(store)
                // Passes the rows that were in flight to R().
                store.R(inFlightLocal)
                uploader.C()
            }
        } finally {
            // Runs after success, failure and any escaping exception, so t is never left true.
            uploader.t = false
            uploader.A()
        }
    }

    /**
     * Calls i on the primary object with secondary as its String argument, then returns that same
     * primary object.
     */
    override fun b(i: n_2?): ib.r_2 {
        (primary as ib.r_2).i(secondary as String?, i)
        return primary as ib.r_2
    }

    /**
     * Links topId between its two neighbours. An id of 0 connects like sides (1 to 1, 2 to 2) and
     * any other id connects opposite sides. For example, connectViews(5, 0, 9, 8, 4) calls
     * d(5,1,0,1,v(8)), d(5,2,9,1,v(4)) and then d(9,1,5,2,0).
     */
    fun connectViews(topId: Int, topScope: Int, topPin: Int, topMargin: Int, bottomMargin: Int) {
        (primary as androidx.constraintlayout.widget.o_2).d(topId, 1, topScope, if (topScope == 0) 1 else 2, j8.c_2.v(secondary as Context, topMargin).toInt())
        (primary as androidx.constraintlayout.widget.o_2).d(topId, 2, topPin, if (topPin == 0) 2 else 1, j8.c_2.v(secondary as Context, bottomMargin).toInt())
        // Only a non-zero neighbour gets the reverse link back to topId, with margin 0, so the
        // pair is connected from both sides.
        if (topScope != 0) {
            (primary as androidx.constraintlayout.widget.o_2).d(topScope, 2, topId, 1, 0)
        }
        if (topPin != 0) {
            (primary as androidx.constraintlayout.widget.o_2).d(topPin, 1, topId, 2, 0)
        }
    }

    // Connects every side of the view to the same side of the parent.
    fun clearConstraints(topId: Int) {
        (primary as androidx.constraintlayout.widget.o_2).apply {
            d(topId, 1, 0, 1, 0)
            d(topId, 2, 0, 2, 0)
        }
        (primary as androidx.constraintlayout.widget.o_2).apply {
            d(topId, 3, 0, 3, 0)
            d(topId, 4, 0, 4, 0)
        }
    }

    /**
     * Maps a backend name to a factory class read from the metadata of the
     * TransportBackendDiscovery service, then builds it through its no-argument constructor. The
     * map is built on the first call and cached in secondary, so primary must be a Context until
     * that first call.
     */
    fun createBackend(name: String?): CctBackendFactory? {
        if (secondary == null) {
            val context = (primary as Context)
            var metadata: BaseBundle? = null
            try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(ComponentName(context, TransportBackendDiscovery::class.java), PackageManager.GET_META_DATA)
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
            }
            // A missing PackageManager, service info or package leaves metadata null. The empty
            // map cached here means the lookup is never retried and every name returns null.
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                secondary = Collections.emptyMap<String, String>()
            } else {
                val map: MutableMap<String, String> = HashMap()
                for (name2 in metadata.keySet()) {
                    val val2 = metadata[name2]
                    // Only String values under keys that start with "backend:" count. For example,
                    // "backend:a.B" with value " cct, ,x" maps both cct and x to a.B, and the
                    // blank piece is skipped.
                    if (val2 is String && name2.startsWith("backend:")) {
                        for (split in val2.split(",")) {
                            val trim = split.trim { it <= ' ' }
                            if (trim.isNotEmpty()) {
                                // The backend names become the map keys, so a name listed under
                                // two keys keeps only the last value stored.
                                map[trim] = name2.substring("backend:".length)
                            }
                        }
                    }
                }
                secondary = map
            }
        }

        // An unknown name returns null before any reflection runs.
        val str: String = (secondary as Map<*, *>)[name] as String? ?: return null
        try {
            // Each listed reflection failure is logged and turned into null, so callers never get
            // one of those exceptions from this method.
            return Class.forName(str).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", str), e)
            return null
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", str), e)
            return null
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", str), e)
            return null
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", str), e)
            return null
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", str), e)
            return null
        }
    }

    /**
     * Ignores both arguments and releases one count of the latch held in primary.
     */
    override fun f(result: l0.i_2?, other: l0.i_2?) {
        (primary as CountDownLatch).countDown()
    }

    /**
     * A resource reference takes priority over a literal value. A returned resource id of 0 means
     * no reference, so the literal is read with the given default.
     */
    fun getBooleanAttr(attr: String, default: Boolean): Boolean {
        val resId = (secondary as AttributeSet).getAttributeResourceValue(null, attr, 0)
        return if (resId != 0) {
            (primary as Context).resources.getBoolean(resId)
        } else {
            (secondary as AttributeSet).getAttributeBooleanValue(null, attr, default)
        }
    }

    /**
     * A referenced color is resolved through m3.d_2.a. Otherwise the raw string goes to
     * Color.parseColor, which throws on an unrecognised format, unless j8.c_2.W accepts it, in
     * which case the default is returned.
     */
    fun getColorAttr(default: Int, attr: String): Int {
        val resId = (secondary as AttributeSet).getAttributeResourceValue(null, attr, 0)
        return if (resId != 0) {
            m3.d_2.a(primary as Context, resId)
        } else {
            val value: String? = getStringAttr(attr)
            if (j8.c_2.W(value)) {
                default
            } else Color.parseColor(value)
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for text that is not a decimal integer.
     */
    fun getIntAttr(default: Int, attr: String): Int {
        val value: String? = getStringAttr(attr)
        return if (j8.c_2.W(value)) {
            default
        } else Integer.parseInt(value)
    }

    /**
     * Unlike the boolean and color readers, this method branches on kind. Kind 7 looks a string
     * resource up by name in the package saved by the constructor and returns null when none
     * exists, while every other kind reads the AttributeSet.
     */
    fun getStringAttr(attr: String): String? {
        when (kind) {
            7 -> {
                // getIdentifier returns 0 when no resource has that name.
                val id = (primary as Resources).getIdentifier(attr, "string", secondary as String?)
                return if (id != 0) (primary as Resources).getString(id) else null
            }
            else -> {
                val id = (secondary as AttributeSet).getAttributeResourceValue(null, attr, 0)
                return if (id != 0) {
                    (primary as Context).getString(id)
                } else {
                    (secondary as AttributeSet).getAttributeValue(null, attr)
                }
            }
        }
    }

    /**
     * A null argument stays null after the cast. The value goes into d4_2 together with this
     * holder and is handed to i on the d of secondary.
     */
    override fun k(isPosted: Any?): y8.v_2 {
        val posted = isPosted as Boolean?
        return (secondary as na.l_2).d.i(d4_2(3, this, posted))
    }

    /**
     * Cancels any earlier request for the same ImageView, then registers and starts a new one. The
     * weak keys let entries go once the view is collected.
     */
    fun loadImage(
        context: Context,
        target: ImageView?,
        callback: wd.f_2
    ) {
        // A null target skips the cancellation step.
        target?.run {
            val what = (primary as MutableMap<ImageView?, wd.a_2>).remove(this)
            if (what != null) {
                val viewTracker: Reference<*> = what.e
                val imageView: View? = viewTracker.get() as ImageView?
                if (imageView != null && what.i != null) {
                    imageView.viewTreeObserver.removeOnPreDrawListener(what.i)
                    viewTracker.clear()
                }
                what.g.cancel(false)
            }
        }
        // The same callback is passed for both callback parameters.
        val request = wd.a_2(
                this,
                context,
                secondary as l3_2,
                target,
                callback,
                callback
            )
        (primary as MutableMap<ImageView?, wd.a_2>).put(target, request)
        // The request is placed in the map before a() starts it, so a later call for that view can
        // find and cancel it.
        request.a()
    }

    /**
     * A null margins value changes nothing. Otherwise a, b, c and d go to sides 3, 4, 6 and 7,
     * each converted through j8.c_2.v and truncated to Int.
     */
    fun setMargins(topId: Int, margins: oc.s_2?) {
        if (margins != null) {
            (primary as androidx.constraintlayout.widget.o_2).l(topId, 3, j8.c_2.v(secondary as Context, margins.a).toInt())
            (primary as androidx.constraintlayout.widget.o_2).l(topId, 4, j8.c_2.v(secondary as Context, margins.b).toInt())
            (primary as androidx.constraintlayout.widget.o_2).l(topId, 6, j8.c_2.v(secondary as Context, margins.c).toInt())
            (primary as androidx.constraintlayout.widget.o_2).l(topId, 7, j8.c_2.v(secondary as Context, margins.d).toInt())
        }
    }

    /**
     * Anchors the view to all four sides of id 0 first, then sets the horizontal bias w from
     * w.l_2.e(pos.a) and the vertical bias x from pos.b's ordinal.
     */
    fun setBias(pos: b0_2?, topId: Int) {
        if (pos != null) {
            clearConstraints(topId)
            // The value 0 gives 0.0, 1 gives 1.0 and 2 gives 0.5. Any other value leaves the
            // previous bias unchanged.
            when (w.l_2.e(pos.a)) {
                0 -> {
                    (primary as androidx.constraintlayout.widget.o_2).g(topId).d.w = 0.0f
                }
                1 -> {
                    (primary as androidx.constraintlayout.widget.o_2).g(topId).d.w = 1.0f
                }
                2 -> {
                    (primary as androidx.constraintlayout.widget.o_2).g(topId).d.w = 0.5f
                }
            }
            when (pos.b.ordinal) {
                0 -> {
                    (primary as androidx.constraintlayout.widget.o_2).g(topId).d.x = 0.0f
                }
                1 -> {
                    (primary as androidx.constraintlayout.widget.o_2).g(topId).d.x = 1.0f
                }
                2 -> {
                    (primary as androidx.constraintlayout.widget.o_2).g(topId).d.x = 0.5f
                }
            }
        }
    }

    /**
     * Saves the requested padding in C, then passes CardView.a each side added to the matching
     * inset in B. For example, left 8 with B.left 4 gives 12.
     */
    fun setCardPadding(left: Int, top: Int, end: Int, bottom: Int) {
        (secondary as CardView).C.set(left, top, end, bottom)
        (secondary as CardView).run { CardView.a(this, left + B.left, top + B.top, end + B.right, bottom + B.bottom) }
    }

    /**
     * Minimum and maximum limits are applied only for an oc.i_2, while width and height are
     * applied for any non-null sizing. In the limits, ordinal 0 multiplies a fraction by j8.c_2.R
     * for widths or j8.c_2.P for heights, and ordinal 1 converts a fixed value with j8.c_2.v. For
     * example, a fraction of 0.5 with an R of 1080 gives 540.
     */
    fun applyDimensions(sizing: g0_2?, isCompact: Boolean, topId: Int) {
        if (sizing != null) {
            if (sizing is oc.i_2) {
                val minWidth: oc.g_2? = sizing.c
                if (minWidth != null) {
                    when ((minWidth.A as oc.h_2).ordinal) {
                        0 -> (primary as androidx.constraintlayout.widget.o_2).g(topId).d.b0 = (minWidth.x() * j8.c_2.R(secondary as Context, isCompact)).toInt()
                        1 -> (primary as androidx.constraintlayout.widget.o_2).g(topId).d.b0 = j8.c_2.v(secondary as Context, minWidth.y()).toInt()
                    }
                }
                val maxWidth: oc.g_2? = sizing.e
                if (maxWidth != null) {
                    when ((maxWidth.A as oc.h_2).ordinal) {
                        0 -> (primary as androidx.constraintlayout.widget.o_2).g(topId).d.Z = (maxWidth.x() * j8.c_2.R(secondary as Context, isCompact)).toInt()
                        1 -> (primary as androidx.constraintlayout.widget.o_2).g(topId).d.Z = j8.c_2.v(secondary as Context, maxWidth.y()).toInt()
                    }
                }
                val minHeight: oc.g_2? = sizing.d
                if (minHeight != null) {
                    when ((minHeight.A as oc.h_2).ordinal) {
                        0 -> (primary as androidx.constraintlayout.widget.o_2).g(topId).d.c0 = (minHeight.x() * j8.c_2.P(secondary as Context, isCompact)).toInt()
                        1 -> (primary as androidx.constraintlayout.widget.o_2).g(topId).d.c0 = j8.c_2.v(secondary as Context, minHeight.y()).toInt()
                    }
                }
                val maxHeight: oc.g_2? = sizing.f
                if (maxHeight != null) {
                    when ((maxHeight.A as oc.h_2).ordinal) {
                        0 -> (primary as androidx.constraintlayout.widget.o_2).g(topId).d.a0 = (maxHeight.x() * j8.c_2.P(secondary as Context, isCompact)).toInt()
                        1 -> (primary as androidx.constraintlayout.widget.o_2).g(topId).d.a0 = j8.c_2.v(secondary as Context, maxHeight.y()).toInt()
                    }
                }
            }

            val width: e0_2 = sizing.a
            // Ordinal 0 stores -2. Ordinal 1 stores 0 for a full fraction and otherwise keeps the
            // fraction in d0, leaving b as it was. Ordinal 2 stores a converted fixed size.
            when ((width.A as f0_2).ordinal) {
                0 -> (primary as androidx.constraintlayout.widget.o_2).g(topId).d.b = -2
                1 -> {
                    if (width.x() == 1.0f) {
                        (primary as androidx.constraintlayout.widget.o_2).g(topId).d.b = 0
                    } else {
                        (primary as androidx.constraintlayout.widget.o_2).g(topId).d.d0 = width.x()
                    }
                }
                2 -> (primary as androidx.constraintlayout.widget.o_2).g(topId).d.b = j8.c_2.v(secondary as Context, width.y()).toInt()
            }
            val height: e0_2 = sizing.b
            // Height follows the same rules as width, using c for the size and e0 for the
            // fraction.
            when ((height.A as f0_2).ordinal) {
                0 -> (primary as androidx.constraintlayout.widget.o_2).g(topId).d.c = -2
                1 -> {
                    if (height.x() == 1.0f) {
                        (primary as androidx.constraintlayout.widget.o_2).g(topId).d.c = 0
                    } else {
                        (primary as androidx.constraintlayout.widget.o_2).g(topId).d.e0 = height.x()
                    }
                }
                2 -> (primary as androidx.constraintlayout.widget.o_2).g(topId).d.c = j8.c_2.v(secondary as Context, height.y()).toInt()
            }
        }
    }

    /**
     * Observes the Room tables named in secondary. The observer is added to the invalidation
     * tracker, and a disposable that runs j0_2 is set on the emitter so disposal removes the
     * observer again.
     */
    override fun q(emitter: jf.i_2) {
        val observer = p_2(this, secondary as Array<String>, emitter)
        val disposable: ef.f_2 = emitter.A
        // If the emitter is already disposed, nothing is registered.
        if (!disposable.b()) {
            (primary as RoomDatabase).invalidationTracker.a(observer)
            val removeObserver = j0_2(this, observer)
            val actionDisposable: af.d_2 = af.a_2(0, removeObserver)
            // Installs the new disposable and disposes the one it replaces, or disposes it at once if the emitter is already disposed.
            loop@ while (true) {
                val current = disposable.get() as af.c_2?
                if (current === ef.b_2.DISPOSED) {
                    actionDisposable.a()
                    break
                }
                // The compare-and-set is retried while the slot still holds current. If another
                // thread changes the slot, the outer loop reads it again and rechecks for
                // DISPOSED.
                do {
                    if (disposable.compareAndSet(current, actionDisposable)) {
                        current?.a()
                        break@loop
                    }
                } while (disposable.get() === current)
            }
        }

        // The check is repeated because disposal can happen during registration. While the emitter
        // is still live, one l0_2.a value is sent at once so a subscriber gets a first emission
        // before any table changes.
        if (!disposable.b()) {
            emitter.onNext(l0_2.a)
        }
    }
}
