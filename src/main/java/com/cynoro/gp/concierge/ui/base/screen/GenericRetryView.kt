/*
 * A full-screen column that centres the generic error text above a retry button. What a retry
 * reloads is decided entirely by the callback the failing screen passes in.
 */
package com.cynoro.gp.concierge.ui.base.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.R
import com.cynoro.gp.concierge.ui.component.button.SecondaryButton

/**
 * The error view of a screen whose loading failed: the generic error text and a button that
 * calls [onRetryTapped].
 */
@Composable
fun GenericRetryView(onRetryTapped: () -> Unit) {
    // spacedBy with CenterVertically places the two children 16 dp apart and centres the pair as a
    // group within the full-size column.
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Centred text alignment keeps each line of a wrapped message centred, not only the text
        // block as a whole.
        Text(text = stringResource(R.string.common_error_generic), textAlign = TextAlign.Center)
        SecondaryButton(buttonText = stringResource(R.string.common_retry), onClick = onRetryTapped)
    }
}
