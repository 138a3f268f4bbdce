package com.veldario.veldario.dalnero.ui.todo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.rewards.DalneRoUITask
import com.veldario.veldario.androidui.R
import com.veldario.veldario.dalnero.ui.todo.TodoCallback

/** The home screen's open to-dos: header, description and count; a tap opens the to-do's screen. */
class DalneRoTodoAdapter(
    @JvmField val todoCallback: TodoCallback,
) : RecyclerView.Adapter<DalneRoTodoAdapter.ViewHolder>() {

    private var items: List<DalneRoUITask> = emptyList()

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
        holder.count.text = "${task.currentCount}/${task.countToReach}"
        holder.itemView.setOnClickListener { todoCallback.onItemChanged(task) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById(R.id.item_reward_system_todo_txt_header)
        val description: TextView = view.findViewById(R.id.item_reward_system_todo_txt_description)
        val count: TextView = view.findViewById(R.id.item_reward_system_todo_txt_count)
    }
}
