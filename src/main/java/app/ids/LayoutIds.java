package app.ids;

import com.veldario.veldario.androidui.R;

/**
 * The app's layouts under the name the challenge screens' code gives R.layout (the one app R).
 */
public final class LayoutIds {
  public static final int item_challenge_ranking_participant = R.layout.item_challenge_ranking_participant;
  public static final int item_challenge_history = R.layout.item_challenge_history;
}
