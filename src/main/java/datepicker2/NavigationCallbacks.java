/*
 * Callbacks through which a caller shows a message or launches an Intent.
 */
package datepicker2;

import android.content.Intent;

public interface NavigationCallbacks {

    void showMessage(String message);

    void navigate(Intent intent);
}
