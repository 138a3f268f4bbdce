/*
 * Abstract base for listener implementations, plus a factory that turns an IBinder into a
 * DataSourceListener.
 */
package fitness.data;

import android.os.IBinder;
import android.os.IInterface;

public abstract class DataSourceListenerStub extends n9.a_2 implements DataSourceListener {
    public static DataSourceListener asInterface(IBinder iBinder) {
        // A null binder gives null, not a proxy.
        if (iBinder == null) {
            return null;
        }
        // An object registered in this process under the descriptor is returned directly, without
        // a proxy wrapped around it.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.fitness.data.IDataSourceListener");
        if (queryLocalInterface instanceof DataSourceListener) {
            return (DataSourceListener) queryLocalInterface;
        }
        return new DataSourceListenerProxy(iBinder);
    }

    protected DataSourceListenerStub() {
        super(null);
    }
}
