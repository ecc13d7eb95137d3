/*
 * Holds reusable composable lambdas for a selectable attachment preview: a three-dot menu icon, a
 * remove-attachment label, a delete icon and a sample preview screen. The first lambda builds its
 * vector icon the first time it runs and keeps it in a shared field, so later compositions reuse
 * the same ImageVector. The other lambdas only read resources or call composables. The last one
 * places SelectableAttachmentPreview on a surface-coloured box with fixed sample inputs.
 */
package com.cynoro.gp.concierge.attachment.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.flowableOf
import com.cynoro.gp.concierge.attachment.ui.R
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

internal object ComposableSingletonsSelectableAttachmentPreviewKt {
    // Built on first use, then reused.
    private var moreVertIcon: ImageVector? = null

    /**
     * Reads the cached icon first and builds it only when the field is still null.
     */
    internal val lambda_1: @Composable () -> Unit = {
        var icon: ImageVector? = ComposableSingletonsSelectableAttachmentPreviewKt.moreVertIcon
        if (icon == null) {
            val builder = ImageVector.Builder(
                name = "Filled.MoreVert",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            val fill = SolidColor(Color.Black)
            val pathBuilder = PathBuilder()
            // Each of the three subpaths starts on a radius-2 circle and goes round it in four
            // quarter curves; the centres are (12,6), (12,12) and (12,18), giving three stacked
            // dots in the 24 by 24 viewport.
            pathBuilder.moveTo(12.0f, 8.0f)
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
            pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.close()
            pathBuilder.moveTo(12.0f, 10.0f)
            pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            pathBuilder.close()
            pathBuilder.moveTo(12.0f, 16.0f)
            pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            pathBuilder.close()
            // All three dots share one path and one fill. Icon tints it with the current content
            // colour by default, so the black fill only marks the shape.
            builder.addPath(pathBuilder.nodes, fill = fill)
            val built: ImageVector = builder.build()
            // Storing the result here is what lets later calls skip the whole path build.
            ComposableSingletonsSelectableAttachmentPreviewKt.moreVertIcon = built
            icon = built
        }
        Icon(icon, contentDescription = null)
    }

    internal val lambda_2: @Composable () -> Unit = {
        Text(
            stringResource(R.string.gp_concierge_reimbursement_details_remove_attachment),
            style = ConciergeTypography.body
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_delete), contentDescription = null)
    }

    internal val lambda_4: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Sample inputs: the flowable emits one Optional holding null, both callbacks do
            // nothing, and the width is fixed at 300 dp inside the 16 dp padded box.
            SelectableAttachmentPreview(
                flowableOf(Optional(null)),
                "Title",
                "This is description text",
                {},
                {},
                Modifier.width(300.dp)
            )
        }
    }
}
