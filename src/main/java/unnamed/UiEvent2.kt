/*
 * Closed set of UI events, each a separate class carrying its own payload, so a when over the type
 * can be exhaustive. Idle and Refresh carry nothing and, as plain classes, compare by identity.
 */
package unnamed

import com.brabelio.material.viewmodel.AccountViewModel
import com.brabelio.model.core.Order

sealed class UiEvent2 {
    class Idle : UiEvent2()
    class TransactionSelected(val transId: String): UiEvent2()
    class OrderSelected(val order: Order) : UiEvent2()
    class SignedInStateUpdate(val updateSignedInState: (AccountViewModel.ViewState) -> Unit) : UiEvent2()
    class Refresh : UiEvent2()
    class ItemSelected(val id: String, val flag: Boolean) : UiEvent2()
    class FlagChanged(val flag: Boolean) : UiEvent2()
    class AmountChanged(val amount: Double)  : UiEvent2()
    class CountChanged(val count : String) : UiEvent2()
    class CountLabelChanged(val count : String) : UiEvent2()
    
}
