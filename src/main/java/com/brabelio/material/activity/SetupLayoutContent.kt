package com.brabelio.material.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import com.brabelio.material.viewmodel.PurchasesViewModel
import com.brabelio.model.core.Order
import unnamed.PurchaseClick

/**
 * The purchases screen's list: a progress bar while the purchases sync, then one line per order
 * (its movie); a tap on a line hands the order to [handlePurchaseClick].
 */
@Composable
fun SetupLayoutContent(viewModel: PurchasesViewModel, handlePurchaseClick: (PurchaseClick) -> Unit) {
    val refreshing by viewModel.isRefreshing.collectAsState()
    val orders = remember { mutableStateOf(viewModel.purchasesLiveData.value.orEmpty()) }
    val owner = LocalLifecycleOwner.current
    DisposableEffect(viewModel, owner) {
        val observer = Observer<List<Order>> { orders.value = it.orEmpty() }
        viewModel.purchasesLiveData.observe(owner, observer)
        onDispose { viewModel.purchasesLiveData.removeObserver(observer) }
    }
    Column {
        if (refreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
        LazyColumn {
            items(orders.value) { order ->
                Text(
                    text = order.performance.movie.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { handlePurchaseClick(PurchaseClick.Ticket(order)) }
                        .padding(16.dp)
                )
            }
        }
    }
}
