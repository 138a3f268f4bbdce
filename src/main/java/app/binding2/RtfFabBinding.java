package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

/**
 * Base binding for a layout with a FAB and a rich text view.
 */
public abstract class RtfFabBinding extends ViewDataBinding {
  @SuppressWarnings("unused")
  public static final int NO_BINDING_ID;

  public final InsetAwareFabButton fab;

  public final RTFView rtfView;

  /**
   * Constructor
   * 
   * @param bindingComponent The binding component
   * @param root The root element
   * @param localFieldCount The local field count
   * @param fab The FAB button
   * @param rtfView The RTFView
   * @param txtEmptyView The header text view
   */
  public RtfFabBinding(Object bindingComponent, View root, int localFieldCount,
      InsetAwareFabButton fab, RTFView rtfView,
      AppCompatTextView txtEmptyView) {
    // txtEmptyView is accepted but not stored, so the header text view has no field.
    super(bindingComponent, root, localFieldCount);
    this.fab = fab;
    this.rtfView = rtfView;
  }

  static {
    // Assigned in the static block because the final field has no initializer.
    NO_BINDING_ID = 0;
  }

}
