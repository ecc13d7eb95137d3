/*
 * Lists file kinds taken by MobileAnalytics.documentClick, each with a lowercase string.
 */
package com.cynoro.analytics

enum class FileType(val stringValue: String) {
    Board("board"),
    Document("document"),
    Image("image"),
    PDF("pdf"),
    Presentation("presentation"),
    Spreadsheet("spreadsheet"),
    Unknown("unknown")
}
