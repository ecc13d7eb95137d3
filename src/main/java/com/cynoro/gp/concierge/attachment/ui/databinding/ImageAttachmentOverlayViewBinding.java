/*
 * Binds the image attachment overlay layout to typed references for its close button, title text
 * and share button. bind looks up each child by ID in a fixed order and builds the binding only if
 * all three are found. inflate first adds the layout's views into a required parent and then binds
 * against that parent. getRoot returns whatever view was bound.
 */
package com.cynoro.gp.concierge.attachment.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynoro.gp.concierge.attachment.ui.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ImageAttachmentOverlayViewBinding implements ViewBinding {
    public final ImageView closeButton;

    public final TextView imageTitle;

    public final ImageView shareButton;

    private final View rootView;

    private ImageAttachmentOverlayViewBinding(View view, ImageView imageView, TextView textView, ImageView imageView2) {
        this.rootView = view;
        this.closeButton = imageView;
        this.imageTitle = textView;
        this.shareButton = imageView2;
    }

    /**
     * Lookups are nested in the order close button, title, share button. When a lookup returns
     * null, i still holds that view's ID, so the error names the first missing view.
     */
    public static ImageAttachmentOverlayViewBinding bind(View view) {
        int i = R.id.closeButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.imageTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.shareButton;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    return new ImageAttachmentOverlayViewBinding(view, imageView, textView, imageView2);
                }
            }
        }
        // If closeButton is found but imageTitle is not, i equals R.id.imageTitle here, and that
        // resource name goes into the message.
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static ImageAttachmentOverlayViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent cannot be null because the layout is inflated straight into it.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to viewGroup, so the parent itself is
        // bound and becomes the root.
        layoutInflater.inflate(R.layout.image_attachment_overlay_view, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
