/*
 * Callbacks for toggling, editing, clicking and long-clicking schedule list items, keyed by item
 * id.
 */
package app.schedule;

import app.labels.ListItem;

public interface ScheduleListener {
  void onItemToggled(String itemId, boolean isToggledOn);

  void onItemChanged(String itemId, String newValue);

  void onItemClicked(ListItem.ItemGroupB item);

  void onItemLongClicked(ListItem.ItemGroupA item);
}
