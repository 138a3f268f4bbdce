package com.veldario.veldario.dalnero.ui.tracking.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.statistics.ActivityStatisticsItem
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

/**
 * The activity statistics screen's chart pager: one bar chart per period, with the recommended
 * value as a goal line (none for the year range, whose recommendedValue is -1).
 */
internal class ActivityStatisticsAdapter(private val context: Context) :
    ListAdapter<ActivityStatisticsItem, ActivityStatisticsAdapter.ChartViewHolder>(DIFF) {

    var recommendedValue: Float = 0f
    var isYearRange: Boolean = false

    class ChartViewHolder(val chart: BarChart) : RecyclerView.ViewHolder(chart)

    /** The pager's list of pages, while this adapter is attached to it. */
    private var pages: RecyclerView? = null

    /** A list given while the pager scrolls, with its commit callback, until the pager rests. */
    private var pending: Pair<List<ActivityStatisticsItem>?, Runnable?>? = null

    private val rest = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val list = pending ?: return
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            pending = null
            submitList(list.first, list.second)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        pages = recyclerView
        recyclerView.addOnScrollListener(rest)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(rest)
        pages = null
    }

    /**
     * The list grows in front as older periods load, which moves the pages behind them. A list
     * given while the pager scrolls to a page waits until it rests, and the commit callback (the
     * screen turns the pager to the selected period) runs once the pager has laid the new list
     * out: otherwise the pager scrolls by the former positions, ends on another period and reports
     * it as picked.
     */
    override fun submitList(list: List<ActivityStatisticsItem>?, commitCallback: Runnable?) {
        val pages = pages
        if (pages != null && pages.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            pending = list to commitCallback
            return
        }
        super.submitList(list) {
            if (pages != null && pages.hasPendingAdapterUpdates()) {
                pages.doOnNextLayout { commitCallback?.run() }
            } else {
                commitCallback?.run()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartViewHolder =
        ChartViewHolder(BarChart(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })

    override fun onBindViewHolder(holder: ChartViewHolder, position: Int) {
        val item = getItem(position)
        val entries = item.chartEntries.orEmpty().mapIndexed { index, entry -> BarEntry(index.toFloat(), entry.value) }
        holder.chart.data = BarData(BarDataSet(entries, ""))
        holder.chart.axisLeft.removeAllLimitLines()
        if (!isYearRange && recommendedValue > 0f) holder.chart.axisLeft.addLimitLine(LimitLine(recommendedValue))
        holder.chart.invalidate()
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ActivityStatisticsItem>() {
            override fun areItemsTheSame(oldItem: ActivityStatisticsItem, newItem: ActivityStatisticsItem) = oldItem.startDate == newItem.startDate
            override fun areContentsTheSame(oldItem: ActivityStatisticsItem, newItem: ActivityStatisticsItem) = oldItem == newItem && oldItem.selected == newItem.selected
        }
    }
}
