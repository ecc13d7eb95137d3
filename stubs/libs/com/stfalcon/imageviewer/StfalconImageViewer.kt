// A small replacement for StfalconImageViewer (published on JitPack only, not served here), not the
// library: a plain full-screen dialog that pages through the images with a ViewPager, each image
// loaded into its ImageView by the caller's loader, with the overlay view on top.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

fun interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T)
}

fun interface OnDismissListener {
    fun onDismiss()
}

class StfalconImageViewer<T> private constructor(builder: Builder<T>) {
    private val dialog = Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    init {
        val pager = ViewPager(builder.context).apply {
            setBackgroundColor(Color.BLACK)
            adapter = object : PagerAdapter() {
                override fun getCount() = builder.images.size

                override fun isViewFromObject(view: View, item: Any) = view === item

                override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    ImageView(container.context).also {
                        it.scaleType = ImageView.ScaleType.FIT_CENTER
                        builder.imageLoader.loadImage(it, builder.images[position])
                        container.addView(it, MATCH_PARENT, MATCH_PARENT)
                    }

                override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
                    container.removeView(item as View)
            }
        }
        dialog.setContentView(FrameLayout(builder.context).apply {
            addView(pager, MATCH_PARENT, MATCH_PARENT)
            builder.overlayView?.let { addView(it, MATCH_PARENT, MATCH_PARENT) }
        })
        dialog.setOnDismissListener { builder.dismissListener?.onDismiss() }
    }

    fun dismiss() = dialog.dismiss()

    class Builder<T>(
        internal val context: Context,
        internal val images: List<T>,
        internal val imageLoader: ImageLoader<T>,
    ) {
        internal var overlayView: View? = null
        internal var dismissListener: OnDismissListener? = null

        fun withOverlayView(view: View?): Builder<T> = apply { overlayView = view }

        fun withDismissListener(listener: OnDismissListener): Builder<T> = apply { dismissListener = listener }

        // The dialog opens without an animation and at the first image, while the library's show
        // animates by default.
        fun show(): StfalconImageViewer<T> = StfalconImageViewer(this).also { it.dialog.show() }
    }
}
