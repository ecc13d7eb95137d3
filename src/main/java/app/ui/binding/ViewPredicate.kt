/*
 * Wraps a View test as a function object; the private constructor limits instances to the
 * companion predicates, which work anywhere a (View) -> Boolean is expected.
 */
package app.ui.binding

import android.view.View
import app.ui.gesture.PageFlowSource
import app.ui.gesture.ScrollableView

internal class ViewPredicate private constructor(private val predicate: (View) -> Boolean) : (View) -> Boolean {

  fun test(view: View) = predicate(view)

  override fun invoke(view: View): Boolean = test(view)

  companion object {

    val IS_CLICKABLE = ViewPredicate { it.isClickable }

    val IS_SCROLLABLE = ViewPredicate { it is ScrollableView || it is PageFlowSource }
  }
}
