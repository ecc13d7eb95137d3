/*
 * Renders one timeline step with a round indicator, a title, a status, a description and an
 * optional expandable child area. Text and states arrive through property setters that write
 * straight into views found with findViewById. init routes the XML attributes through those same
 * setters, so their visibility rules apply from the start. Collapsing is opt-in: isCollapsible
 * configures the arrow, the click target and the child indicator lines, and the click listener set
 * in init toggles isCollapsed, which runs the height animation. Several setters read or overwrite
 * each other's views, so the order in which callers set properties changes the result.
 */
package com.cynoro.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.cynoro.design.animations.animateHeightChange
import com.cynoro.design.entities.TimelineState
import com.cynoro.design.entities.TimelineState.Canceled
import com.cynoro.design.entities.TimelineState.Complete
import com.cynoro.design.entities.TimelineState.InProgress
import com.cynoro.design.entities.TimelineState.Pending
import com.cynoro.design.entities.TimelineState.PendingCanceled
import com.cynoro.design.utils.resolveColor

class TimelineItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The initializer skips the setter, so the child view starts with the layout's visibility.
     * Each later assignment calls animateHeightChange and changes the child's visibility inside
     * its block: true hides the child and false shows it.
     */
    private var isCollapsed = true
        set(value) {
            field = value
            findViewById<FrameLayout>(R.id.expandableView).animateHeightChange {
                expandableChildView?.visibility = if (value) View.GONE else View.VISIBLE
            }
        }
    var isCollapsible = false
        set(value) {
            // updateCollapsibleView reads nextIndicatorState, so set that property first;
            // assigning it afterwards does not redraw the child indicator lines.
            updateCollapsibleView(value)
            field = value
        }

    var itemDescription: String? = null
        set(value) {
            findViewById<TextView>(R.id.itemDescriptionTextView).text = value
            // Null, empty or whitespace-only text hides the description view.
            val shouldHide = (value.isNullOrBlank())
            findViewById<TextView>(R.id.itemDescriptionTextView).visibility = if (shouldHide) {
                View.GONE
            } else View.VISIBLE
            field = value
        }

    var nextIndicatorState: TimelineState? = null
        set(value) {
            roundIndicatorView?.nextIndicatorState = value
            // The divider is visible only while a next state exists; setting null hides it.
            findViewById<View>(R.id.divider).visibility = if (value != null) {
                View.VISIBLE
            } else View.GONE

            field = value
        }

    var previousIndicatorState: TimelineState? = null
        set(value) {
            roundIndicatorView?.previousIndicatorState = value
            field = value
        }

    var statusDate: String? = null
        set(value) {
            findViewById<TextView>(R.id.statusDateTextView).text = value
            field = value
        }

    var statusText: String? = null
        set(value) {
            findViewById<TextView>(R.id.statusTextView).text = value
            // Any non-null status, even an empty one, shows the spacer and hides the description.
            // Null changes neither, so a hidden description stays hidden until itemDescription is
            // set again.
            value?.let {
                findViewById<View>(R.id.verticalSpacer).visibility = View.VISIBLE
                findViewById<TextView>(R.id.itemDescriptionTextView).visibility = View.GONE
            }
            field = value
        }

    var stepTitle: String? = null
        set(value) {
            findViewById<TextView>(R.id.titleTextView).text = value
            findViewById<TextView>(R.id.titleOnlyTextView).text = value
            field = value
        }

    var state: TimelineState = Pending
        set(value) {
            roundIndicatorView?.indicatorState = value
            // Only the Pending and PendingCanceled branch touches clickTarget and
            // titleOnlyTextView, through setStatusViewVisibility. The other branches only recolor
            // text and leave those visibilities as they were.
            when (value) {
                Pending, PendingCanceled -> {
                    setStatusViewVisibility(false)
                    findViewById<TextView>(R.id.titleOnlyTextView)?.setTextColor(
                        resolveColor(context, R.color.secondaryText)
                    )
                }
                InProgress -> {
                    findViewById<TextView>(R.id.statusTextView)?.setTextColor(
                        resolveColor(context, R.color.accent01)
                    )
                    findViewById<TextView>(R.id.titleTextView)?.setTextColor(
                        resolveColor(context, R.color.primaryText)
                    )

                    findViewById<TextView>(R.id.itemDescriptionTextView)?.setTextColor(
                        resolveColor(context, R.color.primaryText)
                    )
                }
                Canceled -> {
                    findViewById<TextView>(R.id.statusTextView)?.setTextColor(
                        resolveColor(context, R.color.red60)
                    )
                }
                else -> {
                    // This branch is reached by Complete and by every state not listed above; it
                    // gives all four text views secondaryText.
                    findViewById<TextView>(R.id.statusTextView)?.setTextColor(
                        resolveColor(context, R.color.secondaryText)
                    )
                    findViewById<TextView>(R.id.titleTextView)?.setTextColor(
                        resolveColor(context, R.color.secondaryText)
                    )

                    findViewById<TextView>(R.id.titleOnlyTextView)?.setTextColor(
                        resolveColor(context, R.color.secondaryText)
                    )

                    findViewById<TextView>(R.id.itemDescriptionTextView)?.setTextColor(
                        resolveColor(context, R.color.secondaryText)
                    )
                }
            }
            field = value
        }

    // [Start] Views

    private val roundIndicatorView get() = findViewById<RoundIndicatorView>(R.id.roundIndicatorView)
    val statusView get() = findViewById<LinearLayout>(R.id.statusView)
    private var statusViewVisibility = true
    val expandableChildView get() = findViewById<LinearLayout>(R.id.childView)
    val clickTarget get() = findViewById<ConstraintLayout>(R.id.clickTarget)

    /**
     * Shows either the status block inside clickTarget or the bare title, never both: true makes
     * clickTarget VISIBLE and titleOnlyTextView GONE, and false does the reverse.
     */
    private fun setStatusViewVisibility(value: Boolean) {
        clickTarget?.visibility = if (value) {
            View.VISIBLE
        } else View.GONE
        findViewById<TextView>(R.id.titleOnlyTextView).visibility = if (value) {
            View.GONE
        } else View.VISIBLE
        statusViewVisibility = value
    }

    private fun updateCollapsibleView(collapsible: Boolean) {
        // This assignment goes through the overridden setClickable, which sets
        // clickTarget.isEnabled to !collapsible and shows the forward arrow when the item is not
        // collapsible. The assignment to clickTarget.isEnabled below must come after it, or the
        // item would end up with the target enabled only when it is not collapsible.
        isClickable = !collapsible
        findViewById<ImageView>(R.id.downArrow).visibility = if (collapsible) {
            View.VISIBLE
        } else View.GONE
        clickTarget?.isEnabled = collapsible
        if (collapsible) {
            // Worked cases: a next state of InProgress or Complete gives a solid accent01 line,
            // and Canceled gives a solid lineColor line. Pending, OnHold or null hide the solid
            // line and show the dashed one instead.
            findViewById<View>(R.id.childIndicatorLine).visibility = if (nextIndicatorState == InProgress || nextIndicatorState == Complete || nextIndicatorState == Canceled) {
                View.VISIBLE
            } else { View.GONE }

            findViewById<View>(R.id.childIndicatorLine).backgroundTintList =
                resolveColor(context, if (nextIndicatorState == Canceled) R.color.lineColor else R.color.accent01)

            findViewById<VerticalDashedLine>(R.id.childDashedIndicatorLine).visibility =
                if (findViewById<View>(R.id.childIndicatorLine)?.visibility == View.VISIBLE) {
                    View.GONE
                } else { View.VISIBLE }
        }
    }

    // [End] Views

    init {
        View.inflate(context, R.layout.timeline_item_view, this)
        // The target starts disabled, so it ignores taps until isCollapsible or setClickable
        // enables it.
        clickTarget?.isEnabled = false
        clickTarget?.setOnClickListener {
            // Taps do nothing unless the item is collapsible. The rotation targets are absolute,
            // so however often it is tapped, the arrow ends at 0 degrees when collapsed and at
            // -180 degrees when expanded.
            if (isCollapsible) {
                isCollapsed = !isCollapsed
                // Rotate the down arrow to match the collapsed state
                val downArrowRotation = when (isCollapsed) {
                    true -> 0f
                    false -> -180f
                }
                findViewById<ImageView>(R.id.downArrow).animate().rotation(downArrowRotation)
                    .setDuration(resources.getInteger(R.integer.animateDropDownArrowDurationMs).toLong()).start()
            }
        }
        roundIndicatorView?.filledColor = R.color.accent01
        val timelineItemAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.TimelineItemView, 0, 0)

        // The attributes go through the setters in this order, so a statusText attribute hides the
        // description that itemDescription has just set.
        itemDescription = timelineItemAttributes.getString(R.styleable.TimelineItemView_itemDescription)
        statusText = timelineItemAttributes.getString(R.styleable.TimelineItemView_statusText)
        statusDate = timelineItemAttributes.getString(R.styleable.TimelineItemView_statusDate)
        stepTitle = timelineItemAttributes.getString(R.styleable.TimelineItemView_stepTitle)

        /**
         * At the end of the constructor in the custom view, the TypedArray is recycled with
         * typedArray.recycle(). Recycling allows the TypedArray to be reused later freeing it from
         * memory. If recycling didn't happen memory would become an issue as allocations happen a
         * lot during the app run.
         * */
        timelineItemAttributes.recycle()
    }

    /**
     * Set the text appearance for itemDescription
     * @param fontId: the text appearance style resource
     * */
    fun setItemDescriptionTextAppearance(@StyleRes fontId: Int) {
        findViewById<TextView>(R.id.itemDescriptionTextView).setTextAppearance(fontId)
    }

    /**
     * Set the text appearance for title
     * @param textAppearance: the text appearance style resource
     * */
    fun setTitleTextAppearance(@StyleRes textAppearance: Int) {
        // Both title views get the same appearance because state decides which of the two is
        // shown.
        findViewById<TextView>(R.id.titleTextView).setTextAppearance(textAppearance)
        findViewById<TextView>(R.id.titleOnlyTextView).setTextAppearance(textAppearance)
    }

    /***
     * enables the click target and shows the forward arrow only while clickable
     ***/
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // Keeps the click target's enabled flag in step with clickability; updateCollapsibleView
        // overrides this flag right after calling here.
        clickTarget?.isEnabled = clickable
        findViewById<ImageView>(R.id.forwardArrow).visibility = if (clickable) {
            View.VISIBLE
        } else View.GONE
    }
}
