/*
 * Fills the four-column grid nested in HealthProfileAdapter with icon buttons, one per
 * sub-component, all using a single button layout. Each button's background fill and its icon and
 * label color come from its rating key. A tap passes the button's headline string to
 * textClickListener.
 */
package healthprofile.ui.list

import adapter.ListAdapterBase
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import app.databinding.AbstractIconButtonBinding
import com.veldario.veldario.androidui.R.layout as HealthProfileLayoutIds
import app.model.GPComponent
import com.veldario.core.ui.R
import com.veldario.core.ui.util.RatingKeyToColorParser
import icons.IconType
import types.ItemType
import java.util.Locale

/**
 * whiteBackground only affects buttons whose rating key is none of 2, 3 or 4: they are filled
 * white when it is true and light grey otherwise.
 */
class ImageButtonListAdapter(val textClickListener: TextClickListener, val whiteBackground: Boolean)
    : ListAdapterBase<GPComponent>(ImageButtonDiffCallback()) {

    interface TextClickListener {
        fun onTextClick(text: String)
    }

    override fun getMaxCount(): Int = 8

    override fun getItemViewType(position: Int): Int {
        return HealthProfileLayoutIds.item_health_profile_image_button2
    }

    override fun onBindViewHolder(holder: ListAdapterBase.ViewHolder<GPComponent>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = currentList[position]
        val binding = holder.binding as AbstractIconButtonBinding

        // Entries without a headline ignore taps.
        holder.itemView.setOnClickListener {
            item.headline?.let { textClickListener.onTextClick(it) }
        }

        // The button layout must give iconBackground a GradientDrawable background, or this cast
        // throws.
        val background = binding.iconBackground.background as GradientDrawable
        background.setColor(when (currentList[position].ratingKey) {
            ItemType.idOf(2) -> ContextCompat.getColor(holder.itemView.context, R.color.colorGreenIndicatorLight)
            ItemType.idOf(3) -> ContextCompat.getColor(holder.itemView.context, R.color.colorOrangeIndicatorLight)
            ItemType.idOf(4) -> ContextCompat.getColor(holder.itemView.context, R.color.colorRedIndicatorLight)
            else -> if (whiteBackground) Color.WHITE else ContextCompat.getColor(holder.itemView.context, R.color.colorGreyIndicatorLight)
        })
        val itemColor = RatingKeyToColorParser.colorFor(currentList[position].ratingKey, holder.itemView.context)

        binding.iconFont.setTextColor(
                itemColor
        )
        binding.label.setTextColor(
                itemColor
        )

        // Falls back to the warning icon when the entry has no media key.
        binding.iconFont.setFromUnicode(item.mediaBundle?.mediaKey?.lowercase(Locale.getDefault()) ?: IconType.WARNING.unicodeId)
    }

    /**
     * Buttons are matched by headline alone, so a changed headline counts as a removal plus an
     * insertion.
     */
    class ImageButtonDiffCallback : DiffUtil.ItemCallback<GPComponent>() {
        override fun areItemsTheSame(oldItem: GPComponent, newItem: GPComponent): Boolean {
            return oldItem.headline == newItem.headline
        }

        override fun areContentsTheSame(oldItem: GPComponent, newItem: GPComponent): Boolean {
            return oldItem == newItem
        }
    }
}
