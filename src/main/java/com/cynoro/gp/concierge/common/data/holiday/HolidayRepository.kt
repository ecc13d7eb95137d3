/*
 * Provides the US holidays, either as full records or as their dates only, each as a one-shot
 * Single.
 */
package com.cynoro.gp.concierge.common.data.holiday

import com.cynoro.gp.concierge.common.model.holiday.Holiday
import java.time.LocalDate
import io.reactivex.rxjava3.core.Single

public interface HolidayRepository {

    public fun getUsHolidayDates(): Single<Set<LocalDate>>

    public fun getUsHolidays(): Single<Set<Holiday>>
}
