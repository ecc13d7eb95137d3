/*
 * Frame showing three text lines taken from the topText, middleText and bottomText attributes.
 * Child views added to it, such as XML children, are moved into a left container unless they carry
 * the built-in tag.
 */
package com.cynoro.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

public class TaskView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  public val topTextView: TextView?
    get() = findViewById(R.id.topTextView)

  public val middleTextView: TextView?
    get() = findViewById(R.id.middleTextView)

  public val bottomTextView: TextView?
    get() = findViewById(R.id.bottomTextView)

  init {
    // Top-level views from this layout also pass through the overridden addView, so they need the
    // built-in tag to stay here.
    inflate(context, R.layout.task_view, this)

    val a = context.obtainStyledAttributes(attrs, R.styleable.TaskView, 0, 0)
    topTextView?.text = a.getString(R.styleable.TaskView_topText)
    middleTextView?.text = a.getString(R.styleable.TaskView_middleText)
    bottomTextView?.text = a.getString(R.styleable.TaskView_bottomText)
    a.recycle()
  }

  // Children tagged as built-in stay in this layout; all others go into the left container.
  override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
    if (child?.tag == context.getString(R.string.builtinTag)) {
      super.addView(child, index, params)
    } else {
      // The index is dropped, so the child is appended to the container with the given params.
      findViewById<FrameLayout>(R.id.leftViewContainer).addView(child, params)
    }
  }
}
