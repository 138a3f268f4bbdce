/*
 * Immutable state of the data-processing agreement screen: the agreement text, a text of changes
 * and a version, each of which may be null. equals and hashCode both use all three fields, so
 * equal states hash alike. The no-argument and masked constructors both produce the all-null
 * state.
 */
package com.veldario.login.ui.dataprocessing;

import text.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DataProcessingState {
    public final String changesText;
    public final String dataProcessingRtfText;
    public final String dataProcessingVersion;

    public DataProcessingState() {
        // Delegates to the masked constructor, so the result has all three fields null.
        this(null, null, null, 7);
    }

    // Leaves every field null, whatever the arguments and mask are.
    public DataProcessingState(String dataProcessingRtfText, String changesText, String dataProcessingVersion, int mask) {
        this(null, null, null);
    }

    /**
     * The only constructor that stores its arguments.
     */
    public DataProcessingState(String dataProcessingRtfText, String changesText, String dataProcessingVersion) {
        this.dataProcessingRtfText = dataProcessingRtfText;
        this.changesText = changesText;
        this.dataProcessingVersion = dataProcessingVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataProcessingState)) {
            return false;
        }
        DataProcessingState dataProcessingState = (DataProcessingState) obj;
        // All three fields must match, and Intrinsics.areEqual treats two nulls as equal.
        if (Intrinsics.areEqual(this.dataProcessingRtfText, dataProcessingState.dataProcessingRtfText) && Intrinsics.areEqual(this.changesText, dataProcessingState.changesText) && Intrinsics.areEqual(this.dataProcessingVersion, dataProcessingState.dataProcessingVersion)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String rtfText = this.dataProcessingRtfText;
        // Combines the fields as ((h1 * 31) + h2) * 31 + h3, with null counting as 0. For example,
        // rtf text "a" (hash 97) with the other fields null gives 97 * 31 = 3007, then 3007 * 31 =
        // 93217.
        int hashCode = (rtfText == null ? 0 : rtfText.hashCode()) * 31;
        String changes = this.changesText;
        int combinedHash = (hashCode + (changes == null ? 0 : changes.hashCode())) * 31;
        String version = this.dataProcessingVersion;
        return combinedHash + (version != null ? version.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DataProcessingState(dataProcessingRtfText=");
        builder.append(this.dataProcessingRtfText);
        builder.append(", changesText=");
        builder.append(this.changesText);
        builder.append(", dataProcessingVersion=");
        return ToStringHelper.appendAndClose(builder, this.dataProcessingVersion, ')');
    }
}
