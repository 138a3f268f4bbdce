/*
 * Converts the bound score text to an Integer for the mini score widget's progress.
 */
package app.databinding;

import com.veldario.healthprofile.ui.widgets.HealthScoreViewMini;

/** The binding adapter of the health score widget, called by HealthScoreBindingImpl. */
public final class HealthScoreBindingAdapters {

    private HealthScoreBindingAdapters() {
    }

    public static void setScore(HealthScoreViewMini view, String score) {
        Integer value = null;
        // Null, non-numeric or out-of-int-range text passes null on; " 42 " is trimmed and becomes
        // 42.
        if (score != null) {
            try {
                value = Integer.valueOf(score.trim());
            } catch (NumberFormatException ignored) {
                value = null;
            }
        }
        view.setProgress(value);
    }
}
