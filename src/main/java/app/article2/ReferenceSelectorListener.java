/*
 * Receives a reference's value when one of its four kinds of card is acted on.
 */
package app.article2;

public interface ReferenceSelectorListener {
  void onClick(String value);

  void onExternalSelectorOpened(String value);

  void onInternalSelectorOpened(String value);

  void onSwipe(String value);
}
