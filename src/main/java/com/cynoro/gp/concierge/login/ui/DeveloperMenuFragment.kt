/*
 * A developer screen built with Compose shows the selected environment in a dropdown, lists
 * feature flags with on/off toggles, and offers a button that clears overrides. All screen state
 * comes from the view model's RxJava streams, which are read as Compose state with initial values
 * so the first frame can draw before anything is emitted. Tapping the dropdown opens a modal
 * bottom sheet of environments. Choosing one tells the view model, animates the sheet closed, and
 * only then removes it from composition.
 */
package com.cynoro.gp.concierge.login.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.auth.environment.Environment
import com.cynoro.gp.concierge.ui.component.button.DropdownButton
import com.cynoro.gp.concierge.ui.component.toggle.ConciergeToggle
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.mobile.ink.components.buttons.Button
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class DeveloperMenuFragment : Hilt_DeveloperMenuFragment<DeveloperMenuViewModel>() {
  /**
   * viewModels() scopes the view model to this fragment, so it outlives recomposition and
   * configuration changes for as long as the fragment lives.
   */
  override val viewModel: DeveloperMenuViewModel by viewModels()
  override val screenName = Screen.VcMobileRequestDetails

  @Composable
  fun FeatureFlagItem(model: DeveloperMenuViewModel.FeatureFlagViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
          text = model.featureFlagKey.value,
          color = MaterialTheme.colorScheme.onBackground,
          style = ConciergeTypography.body
      )
      // A weighted spacer with fill takes all leftover width, keeping the key text at the left and
      // pushing the toggle to the right edge.
      Spacer(modifier = Modifier.weight(1f, fill = true))
      ConciergeToggle(
          isChecked = model.isEnabled.subscribeAsState(initial = false).value,
          onToggle = model::overrideValue
      )
    }
  }

  /**
   * Environment starts as null, so the dropdown shows empty text until the stream emits.
   */
  override val content: @Composable () -> Unit = {
    val featureFlagModels by viewModel.featureFlags.subscribeAsState(initial = emptyList())
    val selectedEnvironment by viewModel.selectedEnvironment.subscribeAsState(initial = null)
    val bottomSheetState: SheetState = rememberModalBottomSheetState()
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    var isBottomSheetVisible by remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxWidth()) {
      // An environment named STAGING is shown as "staging", and a null environment is shown as an
      // empty string.
      val enviromentName =  selectedEnvironment?.name?.lowercase() ?: ""
      DropdownButton(
          selectedValue = enviromentName,
          onClick = {
            isBottomSheetVisible = true
          },
          modifier = Modifier
              .padding(vertical = 16.dp),
          label = "Environment"
      )

      LazyColumn {
        featureFlagModels.forEachIndexed { index, model ->
          item(key = index) {
            FeatureFlagItem(model)
          }
        }
      }

      // Inside the Column, this weighted spacer takes the remaining height, which pins the Clear
      // Overrides button to the bottom.
      Spacer(modifier = Modifier.weight(1f))

      Button(
          buttonText = "Clear Overrides",
          onClick = { viewModel.onClearOverridesClicked() },
          modifier = Modifier
              .fillMaxWidth()
              .padding(16.dp)
      )

      // The sheet is composed only while this flag is true. A swipe or an outside tap resets the
      // flag through onDismissRequest.
      if (isBottomSheetVisible) {
        ModalBottomSheet(
            onDismissRequest = {
              isBottomSheetVisible = false
            },
            sheetState = bottomSheetState,
            shape = RectangleShape,
            containerColor = MaterialTheme.colorScheme.onPrimary
        ) {
          viewModel.selectableEnvironments.forEach() { env ->
            Text(
                text = env.name.lowercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                      viewModel.onEnvironmentSelected(env)
                      // hide() suspends while the sheet animates out. The flag is cleared only
                      // after that finishes and the sheet is no longer visible, so the exit
                      // animation plays fully, and an interrupted hide leaves the sheet shown.
                      coroutineScope
                            .launch { bottomSheetState.hide() }
                            .invokeOnCompletion {
                              if (!bottomSheetState.isVisible) {
                                isBottomSheetVisible = false
                              }
                            }
                      }
                    .padding(16.dp)
            )
          }
        }
      }
    }
  }
}
