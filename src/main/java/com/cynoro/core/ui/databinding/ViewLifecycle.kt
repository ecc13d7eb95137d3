package com.cynoro.core.ui.databinding

import android.view.View
import io.reactivex.rxjava3.core.Flowable

internal class ViewLifecycle<V : View>(private val view: V) : View.OnAttachStateChangeListener {

    /**
     * Stores the bindings.
     */
    private val bindings = mutableMapOf<Int, Binding<*, V>>()

    /**
     * Sets up all the bindings.
     *
     * Called on attach.
     */
    private fun setupBindings() {
        // All views are reset first. With no window token, the bindings stay uninstalled until the
        // next attach.
        tearDownBindings()
        if (view.windowToken == null) return
        bindings.values.forEach {
            it.install()
        }
    }

    /**
     * Tears down all the bindings.
     *
     * Called on detach or just before binding.
     */
    private fun tearDownBindings() {
        bindings.values.forEach { it.uninstall() }
    }

    /**
     * Adds a binding and sets it up if already attached.
     */
    fun addBinding(binding: Binding<*, V>) {
        // There is at most one binding per hash, so a newer binding uninstalls and replaces the
        // older one. Otherwise it waits for attach.
        bindings[binding.associatedHash]?.uninstall()
        bindings[binding.associatedHash] = binding
        if (view.windowToken != null) binding.install()
    }

    override fun onViewAttachedToWindow(v: View) {
        setupBindings()
    }

    override fun onViewDetachedFromWindow(v: View) {
        tearDownBindings()
    }

    /**
     * A binding representation.
     */
    class Binding<T : Any, V : View>(
        private val sourceValue: Flowable<T>,
        private val destinationView: V,
        internal val associatedHash: Int,
        private val installFunc: V.() -> Unit = {},
        private val resetFunc: (V) -> Unit,
        private val applyFunc: (V, T) -> Unit
    ) {

        private var disposable: io.reactivex.rxjava3.disposables.Disposable? = null

        /**
         * Install the binding.
         */
        fun install() {
            // Uninstalling first keeps a repeated install from keeping the previous subscription
            // alive.
            uninstall()

            installFunc(destinationView)

            // Values are applied on the main thread
            val observed = sourceValue.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            val subscriber = observed.subscribe { value -> applyFunc(destinationView, value) }
            disposable = subscriber
        }

        /**
         * Uninstall the binding.
         */
        fun uninstall() {
            // The disposable is not cleared, and resetFunc runs even when the binding was never
            // installed.
            disposable?.dispose()
            resetFunc(destinationView)
        }
    }
}
