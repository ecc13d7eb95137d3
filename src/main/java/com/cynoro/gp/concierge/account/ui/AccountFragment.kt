/*
 * Renders the account screen in Compose: a header with the user's name and email, read from two
 * view model streams, then a list of rows that each run one action when tapped. The feedback row
 * builds a mail intent, and the privacy and terms rows open URLs in a custom tab. The
 * notifications and licenses rows call the view model directly, and the logout row calls it only
 * after a confirmation dialog. The feedback row passes shareFeedback a callback that sets a
 * remembered flag, and that flag shows a Compose alert when no app can take the mail intent. The
 * overridden properties hide the bottom nav and name the screen for the base class.
 */
package com.cynoro.gp.concierge.account.ui

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.network.interceptors.user_agent.AppBuildInfo
import com.cynoro.gp.concierge.R
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Displays account information/links to various account settings.
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment<AccountViewModel>() {
    /**
     * Hilt injects this field, and it is read only in shareFeedback, where emailBody() supplies
     * the text of the feedback email.
     */
    @Inject lateinit var deviceBuildInfo: AppBuildInfo
    override val showBottomNav: Boolean = false
    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    override val viewModel: AccountViewModel by viewModels()
    override val screenName = Screen.VcMobileProfile

    override val content: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // subscribeAsState turns each Rx stream into Compose state. The empty initial value
            // shows blank text until the first emission, and every later emission recomposes the
            // header.
            val firstName by viewModel.nameText.subscribeAsState(initial = "")
            val email by viewModel.emailText.subscribeAsState(initial = "")
            // remember keeps this flag only for the life of the composition. If the composition is
            // recreated, for example after a configuration change, the flag returns to false and
            // an open alert is not shown again.
            var showNoEmailClientAlert by remember { mutableStateOf(value = false) }

            AccountInfoHeader(firstName, email)
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))

            Spacer(modifier = Modifier.height(8.dp))

            // The lambda given to shareFeedback is the only place that sets showNoEmailClientAlert
            // to true, and it runs only when no mail app resolves.
            AccountListItem(
                iconVector = ImageVector.vectorResource(id = R.drawable.ic_rate_review),
                text = stringResource(id = R.string.gp_concierge_feedback_title),
                onClick = {
                    shareFeedback { showNoEmailClientAlert = true }
                },
            )
            AccountListItem(
                iconVector = ImageVector.vectorResource(id = R.drawable.ic_notifications),
                text = stringResource(id = R.string.gp_concierge_notifications_title),
                onClick = { viewModel.onNotificationsClicked() },
            )

            Spacer(modifier = Modifier.height(24.dp))

            AccountListItem(
                iconVector = ImageVector.vectorResource(id = R.drawable.ic_lock),
                text = stringResource(R.string.gp_concierge_privacy_policy_title),
                onClick = {
                    CustomTabsIntent.Builder()
                        .build()
                        .apply {
                            // The flag is added to the custom tab's intent before launch.
                            // launchUrl uses requireContext(), which throws if the fragment is
                            // detached, but it is reached only from a tap while the screen is
                            // shown.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        .launchUrl(
                            /* context = */ requireContext(),
                            /* url = */ getString(R.string.terms_privacy_privacy_statement_url).toUri(),
                        )
                },
            )
            // This row matches the privacy row except for its icon, label and URL resource.
            AccountListItem(
                iconVector = ImageVector.vectorResource(id = R.drawable.ic_description),
                text = stringResource(R.string.gp_concierge_terms_of_service_title),
                onClick = {
                    CustomTabsIntent.Builder()
                        .build()
                        .apply {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        .launchUrl(
                            /* context = */ requireContext(),
                            /* url = */ getString(R.string.terms_privacy_terms_of_service_url).toUri(),
                        )
                },
            )
            AccountListItem(
                iconVector = ImageVector.vectorResource(id = R.drawable.ic_developer_guide),
                text = stringResource(id = R.string.gp_concierge_licenses_title),
                onClick = { viewModel.onLicensesClicked() },
            )

            Spacer(modifier = Modifier.height(24.dp))

            // contentColor tints both the icon and the text red. A tap opens a confirmation dialog
            // instead of logging out directly.
            AccountListItem(
                iconVector = ImageVector.vectorResource(id = R.drawable.ic_logout),
                text = stringResource(id = R.string.gp_concierge_log_out_title),
                contentColor = ConciergeColor.red60,
                onClick = { confirmLogout() },
            )

            // The OK button and a dismiss request both reset the flag, and the next recomposition
            // then removes the dialog.
            if (showNoEmailClientAlert) {
                AlertDialog(
                    onDismissRequest = { showNoEmailClientAlert = false },
                    confirmButton = {
                        Text(
                            text = stringResource(id = R.string.common_ok),
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable { showNoEmailClientAlert = false }
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            style = ConciergeTypography.body,
                        )
                    },
                    title = {
                        Text(text = stringResource(id = R.string.gp_concierge_no_email_client_title))
                    },
                    text = {
                        Text(text = stringResource(id = R.string.gp_concierge_no_email_client_description))
                    },
                )
            }
        }
    }

    /**
     * Name and email are stacked at full width and shown exactly as given, so the empty initial
     * values give blank lines until data arrives.
     */
    @Composable
    private fun AccountInfoHeader(firstName: String, email: String) {
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
        ) {
            Text(
                text = firstName,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onBackground,
                style = ConciergeTypography.heading3,
            )
            Text(
                text = email,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                color = MaterialTheme.colorScheme.secondary,
                style = ConciergeTypography.body,
            )
        }
    }

    /**
     * This dialog uses the View system's MaterialAlertDialogBuilder rather than Compose. Only the
     * positive button calls onLogoutClicked. The negative button's empty lambda leaves the default
     * dismiss as its only effect.
     */
    private fun confirmLogout() {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.gp_concierge_log_out_title))
            .setMessage(getString(R.string.gp_concierge_log_out_description))
            .setPositiveButton(getString(R.string.gp_concierge_log_out_title)) { _, _ ->
                viewModel.onLogoutClicked()
            }
            .setNegativeButton(getString(R.string.common_cancel)) { _, _ -> }
            .create()
        // AlertDialog buttons can be fetched only once the dialog is shown, so the red colour is
        // applied in the show listener rather than right after create().
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.red60, null))
        }
        dialog.show()
    }

    private fun shareFeedback(onNoEmailClient: () -> Unit) {
        try {
            // ACTION_SENDTO with a mailto: URI limits resolution to apps that handle the mailto
            // scheme. EXTRA_EMAIL and EXTRA_CC expect String arrays, which is why each single
            // address is wrapped in arrayOf.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse(URI_MAILTO)
                putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.gp_concierge_feedback_email_vc_mobile)))
                putExtra(Intent.EXTRA_CC, arrayOf(getString(R.string.gp_concierge_feedback_email_investor_services)))
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.gp_concierge_feedback_email_subject))
                putExtra(Intent.EXTRA_TEXT, deviceBuildInfo.emailBody())
            }
            // startActivity throws ActivityNotFoundException when no installed app matches. That
            // case is caught and passed to the callback, and any other exception propagates.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            onNoEmailClient()
        }
    }

    /**
     * The whole row is clickable. Because padding is applied after clickable, the touch area
     * includes the 16dp padding. The icon has a null contentDescription, so the label text is what
     * gets announced. weight(1f) gives the text all remaining width.
     */
    @Composable
    fun AccountListItem(
        iconVector: ImageVector,
        text: String,
        contentColor: Color = MaterialTheme.colorScheme.onBackground,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = iconVector,
                modifier = Modifier.size(24.dp),
                contentDescription = null,
                tint = contentColor,
            )
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = contentColor,
                style = ConciergeTypography.body,
            )
        }
    }

    companion object {
        /**
         * This holds only the scheme, with no address in the URI. The recipients come from the
         * EXTRA_EMAIL and EXTRA_CC extras.
         */
        const val URI_MAILTO = "mailto:"
    }
}
