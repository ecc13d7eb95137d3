/*
 * Renders a single-line outlined text input with a label, a placeholder, an optional description
 * and optional error content, in two overloads. The Flowable overload subscribes to the text and
 * error streams and passes their latest values to the String overload, which does all the layout.
 * That overload can request focus when asked and scrolls the field into view each time it gains
 * focus. Below the field it stacks the description and, only while in error, the caller's error
 * content.
 */
package com.cynoro.gp.concierge.ui.component.text_field

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.core.rx.flowableOf
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.launch

@Composable
public fun ConciergeTextField(
    inputText: Flowable<String>,
    onInputTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    placeHolder: String = "",
    description: String = "",
    hasError: Flowable<Boolean> = flowableOf(false),
    errorContent: @Composable (modifier: Modifier) -> Unit = {},
    requestFocus: Boolean = false,
) {
    // Until each stream emits, the field shows an empty string and no error; the subscriptions
    // last only while this composable stays in composition.
    return ConciergeTextField(
        inputText = inputText.subscribeAsState(initial = "").value,
        onInputTextChanged = onInputTextChanged,
        modifier = modifier,
        label = label,
        placeHolder = placeHolder,
        description = description,
        hasError = hasError.subscribeAsState(initial = false).value,
        errorContent = errorContent,
        requestFocus = requestFocus,
    )
}

/**
 * The opt-in is needed because the bringIntoViewRequester modifier is an experimental foundation
 * API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun ConciergeTextField(
    inputText: String,
    onInputTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    placeHolder: String = "",
    description: String = "",
    hasError: Boolean = false,
    errorContent: @Composable (Modifier) -> Unit = {},
    requestFocus: Boolean = false,
) {
    // Both requesters are remembered so the modifiers below stay bound to the same instances
    // across recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val focusRequester = remember { FocusRequester() }
    val focusScope = rememberCoroutineScope()

    // Keyed on the flag, so focus is requested when it turns true, not again on every
    // recomposition while it stays true; the effect runs after the focusRequester modifier is
    // attached.
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }

    // The caller's modifier goes to the text field, not to this Column; animateContentSize smooths
    // the height change when the error content appears or disappears.
    Column(
        modifier = Modifier.fillMaxWidth().animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OutlinedTextField(
            value = inputText,
            onValueChange = { onInputTextChanged(it) },
            modifier = modifier.focusRequester(focusRequester)
                .bringIntoViewRequester(bringIntoViewRequester)
                // Scroll the field into view whenever it gains focus
                .onFocusEvent {
                    // bringIntoView suspends, so it is launched in the scope remembered above.
                    if (it.isFocused) focusScope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }.fillMaxWidth()
                .wrapContentHeight(),
            label = {
                Text(
                    text = label,
                    style = ConciergeTypography.body
                )
            },
            placeholder = {
                Text(
                    text = placeHolder,
                    style = ConciergeTypography.body
                )
            },
            textStyle = ConciergeTypography.body,
            isError = hasError,
            keyboardOptions = KeyboardOptions.Default,
            maxLines = 1,
            shape = RoundedCornerShape(4.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = ConciergeColor.blue60,
            )
        )

        // An empty description adds neither text nor its 4dp top gap.
        if (description.isNotEmpty()) {
            Text(
                text = description,
                style = ConciergeTypography.footnote,
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

        if (hasError) {
            // Error content inherits the error color and footnote style through these locals, so a
            // plain Text passed in needs no styling of its own.
            CompositionLocalProvider(
                LocalContentColor provides MaterialTheme.colorScheme.error,
                LocalTextStyle provides ConciergeTypography.footnote,
            ) {
                errorContent(
                    Modifier.padding(top = 4.dp)
                )
            }
        }
    }
}

/**
 * The preview only applies the theme and shows no text field.
 */
@Preview
@Composable
private fun ConciergeTextFieldPreview() = ConciergeMaterial3Theme {
}
