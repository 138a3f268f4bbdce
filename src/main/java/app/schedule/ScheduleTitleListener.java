/*
 * Callback invoked with the new title text when a schedule title changes.
 */
package app.schedule;

public interface ScheduleTitleListener {
  void onTitleChanged(String newTitle);
}
