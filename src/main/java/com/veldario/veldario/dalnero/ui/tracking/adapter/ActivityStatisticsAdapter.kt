package com.veldario.veldario.dalnero.ui.tracking.adapter

import android.content.Context
import android.view.ViewGroup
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
