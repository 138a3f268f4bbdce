/*
 * Immutable row model pairing a non-null label with an id, a progress number, an optional value
 * text and a numeric value. EvroRaState holds a list of these, so its equality and hash depend on
 * the methods here.
 */
package evrora;

import com.veldario.core.ui.ui.StringOrResource;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;


public final class UIEvroRaItem {
    public final StringOrResource label;

    public final int id;

    public final int progress;

    public final String valueLabel;

    public final int value;

    public UIEvroRaItem(StringOrResource label, int id, int progress, String valueLabel, int value) {
        // Only label is checked for null; valueLabel may be null and is handled as such in equals,
        // hashCode and toString.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.id = id;
        this.progress = progress;
        this.valueLabel = valueLabel;
        this.value = value;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIEvroRaItem)) {
            return false;
        }
        UIEvroRaItem uIEvroRaItem = (UIEvroRaItem) obj;
        if (!Intrinsics.areEqual(this.label, uIEvroRaItem.label) || this.id != uIEvroRaItem.id || this.progress != uIEvroRaItem.progress || !Intrinsics.areEqual(this.valueLabel, uIEvroRaItem.valueLabel) || this.value != uIEvroRaItem.value) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in declaration order as
        // ((((label*31+id)*31+progress)*31+valueLabel)*31)+value, with a null valueLabel counting
        // as 0; int overflow simply wraps.
        int hash = ((((this.label.hashCode() * 31) + this.id) * 31) + this.progress) * 31;
        String str = this.valueLabel;
        int valueLabelHash = 0;
        if (str != null) {
            valueLabelHash = str.hashCode();
        }
        return ((hash + valueLabelHash) * 31) + this.value;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("UIEvroRaItem(label=");
        sb.append(this.label);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", valueLabel=");
        sb.append(this.valueLabel);
        sb.append(", value=");
        return StringUtils.finish(sb, this.value, ')');
    }
}
