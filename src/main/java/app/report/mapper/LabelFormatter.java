/*
 * Turns checkup list items and checkups into label strings and supplies a title.
 */
package app.report.mapper;

import app.model.Checkup;

import app.model.CheckupListItem;

public interface LabelFormatter {
   String formatEntry(CheckupListItem item);

   String getTitle();

   String formatGroup(Checkup checkup);
}
