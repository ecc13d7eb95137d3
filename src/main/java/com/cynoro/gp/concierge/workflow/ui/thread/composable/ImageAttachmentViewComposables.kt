/*
 * Supplies the loading and error slot content for a Coil SubcomposeAsyncImage that shows an image
 * attachment. While the image loads, it shows a circular progress indicator in the theme's primary
 * colour. If loading fails, a gray box fills the available space, with its shade set by the system
 * dark theme, and an error caption sits centred on it.
 */
package com.cynoro.gp.concierge.workflow.ui.thread.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

// Shown while the image is loading.
internal val ImageAttachmentViewComposables:
  @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    CircularProgressIndicator(
      modifier = Modifier.padding(60.dp),
      color = MaterialTheme.colorScheme.primary,
    )
  }

// Shown when the image failed to load.
internal val ImageAttachmentViewComposables2:
  @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Box(
      modifier =
        Modifier
          .fillMaxSize()
          .background(
            if (isSystemInDarkTheme()) ConciergeColor.gray80 else ConciergeColor.gray30,
            RectangleShape,
          )
          .clickable {},
      contentAlignment = Alignment.Center,
    ) {
      // The padding keeps the caption off the box edges. The colour comes from the Material error
      // role and the style from the app's caption typography.
      Text(
        text = "Failed to load image. Tap to retry.",
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.error,
        textAlign = TextAlign.Center,
        style = ConciergeTypography.caption,
      )
    }
  }
