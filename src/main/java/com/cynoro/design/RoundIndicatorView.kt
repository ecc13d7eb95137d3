/*
 * Draws one step of a vertical timeline as a circle indicator with optional top and bottom
 * connector lines, each shown either solid or dashed. The three state setters update the child
 * views immediately. The line style also reads indicatorState as it stands when a neighbour state
 * is set, so indicatorState should be assigned first. filledColor is only read when a setter runs,
 * so it should be changed before the states are set.
 */
package com.cynoro.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.cynoro.design.entities.TimelineState
import com.cynoro.design.utils.resolveColor

public class RoundIndicatorView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

  public var previousIndicatorState: TimelineState? = null
    set(value) {
      // A null previous state hides both the solid and the dashed top line.
      value?.let { showTopLine(it) } ?: run {
        findViewById<View>(R.id.topIndicatorLine).isVisible = false
        findViewById<VerticalDashedLine>(R.id.topDashedLine).isVisible = false
      }
      field = value
    }

  // The initializer does not run the setter, so the circle keeps its layout appearance until the
  // first assignment.
  public var indicatorState: TimelineState = TimelineState.Pending
    set(value) {
      showCircleIndicator(value)
      field = value
    }

  public var nextIndicatorState: TimelineState? = null
    set(value) {
      value?.let { showBottomLine(it) } ?: run {
        findViewById<View>(R.id.bottomIndicatorLine).isVisible = false
        findViewById<VerticalDashedLine>(R.id.bottomDashedLine).isVisible = false
      }
      field = value
    }

  @ColorRes
  public var filledColor: Int = R.color.progressSecondary

  private fun showBottomLine(state: TimelineState) {
    // For example, this step Complete and next InProgress gives false, so a solid line tinted with
    // filledColor is shown.
    val shouldDrawDashedLine =
      state == TimelineState.Pending ||
        state == TimelineState.PendingCanceled ||
        indicatorState == TimelineState.Canceled
    // The solid line is tinted even when it ends up hidden behind the dashed one.
    findViewById<View>(R.id.bottomIndicatorLine).backgroundTintList =
      resolveColor(context, getColorFromState(state))
    findViewById<VerticalDashedLine>(R.id.bottomDashedLine).isVisible = shouldDrawDashedLine
    findViewById<View>(R.id.bottomIndicatorLine).isVisible = !shouldDrawDashedLine
  }

  private fun showTopLine(state: TimelineState) {
    // For example, previous InProgress with this step Pending is dashed, while previous Complete
    // gives a solid line in filledColor.
    val shouldDrawDashedLine =
      state == TimelineState.Pending ||
        state == TimelineState.Canceled ||
        (state == TimelineState.InProgress && indicatorState == TimelineState.Pending) ||
        state == TimelineState.PendingCanceled
    findViewById<View>(R.id.topIndicatorLine).backgroundTintList =
      resolveColor(context, getColorFromState(state))
    findViewById<VerticalDashedLine>(R.id.topDashedLine).isVisible = shouldDrawDashedLine
    findViewById<View>(R.id.topIndicatorLine).isVisible = !shouldDrawDashedLine
  }

  private fun showCircleIndicator(state: TimelineState) {
    // InProgress and Canceled show the big dot in the state colour plus a small dot in the
    // background colour; other states show only the small dot.
    when (state) {
      TimelineState.InProgress,
      TimelineState.Canceled -> {
        findViewById<Dot>(R.id.smallIndicator).run {
          isVisible = true
          backgroundTintList = resolveColor(context, R.color.background)
        }
        findViewById<Dot>(R.id.bigIndicator).run {
          isVisible = true
          backgroundTintList = resolveColor(context, getColorFromState(state))
        }
      }
      else -> {
        findViewById<Dot>(R.id.smallIndicator).run {
          isVisible = true
          backgroundTintList = resolveColor(context, getColorFromState(state))
        }
        findViewById<Dot>(R.id.bigIndicator).isVisible = false
      }
    }
  }

  // This when has no else branch, so a new TimelineState value will not compile until it is mapped
  // here.
  @ColorRes
  private fun getColorFromState(state: TimelineState): Int =
    when (state) {
      TimelineState.InProgress,
      TimelineState.Complete -> filledColor
      TimelineState.Canceled,
      TimelineState.Pending,
      TimelineState.PendingCanceled,
      TimelineState.OnHold,
      TimelineState.Failed -> R.color.lineColor
    }

  // It runs after the property initializers, and the setters need this layout's children.
  init {
    inflate(context, R.layout.round_indicator_view, this)
  }
}
