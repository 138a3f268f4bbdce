/*
 * Fills each month header's legend row with short weekday labels, in the order of the weeks array
 * passed at construction, using LegendViewHolder for the views.
 */
package com.veldario.goals.ui.overview.statistics

import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.view.children

import java.time.DayOfWeek
import java.time.format.TextStyle

import java.util.Locale

import kotlin.math.min

import com.kizitonwose.calendarview.model.CalendarMonth

import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder

class MonthHeaderBinder(
    private val weeks: Array<DayOfWeek>
) : MonthHeaderFooterBinder<LegendViewHolder> {
    override fun create(view: View) = LegendViewHolder(view)

    override fun bind(container: LegendViewHolder, month: CalendarMonth) {
        // Containers are reused across months and the labels are the same for every month, so the
        // tag marks a container as filled and later binds skip it.
        if (container.legendLayout.tag == null) {
            container.legendLayout.tag = month.yearMonth
            // Every child must be a TextView, and there may be no more children than entries in
            // weeks, or the cast or the index throws.
            container.legendLayout.children
                .map { it as TextView }
                .forEachIndexed { index, textView ->
                    val dayName =
                        weeks[index].getDisplayName(
                            TextStyle.SHORT,
                            Locale.getDefault()
                        ).replace(".", "")
                    // Dots are stripped, then at most two characters are kept: "Mon" becomes "Mo",
                    // and "Mo." also becomes "Mo".
                    textView.text = dayName.substring(0, min(2, dayName.length))
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                }
        }
    }
}
