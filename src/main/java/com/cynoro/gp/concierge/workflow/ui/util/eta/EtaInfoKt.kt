/*
 * Turns an ETA instant into a localized status line and a color by comparing the ETA's calendar
 * date with today. Dates after tomorrow, tomorrow and today get "due" or "expected" wording, and
 * yesterday gets its own wording. Anything earlier falls to a past-due message whatever isDue
 * says. The shared color variable is set inside the branches while the message is chosen, so the
 * EtaInfo built at the end carries both.
 */
@file:JvmName("EtaInfoKt")

package com.cynoro.gp.concierge.workflow.ui.util.eta

import android.content.Context

import com.cynoro.core.common.util.toDate
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.workflow.ui.R

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

fun getEtaInfo(
  context: Context,
  eta: Instant,
  isDue: Boolean,
  dateFormatter: SimpleDateFormat
): EtaInfo {
  val today = LocalDate.now()
  // LocalDate.now() also uses the system default zone, so both dates are compared in the same
  // zone.
  val etaDate = eta.atZone(ZoneId.systemDefault()).toLocalDate()

  // Orange by default; expected dates from today onward switch to green60
  var color = ConciergeColor.orange60

  val statusMessage = when {
    // Checked before the equality branches. For example, with today the 10th, an ETA on the 12th
    // lands here and shows its formatted date.
    etaDate.isAfter(today.plusDays(1)) -> {
      if (isDue) {
        context.getString(R.string.common_due_by_x, dateFormatter.format(etaDate.toDate()))
      } else {
        color = ConciergeColor.green60
        context.getString(R.string.common_expected_by_x, dateFormatter.format(etaDate.toDate()))
      }
    }

    etaDate.isEqual(today.plusDays(1)) -> {
      if (isDue) {
        context.getString(R.string.common_due_tomorrow)
      } else {
        color = ConciergeColor.green60
        context.getString(R.string.common_expected_tomorrow)
      }
    }

    etaDate.isEqual(today) -> {
      if (isDue) {
        context.getString(R.string.common_due_today)
      } else {
        color = ConciergeColor.green60
        context.getString(R.string.common_expected_today)
      }
    }

    // An expected date that was yesterday stays orange, unlike the later branches.
    etaDate.isEqual(today.minusDays(1)) -> {
      if (isDue) {
        context.getString(R.string.common_due_yesterday)
      } else {
        context.getString(R.string.common_expected_yesterday)
      }
    }

    else -> {
      // Shows the day after the ETA, so an ETA on the 5th reads as past due as of the 6th.
      context.getString(R.string.common_past_due_as_of_x, dateFormatter.format(etaDate.plusDays(1).toDate()))
    }
  }

  return EtaInfo(statusMessage, color)
}
