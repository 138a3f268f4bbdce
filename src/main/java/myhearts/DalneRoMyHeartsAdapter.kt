/*
 * Shows DalneRoUIMyHearts entries in a RecyclerView. Each list passed to submitList is diffed
 * against the current one with HeartDiff, and only the rows that changed are rebound. Each bind
 * only switches a row's icon.
 */
package myhearts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veldario.veldario.androidui.R
import rewards2.DalneRoUIMyHearts

/** The my-hearts grid: one heart per entry, filled once it is earned. */
class DalneRoMyHeartsAdapter : ListAdapter<DalneRoUIMyHearts, DalneRoMyHeartsAdapter.HeartViewHolder>(HeartDiff) {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeartViewHolder =
        HeartViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_reward_system_my_hearts, parent, false))

    override fun onBindViewHolder(holder: HeartViewHolder, position: Int) {
        val heart = getItem(position)
        // Only isCompleted is read. The icon is set on every bind, so a recycled row never keeps
        // the previous heart's drawable.
        holder.icon.setImageResource(if (heart.isCompleted) R.drawable.rewards_heart_filled else R.drawable.rewards_heart_empty)
    }

    class HeartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.item_reward_system_my_hearts_heart_icon)
    }

    private object HeartDiff : DiffUtil.ItemCallback<DalneRoUIMyHearts>() {
        /**
         * Rows are matched by id, so an entry whose id changes is treated as removed and inserted
         * rather than updated.
         */
        override fun areItemsTheSame(oldItem: DalneRoUIMyHearts, newItem: DalneRoUIMyHearts) = oldItem.id == newItem.id

        /**
         * Uses DalneRoUIMyHearts.equals, so a row with the same id is rebound when any field
         * covered by that equals changes.
         */
        override fun areContentsTheSame(oldItem: DalneRoUIMyHearts, newItem: DalneRoUIMyHearts) = oldItem == newItem
    }
}
