/*
 * Empty binder interface that both the proxy and the stub implement.
 */
package fitness.data;

import android.os.IInterface;

public interface DataSourceListener extends IInterface {
}
