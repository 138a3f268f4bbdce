/*
 * Holds one shared MutableStateFlow loading flag that starts false and that collectors can
 * observe; enableLoading switches it to true.
 */
package app.evsato;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadingFlagHolder {
    public static final LoadingFlagHolder INSTANCE = null;

    public static final MutableStateFlow<Boolean> loadingFlag = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public static void enableLoading() {
        loadingFlag.setValue(Boolean.TRUE);
    }
}
