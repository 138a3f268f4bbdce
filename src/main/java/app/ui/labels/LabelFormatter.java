/*
 * Turns a label and a value into a three-line string. The context is only checked for null and is
 * not kept; numberFormat decides how values off the rank path look.
 */
package app.ui.labels;

import android.content.Context;

import java.text.NumberFormat;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LabelFormatter {
	public final NumberFormat numberFormat;

	public LabelFormatter(Context context, NumberFormat numberFormat) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(numberFormat, "numberFormat");
		this.numberFormat = numberFormat;
	}

	// Builds a three-line label; index 2 shows the value as a "Top" rank with a fixed percent line.
	public final String formatLabel(String label, int index, String percentSuffix, String rankOrPercentOrValue) {
		String valueStr;
		// percentSuffix is ignored on this path.
		if (index == 2) {
			valueStr = "Top " + rankOrPercentOrValue;
			return label + "\n" + valueStr + "\nProzent";
		} else {
			// A value that does not parse as an int, such as "abc", is shown as 0 formatted by
			// numberFormat.
			Integer valueInt = StringsKt.toIntOrNull(rankOrPercentOrValue);
			int value = valueInt != null ? valueInt.intValue() : 0;
			valueStr = numberFormat.format(Integer.valueOf(value));
			return label + "\n" + valueStr + "\n" + percentSuffix;
		}
	}
}
