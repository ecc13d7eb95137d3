/*
 * Renders a labeled, multi-line outlined text field with an optional helper or error line beneath
 * it. The Flowable overload subscribes to the stream and passes its latest string to the String
 * overload, which owns all layout, focus and error styling. The field keeps no text state of its
 * own: edits leave through onInputTextChanged and appear only once the caller feeds them back as
 * inputText. Setting requestFocus to true focuses the field, and any gain of focus scrolls it into
 * view.
 */
package com.cynoro.gp.concierge.ui.component.text_field

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.launch

@Composable
fun MediumTextField(
    inputText: Flowable<String>,
    onInputTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    placeholder: String = "",
    descriptionContent: (@Composable () -> Unit)? = null,
    hasError: Boolean = false,
    errorContent: (@Composable () -> Unit)? = null,
    requestFocus: Boolean = false,
    enabled: Boolean = true,
) {
    // Until the Flowable emits, the field shows an empty string; each later emission recomposes
    // with the new value.
    val text by inputText.subscribeAsState("")
    MediumTextField(
        inputText = text,
        onInputTextChanged = onInputTextChanged,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        descriptionContent = descriptionContent,
        hasError = hasError,
        errorContent = errorContent,
        requestFocus = requestFocus,
        enabled = enabled,
    )
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun MediumTextField(
    inputText: String,
    onInputTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    placeholder: String = "",
    @SuppressLint("ComposableLambdaParameterPosition")
    descriptionContent: (@Composable () -> Unit)? = null,
    hasError: Boolean = false,
    @SuppressLint("ComposableLambdaParameterPosition")
    errorContent: (@Composable () -> Unit)? = null,
    requestFocus: Boolean = false,
    enabled: Boolean = true,
) {

    // Remembered so the same requester stays attached to the modifier across recompositions; a
    // fresh one each time would never reach the field.
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on requestFocus, so the effect reruns only when the flag changes: passing true twice
    // in a row focuses once, while false then true focuses again. It runs after composition, when
    // the focusRequester modifier is already attached.
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .offset(y = (-8).dp)
            .wrapContentHeight()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OutlinedTextField(
            value = inputText,
            onValueChange = { onInputTextChanged(it) },
            enabled = enabled,
            modifier = Modifier
                .focusRequester(focusRequester)
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusChanged {
                    // Scroll the field into view once it gains focus
                    if (it.isFocused) {
                        // bringIntoView suspends, so it needs a coroutine; this scope belongs to
                        // the composable and is cancelled when it leaves composition.
                        coroutineScope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                }
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 90.dp),
            readOnly = false,
            textStyle = ConciergeTypography.body.copy(color = MaterialTheme.colorScheme.onBackground),
            label = {
                Text(
                    text = label,
                    style = ConciergeTypography.body,
                )
            },
            placeholder = {
                Text(
                    text = placeholder,
                    style = ConciergeTypography.body,
                    color = ConciergeColor.gray50,
                )
            },
            trailingIcon = if (hasError) {
                {
                    // The warning icon takes the trailing slot only while hasError is true; the
                    // null branch leaves the slot empty.
                    Icon(
                        imageVector = Icons.Filled.Warning,
                        contentDescription = null,
                    )
                }
            } else {
                null
            },
            isError = hasError,
            keyboardOptions = KeyboardOptions.Default,
            maxLines = 4,
            shape = RoundedCornerShape(4.dp),
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = ConciergeColor.blue60,
            ),
        )
        // When neither lambda is given, the whole block is skipped, including the 4dp spacer, so
        // no gap is left under the field.
        if (descriptionContent != null || errorContent != null) {
            CompositionLocalProvider(
                LocalContentColor provides if (hasError) {
                    MaterialTheme.colorScheme.error
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
                LocalTextStyle provides ConciergeTypography.footnote,
            ) {
                Spacer(modifier = Modifier.height(4.dp))
                // Error content wins only when hasError is true; if errorContent exists but
                // hasError is false, the description shows instead, and if that is null too, only
                // the spacer remains.
                if (hasError && errorContent != null) {
                    errorContent()
                } else {
                    descriptionContent?.let { it() }
                }
            }
        }
    }
}
