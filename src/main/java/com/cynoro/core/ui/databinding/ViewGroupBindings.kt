package com.cynoro.core.ui.databinding

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import io.reactivex.rxjava3.core.Flowable

/**
 * Binds data the view as its children views.
 *
 * @param viewFactory: Function constructing the view from one item and a parent view group.
 */
fun <T> ViewGroup.bindChildren(list: Flowable<List<T>>, viewFactory: (T, ViewGroup) -> View?) = when (this) {
    is RecyclerView -> throw Exception("Use bindItems() for RecyclerView instead")
    is ViewPager -> throw Exception("Use bindItems() for ViewPager instead")
    else -> {
        list.bindTo(this, "children") {
            renderList(it, viewFactory)
        }
    }
}

/**
 * Render all the children once the list is known.
 */
fun <T> ViewGroup.renderList(list: List<T>, viewFactory: (T, ViewGroup) -> View?) {
    // Each new list rebuilds every child from scratch, so no child view or its state is kept
    // between lists.
    removeAllViews()
    list.forEach {
        // An item whose factory returns null is skipped, so there can be fewer children than
        // items.
        viewFactory(it, this)?.apply(::addView)
    }
}
