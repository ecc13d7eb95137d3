/*
 * Binds an AutoCompleteTextView to streamed key/label pairs and a selected key: bindItems fills a
 * KeyValueArrayAdapter and reports picked keys, and bindSelection shows the label of a key looked
 * up in that same adapter.
 */
package com.cynoro.core.ui.databinding

import android.widget.AutoCompleteTextView
import com.cynoro.core.rx.Optional
import io.reactivex.rxjava3.core.Flowable

fun <K : Any> AutoCompleteTextView.bindItems(
        list: Flowable<List<KeyLabelPair<K>>>,
        layoutResId: Int = android.R.layout.simple_dropdown_item_1line,
        onValueChanged: (K) -> Unit
) {
    val adapter = KeyValueArrayAdapter<K>(context, layoutResId)
    list.bindTo(this, "items", installFunc = { setAdapter(adapter) }, applyFunc = {
        adapter.updateList(it)
        text.clear()
    })

    setOnItemClickListener { _, _, position, _ ->
        val sourceKey = adapter.sourceValue(position)
        // When the adapter yields no key for the tapped position, onValueChanged is not called.
        sourceKey?.let(onValueChanged)
    }
}

@JvmName("bindOptionalSelection")
fun <K : Any> AutoCompleteTextView.bindSelection(optionalKey: Flowable<Optional<K>>) {
    // Only the first key is applied, and nothing is set if the adapter is not a
    // KeyValueArrayAdapter at that moment.
    optionalKey.take(1).bindTo(this, "selection", applyFunc = {
        it.value?.let { key ->
            val adapter = adapter as? KeyValueArrayAdapter<K>
            val label = adapter?.findLabel(key)
            label?.let(::setText)
        }
    })
}

fun <K : Any> AutoCompleteTextView.bindSelection(key: Flowable<K>) {
    bindSelection(key.map(::Optional))
}
