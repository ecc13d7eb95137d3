/*
 * Wires click listeners on buttons, cards and generic views that log an analytics event to the
 * view's enclosing screen before running the caller's action. Button, card and document events go
 * through trackButtonClickEvent, trackCardClickEvent and trackDocumentClickEvent, and each of
 * these does nothing when findViewableScreen returns null. The caller's action runs either way.
 * bindClicks is the only stream-driven binding, and it replaces the listener with each emitted
 * action.
 */
package com.cynoro.core.ui.databinding

import android.view.View
import android.widget.Button
import androidx.cardview.widget.CardView
import com.cynoro.analytics.ClickIdentifier
import com.cynoro.analytics.FileType
import com.cynoro.core.ui.util.findViewableScreen
import com.cynoro.design.AbstractLoadingButton
import com.cynoro.design.ClickableCard
import io.reactivex.rxjava3.core.Flowable

/**
 * Listener for bindClicks: view is the bound view, whose label is logged, while v is whichever
 * view fired the click.
 */
private data class ButtonClickListener(
        private val view: View,
        private val callback: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only button clicks are tracked; the label comes from the bound view
        if (v is AbstractLoadingButton || v is Button) {
            // A loading button's buttonText takes precedence, and a plain Button's text is used
            // otherwise.
            val buttonText = (view as? AbstractLoadingButton)?.buttonText ?: (view as? Button)?.text
            trackButtonClickEvent(
                    buttonText = buttonText.toString(),
                    view = v
            )
        }

        // The callback runs even when the clicked view is not a button and nothing was tracked.
        callback()
    }
}

fun AbstractLoadingButton.bindTrackedButtonClicks(onClick: () -> Unit) {
    setOnClickListener {
        // The event is logged before onClick runs, using the label at click time.
        trackButtonClickEvent(buttonText.toString(), this)
        onClick()
    }
}

fun CardView.bindTrackedCardClicks(
        identifier: ClickIdentifier,
        onClick: () -> Unit
) {
    // CardView and ClickableCard both use ClickableCardClickListener, so the logged title is the
    // fixed identifier, not the card's text.
    setOnClickListener(
            ClickableCardClickListener(
                    identifier = identifier,
                    view = this,
                    callback = onClick
            )
    )
}

fun Button.bindTrackedButtonClicks(onClick: () -> Unit) {
    setOnClickListener {
        trackButtonClickEvent(text.toString(), this)
        onClick()
    }
}

fun ClickableCard.bindTrackedCardClicks(
        identifier: ClickIdentifier,
        onClick: () -> Unit
) {
    setOnClickListener(
            ClickableCardClickListener(
                    identifier = identifier,
                    view = this,
                    callback = onClick
            )
    )
}

fun View.bindClicks(clickListener: Flowable<() -> Unit>) {
    // installFunc makes the view focusable and clickable, and each emitted action replaces the
    // click listener with a new ButtonClickListener for that action.
    clickListener.bindTo(
            this,
            "clicks",
            installFunc = { isFocusable = true; isClickable = true },
            applyFunc = { setOnClickListener(ButtonClickListener(this, it)) }
    )
}

fun View.bindTrackedDocumentClicks(
        fileType: FileType,
        filePath: String? = null,
        onClick: () -> Unit
) {
    // filePath defaults to null and is passed unchanged to documentClick.
    setOnClickListener(FileTypeClickListener(this, fileType, filePath, onClick))
}

fun trackButtonClickEvent(buttonText: String, view: View) {
    val viewableActivity = view.findViewableScreen()
    if (viewableActivity != null) {
        val screenName = viewableActivity.screenName
        viewableActivity.mobileAnalytics.buttonClick(
                buttonText = buttonText,
                screenName = screenName
        )
    }
}

fun trackCardClickEvent(identifier: ClickIdentifier, view: View) {
    val viewableActivity = view.findViewableScreen()
    if (viewableActivity != null) {
        val screenName = viewableActivity.screenName
        viewableActivity.mobileAnalytics.cardClick(
                cardTitle = identifier,
                screenName = screenName
        )
    }
}

fun trackDocumentClickEvent(fileType: FileType, filePath: String?, view: View) {
    val viewableActivity = view.findViewableScreen()
    if (viewableActivity != null) {
        val screenName = viewableActivity.screenName

        viewableActivity.mobileAnalytics.documentClick(
                fileType = fileType,
                filePath = filePath,
                screenName = screenName
        )
    }
}

private data class ClickableCardClickListener(
        private val identifier: ClickIdentifier,
        private val view: View,
        private val callback: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        trackCardClickEvent(identifier = identifier, view = view)
        callback()
    }
}

private data class FileTypeClickListener(
        private val view: View,
        private val fileType: FileType,
        private val filePath: String?,
        private val callback: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Tracking uses the view stored at bind time rather than the clicked v.
        trackDocumentClickEvent(fileType, filePath, view)
        callback()
    }
}
