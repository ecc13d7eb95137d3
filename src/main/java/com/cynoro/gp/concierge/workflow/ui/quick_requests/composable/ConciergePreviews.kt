package com.cynoro.gp.concierge.workflow.ui.quick_requests.composable

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Multipreview: shows the annotated composable in the light and the dark theme.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ConciergePreviews
