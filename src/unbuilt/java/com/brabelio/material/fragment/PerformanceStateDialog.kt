package com.brabelio.material.fragment

import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import com.brabelio.R
import com.brabelio.model.core.Performance
import unnamed.MessageDialog

/**
 * Tells why a showtime can't be bought: its restriction message when sales are restricted (the
 * general restriction text when it has none), else that it is sold out.
 */
fun Performance.showStateDialog(fragmentManager: FragmentManager, resources: Resources) {
    val dialog = MessageDialog()
    dialog.message = when {
        isRestricted -> restrictionMessage.ifBlank { resources.getString(R.string.showtime_restricted_frag) }
        else -> resources.getString(R.string.seat_map_sold_out_frag)
    }
    dialog.showSafely(fragmentManager)
}
