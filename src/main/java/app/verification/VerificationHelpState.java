/*
 * Holds an optional verification help text with value semantics: equality, hashing and printing
 * all depend on that one string, which may be null.
 */
package app.verification;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationHelpState {
    public final String verificationHelpText;

    public VerificationHelpState(String verificationHelpText) {
        this.verificationHelpText = verificationHelpText;
    }

    // The text always starts as null here, whatever is passed in.
    public VerificationHelpState(String verificationHelpText, int mask) {
        this.verificationHelpText = null;
    }

    public VerificationHelpState() {
        // Goes through the masked constructor, so the text is null and this state equals any other
        // whose text is null.
        this((String)null, 1);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerificationHelpState)) {
            return false;
        } else {
            VerificationHelpState state = (VerificationHelpState)other;
            if (!Intrinsics.areEqual(this.verificationHelpText, state.verificationHelpText)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        String text = this.verificationHelpText;
        int hash;
        // A null text hashes to 0, which agrees with equals treating two null texts as equal.
        if (text == null) {
            hash = 0;
        } else {
            hash = text.hashCode();
        }

        return hash;
    }

    public String toString() {
        return "VerificationHelpState(verificationHelpText=" + this.verificationHelpText + ')';
    }
}
