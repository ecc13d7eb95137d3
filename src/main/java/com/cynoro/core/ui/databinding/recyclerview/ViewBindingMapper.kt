/*
 * Maps item classes to ViewBinding inflaters and binders, giving each registration its index as
 * its view type. bindingForType inflates the binding for a type when the adapter creates a holder.
 * bind later finds the first mapping whose class accepts the item and runs its binder on that
 * binding. Lookups follow registration order, so an earlier superclass mapping wins over a later
 * subclass.
 */
package com.cynoro.core.ui.databinding.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.reflect.KClass
import androidx.viewbinding.ViewBinding

class ViewBindingMapper<T : Any>(val context: Context) : RecycledViewBindingMapper<T> {
    inner class Mapping<U : T, B : ViewBinding>(
        val itemClass: KClass<U>,
        val viewType: Int,
        val viewFactory: (ViewGroup) -> B,
        val viewTitle: String? = null,
        private val binder: (U).(B) -> Unit
    ) {
        /**
         * Both casts are unchecked; they rely on bind having picked this mapping from the item's
         * class.
         */
        fun bind(item: T, viewBinding: ViewBinding) {
            @Suppress("UNCHECKED_CAST")
            (item as U).binder(viewBinding as B)
        }
    }

    private val mappingList = ArrayList<Mapping<*, *>>()
    private val mappingByViewType = LinkedHashMap<Int, Mapping<*, *>>()

    override fun bind(item: T, viewBinding: ViewBinding) {
        mappingList.find { mapping ->
            mapping.itemClass.java.isAssignableFrom(
                item.javaClass
            )
        }?.bind(item, viewBinding)
            ?: throw Exception("No binding provided for item of type ${item.javaClass.simpleName}")
    }

    override fun bindingForType(parent: ViewGroup, viewType: Int) =
        mappingByViewType[viewType]?.viewFactory?.invoke(parent)
            ?: throw Exception("No binding found for view type $viewType")

    fun <U : T, B : ViewBinding> map(
        itemClass: KClass<U>,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
        viewTitle: String? = null,
        binder: (U).(B) -> Unit
    ): ViewBindingMapper<T> {
        // The list size before adding becomes the view type, so view types match positions in
        // mappingList.
        val viewType = mappingList.size

        val mapping = Mapping(itemClass, viewType, { parent ->
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView attaches item views itself.
            inflate(inflater, parent, false)
        }, viewTitle, binder)

        mappingList.add(mapping)

        mappingByViewType[viewType] = mapping

        return this
    }

    override fun title(position: Int): String? {
        return mappingList[position].viewTitle
    }

    /**
     * Throws for an item with no mapped class, just as bind does.
     */
    override fun viewTypeForItem(item: T): Int {
        return mappingList.find { mapping ->
            mapping.itemClass.java.isAssignableFrom(item.javaClass)
        }?.viewType ?: throw Exception(
            "No binding provided for item of type ${item.javaClass.simpleName}"
        )
    }
}
