/*
 * Android Dialog subclass carrying two public no-argument callbacks, onConfirm and onDismiss,
 * which its own code never invokes, plus a constant DEFAULT_STATE of zero.
 */
package app.goals.detail2;

import android.app.Dialog;
import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialog extends Dialog {

  public static final int DEFAULT_STATE;
  public Function0<Unit> onConfirm;
  public Function0<Unit> onDismiss;

  static {
    DEFAULT_STATE = 0;
  }

  public ConfirmDialog(Context context) {
    super(context);
  }
}
