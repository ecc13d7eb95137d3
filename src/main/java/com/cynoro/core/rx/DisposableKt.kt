package com.cynoro.core.rx

import io.reactivex.rxjava3.disposables.CompositeDisposable as b_2
import io.reactivex.rxjava3.disposables.Disposable as c_2

/**
 * A null receiver adds nothing and returns null, so calls still chain.
 */
infix fun c_2?.disposedBy(compositeDisposable: b_2): c_2? {
    this?.let { compositeDisposable.add(it) }
    return this
}
