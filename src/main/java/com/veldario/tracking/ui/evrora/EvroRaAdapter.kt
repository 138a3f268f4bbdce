/*
 * Shows a list of statistics items as cards. Each holder looks up its three views once, when it is
 * created. Binding writes the item's resolved label, its value label and its progress into those
 * views. Items are matched by id and redrawn when they are no longer equal.
 */
package com.veldario.tracking.ui.evrora

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veldario.core.ui.ui.resolve
import com.veldario.veldario.androidui.R
import evrora.UIEvroRaItem

/**
 * The tracker statistics' grid: one card per capability with its name, its value for the day and
 * its progress.
 */
class EvroRaAdapter(private val context: Context) : ListAdapter<UIEvroRaItem, EvroRaAdapter.ViewHolder>(Diff) {

    /**
     * Inflates with the adapter's own context rather than the parent's. attachToRoot is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tracker_statistics, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The label is not a plain string; it is resolved against the adapter's context.
        holder.name.text = item.label.resolve(context)
        holder.value.text = item.valueLabel
        // ProgressBar clamps the value into its own range, so values out of range show as empty or
        // full.
        holder.progress.progress = item.progress
    }

    /**
     * The three lookups run once per holder, not once per bind. A layout without one of these ids
     * fails here.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.item_tracker_statistics_name)
        val value: TextView = view.findViewById(R.id.item_tracker_statistics_value)
        val progress: ProgressBar = view.findViewById(R.id.item_tracker_statistics_progress)
    }

    private object Diff : DiffUtil.ItemCallback<UIEvroRaItem>() {
        override fun areItemsTheSame(oldItem: UIEvroRaItem, newItem: UIEvroRaItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: UIEvroRaItem, newItem: UIEvroRaItem) = oldItem == newItem
    }
}
