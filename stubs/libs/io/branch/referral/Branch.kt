// A plain stand-in for the Branch SDK (io.branch.sdk.android is not served here), not the service
// or its SDK: no Branch server is asked. A session hands the link data of the intent's URI to the
// callback, on the main thread: a Branch link (a host ending in app.link) gives
// "+clicked_branch_link" true and its query parameters as the data; any other open gives
// "+clicked_branch_link" false. Before getAutoInstance the callback gets a BranchError.
package io.branch.referral

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import org.json.JSONObject

class Branch private constructor() {
    fun interface BranchReferralInitListener {
        fun onInitFinished(referringParams: JSONObject?, error: BranchError?)
    }

    class InitSessionBuilder internal constructor(private val activity: Activity) {
        private var callback: BranchReferralInitListener? = null
        private var data: Uri? = null

        fun withCallback(callback: BranchReferralInitListener): InitSessionBuilder = apply { this.callback = callback }

        fun withData(data: Uri?): InitSessionBuilder = apply { this.data = data }

        fun init() {
            val callback = callback ?: return
            val uri = data
            Handler(Looper.getMainLooper()).post {
                if (instance == null) {
                    callback.onInitFinished(null, BranchError("Branch instance is not created: call getAutoInstance first", -104))
                    return@post
                }
                val params = JSONObject()
                val isBranchLink = uri?.host?.endsWith("app.link") == true
                params.put("+clicked_branch_link", isBranchLink)
                if (isBranchLink) uri!!.queryParameterNames.forEach { params.put(it, uri.getQueryParameter(it)) }
                Log.i(TAG, "session of ${activity.javaClass.simpleName} (test mode $testMode): $params")
                callback.onInitFinished(params, null)
            }
        }
    }

    companion object {
        private const val TAG = "Branch"
        private var testMode = false
        private var instance: Branch? = null

        @JvmStatic
        fun enableTestMode() {
            testMode = true
        }

        @JvmStatic
        fun getAutoInstance(context: Context): Branch = instance ?: Branch().also { instance = it }

        @JvmStatic
        fun sessionBuilder(activity: Activity): InitSessionBuilder = InitSessionBuilder(activity)
    }
}

class BranchError(val message: String, val errorCode: Int)
