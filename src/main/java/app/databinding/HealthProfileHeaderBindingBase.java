/*
 * Abstract base exposing the HealthProfileHeader root view as a public final field, set once from
 * the constructor argument before any binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veldario.healthprofile.ui.widgets.HealthProfileHeader;

public abstract class HealthProfileHeaderBindingBase extends ViewDataBinding {
  public final HealthProfileHeader header;
  public HealthProfileHeaderBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, HealthProfileHeader itemHealthProfileHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = itemHealthProfileHeader;
  }
}
