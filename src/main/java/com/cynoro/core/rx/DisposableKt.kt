/*
 * Registers a nullable disposable with a composite and returns it for chaining.
 */
package com.cynoro.core.rx

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

infix fun Disposable?.disposedBy(compositeDisposable: CompositeDisposable): Disposable? {
    // A null receiver is skipped and returned as null.
    this?.let { compositeDisposable.add(it) }
    return this
}
