package unnamed

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView

/**
 * A trailer card: the player the trailer plays in, the poster shown while it does not, and the
 * overlay (title, play button) that fades out while it plays.
 */
open class TrailerViewHolder(
    itemView: View,
    val playerView: PlayerView,
    val posterView: ImageView,
    val overlayView: View? = null
) : RecyclerView.ViewHolder(itemView)
