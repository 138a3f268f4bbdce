/*
 * Runnable that performs one small deferred action on its target, chosen by kind. The actions are
 * registering a kind-0 ActionHandler with a dispatcher's tracker, stopping playback, calling
 * b(null), calling h(false) on a time bar, or redrawing a checkbox. The target's type must match
 * the kind, or the cast throws.
 */
package app.tasks;

import android.view.View;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.veldario.veldario.core.widgets.widget.checkbox.SmoothCheckBox;

import media.Playback;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction
    implements Runnable {
  public final int kind;
  public final Object target;

  public DeferredAction(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public final void run() {
    // Every kind above 3 falls to the checkbox branch.
    switch (kind) {
      case 0: {
        TaskDispatcher task = (TaskDispatcher) target;
        task.tracker.register(new ActionHandler(task, 0));
        break;
      }
      case 1: {
        int flag = Playback.Constants.DEFAULT_FLAG;
        ((Playback) target).stop();
        break;
      }
      case 2: {
        ((com.google.android.exoplayer2.drm.a_2) target).b(null);
        break;
      }
      case 3: {
        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) target;
        int i = DefaultTimeBar.a0;
        defaultTimeBar.h(false);
        break;
      }
      default: {
        View checkBox = (SmoothCheckBox) target;
        SmoothCheckBox companion = SmoothCheckBox.Companion;
        Intrinsics.checkNotNullParameter(checkBox, "this$0");
        // postInvalidate queues the redraw for the UI thread, so this branch can run from any
        // thread.
        checkBox.postInvalidate();
        break;
      }
    }
  }
}
