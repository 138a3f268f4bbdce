package com.veldario.veldario.dalnero.ui.todo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.rewards.DalneRoUITask
import com.veldario.veldario.androidui.R
import com.veldario.veldario.dalnero.ui.todo.TodoCallback
import me.thanel.swipeactionview.SwipeActionView
import me.thanel.swipeactionview.SwipeGestureListener

/**
 * The home screen's open to-dos: header, description and count; a tap opens the to-do's screen, a
 * swipe to the left removes the to-do (the project's swipe form, as the goals overview's rows).
 */
class DalneRoTodoAdapter(
    @JvmField val todoCallback: TodoCallback,
) : RecyclerView.Adapter<DalneRoTodoAdapter.ViewHolder>() {

    private var items: List<DalneRoUITask> = emptyList()

    /**
     * Replaces the whole list and redraws every row; no diff is computed.
     */
    fun submitItems(items: List<DalneRoUITask>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_reward_system_todo, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val task = items[position]
        holder.header.text = task.header
        holder.description.text = task.description
        // Shows progress as current over target: a count of 3 out of 5 shows "3/5".
        holder.count.text = "${task.currentCount}/${task.countToReach}"
        // On the row's content: the swipe layout around it takes only the drags.
        holder.content.setOnClickListener { todoCallback.onItemChanged(task) }
        holder.swipe.setDirectionEnabled(1, false)
        holder.swipe.setSwipeGestureListener(object : SwipeGestureListener {
            // Only the left swipe reaches the callback; the right swipe handlers do nothing else.
            override fun onSwipedLeft(swipeActionView: SwipeActionView): Boolean {
                todoCallback.onItemRemoved(task)
                return true
            }

            override fun onSwipedRight(swipeActionView: SwipeActionView) = true

            override fun onSwipeLeftComplete(swipeActionView: SwipeActionView) {}

            override fun onSwipeRightComplete(swipeActionView: SwipeActionView) {}
        })
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The item layout's root must be a SwipeActionView, or the cast throws; its first child is
         * the content that takes taps.
         */
        val swipe = view as SwipeActionView
        val content: View = swipe.getChildAt(0)
        val header: TextView = view.findViewById(R.id.item_reward_system_todo_txt_header)
        val description: TextView = view.findViewById(R.id.item_reward_system_todo_txt_description)
        val count: TextView = view.findViewById(R.id.item_reward_system_todo_txt_count)
    }
}
