/*
 * Holds a calendar month header view and its legendLayout row, which MonthHeaderBinder fills with
 * weekday labels.
 */
package com.veldario.goals.ui.overview.statistics

import android.view.View
import android.widget.LinearLayout

import com.veldario.veldario.androidui.R

import com.kizitonwose.calendarview.ui.ViewContainer

class LegendViewHolder(view: View) : ViewContainer(view) {
    val legendLayout = view.findViewById<LinearLayout>(R.id.legendLayout)
}
