/*
 * Callback that receives the date a user picked, as a LocalDate.
 */
package app.schedule;

import java.time.LocalDate;

public interface DateSelectionListener {
  void onDateSelected(LocalDate date);
}
