// A plain stand-in for Firebase Remote Config (firebase-config is not served here), not the
// service or its SDK. fetchAndActivate reads the values from a JSON file on this machine (system
// property remote.config.file, by default stubs/remote-config.json under the working directory),
// at most once per minimumFetchIntervalInSeconds, and makes them the active values. A value that
// is a JSON object or array is kept as its JSON text. Tasks are Play services' served Tasks.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import org.json.JSONObject

class FirebaseRemoteConfig private constructor(private val file: File) {
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var fetched: Map<String, String>? = null
    private var fetchedAtMillis = 0L
    private var active: Map<String, String> = emptyMap()

    val all: Map<String, FirebaseRemoteConfigValue>
        @Synchronized get() = active.mapValues { FirebaseRemoteConfigValue(it.value) }

    /** The active value of [key]; an empty string when there is none. */
    @Synchronized
    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(active[key] ?: "")

    @Synchronized
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Fetches the values and activates them; the result tells whether the active values changed. */
    @Synchronized
    fun fetchAndActivate(): Task<Boolean> = try {
        val now = System.currentTimeMillis()
        val values = fetched?.takeIf { now - fetchedAtMillis < settings.minimumFetchIntervalInSeconds * 1000 }
            ?: read().also { fetched = it; fetchedAtMillis = now }
        val changed = values != active
        active = values
        Tasks.forResult(changed)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun read(): Map<String, String> {
        val json = JSONObject(file.readText())
        return json.keys().asSequence().associateWith { json.get(it).toString() }
    }

    companion object {
        private val shared by lazy {
            FirebaseRemoteConfig(File(System.getProperty("remote.config.file", "stubs/remote-config.json")))
        }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class FirebaseRemoteConfigValue internal constructor(private val value: String) {
    fun asString(): String = value

    /** Reads 1/true/t/yes/y/on as true and 0/false/f/no/n/off/empty as false; other text throws. */
    fun asBoolean(): Boolean = when (value.lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        "0", "false", "f", "no", "n", "off", "" -> false
        else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
