/*
 * Exposes layout ids from the app's R, each field holding the same id as the R.layout field of the
 * same name, so callers can inflate these layouts without referring to R directly.
 */
package app.ids;

import com.veldario.veldario.androidui.R;

/**
 * The app's layouts under the name the challenge screens' code gives R.layout (the one app R).
 */
public final class LayoutIds {
  public static final int item_challenge_ranking_participant = R.layout.item_challenge_ranking_participant;
  public static final int item_challenge_history = R.layout.item_challenge_history;
  public static final int item_challenge_chat_system = R.layout.item_challenge_chat_system;
  /**
   * Several chat layouts come in pairs, a plain one and a _self one (message and self, clap,
   * cheer, image), so code that shows both forms needs both ids here.
   */
  public static final int item_challenge_chat_self = R.layout.item_challenge_chat_self;
  public static final int item_challenge_chat_message = R.layout.item_challenge_chat_message;
  public static final int item_challenge_chat_welcome = R.layout.item_challenge_chat_welcome;
  public static final int item_challenge_chat_info = R.layout.item_challenge_chat_info;
  public static final int item_challenge_chat_date = R.layout.item_challenge_chat_date;
  public static final int item_challenge_chat_clap = R.layout.item_challenge_chat_clap;
  public static final int item_challenge_chat_clap_self = R.layout.item_challenge_chat_clap_self;
  public static final int item_challenge_chat_cheer = R.layout.item_challenge_chat_cheer;
  public static final int item_challenge_chat_cheer_self = R.layout.item_challenge_chat_cheer_self;
  public static final int item_challenge_chat_image = R.layout.item_challenge_chat_image;
  public static final int item_challenge_chat_image_self = R.layout.item_challenge_chat_image_self;
  /**
   * The last two entries are not chat or ranking layouts; they sit here beside the challenge ones.
   */
  public static final int item_tutorial_page = R.layout.item_tutorial_page;
  public static final int partial_bottom_sheet_offer_item_audio2 = R.layout.partial_bottom_sheet_offer_item_audio2;
}
