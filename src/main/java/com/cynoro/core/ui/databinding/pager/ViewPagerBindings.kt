/*
 * Connects RxJava streams to a ViewPager through bindTo. Each list stream drives a page adapter
 * that is created once per call. An index stream moves the selected page and reports page views.
 * The two bindItems overloads differ only in the mapper kind and the adapter class they build.
 */
package com.cynoro.core.ui.databinding.pager

import androidx.viewpager.widget.ViewPager
import com.cynoro.core.ui.databinding.bindTo
import com.cynoro.core.ui.databinding.recyclerview.RecycledViewBindingMapper
import com.cynoro.core.ui.databinding.recyclerview.RecycledViewMapper
import com.cynoro.core.ui.util.findViewableScreen
import io.reactivex.rxjava3.core.Flowable

public fun <T : Any> ViewPager.bindItems(
    list: Flowable<List<T>>,
    mapper: RecycledViewMapper<T>,
    pageWidth: Float = 1F
) {
    val adapter = MappedPagerViewAdapter(mapper, pageWidth)

    // Installing sets the pager's adapter, resetting clears it, and each emitted list replaces the
    // adapter's contents.
    list.bindTo(
        view = this,
        bindingTag = "listItems",
        installFunc = { this.adapter = adapter },
        resetFunc = { this.adapter = null },
        applyFunc = { adapter.updateList(it) }
    )
}

public fun <T : Any> ViewPager.bindItems(
    list: Flowable<List<T>>,
    mapper: RecycledViewBindingMapper<T>,
    pageWidth: Float = 1F
) {
    val adapter = MappedPagerViewBindingAdapter(mapper, pageWidth)

    list.bindTo(
        view = this,
        bindingTag = "listItems",
        installFunc = { this.adapter = adapter },
        resetFunc = { this.adapter = null },
        applyFunc = { adapter.updateList(it) }
    )
}

/**
 * A page view is reported only when a viewable screen exists and the adapter gives a title for
 * that index. The pager moves to the index either way.
 */
public fun ViewPager.bindSelectedTab(selectTab: Flowable<Int>) {
    selectTab.bindTo(
        view = this,
        bindingTag = "selectTab",
        applyFunc = { position ->
            val viewableScreen = findViewableScreen()

            if (viewableScreen != null) {
                val adapter = this.adapter
                val titleLabel = adapter?.getPageTitle(position)

                if (titleLabel != null) {
                    viewableScreen.mobileAnalytics.pageView(position, titleLabel.toString())
                }
            }

            currentItem = position
        }
    )
}
