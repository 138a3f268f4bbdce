package app.goals.detail2;

import android.app.Dialog;
import android.content.Context;

import nt.r_2;

import zt.a_2;

/**
 * onConfirm and onDismiss are not set by the constructor; callers assign them.
 */
public final class ConfirmDialog extends Dialog {

  public static final int DEFAULT_STATE;
  public a_2<r_2> onConfirm;
  public a_2<r_2> onDismiss;

  static {
    DEFAULT_STATE = 0;
  }

  public ConfirmDialog(Context context) {
    super(context);
  }
}
