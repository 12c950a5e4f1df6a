/*
 * Binds the user's reward cards to RecyclerView rows and passes taps to a RewardSelectionListener.
 * setRewards replaces the adapter's own list and redraws. onBindViewHolder fills a
 * RewardViewHolder from that list, using either a built-in drawable or an ImageDownloader load for
 * the logo, and shows the manage button only outside dialog mode.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.R

/**
 * The user's partner reward cards: each card's logo, program name and member number. A tap on a
 * card opens it; in the screen's list ([isDialog] false) each card (the user's cards and the
 * linked partner account) also has a manage button, while the dialog that offers cards to add has
 * none.
 */
class RewardAdapter(
    private val listener: RewardSelectionListener,
    private val isDialog: Boolean = false,
    private val imageDownloader: ImageDownloader
) : RecyclerView.Adapter<RewardAdapter.RewardViewHolder>() {

    private val rewards = mutableListOf<RewardCard>()

    /** Shows [items] in place of the cards shown so far. */
    fun setRewards(items: List<RewardCard>?) {
        // The cards are copied into the adapter's own list, so later changes to the caller's list
        // don't show until setRewards is called again. Null leaves the list empty.
        rewards.clear()
        items?.let { rewards.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rewards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder =
        RewardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_reward, parent, false))

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        val reward = rewards[position]
        // The partner account entry (partner "disney") has no logo address: its logo is the app's
        // own, as on the reward's page
        if (reward.partnerId.equalsIgnoreCaseNonNull("disney")) {
            holder.image.setImageResource(R.drawable.vi_profile_disney)
        } else {
            imageDownloader.loadImage(reward.imageUrl, imageView = holder.image)
        }
        holder.name.text = reward.name
        // An empty number hides the number line, so the row shows only the logo and name.
        val linked = reward.number.isNotEmpty()
        holder.number.text = reward.number
        holder.number.visibility = if (linked) View.VISIBLE else View.GONE
        // The screen's list holds only the user's cards and the linked partner account (which has
        // no member number): each can be managed
        holder.manage.visibility = if (!isDialog) View.VISIBLE else View.GONE
        // Holders are reused, so each bind must set visibility and both listeners again. The
        // lambdas capture this position's card, and the manage listener is set even while the
        // button is hidden.
        holder.itemView.setOnClickListener { listener.onRewardClicked(reward) }
        holder.manage.setOnClickListener { listener.onManageRewardClicked(reward) }
    }

    class RewardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder, and the casts throw if the layout lacks one of
         * these ids.
         */
        val image: ImageView = itemView.findViewById<View>(R.id.reward_image) as ImageView
        val name: TextView = itemView.findViewById<View>(R.id.reward_name) as TextView
        val number: TextView = itemView.findViewById<View>(R.id.reward_number) as TextView
        val manage: View = itemView.findViewById<View>(R.id.reward_manage) as View
    }
}
