/*
 * Shows a Material 3 date picker dialog and reports the chosen day to the caller as a LocalDate.
 * Dates travel as UTC-midnight epoch milliseconds inside the picker, so conversions both in and
 * out use UTC to keep the calendar day from shifting with the device time zone. The
 * SelectableDates object enforces the weekend, blocklist and minimum-date rules. Confirming passes
 * any selection to onDateSelected and then always calls onDismiss, while cancelling only
 * dismisses.
 */
package com.cynoro.gp.concierge.ui.component.date_picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.core.common.util.isBusinessDay
import com.cynoro.gp.concierge.ui.R
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConciergeDatePickerDialog(
    onDismiss: () -> Unit,
    onDateSelected: (LocalDate) -> Unit,
    disableWeekends: Boolean = false,
    disabledDates: Set<LocalDate> = emptySet(),
    selectedDate: LocalDate? = null,
    minimumDate: LocalDate? = null,
) {
    // A null selectedDate leaves the picker with no initial selection.
    val selectedDateMillis = selectedDate?.atStartOfDay(ZoneId.of("UTC"))?.toInstant()?.toEpochMilli()
    val selectableDates =
        object : SelectableDates {
            // The picker passes each day's UTC-midnight millis. A day is rejected if weekends are
            // disabled and it is not a business day, if it is in disabledDates, or if it falls
            // before the minimum date's midnight. The minimum date itself compares equal, so it
            // stays selectable.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                val localDate = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneId.of("UTC")).toLocalDate()
                // Recomputed on every call; a null minimumDate means no lower bound.
                val minDateMillis = minimumDate?.atStartOfDay(ZoneId.of("UTC"))?.toInstant()?.toEpochMilli()
                return !((disableWeekends && !localDate.isBusinessDay()) ||
                    localDate in disabledDates ||
                    (minDateMillis != null && utcTimeMillis < minDateMillis))
            }

            // Only the current year and later are offered, with the current year read from the
            // device clock.
            override fun isSelectableYear(year: Int): Boolean {
                return year >= LocalDate.now().year
            }
        }
    val datePickerState =
        rememberDatePickerState(
            initialSelectedDateMillis = selectedDateMillis,
            selectableDates = selectableDates,
        )

    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Text(
                text = stringResource(id = R.string.common_ok),
                modifier =
                    Modifier
                        .padding(vertical = 16.dp)
                        .padding(end = 16.dp)
                        .clip(CircleShape)
                        .clickable {
                            // With nothing selected, OK skips onDateSelected and just dismisses;
                            // the UTC conversion mirrors the one used to seed the state.
                            datePickerState.selectedDateMillis?.let { utcDate ->
                                val date = Instant.ofEpochMilli(utcDate).atZone(ZoneId.of("UTC")).toLocalDate()
                                onDateSelected(date)
                            }
                            // Runs after the callback, so the caller sees the date before the
                            // dialog closes.
                            onDismiss()
                        }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
            )
        },
        dismissButton = {
            Text(
                text = stringResource(id = R.string.common_cancel),
                modifier =
                    Modifier
                        .padding(vertical = 16.dp)
                        .clip(CircleShape)
                        .clickable { onDismiss() }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
            )
        },
        tonalElevation = if (isSystemInDarkTheme()) DatePickerDefaults.TonalElevation else 0.dp,
    ) {
        // Without a title, a headline or the mode toggle, only the calendar grid shows, and there
        // is no switch to text input.
        DatePicker(
            state = datePickerState,
            title = null,
            headline = null,
            showModeToggle = false,
            colors =
                DatePickerDefaults.colors(
                    containerColor = MaterialTheme.colorScheme.onPrimary,
                    todayDateBorderColor = ConciergeColor.blue70,
                    todayContentColor = if (isSystemInDarkTheme()) ConciergeColor.white else ConciergeColor.blue70,
                    selectedDayContainerColor = ConciergeColor.blue70,
                    selectedDayContentColor = ConciergeColor.white,
                ),
        )
    }
}
