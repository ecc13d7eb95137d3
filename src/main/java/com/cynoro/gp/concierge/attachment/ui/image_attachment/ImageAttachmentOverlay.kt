/*
 * A transparent ConstraintLayout inflated from a view binding that shows an image title and offers
 * hooks for the close and share buttons. Each setter replaces any listener set earlier on its
 * button.
 */
package com.cynoro.gp.concierge.attachment.ui.image_attachment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cynoro.gp.concierge.attachment.ui.databinding.ImageAttachmentOverlayViewBinding

class ImageAttachmentOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Passing this as the parent attaches the inflated views directly to the overlay.
     */
    private val binding = ImageAttachmentOverlayViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        // Colour 0 is fully transparent, so the image underneath stays visible around the
        // controls.
        setBackgroundColor(0)
    }

    fun setImageTitle(title: String) {
        binding.imageTitle.text = title
    }

    fun setOnCloseClickListener(listener: (View) -> Unit) {
        binding.closeButton.setOnClickListener { listener(it) }
    }

    fun setOnShareClickListener(listener: (View) -> Unit) {
        binding.shareButton.setOnClickListener { listener(it) }
    }

}
