package com.cynoro.gp.concierge.reimbursement.ui.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.R
import com.cynoro.gp.concierge.ui.component.snackbar.ConciergeBanner
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

/**
 * Warning shown under a card whose required value is missing: an optional title over the banner
 * with the message. hasAction is accepted for callers that offer a follow-up action; none does.
 */
@Composable
fun ConciergeWarningAlert(
    message: String,
    title: String?,
    hasAction: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(top = 8.dp)) {
        if (title != null) {
            Text(text = title, style = ConciergeTypography.footnote)
        }
        ConciergeBanner(
            text = message,
            backgroundColor = colorResource(id = R.color.bannerErrorBackground),
            textColor = colorResource(id = R.color.bannerErrorText),
            icon = painterResource(id = R.drawable.banner_error_icon),
        )
    }
}
