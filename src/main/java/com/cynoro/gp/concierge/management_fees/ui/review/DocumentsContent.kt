/*
 * Renders the details' documents as a column of clickable document rows, with a divider between
 * neighbouring rows. A click on a row passes that document to the fragment's view model. An empty
 * document list renders nothing.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.ui.component.document.ConciergeDocument
import androidx.compose.material.Divider

class DocumentsContent(
    private val managementFeesDetails: ManagementFeesDetails,
    private val fragment: ReviewManagementFeesFragment
) {

    @Composable
    fun ColumnScope.Content() {
        // The index is used only to spot the last document. Each row's file type is worked out
        // from its title string.
        managementFeesDetails.documents.mapIndexed { index, document ->
            ConciergeDocument(
                title = document.title,
                documentFileType = DocumentFileType.fromFileName(document.title),
                onDocumentClicked = { fragment.viewModel.onDocumentClicked(document) }
            )

            // A separator between documents, none after the last one
            if (index != managementFeesDetails.documents.size - 1) {
                Divider()
            }
        }
    }
}
