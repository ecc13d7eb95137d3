/*
 * Renders a centered placeholder for an empty capital call list: an illustration, a title, and a
 * description with the firm name inserted into a string resource. A preview function shows it
 * inside a Surface with a sample firm name.
 */
package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.capital_activity.ui.R
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

/** Displays an empty capital call list */
@Composable
fun EmptyCapitalCallListView(
  modifier: Modifier = Modifier,
  firmName: String,
) {
  // The caller's modifier is extended with fillMaxSize, so the Box fills the available space and
  // centers the Column both horizontally and vertically.
  Box(
    modifier = modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
  ) {
    Column(
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // With a null contentDescription, accessibility services treat the image as decorative and
      // skip it.
      Image(
        painter = painterResource(com.cynoro.gp.concierge.capital_activity.ui.R.drawable.no_search_results),
        contentDescription = null,
      )
      Text(
        text = stringResource(com.cynoro.gp.concierge.capital_activity.ui.R.string.capital_call_empty_title),
        modifier = Modifier.padding(top = 28.dp),
        textAlign = TextAlign.Center,
        style = ConciergeTypography.heading2,
      )
      // firmName fills the format argument of the description string, and the secondary color sets
      // this text apart from the title.
      Text(
        text = stringResource(
          com.cynoro.gp.concierge.capital_activity.ui.R.string.gp_concierge_capital_no_capital_calls_description,
          firmName,
        ),
        modifier = Modifier.padding(top = 16.dp),
        color = MaterialTheme.colorScheme.secondary,
        textAlign = TextAlign.Center,
        style = ConciergeTypography.body,
      )
    }
  }
}

@Preview
@Composable
fun EmptyCapitalListPreview() {
  // Surface gives the preview a themed background and content color.
  Surface {
    EmptyCapitalCallListView(firmName = "Test firm")
  }
}
