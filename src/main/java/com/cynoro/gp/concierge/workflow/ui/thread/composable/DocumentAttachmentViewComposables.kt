package com.cynoro.gp.concierge.workflow.ui.thread.composable

import androidx.compose.runtime.Composable

// Empty composable content.
internal val DocumentAttachmentViewComposables: @Composable () -> Unit = {}
