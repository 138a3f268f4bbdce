/*
 * Immutable pair of an aToken and a macKey, both required. The constructor rejects null for either
 * through Kotlin parameter checks, which throw before any field is assigned. Equality, hashing and
 * the string form use both fields.
 */
package app.account.events;


import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationResponse {
    public final String aToken;
    public final String macKey;

    public ConfirmationResponse(String aToken, String macKey) {
        Intrinsics.checkNotNullParameter(aToken, "aToken");
        Intrinsics.checkNotNullParameter(macKey, "macKey");
        this.aToken = aToken;
        this.macKey = macKey;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationResponse)) {
            return false;
        }
        ConfirmationResponse confirmationResponse = (ConfirmationResponse) obj;
        return Intrinsics.areEqual(this.aToken, confirmationResponse.aToken) && Intrinsics.areEqual(this.macKey, confirmationResponse.macKey);
    }

    public int hashCode() {
        // Both fields are guaranteed non-null by the constructor, so no null guards are needed;
        // the result is aToken.hashCode() * 31 + macKey.hashCode().
        return this.macKey.hashCode() + (this.aToken.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ConfirmationResponse(aToken=");
        builder.append(this.aToken);
        builder.append(", macKey=");
        builder.append(this.macKey);
        builder.append(')');
        return builder.toString();
    }
}
