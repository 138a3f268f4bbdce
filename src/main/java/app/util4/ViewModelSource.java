/*
 * Declares a lookup returning a ViewModelStore for a string key.
 */
package app.util4;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelSource {
    ViewModelStore getViewModel(String key);
}
