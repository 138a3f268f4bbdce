/*
 * Sets up a bar data set for rounded-bar charts with values hidden, the given colors applied and
 * highlighting made invisible.
 */
package app.statistics.chart;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedBarDataSet extends BarDataSet {
  public RoundedBarDataSet(
      Context context,
      List<Integer> colors,
      List<BarEntry> values,
      String label,
      int mask) {
    // The label is "" when bit value 8 of mask is set, otherwise the given label.
    super(values, (mask & 8) != 0 ? "" : label);
    Intrinsics.checkNotNullParameter(context, "context");
    mDrawValues = false;
    // The caller's list object itself is stored, not a copy.
    mColors = colors;
    // A transparent highlight color with zero alpha leaves selected bars looking unchanged.
    mHighLightColor = ContextCompat.getColor(context,
        android.R.color.transparent);
    mHighLightAlpha = 0;
    mBarBorderColor = -1;
  }

  @Override
  public int getEntryIndex(Entry entry) {
    // Finds the entry by equals and returns the first match or -1. A non-BarEntry argument throws
    // ClassCastException.
    BarEntry barEntry = (BarEntry) entry;
    return mValues.indexOf(barEntry);
  }
}
