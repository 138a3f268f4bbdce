/*
 * Binds a reward list to three layouts, picked by the runtime type of each ListItem. Stable ids
 * come from the item's id, and DiffCallback also keys on that id, so an item keeps its identity
 * across list updates. Each bind casts the holder's binding to the class for its item type, fills
 * in the views, and sends clicks to the mutable RewardActionListener.
 */
package dalnero

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import app.databinding3.FeedBigCardBinding
import app.databinding3.RewardActivityItemBaseBinding
import app.databinding3.TextItemBinding
import app.events.ListItem
import com.veldario.veldario.androidui.R.dimen as Dimens
import com.veldario.veldario.androidui.R.drawable as Drawables
import com.veldario.veldario.androidui.R.layout as Layout
import com.veldario.core.ui.coil.loadUrl
import com.veldario.core.ui.ui.resolve
import kotlin.math.roundToInt
import adapter.ListAdapterBase

class DalneRoAdapter(
    var listener: RewardActionListener,
) :
    ListAdapterBase<ListItem>(DiffCallback()) {

    init {
        // Stable ids rely on getItemId, which builds them from the same id field that DiffCallback
        // compares.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        val item = currentList[position]
        // Equal id strings always give equal item ids, because the Long is the widened hashCode of
        // the id.
        return item.id.hashCode().toLong()
    }

    /**
     * The layout resource is also the view type, so TextListItem and any other subtype share the
     * header layout.
     */
    override fun getItemViewType(position: Int) = when (currentList[position]) {
        is ListItem.TitledListItem -> Layout.item_reward_system_activity_badges
        is ListItem.DetailedListItem -> Layout.item_reward_system_activity_task
        else -> Layout.item_reward_system_activity_header
    }


    override fun onBindViewHolder(holder: ViewHolder<ListItem>, position: Int) {
        val item = currentList[position]
        val context = holder.itemView.context
        when (item) {
            is ListItem.TextListItem -> (holder.binding as TextItemBinding).apply {
                setItem(item)
            }
            is ListItem.DetailedListItem -> (holder.binding as FeedBigCardBinding).apply {
                setItem(item)
                // Only a positive count shows the badge; zero or a negative value hides it.
                if (item.badgeRes > 0) {
                    badge.visibility = View.VISIBLE
                    badge.setCount(item.badgeRes, false)
                } else
                    badge.visibility = View.GONE

                // Both iconRes ranges act the same: load the route URL if present, else use the
                // fallback drawable.
                when (item.iconRes) {
                    2, 3, 4, 5, 6,
                    -> {
                        if (item.route != null)
                            image.loadUrl(item.route)
                        else
                            image.setImageResource(Drawables.home_contest)
                    }
                    16, 17, 18, 19, 20,
                    -> {
                        if (item.route != null)
                            image.loadUrl(item.route)
                        else
                            image.setImageResource(Drawables.home_contest)
                    }
                    else -> image.setImageDrawable(null)
                }
                // Button and card share one lambda, so both send the same arguments to
                // onTaskAction.
                val onClick = {
                    listener.onTaskAction(item.title.resolve(context), item.iconRes, item.id, item.name, item.colorRes)
                }
                button.setOnClickListener { onClick() }
                card.setOnClickListener { onClick() }
                title.apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    // With a subtitle the title gets the extra-extra-small margin; without one it
                    // gets the small margin.
                    params.topMargin =
                        root.context.resources.getDimension(if (item.subtitle != null) Dimens.default_horizontal_margin_extra_extra_small else Dimens.default_horizontal_margin_small)
                            .roundToInt()
                    // The params are assigned back so the view picks up the changed margin.
                    layoutParams = params
                }
            }
            is ListItem.TitledListItem -> (holder.binding as RewardActivityItemBaseBinding).apply {
                captionText.text = item.title.resolve(context)
                subtextText.text = item.subtitle.resolve(context)
                goldValueText.text = item.leftMargin.toString()
                silverValueText.text = item.topMargin.toString()
                bronzeValueText.text = item.rightMargin.toString()
                noMedalValueText.text = item.bottomMargin.toString()
                // The total is the sum of the four counts; for example 1, 2, 3 and 0 show 6.
                sumBadgesText.text = (item.leftMargin + item.topMargin + item.rightMargin + item.bottomMargin).toString()

                // Only id "1" uses the first icon set; every other id uses the second set.
                if (item.id == "1") {
                    noMedalIcon.setImageResource(Drawables.ic_medal_not_reached)
                    bronzeIcon.setImageResource(Drawables.ic_medal_bronze)
                    silverIcon.setImageResource(Drawables.ic_medal_silver)
                    goldIcon.setImageResource(Drawables.ic_medal_gold)
                } else {
                    noMedalIcon.setImageResource(Drawables.ic_no_medal)
                    bronzeIcon.setImageResource(Drawables.bronze_medal)
                    silverIcon.setImageResource(Drawables.silver_medal)
                    goldIcon.setImageResource(Drawables.gold_medal)
                }
                val onClick = {
                    if (item.id == "0") {
                        listener.onGoClick()
                    } else {
                        listener.onNotReachedClick()
                    }
                }
                showAllText.setOnClickListener { onClick() }
                cardView.setOnClickListener { onClick() }
            }
        }
    }

    override fun getBindingVariable() = 28

    /**
     * Items match by id, and their contents match by equals, so an item with the same id but
     * changed fields is rebound rather than re-inserted.
     */
    class DiffCallback : DiffUtil.ItemCallback<ListItem>() {

        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) =
            oldItem == newItem
    }

    interface RewardActionListener {
        fun onTaskAction(
            info: String,
            iconRes: Int,
            id: String,
            name: String?,
            colorRes: Int,
        )

        fun onGoClick()

        fun onNotReachedClick()
    }

}
