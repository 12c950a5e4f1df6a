/*
 * A stateless bar: it reads signedInState on each composition and only reports the account tap to
 * the caller, which decides where it leads.
 */
package com.brabelio.material.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brabelio.R
import com.brabelio.material.viewmodel.PurchasesViewModel
import unnamed.TopBarAction

/**
 * The purchases screen's top bar: its title and, for the account, a button that says whether the
 * user is signed in; a tap hands [TopBarAction.AccountAction] to [handleUiClick].
 */
@Composable
fun OnCreateContent(
    viewModel: PurchasesViewModel,
    signedInState: MutableState<Boolean>,
    handleUiClick: (TopBarAction) -> Unit
) {
    // Fills the width; the title is fixed and the only action is the account button.
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        title = { Text(stringResource(R.string.my_purchases_title)) },
        actions = {
            TextButton(onClick = { handleUiClick(TopBarAction.AccountAction) }) {
                // Reading signedInState.value here makes the label recompose when the state
                // changes, switching between the account and sign-in texts.
                Text(
                    stringResource(
                        if (signedInState.value) R.string.purchases_account else R.string.purchases_sign_in
                    )
                )
            }
        }
    )
}
