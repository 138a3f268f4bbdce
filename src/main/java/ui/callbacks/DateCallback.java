package ui.callbacks;

import java.time.LocalDate;

/**
 * Takes java.time.LocalDate, not java.time.LocalDate, so callers must pass that type.
 */
public interface DateCallback {
    void onDate(LocalDate localDate);
}
