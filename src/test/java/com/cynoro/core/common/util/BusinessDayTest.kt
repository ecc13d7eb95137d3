package com.cynoro.core.common.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.time.LocalDate

/** Due dates (the fee transfer date, the date picker) move past weekends and holidays. */
class BusinessDayTest {
    @Test
    fun nextBusinessDaySkipsWeekendsAndHolidays() {
        val friday = LocalDate.of(2024, 5, 24)
        val memorialDay = LocalDate.of(2024, 5, 27)

        assertEquals(LocalDate.of(2024, 5, 28), friday.getNextBusinessDay(setOf(memorialDay)))
        assertFalse(memorialDay.isBusinessDay(setOf(memorialDay)))
    }
}
