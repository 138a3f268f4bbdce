/*
 * Single-method callback through which a caller receives a LocalDate.
 */
package ui.callbacks;

import java.time.LocalDate;

public interface DateCallback {
    void onDate(LocalDate localDate);
}
