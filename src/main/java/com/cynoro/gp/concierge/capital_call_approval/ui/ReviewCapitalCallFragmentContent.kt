/*
 * Fills all the space it is given and centres a 48 dp circular progress spinner in it; it takes no
 * parameters and draws nothing else.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ReviewCapitalCallFragmentContent(){
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
        CircularProgressIndicator(modifier = Modifier.size(48.dp))
    }
}
