/*
 * Binds the contest group list: participant items become avatar rows, and the container item
 * becomes a bar chart whose bars are colored against a threshold. getItemViewType returns layout
 * ids, and onBindViewHolder branches on the binding class, casting the item at that position to
 * the matching subclass. Stable ids and the diff callback both use each item's key. The fragment
 * supplies the listener, the flag that tints the self row's card and the chart mode that sets the
 * threshold.
 */
package com.veldario.contest.ui.detail.group

import adapter.ListAdapterBase
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.statistics.chart.RoundedBarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.veldario.androidui.R
import app.contest.databinding.FragContestGroupBinding
import app.contest.databinding.ItemContestParticipantBinding
import com.veldario.contest.ui.detail.group.ContestGroupUIItem.ContainerInformation
import com.veldario.contest.ui.detail.group.ContestGroupUIItem.ParticipantItem
import com.veldario.core.ui.coil.dispose
import com.veldario.core.ui.coil.loadAvatar
import com.veldario.core.ui.ui.resolve
import compat.wrap
import drawable.setStroke
import kotlin.math.roundToInt
import participants.ContestGroupModel
import androidx.core.content.ContextCompat.getDrawable

internal class ContestGroupAdapter(
    @JvmField val itemListener: ContestGroupItemListener,
    isInteractionDisabled: Boolean,
    private val chartMode: Int,
    context: Context
) : ListAdapterBase<ContestGroupUIItem>(ContestGroupDiffCallback()) {

    /**
     * Built once per adapter and shared by every row whose participant isSelf. The tint uses
     * background_grey when interaction is disabled and white otherwise.
     */
    private val cardBackground = getDrawable(context, R.drawable.card_background_default_radius)
        ?.wrap()
        ?.apply { setTint(b1_2.h(context, if (isInteractionDisabled) R.color.background_grey else R.color.white)) }

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Ids come from the key's hash, so the container item, whose key is always "0", always
        // gets the same id.
        return item.key.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is ParticipantItem) R.layout.item_contest_group_participant
        else R.layout.item_contest_group_container
    }

    /**
     * Disposes the avatar request for participant rows so that a late image does not land in a
     * recycled view. Container rows need nothing here.
     */
    override fun onViewRecycled(holder: ListAdapterBase.ViewHolder<ContestGroupUIItem>) {
        (holder.binding as? ItemContestParticipantBinding)?.itemContestParticipantImageProfile?.dispose()
    }

    override fun onBindViewHolder(holder: ListAdapterBase.ViewHolder<ContestGroupUIItem>, position: Int) {
        super.onBindViewHolder(holder, position)

        val binding = holder.binding

        when (binding) {
            is ItemContestParticipantBinding -> {
                val item = getItem(position) as ParticipantItem
                val participant = item.participant
                val background = binding.colorView.background
                background.setStroke(
                    participant.groupColor,
                    holder.itemView.context.resources.getDimension(R.dimen.group_stroke_width).roundToInt()
                )
                binding.root.setOnClickListener(GroupParticipantClickListener(this, participant))

                // A null or empty imageUrl shows the placeholder drawable instead of starting a
                // load.
                if (participant.imageUrl.isNullOrEmpty()) {
                    binding.itemContestParticipantImageProfile.setImageResource(R.drawable.ic_user_l_light)
                } else {
                    binding.itemContestParticipantImageProfile.loadAvatar(participant.imageUrl)
                }
                binding.itemContestParticipantImageProfile.setOnClickListener(ParticipantClickListener(participant, this, binding))

                binding.stepsCaptionText.text = participant.name
                // Visibility is set in both branches because a recycled row may still hold the
                // other state from its previous item.
                if (participant.description == null) {
                    binding.lastSyncedText.visibility = View.GONE
                } else {
                    binding.lastSyncedText.text = binding.root.context.resolve(participant.description)
                    binding.lastSyncedText.visibility = View.VISIBLE
                }
                // Only the self row gets the shared card. Other rows are cleared to null so a
                // reused view drops it.
                if (participant.isSelf) {
                    binding.root.background = cardBackground
                } else {
                    binding.root.background = null
                }
            }

            is FragContestGroupBinding -> {
                val item = getItem(position) as ContainerInformation

                // With no entries the chart is left untouched and keeps whatever an earlier bind
                // set on this view.
                if (item.chartEntries.isNotEmpty()) {
                    // The threshold for coloring and the starting axis maximum is 30 when
                    // chartMode is 4, and 10000 for any other mode.
                    val scoreValue = if (chartMode == 4) 30f else 10000f
                    val values = item.chartEntries
                    val labels = item.rawLabels
                    val highlightIndex = item.highlightIndex
                    val context = binding.root.context

                    val entries = mutableListOf<BarEntry>()
                    val colors = mutableListOf<Int>()
                    val shadowValues = mutableListOf<Int>()
                    val dateTimes = mutableListOf<String>()
                    var maxValue = scoreValue

                    // One pass fills four parallel lists by index: the bar, its dateTime, its
                    // color and a 1/0 flag for reaching the threshold. Each entry needs a non-null
                    // dateTime, or the !! throws.
                    values.forEachIndexed { index, chartEntry ->
                        entries.add(BarEntry(index.toFloat(), chartEntry.value))
                        dateTimes.add(chartEntry.dateTime!!)

                        // Reaching the threshold exactly counts as green. With 10000, a value of
                        // 10000 is green and 9999 is yellow.
                        if (chartEntry.value >= scoreValue) {
                            colors.add(b1_2.h(context, R.color.green))
                            shadowValues.add(1)
                        } else {
                            colors.add(b1_2.h(context, R.color.yellow))
                            shadowValues.add(0)
                        }

                        if (chartEntry.value > maxValue) {
                            maxValue = chartEntry.value
                        }
                    }

                    // Both axes get 25% headroom over the larger of the threshold and the highest
                    // value. Entries of 8000 and 12000 give 15000, while values all below 10000
                    // give 12500.
                    binding.stepChart.axisRight.axisMaximum = maxValue * 1.25f
                    binding.stepChart.axisLeft.axisMaximum = maxValue * 1.25f

                    val set: com.github.mikephil.charting.data.BarDataSet = RoundedBarDataSet(context, colors, entries, null, 8)

                    set.barBorderColor = -1

                    binding.stepChart.setChartData(dateTimes, shadowValues, labels)
                    binding.stepChart.setBarData(com.github.mikephil.charting.data.BarData(set), scoreValue)
                    (binding.stepChart.data as com.github.mikephil.charting.data.BarData).barWidth = 0.15f
                    // At most seven bars are visible at once: 3 entries show 3, and 10 entries
                    // show 7.
                    binding.stepChart.setVisibleRange(minOf(7, entries.size).toFloat(), minOf(7, entries.size).toFloat())
                    // A highlightIndex of 0 is sent as -1f, and any other value passes through as
                    // a float.
                    binding.stepChart.setHighlightIndex(if (highlightIndex == 0) -1f else highlightIndex.toFloat())
                    binding.stepChart.xAxis.setLabelCount(minOf(7, entries.size).toFloat().roundToInt())
                }
            }
        }
    }

    override fun getBindingVariable(): Int {
        return 10
    }

    /**
     * Items match by key. Contents compare with equals, which neither item class overrides, so a
     * new instance with the same key is treated as changed and rebound.
     */
    private class ContestGroupDiffCallback : DiffUtil.ItemCallback<ContestGroupUIItem>() {
        override fun areContentsTheSame(oldItem: ContestGroupUIItem, newItem: ContestGroupUIItem): Boolean = oldItem == newItem

        override fun areItemsTheSame(oldItem: ContestGroupUIItem, newItem: ContestGroupUIItem): Boolean = oldItem.key == newItem.key
    }

    internal interface ContestGroupItemListener {
        fun onParticipantClick(contestGroupParticipant: ContestGroupModel)
        fun onProfileClick(participantId: String, view: View)
    }
}
