/*
 * Immutable settings screen state holding the host, language, build information and two one-shot
 * values. copy builds a new instance: each set bit in the mask keeps the current field, and each
 * clear bit takes the matching argument. equals, hashCode and toString all cover the five fields
 * in the same order.
 */
package testfunctions;

import app.data2.OneShotValue;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsState {
    public final OneShotValue<Boolean> allDateDeletedEvent;
    public final String buildInformation;
    public final String host;
    public final String language;
    public final OneShotValue<Object> settingsAction;

    public SettingsState() {
        // Mask 31 sets all five bits, but the target constructor ignores its arguments, so this
        // yields a state with every field null.
        this((String) null, (String) null, (String) null, (OneShotValue) null, (OneShotValue) null, 31);
    }

    /**
     * Bits 1, 2, 4, 8 and 16 stand for host, language, buildInformation, settingsAction and
     * allDateDeletedEvent. For example, mask 30 takes str as the new host and keeps the other four
     * fields.
     */
    public static SettingsState copy(SettingsState settingsState, String str, String str2, String str3, OneShotValue oneShotValue, OneShotValue oneShotValue2, int i) {
        if ((i & 1) != 0) {
            str = settingsState.host;
        }
        String str4 = str;
        if ((i & 2) != 0) {
            str2 = settingsState.language;
        }
        String str5 = str2;
        String str6 = (i & 4) != 0 ? settingsState.buildInformation : str3;
        // With bit 8 or 16 set, the current one-shot value is kept; otherwise null is only a
        // placeholder until the checks below.
        OneShotValue<Object> oneShotValue3 = (i & 8) != 0 ? settingsState.settingsAction : null;
        OneShotValue oneShotValue4 = (i & 16) != 0 ? settingsState.allDateDeletedEvent : null;
        // As for the strings, a clear bit takes the argument.
        if ((i & 8) == 0) {
            oneShotValue3 = oneShotValue;
        }
        if ((i & 16) == 0) {
            oneShotValue4 = oneShotValue2;
        }
        return new SettingsState(str4, str5, str6, oneShotValue3, oneShotValue4);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState settingsState = (SettingsState) obj;
        // Compares field by field with null-safe checks, so two states whose fields are all null
        // are equal.
        return Intrinsics.areEqual(this.host, settingsState.host) && Intrinsics.areEqual(this.language, settingsState.language) && Intrinsics.areEqual(this.buildInformation, settingsState.buildInformation) && Intrinsics.areEqual(this.settingsAction, settingsState.settingsAction) && Intrinsics.areEqual(this.allDateDeletedEvent, settingsState.allDateDeletedEvent);
    }

    public int hashCode() {
        String str = this.host;
        int i = 0;
        // Each field adds its hash, or 0 for null, and the running sum is multiplied by 31 before
        // the next field. This keeps the hash consistent with equals; an all-null state hashes to
        // 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.language;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.buildInformation;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return (this.allDateDeletedEvent == null ? 0 : this.allDateDeletedEvent.hashCode()) + (((this.settingsAction == null ? 0 : this.settingsAction.hashCode()) + ((hashCode2 + i) * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SettingsState(host=");
        builder.append(this.host);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", buildInformation=");
        builder.append(this.buildInformation);
        builder.append(", settingsAction=");
        builder.append(this.settingsAction);
        builder.append(", allDateDeletedEvent=");
        builder.append(this.allDateDeletedEvent);
        builder.append(')');
        return builder.toString();
    }

    public SettingsState(String str, String str2, String str3, OneShotValue<Object> oneShotValue, OneShotValue<Boolean> oneShotValue2) {
        this.host = str;
        this.language = str2;
        this.buildInformation = str3;
        this.settingsAction = oneShotValue;
        this.allDateDeletedEvent = oneShotValue2;
    }

    /**
     * Arguments and mask are ignored, and every field is set to null.
     */
    public SettingsState(String str, String str2, String str3, OneShotValue oneShotValue, OneShotValue oneShotValue2, int i) {
        this.host = null;
        this.language = null;
        this.buildInformation = null;
        this.settingsAction = null;
        this.allDateDeletedEvent = null;
    }
}
