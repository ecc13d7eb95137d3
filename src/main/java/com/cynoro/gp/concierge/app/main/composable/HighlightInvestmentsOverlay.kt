/*
 * Full-screen prompt offering to show investments: an icon, title and description sit above a
 * full-width confirm button and a "not now" text link. It keeps no state of its own. Each tap goes
 * straight to the caller's lambdas, so the caller decides when the overlay goes away. The layout
 * is built from the bottom up: the not-now link is pinned near the bottom edge, the button is
 * stacked above it, and the text column is centred in the whole area.
 */
package com.cynoro.gp.concierge.app.main.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.cynoro.gp.concierge.R
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.mobile.ink.components.buttons.Button

@Composable
fun HighlightInvestmentsOverlay(
    onViewInvestmentsClicked: () -> Unit,
    onNotNowClicked: () -> Unit,
) {
    ConstraintLayout(
        modifier =
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp,
            ),
    ) {
        // Three constraint references, for the text column, the confirm button and the not-now
        // link, each bound once by a constrainAs below.
        val (column, confirmButton, notNowButton) = createRefs()
        val conciergeTypography = ConciergeTypography

        Column(
            modifier =
            Modifier
                .constrainAs(column) {
                    // Linking top and bottom to the parent while the height wraps its content
                    // centres the column in the full area, not in the space above the buttons. Its
                    // position therefore ignores the buttons, and a tall column can reach them.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints stretches the column between the parent's start and end,
                    // less its own 8 dp padding, so multi-line text wraps at that width.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }.padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_highlight_investment),
                contentDescription = null,
                modifier =
                Modifier.border(
                    1.dp,
                    MaterialTheme.colorScheme.primary,
                    CircleShape,
                ),
            )
            Text(
                text = stringResource(R.string.company_investments_highlight_title),
                modifier = Modifier.padding(top = 16.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = conciergeTypography.heading2,
            )
            Text(
                text = stringResource(R.string.company_investments_highlight_description),
                modifier = Modifier.padding(top = 16.dp),
                color = ConciergeColor.gray60,
                textAlign = TextAlign.Center,
                style = conciergeTypography.body,
            )
        }
        Button(
            buttonText = stringResource(
                R.string.company_investments_highlight_confirm,
            ),
            onClick = onViewInvestmentsClicked,
            modifier =
            Modifier
                .fillMaxWidth(1f)
                .constrainAs(confirmButton) {
                    // The button has only a bottom constraint, 16 dp above the not-now link, and
                    // no horizontal links, so its width comes entirely from fillMaxWidth.
                    bottom.linkTo(notNowButton.top, 16.dp)
                },
        )
        Text(
            text = stringResource(R.string.common_not_now),
            modifier =
            Modifier
                .wrapContentSize()
                .constrainAs(notNowButton) {
                    // The start and end links centre the wrap-sized link horizontally. Its 36 dp
                    // bottom margin adds to the 24 dp vertical padding, so the link ends 60 dp
                    // above the layout's bottom edge.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom, 36.dp)
                }.clickable { onNotNowClicked() },
            color = MaterialTheme.colorScheme.onSurface,
            style = conciergeTypography.body,
        )
    }
}
