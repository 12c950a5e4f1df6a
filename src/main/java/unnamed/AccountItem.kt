/*
 * Holds one item's asset resource id, section tag, callback and two flags.
 */
package unnamed

import com.brabelio.material.activity.AccountActivity

/**
 * Every field has a default, so AccountItem() gives id 0, Section.NONE, a no-op action and active.
 */
data class AccountItem(
    var assetResId: Int = 0,
    var tag: AccountActivity.Section = AccountActivity.Section.NONE,
    var action: () -> Unit = {},
    var lastInSection: Boolean = false,
    var isActive: Boolean = true
)
