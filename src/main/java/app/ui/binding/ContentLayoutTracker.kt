/*
 * Watches the first child of the activity's content frame, and records its height whenever a
 * global layout pass changes it.
 */
package app.ui.binding

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

internal class ContentLayoutTracker(activity: Activity) {

  /**
   * Needs a content view to be set already, because a null child fails the non-null View
   * assignment.
   */
  private val contentView: View = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
  private var lastState = 0

  init {
    contentView.viewTreeObserver.addOnGlobalLayoutListener {
      if (lastState != contentView.height) {
        lastState = contentView.height
      }
    }
  }

  private val contentParams = contentView.layoutParams as FrameLayout.LayoutParams
}
