/*
 * Frame holding a tinted colour container with an icon image. Colour and icon come from XML
 * attributes at construction and can be changed later through the properties, which write straight
 * to the child views.
 */
package com.cynoro.design

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt

public class RoundedIconContainer @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  /**
   * The getter returns the last assigned value kept in the field, not the view's current tint.
   */
  public var color: Int = 0
    @ColorInt get() = field
    set(@ColorInt value) {
      field = value
      findViewById<FrameLayout>(R.id.colorContainer).backgroundTintList = ColorStateList.valueOf(value)
    }

  public var icon: Drawable?
    get() = findViewById<ImageView>(R.id.iconImageView).drawable
    set(value) {
      findViewById<ImageView>(R.id.iconImageView).setImageDrawable(value)
    }

  init {
    // Must come before the assignments below, because both setters look up inflated children.
    View.inflate(context, R.layout.rounded_icon_container, this)

    val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedIconContainer, 0, 0)
    // Falls back to the black colour resource when the attribute is absent.
    color = a.getColor(R.styleable.RoundedIconContainer_color, a.resources.getColor(R.color.black, context.theme))
    icon = a.getDrawable(R.styleable.RoundedIconContainer_icon)
    a.recycle()
  }
}
