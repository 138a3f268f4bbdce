package ui.callbacks;

import j$.time.LocalDate;

/**
 * Takes j$.time.LocalDate, not java.time.LocalDate, so callers must pass that type.
 */
public interface DateCallback {
    void onDate(LocalDate localDate);
}
