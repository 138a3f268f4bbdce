/*
 * Produces localized labels for checkups from Android string resources: a fixed heading, and one
 * label per checkup or checkup list item. Both label methods pass the checkup type and date string
 * to formatCheckupLabel, so a checkup and a list entry with the same type and date get the same
 * text.
 */
package app.support;

import android.content.Context;

import com.veldario.veldario.androidui.R;

import app.datetime.DateFormatHelper;
import app.model.Checkup;
import app.model.CheckupListItem;
import app.report.mapper.LabelFormatter;
import app.report.type.CheckupType;
import kotlin.jvm.internal.Intrinsics;

public final class CheckupTextFormatter implements LabelFormatter {
    public final Context context;
    public final DateFormatHelper formatter;

    public CheckupTextFormatter(Context context, DateFormatHelper formatter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        this.context = context;
        this.formatter = formatter;
    }

    @Override // app.report.mapper.LabelFormatter
    public String getTitle() {
        // The heading is looked up on every call; nothing is cached.
        String string = this.context.getString(R.string.most_recent_checkup);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.most_recent_checkup)");
        return string;
    }

    @Override // app.report.mapper.LabelFormatter
    public String formatGroup(Checkup checkup) {
        Intrinsics.checkNotNullParameter(checkup, "checkup");
        return formatCheckupLabel(checkup.checkupType, checkup.date);
    }

    @Override // app.report.mapper.LabelFormatter
    public String formatEntry(CheckupListItem item) {
        return formatCheckupLabel(item.checkupType, item.date);
    }

    public final String formatCheckupLabel(CheckupType checkupType, String date) {
        String format;
        // Switching on a null checkupType throws NullPointerException. The combined type ignores
        // the date, while the raw questionnaire type and every other type put the date, formatted
        // by formatDayMonthYearWithFallback, into their own format string.
        switch (checkupType) {
            case TYPE_COMBINED:
                format = this.context.getString(R.string.current_data);
                Intrinsics.checkNotNullExpressionValue(format, "{\n                contex…rrent_data)\n            }");
                break;
            case TYPE_QUESTIONNAIRE_RAW:
                format = this.context.getString(R.string.questionnaire_from, this.formatter.formatDayMonthYearWithFallback(date));
                Intrinsics.checkNotNullExpressionValue(format, "{\n                contex…ckup(date))\n            }");
                break;
            // Every enum constant other than the two above falls through to here and gets the
            // checkup wording.
            default:
                format = this.context.getString(R.string.checkup_from, this.formatter.formatDayMonthYearWithFallback(date));
                Intrinsics.checkNotNullExpressionValue(format, "{\n                contex…ckup(date))\n            }");
                break;
        }
        return format;
    }
}
