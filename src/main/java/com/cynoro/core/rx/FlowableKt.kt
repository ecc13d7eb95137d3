package com.cynoro.core.rx

import io.reactivex.rxjava3.core.Flowable as f_2

fun <T : Any> flowableError(error: Throwable): f_2<T> = f_2.error(error)

fun <T : Any> flowableOf(value: T): f_2<T> = f_2.just(value)
