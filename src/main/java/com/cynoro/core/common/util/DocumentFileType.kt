/*
 * Classifies a file name by the text after its last dot, case-insensitively; a name with no dot is
 * matched whole, so "report" yields Unknown.
 */
package com.cynoro.core.common.util

enum class DocumentFileType {
  Board,
  Document,
  Image,
  PDF,
  Presentation,
  Spreadsheet,
  Unknown,
  ;

  companion object {
    fun fromFileName(fileName: String): DocumentFileType {
      val ext = fileName.substringAfterLast('.', fileName).lowercase()

      return when (ext) {
        "doc", "docx" -> Document
        "xls", "xlsx" -> Spreadsheet
        "pdf" -> PDF
        "jpeg", "jpg", "png", "gif" -> Image
        else -> Unknown
      }
    }
  }
}
