/*
 * Serves US holidays read from a Firebase remote config JSON value, parsed once per instance and
 * cached in a set. Both getters wrap that set in a Single subscribed on the IO scheduler.
 */
package com.cynoro.gp.concierge.common.data.holiday

import com.cynoro.core.rx.singleOf
import com.cynoro.gp.concierge.common.model.holiday.Holiday
import com.cynoro.gp.concierge.common.service.holiday.RemoteHolidaysJsonAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import java.time.LocalDate
import java.util.HashSet
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

public class HolidayRepositoryImpl(
    private val remoteConfig: FirebaseRemoteConfig,
) : HolidayRepository {

    private val scheduler: Scheduler = Schedulers.io()

    // Parsed once from the remote config JSON; empty when the value is blank or cannot be mapped.
    private val holidays: Set<Holiday> by lazy {
        // A blank or whitespace-only value counts as missing, so parsing is skipped and the result
        // is an empty set.
        val json = remoteConfig.getValue(US_HOLIDAYS_KEY).asString().ifBlank { null }
        val remoteHolidays = json?.let { runCatching { RemoteHolidaysJsonAdapter(Moshi.Builder().build()).fromJson(it) }.getOrNull() }
        remoteHolidays?.let { runCatching { it.toModel() }.getOrNull() }?.let { HashSet(it) } ?: emptySet()
    }

    override fun getUsHolidayDates(): Single<Set<LocalDate>> {
        // Holidays that share a date collapse into one entry; for example, two records on the same
        // day give a one-element set. The lazy parse runs here on the caller's thread, before
        // subscribeOn applies.
        val dates: Set<LocalDate> = HashSet(holidays.map { it.date })
        return singleOf(dates).subscribeOn(scheduler)
    }

    override fun getUsHolidays(): Single<Set<Holiday>> =
        singleOf(holidays).subscribeOn(scheduler)

    public companion object {

        private const val US_HOLIDAYS_KEY: String = "us_holidays"
    }
}
