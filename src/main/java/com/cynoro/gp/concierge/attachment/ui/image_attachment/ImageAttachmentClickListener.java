/*
 * Click listener whose integer kind picks either the overlay's close handler or its share handler,
 * passing the stored function and the clicked view.
 */
package com.cynoro.gp.concierge.attachment.ui.image_attachment;

import android.view.View;

import lg.k_2;

public final class ImageAttachmentClickListener implements android.view.View.OnClickListener {
    /* Selects which click handler is run. */
    public final int kind;

    public final k_2 function;

    public ImageAttachmentClickListener(k_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        k_2 function = this.function;
        // Only 0 runs the close handler. Every other value, such as 1 or 5, runs the share
        // handler.
        switch (i) {
            case 0:
                ImageAttachmentOverlay.onCloseClicked(function, view);
                return;
            default:
                ImageAttachmentOverlay.onShareClicked(function, view);
                return;
        }
    }
}
