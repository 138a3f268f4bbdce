/*
 * A list adapter for the flattened FAQ rows; DiffUtil works out the changes between submitted
 * lists. Each row's view type is its layout resource id, so onCreateViewHolder inflates that id
 * directly. Binding sets the row's text and a click handler that reports the row's item.
 */
package faq.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veldario.veldario.androidui.R

/**
 * The FAQ list: a row per header, question and bottom title, each showing its text; a tap on any
 * row goes to [listener].
 */
class FaqAdapter(private val listener: FaqItemClickListener) :
    ListAdapter<FaqItem, FaqAdapter.FaqViewHolder>(FaqDiff) {

    class FaqViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * There is no else branch, so every FaqItem kind must map to a layout; a new kind will not
     * compile until it is added here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is FaqItem.Header -> R.layout.item_faq_header
        is FaqItem.Question -> R.layout.item_faq_question
        is FaqItem.Title -> R.layout.item_faq_title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder =
        FaqViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false) as TextView)

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val item = getItem(position)
        holder.textView.text = item.text
        // Captures the item bound now, so a recycled holder reports the row it currently shows.
        holder.textView.setOnClickListener { listener.onFaqItemClicked(item) }
    }

    private object FaqDiff : DiffUtil.ItemCallback<FaqItem>() {
        override fun areItemsTheSame(oldItem: FaqItem, newItem: FaqItem) =
            oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: FaqItem, newItem: FaqItem) =
            oldItem.text == newItem.text &&
                (oldItem as? FaqItem.Question)?.textAnswer == (newItem as? FaqItem.Question)?.textAnswer
    }
}
