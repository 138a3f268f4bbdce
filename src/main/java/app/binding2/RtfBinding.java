package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

/**
 * Base binding whose root is a single RTFView.
 */
public abstract class RtfBinding extends ViewDataBinding {
  public final RTFView rtfView;

  /**
   * Constructor
   * 
   * @param bindingComponent The binding component
   * @param root The root element
   * @param localFieldCount The local field count
   * @param rtfView The RTFView
   */
  public RtfBinding(Object bindingComponent, View root, int localFieldCount,
      RTFView rtfView) {
    super(bindingComponent, root, localFieldCount);
    this.rtfView = rtfView;
  }

}
