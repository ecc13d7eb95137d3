/*
 * Renders one sub-step of a timeline. It inflates timeline_sub_item_view into itself, fills its
 * text views from XML attributes, and then lets callers drive its look through subStepTitle, state
 * and setClickable. Every child view is looked up with findViewById on each access rather than
 * held in a field, so the accessors only find views once init has inflated the layout. The state
 * setter is the main path: it switches icons, visibility and colors for each TimelineState, and
 * only then stores the value.
 */
package com.cynoro.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cynoro.design.entities.TimelineState
import com.cynoro.design.entities.TimelineState.Canceled
import com.cynoro.design.entities.TimelineState.Complete
import com.cynoro.design.entities.TimelineState.Failed
import com.cynoro.design.entities.TimelineState.InProgress
import com.cynoro.design.entities.TimelineState.OnHold
import com.cynoro.design.entities.TimelineState.Pending
import com.cynoro.design.entities.TimelineState.PendingCanceled
import com.cynoro.design.utils.resolveColor

/**
 * Each of these accessors runs findViewById again on every read; nothing is cached, so they always
 * reflect the current children.
 */
private val TimeLineSubItemView.subtitleOnlyTextView: TextView get() = findViewById(R.id.subtitleOnlyTextView)
private val TimeLineSubItemView.statusIcon: ImageView get() = findViewById(R.id.statusIcon)
private val TimeLineSubItemView.pendingIcon: ImageView get() = findViewById(R.id.pendingIcon)
private val TimeLineSubItemView.subVerticalSpacer: View get() = findViewById(R.id.subVerticalSpacer)
private val TimeLineSubItemView.subForwardArrow: ImageView get() = findViewById(R.id.subForwardArrow)

class TimeLineSubItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Title shown in both the title text view and the title-only text view
     * */
    var subStepTitle: String? = null
        set(value) {
            // Both views get the same text because state decides which one is visible: Pending and
            // PendingCanceled show subtitleOnlyTextView, while Complete, Canceled, OnHold and
            // InProgress show titleTextView.
            titleTextView?.text = value
            subtitleOnlyTextView.text = value
            field = value
        }


    // The initializer does not run the setter, so until state is first assigned the views show
    // whatever the layout defines, not the Pending arrangement.
    var state: TimelineState = Pending
        set(value) {
            // Each branch changes only the views it names, and everything else keeps what the
            // previous state set.
            when (value) {
                Complete -> {
                    statusIcon.setImageResource(R.drawable.ic_checkmark)
                    statusIcon.visibility = View.VISIBLE
                    pendingIcon.visibility = View.GONE
                    statusView?.visibility = View.VISIBLE
                    titleTextView?.visibility = View.VISIBLE
                    subtitleOnlyTextView.visibility = View.GONE
                }
                // Failed swaps only the icon image, so whether it is seen depends on the
                // visibility the previous state left on statusIcon; after Pending, for example,
                // the icon stays hidden.
                Failed -> statusIcon.setImageResource(R.drawable.ic_checkmark_disabled)
                Canceled -> {
                    statusIcon.setImageResource(R.drawable.ic_cancel)
                    statusIcon.visibility = View.VISIBLE
                    pendingIcon.visibility = View.GONE
                    errorTextView?.visibility = View.VISIBLE
                    statusView?.visibility = View.VISIBLE
                    titleTextView?.visibility = View.VISIBLE
                    subtitleOnlyTextView.visibility = View.GONE
                    // Canceled paints red60 across the arrow, title, status, spacer and date.
                    // Later, OnHold recolors only the arrow, title and status, and InProgress
                    // recolors only the status, so every other view keeps the red.
                    subForwardArrow?.drawable?.setTintList(
                        resolveColor(context, R.color.red60)
                    )
                    titleTextView?.setTextColor(resolveColor(context, R.color.red60))
                    statusTextView?.setTextColor(resolveColor(context, R.color.red60))
                    subVerticalSpacer.backgroundTintList = resolveColor(
                        context, R.color.red60
                    )
                    statusDateTextView?.setTextColor(resolveColor(context, R.color.red60))
                }
                Pending, PendingCanceled -> {
                    // This branch hides statusIcon and shows pendingIcon; Complete, Canceled and OnHold reverse that.
                    statusIcon.visibility = View.GONE
                    pendingIcon.visibility = View.VISIBLE
                    statusView?.visibility = View.GONE
                    titleTextView?.visibility = View.GONE
                    subtitleOnlyTextView.visibility = View.VISIBLE
                }
                OnHold -> {
                    statusIcon.setImageResource(R.drawable.ic_info_orange)
                    statusIcon.visibility = View.VISIBLE
                    pendingIcon.visibility = View.GONE
                    statusView?.visibility = View.VISIBLE

                    subForwardArrow?.drawable?.setTintList(
                        resolveColor(context, R.color.chevronColor)
                    )
                    titleTextView?.visibility = View.VISIBLE
                    titleTextView?.setTextColor(resolveColor(context, R.color.primaryText))
                    descriptionTextView?.visibility = View.VISIBLE

                    subtitleOnlyTextView.visibility = View.GONE
                    statusTextView?.setTextColor(resolveColor(context, R.color.orange60))
                }
                // An in-progress step keeps the pending icon and shows its title and status.
                InProgress -> {
                    statusIcon.visibility = View.GONE
                    pendingIcon.visibility = View.VISIBLE
                    statusView?.visibility = View.VISIBLE
                    titleTextView?.visibility = View.VISIBLE
                    subtitleOnlyTextView.visibility = View.GONE
                    statusTextView?.setTextColor(resolveColor(context, R.color.accent01))
                }
                else -> throw Exception("Unknown state")
            }
            // The value is stored last, so an unhandled state throws before the field changes and
            // state still reports the previous value.
            field = value
        }

    // [Start] Views

    val titleTextView get() = findViewById<TextView>(R.id.subtitleTextView)
    val statusTextView get() = findViewById<TextView>(R.id.subStatusTextView)
    val statusDateTextView get() = findViewById<TextView>(R.id.subStatusDateTextView)
    val statusView get() = findViewById<View>(R.id.subStatusView)
    val descriptionTextView get() = findViewById<TextView>(R.id.subDescriptionTextView)
    val errorTextView get() = findViewById<TextView>(R.id.errorTextView)

    // [End] Views

    init {
        // Inflation must come first, because every view accessor searches this view's children,
        // and those exist only after the layout is attached here.
        View.inflate(context, R.layout.timeline_sub_item_view, this)
        val timelineItemAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.TimelineSubItemView, 0, 0)

        // getString returns null for attributes missing from the XML, so those views are given
        // null text.
        titleTextView?.text = timelineItemAttributes.getString(R.styleable.TimelineSubItemView_subtitleText)
        statusTextView?.text = timelineItemAttributes.getString(R.styleable.TimelineSubItemView_subStatusText)
        descriptionTextView?.text = timelineItemAttributes.getString(R.styleable.TimelineSubItemView_subDescriptionText)
        statusDateTextView?.text = timelineItemAttributes.getString(R.styleable.TimelineSubItemView_subStatusDate)
        errorTextView?.text = timelineItemAttributes.getString(R.styleable.TimelineSubItemView_subErrorText)

        /**
         * At the end of the constructor in the custom view, the TypedArray is recycled with
         * typedArray.recycle(). Recycling allows the TypedArray to be reused later freeing it from
         * memory. If recycling didn't happen memory would become an issue as allocations happen a
         * lot during the app run.
         * */
        timelineItemAttributes.recycle()
    }

    /***
     * shows the forward arrow only while the item is clickable
     ***/
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // Besides direct calls, View.setOnClickListener calls setClickable(true) on a view that is
        // not clickable, so attaching a listener also reveals the arrow.
        findViewById<ImageView>(R.id.subForwardArrow).visibility = if (clickable) {
            View.VISIBLE
        } else View.GONE
    }
}
