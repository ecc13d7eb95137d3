/*
 * Shows a screen for picking the beneficiary of a reimbursement, drawn with Compose inside a
 * Hilt-injected fragment. The fragment turns the view model's two RxJava list streams into Compose
 * state, starting from empty lists, and passes them to a stateless screen composable together with
 * the selection stream and two callbacks. The screen draws a radio group fed by the selection
 * Flowable. Each row compares itself with the group's current value to decide whether to show a
 * check mark. Taps on a row or on the add button go back to the view model through the callbacks.
 */
package com.cynoro.gp.concierge.reimbursement.ui.select_beneficiary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.reimbursement.model.Beneficiary
import com.cynoro.gp.concierge.reimbursement.ui.R
import com.cynoro.gp.concierge.ui.component.radio.RadioButtonGroup
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable

@AndroidEntryPoint
public class ReimbursementSelectBeneficiaryFragment : Hilt_ReimbursementSelectBeneficiaryFragment<ReimbursementSelectBeneficiaryViewModel>() {
  /**
   * Lazily creates the view model scoped to this fragment on first access, so it survives
   * configuration changes together with the fragment.
   */
  override val viewModel: ReimbursementSelectBeneficiaryViewModel by viewModels()

  override val screenName: Screen = Screen.VcMobileReimbursementSelectBeneficiary

  /**
   * Because the initial values are empty lists, the first frame shows neither section header, only
   * the add button, until the Flowables emit. The subscriptions are disposed when this content
   * leaves composition.
   */
  override val content: @Composable () -> Unit = {
    val existingBeneficiaries = viewModel.existingBeneficiaries
      .subscribeAsState(initial = emptyList())

    val pendingBeneficiaries = viewModel.pendingBeneficiaries
      .subscribeAsState(initial = emptyList())

    SelectBeneficiaryScreen(
      existingBeneficiaries = existingBeneficiaries.value,
      pendingBeneficiaries = pendingBeneficiaries.value,
      selectedBeneficiary = viewModel.selectedBeneficiary,
      onBeneficiarySelected = viewModel::onBeneficiarySelected,
      onAddBeneficiaryClicked = viewModel::onAddBeneficiaryClicked
    )
  }

  /**
   * Takes all data as parameters and holds no state of its own, so the preview can drive it with
   * fixed lists and a Flowable.just selection.
   */
  @Composable
  private fun SelectBeneficiaryScreen(
    existingBeneficiaries: List<Beneficiary>,
    pendingBeneficiaries: List<Beneficiary>,
    selectedBeneficiary: Flowable<Optional<Beneficiary>>,
    onBeneficiarySelected: (Beneficiary) -> Unit,
    onAddBeneficiaryClicked: () -> Unit
  ) {
    Surface(modifier = Modifier.fillMaxSize()) {
      // The content lambda's parameter is the value compared with every row below to choose the
      // checked one. It comes from the group's handling of selectedBeneficiary.
      RadioButtonGroup(
        modifier = Modifier.fillMaxSize(),
        selectedKeyFlowable = selectedBeneficiary,
      ) { beneficiary ->
        if (existingBeneficiaries.isNotEmpty()) {
          // The header is drawn only for a non-empty list, so an empty section leaves no stray
          // caption.
          Text(
            text = stringResource(id = R.string.gp_concierge_reimbursement_select_beneficiary_existing_beneficiaries),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = ConciergeTypography.caption,
            modifier = Modifier
              .fillMaxWidth()
              .padding(16.dp)
          )

          // Rows are matched with ==. If an equal beneficiary appeared in both lists, both rows
          // would show the check.
          existingBeneficiaries.forEach { existingBeneficiary ->
            BeneficiaryItem(
              beneficiary = existingBeneficiary,
              isSelected = existingBeneficiary == beneficiary,
              onBeneficiarySelected = onBeneficiarySelected,
            )
          }
        }

        // Follows the same rule as the existing section: no header and no rows when the list is
        // empty.
        if (pendingBeneficiaries.isNotEmpty()) {
          Text(
            text = stringResource(id = R.string.gp_concierge_reimbursement_select_beneficiary_pending_beneficiaries),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = ConciergeTypography.caption,
            modifier = Modifier
              .fillMaxWidth()
              .padding(16.dp)
          )

          pendingBeneficiaries.forEach { pendingBeneficiary ->
            BeneficiaryItem(
              beneficiary = pendingBeneficiary,
              isSelected = pendingBeneficiary == beneficiary,
              onBeneficiarySelected = onBeneficiarySelected,
            )
          }
        }

        // Always drawn after both sections, so the add action stays reachable even when both lists
        // are empty.
        AddBeneficiaryButton(onAddBeneficiaryClicked)
      }
    }
  }

  @Composable
  fun AddBeneficiaryButton(
    onClick: () -> Unit
  ) {
    // clickable comes before padding in the chain, so the tap target and ripple also cover the
    // padded start area.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clickable {
          onClick()
        }
        .padding(start = 16.dp),
      horizontalArrangement = Arrangement.spacedBy(16.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Has no content description because the text next to it already labels the row.
      Icon(
        imageVector = Icons.Default.Add,
        contentDescription = null,
        tint = ConciergeColor.blue70
      )
      Text(
        text = stringResource(id = R.string.gp_concierge_reimbursement_add_beneficiary),
        color = ConciergeColor.blue70,
        style = ConciergeTypography.body,
      )
    }
  }

  @Composable
  fun BeneficiaryItem(
    beneficiary: Beneficiary,
    isSelected: Boolean,
    onBeneficiarySelected: (Beneficiary) -> Unit
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clickable {
          onBeneficiarySelected(beneficiary)
        }
        .padding(16.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // weight(1f) lets the name fill the remaining width and pushes the check icon to the end of
      // the row.
      Text(
        text = beneficiary.name,
        style = ConciergeTypography.body,
        modifier = Modifier.weight(1f)
      )

      // When the row is not selected, the icon is left out entirely rather than hidden, so the
      // name gets the whole row width.
      if (isSelected) {
        Icon(
          imageVector = Icons.Default.Check,
          contentDescription = null,
        )
      }
    }
  }

  /**
   * Selects the pending entry, so the preview shows both section headers and a check in the
   * pending section. The trailing empty lambda fills onAddBeneficiaryClicked.
   */
  @Preview
  @Composable
  private fun SelectBeneficiaryPreview() {
    val selectedBeneficiary = Beneficiary(
      id = Beneficiary.Id("id2"),
      name = "Jane Doe",
      isPending = true
    )

    ConciergeMaterial3Theme {
      SelectBeneficiaryScreen(
        existingBeneficiaries = listOf(
          Beneficiary(
            id = Beneficiary.Id("id1"),
            name = "John Doe",
            isPending = false
          )
        ),
        pendingBeneficiaries = listOf(selectedBeneficiary),
        selectedBeneficiary = Flowable.just(Optional(selectedBeneficiary)),
        onBeneficiarySelected = {},
      ) { }
    }
  }
}
