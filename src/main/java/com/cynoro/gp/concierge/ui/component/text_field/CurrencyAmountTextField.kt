/*
 * Renders a single-line currency amount input with optional description and error text beneath it.
 * The Flow-based overload collects the text into state and hands off to the String-based overload,
 * which does all the layout. The field keeps no text state of its own. The caller holds the raw
 * text, DecimalFormatter turns it into the shown value on each composition, and every edit passes
 * through the same formatter's cleanup before going back to the caller. A flag can request focus,
 * and gaining focus asks the enclosing scrollable to bring the field into view.
 */
package com.cynoro.gp.concierge.ui.component.text_field

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Takes the text as a Flow instead of a String. It has no suffix parameter, so it passes null for
 * the suffix. Its prefix defaults to an empty string rather than null, so a prefix slot is
 * composed unless the caller passes null.
 */
@Composable
fun CurrencyAmountTextField(
    inputText: Flow<String>,
    onInputTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    prefix: String? = "",
    placeholder: String = "",
    maxDecimalDigits: Int = 2,
    requestFocus: Boolean = false,
    description: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    errorContent: (@Composable () -> Unit)? = null,
) {
    // collectAsState starts from an empty string, so the field shows blank until the flow first
    // emits.
    val text by inputText.collectAsState("")

    CurrencyAmountTextField(
        text,
        onInputTextChanged,
        modifier,
        label,
        prefix,
        null,
        placeholder,
        maxDecimalDigits,
        requestFocus,
        description,
        isError,
        errorContent,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CurrencyAmountTextField(
    inputText: String,
    onInputTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    prefix: String? = null,
    suffix: String? = null,
    placeholder: String = "",
    maxDecimalDigits: Int = 2,
    requestFocus: Boolean = false,
    description: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    errorContent: (@Composable () -> Unit)? = null,
) {
    // The caller's modifier goes on this Column, not on the TextField itself, so size and padding
    // apply to the field and its helper text together.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // Separator symbols come from Locale.US whatever the device locale is. The formatter is
        // remembered once for the life of this composition.
        val formatter = remember { DecimalFormatter(DecimalFormatSymbols(Locale.US), maxDecimalDigits) }

        val focusRequester = remember { FocusRequester() }
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        val coroutineScope = rememberCoroutineScope()

        // The effect restarts only when requestFocus changes. A change from false to true requests
        // focus once, and staying true does not request it again on later recompositions.
        LaunchedEffect(requestFocus) {
            if (requestFocus) {
                focusRequester.requestFocus()
            }
        }

        // The value is rebuilt from inputText on every composition, so any caret move or selection
        // the user makes is replaced on the next recomposition.
        TextField(
            // The cursor is always placed at the end of the formatted text
            formatter.formatForVisual(inputText).let { TextFieldValue(it, TextRange(it.length)) },
            {
                // The caller receives the cleaned text, not the formatted display text. The
                // display only changes once the caller feeds a new inputText back in.
                onInputTextChanged(formatter.cleanup(it.text))
            },
            modifier = (
                Modifier
                    .focusRequester(focusRequester)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusChanged {
                        // bringIntoView is a suspend function, so it runs in the remembered scope.
                        // It only runs when focus is gained, not when it is lost.
                        if (it.isFocused) coroutineScope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                    .fillMaxWidth()
            ).wrapContentHeight(),
            textStyle = ConciergeTypography.body,
            label = {
                Text(text = label)
            },
            placeholder = {
                Text(text = placeholder)
            },
            prefix = prefix?.let { p ->
                { Text(text = p, style = ConciergeTypography.body) }
            },
            suffix = suffix?.let { s ->
                { Text(text = s, style = ConciergeTypography.body) }
            },
            isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                cursorColor = ConciergeColor.blue60,
            ),
        )

        if (description != null) {
            Spacer(modifier = Modifier.height(4.dp))
            // Plain Text inside description picks up the variant color and footnote style from
            // these locals without setting them itself.
            CompositionLocalProvider(
                LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant,
                LocalTextStyle provides ConciergeTypography.footnote,
            ) {
                description()
            }
        }

        // Error content shows only while isError is true and content was given. With isError true
        // and no content, only the field's own error styling appears.
        if (isError && errorContent != null) {
            Spacer(modifier = Modifier.height(4.dp))
            CompositionLocalProvider(
                LocalContentColor provides MaterialTheme.colorScheme.error,
                LocalTextStyle provides ConciergeTypography.footnote,
            ) {
                errorContent()
            }
        }
    }
}

@Preview
@Composable
private fun CurrencyAmountTextFieldPreview() {
    ConciergeMaterial3Theme {

    }
}
