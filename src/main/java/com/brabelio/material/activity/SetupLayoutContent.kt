package com.brabelio.material.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.brabelio.material.viewmodel.PurchasesViewModel
import unnamed.PurchaseClick

/**
 * The purchases screen's content under its tabs: a progress bar while the purchases sync. The
 * tabs (UpcomingPurchasesFragment, PastPurchasesFragment) list the orders, and a tap in them goes
 * to the screen's [handlePurchaseClick].
 */
@Composable
fun SetupLayoutContent(viewModel: PurchasesViewModel, handlePurchaseClick: (PurchaseClick) -> Unit) {
    val refreshing by viewModel.isRefreshing.collectAsState()
    if (refreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
}
