/*
 * Ties RecyclerView setup to Rx streams. Each bindItems overload wraps its mapper in the matching
 * adapter, installs that adapter through bindTo and passes every emitted list to the adapter's
 * updateList. bindLayoutManager builds a new two-column grid for each emitted item count.
 */
package com.cynoro.core.ui.databinding.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.GridLayoutManager
import com.cynoro.core.ui.LastFullWidthDividerItemDecoration
import com.cynoro.core.ui.UnscrollableGridLayoutManager
import com.cynoro.core.ui.databinding.bindTo
import io.reactivex.rxjava3.core.Flowable

fun <T : Any> RecyclerView.bindItems(
    list: Flowable<List<T>>,
    mapper: RecycledViewMapper<T>
) {
    // Created once, outside the emission callback, so every later list updates this same adapter
    // instead of a new one.
    val adapter = MappedRecyclerViewAdapter(mapper)

    list.bindTo(
        this,
        "listItems",
        installFunc = { this.adapter = adapter },
        resetFunc = { this.adapter = null }
    ) {
        adapter.updateList(it)
    }
}

fun <T : Any> RecyclerView.bindItems(
    list: Flowable<List<T>>,
    mapper: RecycledViewBindingMapper<T>
) {
    val adapter = MappedRecyclerViewBindingAdapter(mapper)

    list.bindTo(
        this,
        "listItems",
        installFunc = { this.adapter = adapter },
        resetFunc = { this.adapter = null }
    ) {
        adapter.updateList(it)
    }
}

fun RecyclerView.bindLayoutManager(
    size: Flowable<Int>,
    fullWidthGridItemSpanSize: Int = 2,
    usualGridItemSpanSize: Int = 1
) {
    size.bindTo(this, "layoutManager") { count ->
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With count 5, position 4 gets fullWidthGridItemSpanSize (2 by default, equal to
            // columns) and every other position gets 1; with count 4, all positions get
            // usualGridItemSpanSize.
            override fun getSpanSize(
                position: Int
            ) = if (count % 2 != 0 && position == count - 1) {
                    // Make the last item span the whole width.
                    // This is needed because we have an odd number of items:
                    fullWidthGridItemSpanSize
                } else {
                    usualGridItemSpanSize
                }
        }
        val columns = 2

        // A new layout manager is built for each emitted count, because the span lookup captures
        // that count.
        layoutManager = UnscrollableGridLayoutManager(context, columns).apply {
            setSpanSizeLookup(spanSizeLookup)
        }

        // The divider reads the count from the layout state, so one added on the first value serves
        // every later one.
        if ((0 until itemDecorationCount).none { getItemDecorationAt(it) is LastFullWidthDividerItemDecoration }) {
            addItemDecoration(LastFullWidthDividerItemDecoration(context, columns))
        }
    }
}
