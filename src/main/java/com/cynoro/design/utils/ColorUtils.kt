/*
 * Wraps a color resource, read through the given context, in a ColorStateList with one color for
 * every state.
 */
package com.cynoro.design.utils

import android.content.Context
import android.content.res.ColorStateList

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun resolveColor(context: Context, @ColorRes color: Int): ColorStateList {
    return ColorStateList.valueOf(ContextCompat.getColor(context, color))
}
