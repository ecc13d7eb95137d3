/*
 * Lays out caller-supplied radio options in a Column and gives them the selected key, either
 * observed from an RxJava Flowable or passed in directly. Both overloads take the same layout
 * parameters and differ only in where the key comes from.
 */
package com.cynoro.gp.concierge.ui.component.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.cynoro.core.rx.Optional
import io.reactivex.rxjava3.core.Flowable

/**
 * Column of radio options whose selected key is observed from [selectedKeyFlowable];
 * until the first emission the selected key is null.
 */
@Composable
fun <T> RadioButtonGroup(
    modifier: Modifier = Modifier,
    selectedKeyFlowable: Flowable<Optional<T>>,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.(T?) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
    ) {
        // Subscribes while this Column is in composition and recomposes on each emission; the
        // Optional(null) seed covers the frames before the first item arrives.
        val selectedKey by selectedKeyFlowable.subscribeAsState(Optional(null))
        content(selectedKey.value)
    }
}

/**
 * Stateless variant: the caller owns the key, so content receives a non-null T and changes only
 * when a new value is passed.
 */
@Composable
fun <T> RadioButtonGroup(
    modifier: Modifier = Modifier,
    selectedKey: T,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.(T) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
    ) {
        content(selectedKey)
    }
}

@Preview
@Composable
fun RadioGroupPreview() {
    Surface {
        // Int key 0 renders the text "0".
        RadioButtonGroup(selectedKey = 0) { selectedKey ->
            Text(text = "$selectedKey")
        }
    }
}
