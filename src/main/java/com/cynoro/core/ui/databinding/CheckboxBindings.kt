/*
 * Installs a checked-change listener on a CheckBox that first logs a toggle event to the enclosing
 * screen's analytics and then runs the caller's callback.
 */
package com.cynoro.core.ui.databinding

import android.widget.CheckBox
import android.widget.CompoundButton
import com.cynoro.core.ui.util.findViewableScreen

private data class CheckboxCheckedListener(
        private val view: CheckBox,
        private val getTextAnalytics: () -> String,
        private val callback: (Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // With no viewable screen found, the analytics call is skipped but the callback still
        // runs.
        view.findViewableScreen()?.let { viewableActivity ->
            val screenName = viewableActivity.screenName

            // Reports the view's own checked state and calls the label lambda at each toggle, so
            // the text logged is the text at that moment.
            viewableActivity.mobileAnalytics.checkBoxToggle(
                    checked = view.isChecked,
                    checkboxText = getTextAnalytics(),
                    screenName = screenName
            )
        }
        callback(isChecked)
    }
}

fun CheckBox.bindTrackedCheckedChange(checkBoxText: () -> String, onCheckedChangedListener: (Boolean) -> Unit) {
    setOnCheckedChangeListener(
            CheckboxCheckedListener(
                    view = this,
                    getTextAnalytics = checkBoxText,
                    callback = onCheckedChangedListener
            )
    )
}
