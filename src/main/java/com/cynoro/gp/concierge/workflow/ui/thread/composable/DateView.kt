/*
 * Renders a centred, full-width date label for a thread's date item. It shows a localized "today"
 * string when the timestamp falls on the current day, and otherwise the long localized date in the
 * device's default zone.
 */
package com.cynoro.gp.concierge.workflow.ui.thread.composable

import android.text.format.DateUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.DateItem
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@Composable
fun DateView(
  dateItem: DateItem,
  modifier: Modifier = Modifier,
) {
  // Rebuilt on each composition. withZone lets the formatter turn a timestamp with no zone of its
  // own into a calendar date.
  val localDateFormatter =
    DateTimeFormatter
      .ofLocalizedDate(FormatStyle.LONG)
      .withZone(ZoneId.systemDefault())

  // DateUtils.isToday checks the current day in the device's time zone, which is the same zone the
  // formatter uses.
  val dateText =
    if (DateUtils.isToday(dateItem.timestamp.toEpochMilli())) {
      stringResource(id = R.string.gp_concierge_workflow_today_title)
    } else {
      localDateFormatter.format(dateItem.timestamp)
    }

  Text(
    text = dateText,
    modifier = modifier.fillMaxWidth(),
    color = MaterialTheme.colorScheme.onBackground,
    style = ConciergeTypography.footnote.copy(textAlign = TextAlign.Center),
  )
}
