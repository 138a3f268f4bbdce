/*
 * Shows the rewards handed to submitItems, one row each, inflated from item_reward_system_reward
 * and filled in onBindViewHolder; a tap goes to an AccountActionClickListener built for that row.
 */
package com.veldario.veldario.dalnero.ui.todo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.rewards.DalneRoUIReward
import com.veldario.veldario.androidui.R
import com.veldario.veldario.dalnero.ui.account.AccountActionClickListener
import com.veldario.veldario.dalnero.ui.todo.DalneRoTodoEventListener

/** The home screen's rewards (redeemable or redeemed): title and cost or redemption date; a tap opens the reward. */
class DalneRoRewardAdapter(
    @JvmField val todoEventListener: DalneRoTodoEventListener,
) : RecyclerView.Adapter<DalneRoRewardAdapter.ViewHolder>() {

    private var items: List<DalneRoUIReward> = emptyList()

    /**
     * Replaces the whole list and redraws every row, since no diff is computed.
     */
    fun submitItems(items: List<DalneRoUIReward>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_reward_system_reward, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reward = items[position]
        holder.title.text = reward.title
        // The redemption date wins when present: a reward with a null date and cost "200" shows
        // "200", and one with a date shows only the date.
        holder.detail.text = reward.redemptionDate ?: reward.cost
        // the first commit's merged account/to-do click, its case 1
        holder.itemView.setOnClickListener(AccountActionClickListener(this, reward, 1))
    }

    /**
     * Looks both text views up once per holder, so binding only sets text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.item_reward_system_reward_txt_title)
        val detail: TextView = view.findViewById(R.id.item_reward_system_reward_txt_detail)
    }
}
