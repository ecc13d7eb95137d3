package com.cynoro.gp.concierge.ui.component.document

import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.gp.concierge.ui.R

/**
 * A utility class for DocumentFileType
 */
object DocumentFileTypeParser {

    /**
     * Converts a DocumentFileType to a drawable resource ID
     *
     * @receiver the file type of the document
     * @return a drawable resource ID of the document file type
     */
    fun DocumentFileType.toDrawableRes(): Int =
        when (this) {
            DocumentFileType.Document -> R.drawable.ic_document_docx
            DocumentFileType.Image -> R.drawable.ic_document_img
            DocumentFileType.PDF -> R.drawable.ic_document_pdf
            // Any file type not listed above falls through to the generic file icon. A new type
            // needs its own branch to get a specific icon.
            DocumentFileType.Spreadsheet -> R.drawable.ic_document_xls
            else -> R.drawable.ic_document_file
        }
}
