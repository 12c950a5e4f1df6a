/*
 * Draws the Go Now offer modal from the view model's selectedOfferModal flow: while it holds an
 * offer the dialog shows. Every way out of the dialog calls dismissOfferModal, which clears the
 * flow and so removes the dialog on the next recomposition. Optional texts and the action button
 * render only when their strings are not blank.
 */
package com.brabelio.material.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelProvider
import com.brabelio.R
import com.brabelio.material.viewmodel.GoNowViewModel
import unnamed.AppTheme

/**
 * The Go Now screen's compose layer: the details of the offer the user tapped in the list
 * (GoNowViewModel.openOfferModal) in a modal with its title, description and terms, and its
 * button when the offer has a link for it. Closing the modal clears the selected offer.
 */
@Composable
fun GoNowContent(activity: GoNowActivity) {
    // The screen's own view model (the one `by viewModels()` gives the activity).
    val viewModel = ViewModelProvider(activity)[GoNowViewModel::class.java]
    val offer by viewModel.selectedOfferModal.collectAsState()
    // With no selected offer the composable returns early and draws nothing, so the dialog exists
    // only while the flow holds an offer.
    val shown = offer ?: return

    // Tapping outside or pressing back also dismisses through the view model, keeping the flow and
    // the dialog in step.
    Dialog(onDismissRequest = { viewModel.dismissOfferModal() }) {
        Surface(shape = RoundedCornerShape(16.dp), color = AppTheme.colors.surface) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                Text(text = shown.title, style = AppTheme.typography.headlineSmall)
                if (shown.description.isNotBlank()) {
                    Text(text = shown.description, modifier = Modifier.padding(top = 8.dp))
                }
                if (shown.termsAndConditions.isNotBlank()) {
                    Text(text = shown.termsAndConditions, modifier = Modifier.padding(top = 8.dp))
                }
                // The button needs both a label and an address; if either is blank, the button is
                // hidden.
                if (shown.buttonText.isNotBlank() && shown.buttonUrl.isNotBlank()) {
                    // The modal is dismissed before the link opens, so the selected offer is
                    // already cleared when the user returns.
                    Button(
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                        onClick = {
                            viewModel.dismissOfferModal()
                            activity.navHelper.openUri(activity, shown.buttonUrl)
                        }
                    ) {
                        Text(shown.buttonText)
                    }
                }
                // Done only dismisses; it opens nothing.
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { viewModel.dismissOfferModal() }
                ) {
                    Text(stringResource(R.string.done))
                }
            }
        }
    }
}
