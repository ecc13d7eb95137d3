/*
 * Shows a single text field whose text comes from an RxJava Observable, while every edit goes out
 * only through a callback. The caller owns the text, so a keystroke appears only after the caller
 * pushes the new value back into the stream. A placeholder is drawn under the field while the text
 * is empty. The preview closes this loop with a BehaviorSubject.
 */
package com.cynoro.gp.concierge.workflow.ui.thread.composable

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.workflow.ui.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

@Composable
fun MessageTextInputView(
    messageText: Observable<String>,
    onMessageValueChanged: (String) -> Unit
) {
    // Remembered so the same requester instance survives recomposition and stays bound to this
    // field's modifier.
    val focusRequester = remember { FocusRequester() }
    // Until the Observable first emits, the field shows an empty string. Each later emission
    // recomposes the field with the new value.
    val text: String by messageText.subscribeAsState("")
    val textStyle = ConciergeTypography.caption.copy(
        color = MaterialTheme.colorScheme.onBackground,
        letterSpacing = (-0.41).sp
    )
    // The field grows with its content up to 32dp in height, and `maxLines` caps it at four lines.
    BasicTextField(
        value = text,
        onValueChange = { onMessageValueChanged(it) },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 2.dp)
            .heightIn(max = 32.dp)
            .focusRequester(focusRequester)
            .testTag("MessageTextInputView"),
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions.Default,
        maxLines = 4,
        cursorBrush = SolidColor(ConciergeColor.blue60),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // Placeholder shown while nothing has been typed
                if (text.isEmpty()) {
                    Text(
                        text = stringResource(id = R.string.gp_concierge_keyboard_input_placeholder),
                        color = colorResource(id = R.color.gray50),
                        style = ConciergeTypography.caption
                    )
                }
                // Called after the placeholder so the editable text is drawn above it in the same
                // `CenterStart`-aligned Box.
                innerTextField()
            }
        }
    )
}

@Composable
@Preview
fun MessageTextInputViewPreview() {
    // `createDefault("")` gives the subject a value at once, so the field starts empty.
    val text: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    MessageTextInputView(messageText = text) {
        // Echoes each edit back into the subject; without this the displayed text would never
        // change.
        text.onNext(it)
    }
}
