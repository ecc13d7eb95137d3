/*
 * Holds six composable lambdas stored as vals in a single object, so each lambda is built once and
 * then reused. They come in pairs: the first of each pair only shows a text label. The second
 * renders Button with that same label, passing the label again as analyticsIdentifier, with 16dp
 * padding and full width. Each pair varies one setting: default, enabled = false, or isLoading =
 * true.
 */
package com.cynoro.mobile.ink.components.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsButtonKt {

	internal val lambda1: @Composable() () -> Unit = { Text("Primary") }

	internal val lambda2: @Composable() () -> Unit = { Button(onClick = {}, content = {
		Text("Primary")
	}, analyticsIdentifier = "Primary", modifier = Modifier
		.padding(16.dp)
		.fillMaxWidth())
	}

	internal val lambda3: @Composable() () -> Unit = { Text("Disabled") }

	/**
	 * Passing enabled = false is the only difference from lambda2.
	 */
	internal val lambda4: @Composable() () -> Unit = { Button(onClick = {}, content = {
		Text("Disabled")
	}, analyticsIdentifier = "Disabled", modifier = Modifier
		.padding(16.dp)
		.fillMaxWidth(), enabled = false)
	}

	internal val lambda5: @Composable() () -> Unit = { Text("Loading") }

	/**
	 * Passing isLoading = true is the only difference from lambda2.
	 */
	internal val lambda6: @Composable() () -> Unit = { Button(onClick = {}, content = {
		Text("Loading")
	}, analyticsIdentifier = "Loading", modifier = Modifier
		.padding(16.dp)
		.fillMaxWidth(), isLoading = true)
	}

}
