// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.components;

/** The chart legend: only its shared settings (it is drawn by LegendRenderer). */
public class Legend extends ComponentBase {
}
