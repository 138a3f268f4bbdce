package com.veldario.goals.ui.overview.statistics

import android.view.View
import android.widget.LinearLayout

import com.veldario.veldario.androidui.R

import xr.BaseViewHolder

class LegendViewHolder(view: View) : BaseViewHolder(view) {
    /**
     * Children must be TextViews, one per weekday; MonthHeaderBinder casts and labels each.
     */
    val legendLayout = view.findViewById<LinearLayout>(R.id.legendLayout)
}
