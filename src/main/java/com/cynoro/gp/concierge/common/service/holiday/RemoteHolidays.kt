/*
 * Models the holiday list as it arrives in JSON, where the list sits under the key dates.
 */
package com.cynoro.gp.concierge.common.service.holiday

import com.cynoro.gp.concierge.common.model.holiday.Holiday
import java.time.LocalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteHolidays(@Json(name = "dates") val holidays: List<RemoteHoliday>) {
    @JsonClass(generateAdapter = true)
    data class RemoteHoliday(
        @Json(name = "date") val date: String,
        @Json(name = "name") val name: String
    )

    /**
     * LocalDate.parse accepts only ISO year-month-day text and throws DateTimeParseException
     * otherwise, which aborts the whole conversion.
     */
    fun toModel() = holidays.map { remoteHoliday -> Holiday(LocalDate.parse(remoteHoliday.date), remoteHoliday.name) }
}
