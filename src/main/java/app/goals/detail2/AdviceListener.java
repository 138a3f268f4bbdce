/*
 * Single-method callback interface whose only method, onRefresh, takes no arguments and returns
 * nothing.
 */
package app.goals.detail2;

public interface AdviceListener {

  void onRefresh();
}
