package com.cynoro.core.ui.databinding

import m5.a_2
import ye.f_2

/**
 * Binds the values of the refreshing stream to the refreshing status of the swipe refresh layout.
 */
fun a_2.bindIsRefreshing(isRefreshing: f_2<Boolean>) =
  isRefreshing.bindTo(
    this,
    bindingTag = "isRefreshing",
    applyFunc = { setRefreshing(it) }
  )
