package com.cynoro.core.ui.databinding

import android.view.View
import com.cynoro.core.rx.Optional
import io.reactivex.rxjava3.core.Flowable

/**
 * Binds the background color.
 */
fun View.bindColor(color: Flowable<Int>) {
    color.bindTo(this, "color") {
        setBackgroundColor(it)
    }
}

/**
 * Binds the enabled status.
 */
fun View.bindEnabled(enabled: Flowable<Boolean>) {
    enabled.bindTo(this, "enabled") {
        setEnabled(it)
    }
}

/**
 * Binds the visibility state.
 *
 * @param onVisible: Callback on next.
 */
fun View.bindVisibility(visible: Flowable<Boolean>, onVisible: () -> Unit = {}) {
    visible.distinctUntilChanged().bindTo(this, "visibility") {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        visibility = (if (it) View.VISIBLE else View.GONE)
        // The callback runs each time a true value arrives, not only when the view changes from
        // hidden to shown.
        if (it) onVisible()
    }
}

/**
 * Binds the visibility state of an [Optional].
 *
 * @param onVisible: Callback on next.
 */
fun <T : Any> View.bindOptionalVisibility(visible: Flowable<Optional<T>>, onVisible: () -> Unit = {}) {
    visible.distinctUntilChanged().bindTo(this, "visibility") {
        // Only presence counts: an empty Optional hides the view, and any value shows it.
        visibility = (if (it.value != null) View.VISIBLE else View.GONE)
        if (it.value != null) onVisible()
    }
}
