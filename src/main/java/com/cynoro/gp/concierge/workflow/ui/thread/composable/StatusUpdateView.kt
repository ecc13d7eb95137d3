/*
 * Shows a thread status update as a rounded info banner, or shows nothing at all. The item is
 * first turned into text with a currency formatter. A null result means no banner is drawn. Dark
 * theme switches two of the banner's colours to white. The preview feeds in a sample capital-call
 * status item.
 */
package com.cynoro.gp.concierge.workflow.ui.thread.composable

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter
import com.cynoro.gp.concierge.ui.component.snackbar.ConciergeBanner
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.StatusUpdateItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.request_capital_activity.RequestCapitalActivityStatusUpdateItem.PreparingCapitalCall
import com.cynoro.gp.concierge.workflow.ui.util.toDisplayString
import java.time.Instant

/**
 * A [Composable] that displays updates specific to various [StatusUpdateItem]s.
 */
@Composable
internal fun StatusUpdateView(
    statusUpdateItem: StatusUpdateItem,
    modifier: Modifier = Modifier
) {
    // A new currency formatter is created on each composition. It is passed in so that amounts
    // inside the status item can be written into the display text.
    val statusUpdateText = statusUpdateItem.toDisplayString(SimpleCurrencyAmountFormatter())
    val isSystemEventTextStyle = isSystemInDarkTheme() // check if dark theme

    // When the text is null, nothing is emitted, which leaves no gap and no banner in the thread.
    if (statusUpdateText != null) {
        // padding comes before clip, so the 12dp rounded corners are cut on the banner itself and
        // not on the 16dp outer margin. In dark theme, both the text colour and the icon colour
        // become white.
        ConciergeBanner(
            statusUpdateText,
            colorResource(id = R.color.appBarBackground),
            if (isSystemEventTextStyle) ConciergeColor.white else ConciergeColor.gray100,
            modifier
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(12.dp)),
            painterResource(id = R.drawable.ic_info),
            if (isSystemEventTextStyle) ConciergeColor.white else ConciergeColor.blue60,
            PaddingValues(horizontal = 16.dp, vertical = 12.dp)
        )
    }
}

@Preview
@Composable
fun StatusUpdateViewPreview() {
    val timestamp = Instant.now()
    val capitalAmount = CurrencyAmount.usd(500000)
    // The sample item gives the preview an amount to format, which shows how currency appears
    // inside the banner text.
    val statusUpdateItem = PreparingCapitalCall(timestamp = timestamp, amount = capitalAmount)

    StatusUpdateView(statusUpdateItem)
}
