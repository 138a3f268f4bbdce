/*
 * Wraps an IBinder under the same descriptor string the stub uses for lookup, adding no methods.
 */
package fitness.data;

import android.os.IBinder;

public final class DataSourceListenerProxy extends n9.l_2 implements DataSourceListener {
    public DataSourceListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.data.IDataSourceListener", 0);
    }
}
