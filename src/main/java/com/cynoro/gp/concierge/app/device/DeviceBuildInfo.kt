/*
 * Supplies AppBuildInfo values from Build constants, BuildConfig and string resources, each read
 * once when the object is constructed. It also keeps the latest User emitted by UserRepository in
 * a field. emailBody reads that field to add the user's email and analytics ID to a device-info
 * block.
 */
package com.cynoro.gp.concierge.app.device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.cynoro.core.model.user.User
import com.cynoro.core.network.interceptors.user_agent.AppBuildInfo
import com.cynoro.gp.concierge.BuildConfig
import com.cynoro.gp.concierge.R
import com.cynoro.gp.concierge.common.data.user.UserRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * [AppBuildInfo] configured with the information about the Android device running the app.
 *
 * @property context The context used to retrieve information from for the app.
 */
@SuppressLint("CheckResult")
class DeviceBuildInfo @Inject constructor(
    @ApplicationContext private val context: Context,
    userRepository: UserRepository
) : AppBuildInfo {
    override val androidVersionCode = Build.VERSION.SDK_INT.toString()
    override val androidVersionName: String = Build.VERSION.RELEASE
    override val appName: String = context.getString(R.string.app_name)
    override val prodBuild: Boolean = BuildConfig.PROD
    override val deviceManufacturer: String = Build.MANUFACTURER
    override val deviceModel: String = Build.MODEL
    override val okHttpVersion: String = "4.11.0"
    override val versionCode: String = "44301"
    override val versionName: String = "1.14.0"

    private var user: User? = null

    /**
     * The subscription starts at construction. Until the first emission, user stays null, and
     * emailBody leaves out the email and analytics ID lines.
     */
    init {
        userRepository.getUserFlowable()
            .subscribe {
                user = it
            }
    }

    override fun emailBody(): String {
        // Manufacturer and model are joined with a single space into one model value.
        val deviceValue = listOf(deviceManufacturer, deviceModel).joinToString(" ")
        // mutableMapOf keeps insertion order, so the lines appear in the order listed here. The
        // fold starts from five newlines. Each non-null value adds its formatted string resource
        // plus a newline, and null values are skipped. The header maps to "", which is not null,
        // so it always appears. With no user yet, the result is the header, build, OS and model
        // lines only.
        return mutableMapOf(
            R.string.device_info_android_header to "",
            R.string.device_info_android_user to user?.email,
            R.string.device_info_android_build to versionName,
            R.string.device_info_android_os to androidVersionName,
            R.string.device_info_android_model to deviceValue,
            R.string.device_info_android_analytics_id to user?.analyticsId
        ).entries.fold(
            initial = "\n\n\n\n\n",
            operation = { acc, (id, value) ->
                value?.let { acc + context.getString(id, value) + "\n" } ?: acc
            }
        )
    }
}
