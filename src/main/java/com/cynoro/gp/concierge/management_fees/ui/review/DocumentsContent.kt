package com.cynoro.gp.concierge.management_fees.ui.review

import androidx.compose.runtime.Composable
import b0.v_2
import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.ui.component.document.ConciergeDocument
import ie.g_2
import app.ui.compose.x1_2

private class DocumentsContent(
    private val managementFeesDetails: ManagementFeesDetails,
    private val fragment: ReviewManagementFeesFragment
) {

    @Composable
    fun v_2.Content() {
        // Emits one document row per entry, in list order; an empty list emits nothing.
        managementFeesDetails.documents.mapIndexed { index, document ->
            ConciergeDocument(
                title = document.title,
                fileType = DocumentFileType.fromFileName(document.title),
                onClick = { fragment.viewModel.onDocumentClicked(document) }
            )

            // A separator between documents, none after the last one
            if (index != managementFeesDetails.documents.size - 1) {
                g_2.g(color = x1_2.a.current.h)
            }
        }
    }
}
