/*
 * Immutable snapshot of the challenge state screen. It holds a syncing flag, the loaded challenge
 * and participant, a last-sync text and three OneShotValue fields. New states come from the static
 * copy method, which keeps each field whose bit is set in its mask and takes the rest from the
 * arguments. equals, hashCode and toString each cover all seven fields, so two states with equal
 * parts behave as the same value.
 */
package app.challenge.state;

import app.challenge2.Challenge;
import app.challenge2.ChallengeParticipantFull;
import app.data2.OneShotValue;
import com.veldario.core.ui.ErrorDialogTexts;
import com.veldario.core.ui.ui.StringOrResource;

public final class ChallengeStateData {

    public final boolean syncing;
    public final Challenge challenge;
    public final ChallengeParticipantFull participantFull;
    public final StringOrResource lastSync;
    public final OneShotValue<kotlin.Unit> authenticateFitbit;
    public final OneShotValue<kotlin.Unit> authenticateGoogleFit;
    public final OneShotValue<ErrorDialogTexts> error;

    public ChallengeStateData() {
        // 127 has bit 1 set, so the resulting state has syncing false and every other field null.
        this(false, null, null, null, null, null, null, 127);
    }

    public ChallengeStateData(boolean z, Challenge challenge, ChallengeParticipantFull challengeParticipantFull, StringOrResource stringOrResource, OneShotValue<kotlin.Unit> oneShotValue, OneShotValue<kotlin.Unit> oneShotValue2, OneShotValue<ErrorDialogTexts> oneShotValue3) {
        this.syncing = z;
        this.challenge = challenge;
        this.participantFull = challengeParticipantFull;
        this.lastSync = stringOrResource;
        this.authenticateFitbit = oneShotValue;
        this.authenticateGoogleFit = oneShotValue2;
        this.error = oneShotValue3;
    }

    // Copy method for ChallengeStateData
    public static ChallengeStateData copy(ChallengeStateData challengeStateData, boolean z, Challenge challenge, ChallengeParticipantFull participantFull2, StringOrResource lastSync2, OneShotValue authenticateFitbit2, OneShotValue authenticateGoogleFit2, OneShotValue error2, int i) {
        // Bit 1 keeps syncing, 2 keeps challenge, 4 participantFull, 8 lastSync, 0x10
        // authenticateFitbit, 0x20 authenticateGoogleFit and 0x40 error. For the first six fields
        // a clear bit takes the passed value instead. Example: mask 0x7E with z true yields a copy
        // equal to the source except that syncing is true.
        boolean syncing2 = (i & 1) != 0 ? challengeStateData.syncing : z;
        Challenge challenge2 = (i & 2) != 0 ? challengeStateData.challenge : challenge;
        ChallengeParticipantFull participantFull3 = (i & 4) != 0 ? challengeStateData.participantFull : participantFull2;
        StringOrResource lastSync3 = (i & 8) != 0 ? challengeStateData.lastSync : lastSync2;
        OneShotValue authenticateFitbit3 = (i & 0x10) != 0 ? challengeStateData.authenticateFitbit : authenticateFitbit2;
        OneShotValue authenticateGoogleFit3 = (i & 0x20) != 0 ? challengeStateData.authenticateGoogleFit : authenticateGoogleFit2;
        OneShotValue error3 = (i & 0x40) != 0 ? challengeStateData.error : null;
        return new ChallengeStateData(syncing2, challenge2, participantFull3, lastSync3, authenticateFitbit3, authenticateGoogleFit3, error3);
    }


    public ChallengeStateData(boolean z, Challenge challenge, ChallengeParticipantFull challengeParticipantFull, StringOrResource stringOrResource, OneShotValue oneShotValue, OneShotValue oneShotValue2, OneShotValue oneShotValue3, int i) {
        z = (i & 1) != 0 ? false : z;
        challenge = null;
        challengeParticipantFull = null;
        stringOrResource = null;
        oneShotValue = null;
        oneShotValue2 = null;
        oneShotValue3 = null;
        this.syncing = z;
        this.challenge = challenge;
        this.participantFull = challengeParticipantFull;
        this.lastSync = stringOrResource;
        this.authenticateFitbit = oneShotValue;
        this.authenticateGoogleFit = oneShotValue2;
        this.error = oneShotValue3;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChallengeStateData)) {
            return false;
        }
        ChallengeStateData that = (ChallengeStateData) other;
        // Fields are compared one by one with Intrinsics.areEqual, which treats two nulls as equal
        // and otherwise delegates to equals. Distinct objects built from equal parts therefore
        // compare equal.
        return this.syncing == that.syncing &&
               kotlin.jvm.internal.Intrinsics.areEqual(this.challenge, that.challenge) &&
               kotlin.jvm.internal.Intrinsics.areEqual(this.participantFull, that.participantFull) &&
               kotlin.jvm.internal.Intrinsics.areEqual(this.lastSync, that.lastSync) &&
               kotlin.jvm.internal.Intrinsics.areEqual(this.authenticateFitbit, that.authenticateFitbit) &&
               kotlin.jvm.internal.Intrinsics.areEqual(this.authenticateGoogleFit, that.authenticateGoogleFit) &&
               kotlin.jvm.internal.Intrinsics.areEqual(this.error, that.error);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each step adds a field's hash, using 0 for null, and multiplies by 31. Example: syncing
        // true with every other field null gives 31, then 961, 29791, 923521, 28629151 and finally
        // 887503681.
        int result = (syncing ? 1 : 0) * 31;
        result = (result + (challenge == null ? 0 : challenge.hashCode())) * 31;
        result = (result + (participantFull == null ? 0 : participantFull.hashCode())) * 31;
        result = (result + (lastSync == null ? 0 : lastSync.hashCode())) * 31;
        result = (result + (authenticateFitbit == null ? 0 : authenticateFitbit.hashCode())) * 31;
        result = (result + (authenticateGoogleFit == null ? 0 : authenticateGoogleFit.hashCode())) * 31;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // Lists every field in declaration order using each field's own toString, and prints null
        // for absent fields.
        return "ChallengeStateState(syncing=" + syncing +
               ", challenge=" + challenge +
               ", participantFull=" + participantFull +
               ", lastSync=" + lastSync +
               ", authenticateFitbit=" + authenticateFitbit +
               ", authenticateGoogleFit=" + authenticateGoogleFit +
               ", error=" + error +
               ")";
    }
}
