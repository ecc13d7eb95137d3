/*
 * Renders the request-changes note field, fed by the view model's note text and sending each edit
 * back through onRequestChangeNoteValueUpdated.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.ui.component.text_field.MediumTextField
import io.reactivex.rxjava3.core.BackpressureStrategy

class RequestChangeNoteField(val fragment: ReviewManagementFeesFragment) {

  @Composable
  operator fun invoke(shouldShowRequestChangeNoteField: Boolean) = MediumTextField(
    inputText = fragment.viewModel.requestChangeNoteText.toFlowable(BackpressureStrategy.LATEST),
    onInputTextChanged = fragment.viewModel::onRequestChangeNoteValueUpdated,
    modifier =
    Modifier
      .padding(
        horizontal = 24.dp
      ),
    placeholder = stringResource(id = R.string.gp_concierge_management_fees_review_enter_notes),
    enabled = shouldShowRequestChangeNoteField
  )
}
