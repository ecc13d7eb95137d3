package com.cynoro.gp.concierge.home.ui

import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp

/**
 * Icon for the expanded FAB, rotated by -90° in proportion to the expanded FAB animation progress.
 */
@Composable
private fun HomeFragment.HomeScreenFabIcon(expandedFabAnimationProgress: State<Float>) {
  // Rotation follows the progress linearly: 0 gives 0°, 0.5 gives -45°, 1 gives -90°. Reading
  // value here recomposes the icon on every progress change.
  Icon(
    imageVector = addIcon(),
    contentDescription = null, // Icon is decorative only.
    modifier = Modifier.size(size = 44.dp)
      .rotate(
        degrees = (-90f) * expandedFabAnimationProgress.value,
      ),
  )
}
