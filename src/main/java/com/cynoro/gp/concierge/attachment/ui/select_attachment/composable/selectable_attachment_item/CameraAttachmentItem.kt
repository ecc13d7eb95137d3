/*
 * Shows the camera attachment option. A tap takes one of three paths: it launches the camera,
 * shows a dialog that leads to the app's settings, or asks for the camera permission.
 * createImageFile makes the photo's destination file once, and FileProvider exposes it as a
 * content URI. The same URI goes to TakePicture and, after a successful capture, to
 * onAttachmentUriReceived. When the permission request is granted, the camera starts at once, so a
 * first grant leads straight to capture.
 */
package com.cynoro.gp.concierge.attachment.ui.select_attachment.composable.selectable_attachment_item

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.cynoro.gp.concierge.attachment.model.AttachmentType
import com.cynoro.gp.concierge.attachment.ui.R
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraAttachmentItem(
  onAttachmentUriReceived: (Uri) -> Unit,
) {
  val context = LocalContext.current
  // One temp file is kept across recomposition and recreation. TakePicture writes the photo into it through
  // the content URI below.
  val file = rememberSaveable { context.createImageFile() }
  // Recomputed on each recomposition but from the same remembered file, so the URI given to the
  // camera equals the one reported. getUriForFile throws IllegalArgumentException when no provider
  // with this authority covers the file's directory.
  val uri = FileProvider.getUriForFile(
    context,
    "${context.packageName}.provider",
    file
  )

  // A false result (for example, a cancelled capture) reports nothing to the caller.
  val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
    if (success) {
      onAttachmentUriReceived(uri)
    }
  }

  // This callback only acts on a grant. A denial leaves the UI unchanged until the next tap.
  val permissionState = rememberPermissionState(Manifest.permission.CAMERA) { isGranted ->
    if (isGranted) {
      cameraLauncher.launch(uri)
    }
  }

  // Plain remember, not rememberSaveable, so an open dialog is not restored after activity
  // recreation.
  var showRationaleDialog by remember { mutableStateOf(false) }

  if (showRationaleDialog) {
    RationaleDialog(
      onDismissRequest = { showRationaleDialog = false }
    )
  }

  SelectableAttachmentItem(AttachmentType.NewImage) {
    // Order matters: a granted permission wins. shouldShowRationale is true after an earlier
    // denial, which sends the user to the dialog. Otherwise the system request runs, both on first
    // use and after a permanent denial.
    if (permissionState.status.isGranted) {
      cameraLauncher.launch(uri)
    } else if (permissionState.status.shouldShowRationale) {
      showRationaleDialog = true
    } else {
      permissionState.launchPermissionRequest()
    }
  }
}

/**
 * createTempFile adds a unique part between prefix and suffix, giving names like
 * JPEG_<yyyyMMdd_HHmmss>_<unique>.jpg. If externalCacheDir is null, createTempFile falls back to
 * the default temp directory.
 */
private fun Context.createImageFile(): File {
  val timeStamp = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss").format(LocalDateTime.now())
  val imageFileName = "JPEG_" + timeStamp + "_"
  val storageDir: File? = externalCacheDir
  return File.createTempFile(
    imageFileName,
    ".jpg",
    storageDir
  )
}

@Composable
private fun RationaleDialog(
  onDismissRequest: () -> Unit
) {
  val context = LocalContext.current

  AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = {
      Text(
        text = stringResource(R.string.settings_go_to_settings_title),
        style = ConciergeTypography.body,
        modifier = Modifier.clip(CircleShape)
          .clickable {
            // The dialog closes before the settings screen opens, so it is gone when the user
            // returns.
            onDismissRequest()
            ContextCompat.startActivity(
              context,
              Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)).apply {
                // NEW_TASK lets startActivity work even when this context is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              },
              null
            )
          }
          .padding(horizontal = 16.dp, vertical = 8.dp)
      )
    },
    dismissButton = {
      Text(
        text = stringResource(R.string.common_cancel),
        style = ConciergeTypography.body,
        modifier = Modifier.clip(CircleShape)
          .clickable {
            onDismissRequest()
          }
          .padding(horizontal = 16.dp, vertical = 8.dp)
      )
    },
    text = {
      Text(stringResource(R.string.camera_no_permission_alert_message))
    },
  )
}
