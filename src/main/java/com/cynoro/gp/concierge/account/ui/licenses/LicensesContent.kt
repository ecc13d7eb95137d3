/*
 * Shows the bundled licenses.html asset as scrollable styled text. A remembered state starts
 * empty, a one-time effect reads and parses the asset into it, and an embedded platform TextView
 * shows whatever the state currently holds.
 */
package com.cynoro.gp.concierge.account.ui.licenses

import android.text.Html
import android.text.SpannedString
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun LicensesContent() {
    val context = LocalContext.current
    var htmlText by remember { mutableStateOf(SpannedString("")) }

    // Keyed on Unit, so the asset is read once when this enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        val text = context.assets.open("licenses.html").bufferedReader().use { it.readText() }
        // Compact mode separates block elements with single line breaks; the SpannedString wrapper
        // stores an immutable copy in state.
        htmlText = SpannedString(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT))
    }

    // The factory builds the TextView once, and update runs again whenever htmlText changes,
    // replacing its text.
    AndroidView(
        factory = { TextView(it) },
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        update = { textView -> textView.text = htmlText }
    )
}
