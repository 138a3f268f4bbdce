/*
 * Holds one nullable text value for a bottom sheet as an immutable value object. Equality, hashing
 * and the string form each depend only on that field, so two instances built with the same text
 * compare and hash alike.
 */
package appcode;

import kotlin.jvm.internal.Intrinsics;


import text.ToStringHelper;

public final class AppCodeBottomSheetState {

    public final String appCodeRtfText;

    public AppCodeBottomSheetState() {
        this(null);
    }

    public AppCodeBottomSheetState(String str) {
        this.appCodeRtfText = str;
    }

    // Default-arguments constructor; the default is null, so the argument is not used
    public AppCodeBottomSheetState(String str, int mask) {
        this.appCodeRtfText = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppCodeBottomSheetState)) {
            return false;
        }
        AppCodeBottomSheetState appCodeBottomSheetState = (AppCodeBottomSheetState) obj;
        if (Intrinsics.areEqual(this.appCodeRtfText, appCodeBottomSheetState.appCodeRtfText)) {
            return true;
        }
        return false;
    }

    /**
     * A null text hashes to 0; otherwise the String hash is used as is, so equal texts give equal
     * hashes, matching equals.
     */
    public int hashCode() {
        String str = this.appCodeRtfText;
        return str == null ? 0 : str.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AppCodeBottomSheetState(appCodeRtfText=");
        return ToStringHelper.finish(sb, this.appCodeRtfText, ')');
    }
}
