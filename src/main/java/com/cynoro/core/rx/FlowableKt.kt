package com.cynoro.core.rx

import ff.d_2
import jf.r_2
import ye.f_2

fun <T> flowableError(error: Throwable): f_2<T> = r_2(d_2(error), 1)

fun <T> flowableOf(value: T): f_2<T> = f_2.p(value)
