/*
 * Maps item classes to views for a RecyclerView adapter. Each map call registers a class, a view
 * factory, an optional title and a binder, and it takes the next index as its view type. The
 * binding is stored both in a list and under that view type. viewTypeForItem and bind pick the
 * first registered binding whose class accepts the item's runtime class, and viewForType builds
 * the view for a type, so registration must finish before the adapter asks for views.
 */
package com.cynoro.core.ui.databinding.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.reflect.KClass
import kotlin.reflect.full.cast

class TypedRecycledViewMapper<T : Any> : RecycledViewMapper<T> {
    data class Binding<T : Any, V : View>(
        val itemClass: KClass<*>,
        val viewType: Int,
        val viewFactory: (ViewGroup) -> V,
        val viewTitle: String? = null,
        private val binder: T.(V) -> Unit
    ) {
        /**
         * The binder is typed for a subclass and a specific view; the cast lets a binding held as
         * Binding<T, *> call it, relying on the caller having chosen this binding by the item's
         * class.
         */
        @Suppress("UNCHECKED_CAST")
        fun bind(item: T, view: View) {
            val binder = binder as T.(View) -> Unit
            item.binder(view)
        }
    }

    private val bindingList = ArrayList<Binding<T, *>>()

    private val bindingByViewType = LinkedHashMap<Int, Binding<T, *>>()

    /**
     * Returns this so calls chain; if a superclass is mapped before a subclass, the subclass entry
     * is never reached, because lookups stop at the first match.
     */
    fun <U : T, V : View> map(
        itemClass: KClass<U>,
        viewFactory: (ViewGroup) -> (V),
        viewTitle: String? = null,
        binder: (U).(V) -> Unit
    ): TypedRecycledViewMapper<T> {
        // View types follow registration order, so the third map call gets type 2, which is also
        // its index in bindingList.
        val viewType = bindingList.size

        // The binding is stored for all item types; its class is checked before binding.
        @Suppress("UNCHECKED_CAST")
        val binding = Binding(itemClass, viewType, viewFactory, viewTitle, binder) as Binding<T, *>

        bindingList.add(binding)

        bindingByViewType[viewType] = binding

        return this
    }

    fun <U : T, V : View> map(
        itemClass: KClass<U>,
        layout: Int,
        viewTitle: String? = null,
        binder: (U).(V) -> Unit
    ) = map(
        itemClass = itemClass,
        viewFactory = { parent ->
            LayoutInflater.from(parent.context).inflate(layout, parent, false) as V
        },
        viewTitle = viewTitle,
        binder = binder
    )

    override fun bind(item: T, view: View) {
        // Throws when no registered class accepts the item, for example an item whose class was
        // never mapped.
        val binding = bindingList.firstOrNull {
            it.itemClass.java.isAssignableFrom(item.javaClass)
        } ?: throw Exception("No binding provided for item of type ${item.javaClass.simpleName}")

        binding.itemClass.cast(item)
        binding.bind(item, view)
    }

    override fun title(position: Int): String? = bindingList[position].viewTitle

    override fun viewForType(parent: ViewGroup, viewType: Int): View {
        return bindingByViewType[viewType]?.viewFactory?.invoke(parent)
            ?: throw Exception("No binding found for view type $viewType")
    }

    override fun viewTypeForItem(item: T): Int {
        val binding = bindingList.firstOrNull {
            it.itemClass.java.isAssignableFrom(item.javaClass)
        } ?: throw Exception("No binding provided for item of type ${item.javaClass.simpleName}")

        return binding.viewType
    }
}
