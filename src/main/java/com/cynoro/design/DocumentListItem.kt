/*
 * A clickable, focusable list row that shows an icon, a title and an optional subtitle from an
 * inflated layout. Its properties read and write child views found on each access. The init block
 * applies XML attributes through those setters after inflating, because the setters need the child
 * views to exist.
 */
package com.cynoro.design

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import android.widget.ImageView
import android.widget.TextView

private val DocumentListItem.documentItemIcon: ImageView get() = findViewById(R.id.documentItemIcon)
private val DocumentListItem.documentItemTitle: TextView get() = findViewById(R.id.documentItemTitle)
private val DocumentListItem.documentItemSubtitle: TextView get() = findViewById(R.id.documentItemSubtitle)

class DocumentListItem
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var icon
        get() = documentItemIcon.drawable
        set(value) {
            // Unlike subtitle, a null icon leaves the image view visible but empty.
            documentItemIcon.setImageDrawable(value)
        }

    var subtitle
        get() = documentItemSubtitle.text
        set(value) {
            documentItemSubtitle.text = value

            // The subtitle hides when null, for example when the subtitle attribute is absent.
            documentItemSubtitle.isVisible = value != null
        }

    var title
        get() = documentItemTitle.text
        set(value) {
            documentItemTitle.text = value
        }

    init {
        inflate(context, R.layout.document_list_item_view, this)
        isClickable = true
        isFocusable = true

        // Parse custom attributes.
        context.obtainStyledAttributes(attrs, R.styleable.DocumentListItem, 0, 0).apply {
            title = getString(R.styleable.DocumentListItem_title)
            subtitle = getString(R.styleable.DocumentListItem_subtitle)
            icon = getDrawable(R.styleable.DocumentListItem_icon)
            recycle()
        }
    }
}
