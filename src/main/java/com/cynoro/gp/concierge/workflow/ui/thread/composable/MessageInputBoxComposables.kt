package com.cynoro.gp.concierge.workflow.ui.thread.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.core.rx.flowableOf
import kotlinx.coroutines.flow.MutableStateFlow

// Message input box with fixed sample state.
internal val MessageInputBoxComposables: @Composable () -> Unit = {
  MessageInputBox(
    flowableOf(true),
    flowableOf(true),
    flowableOf(true),
    flowableOf(""),
    flowableOf(emptyList()),
    {},
    {},
    {},
    {},
    flowableOf(LoadingStatus.Ready),
    Modifier.fillMaxWidth(),
  )
}
