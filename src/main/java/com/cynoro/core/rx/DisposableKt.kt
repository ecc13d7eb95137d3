package com.cynoro.core.rx

import af.b_2
import af.c_2

/**
 * A null receiver adds nothing and returns null, so calls still chain.
 */
infix fun c_2?.disposedBy(compositeDisposable: b_2): c_2? {
    this?.let { compositeDisposable.d(it) }
    return this
}
