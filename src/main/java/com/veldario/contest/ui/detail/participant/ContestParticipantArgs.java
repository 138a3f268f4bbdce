/*
 * Carries the contest participant screen's single navigation argument, a ContestParticipantBundle,
 * as an immutable value object. fromBundle reads it out of an Android Bundle and rejects a missing
 * key or a null value with IllegalArgumentException, so any instance it returns holds a non-null
 * bundle. equals, hashCode and toString all work from that one field, so two instances are equal
 * exactly when their bundles are.
 */
package com.veldario.contest.ui.detail.participant;

import android.os.Bundle;

import com.veldario.navigation.contest.ContestParticipantBundle;

import kotlin.jvm.internal.Intrinsics;

public final class ContestParticipantArgs {
    public final ContestParticipantBundle contestParticipantBundle;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContestParticipantArgs)) {
            return false;
        }
        ContestParticipantArgs contestParticipantArgs = (ContestParticipantArgs)object;
        // Intrinsics.areEqual tolerates null on either side; hashCode below calls the field
        // directly and so needs it non-null.
        if (!Intrinsics.areEqual((Object)this.contestParticipantBundle, (Object)contestParticipantArgs.contestParticipantBundle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contestParticipantBundle.hashCode();
    }

    @Override
    public final String toString() {
        // The label is ContestParticipantFragmentArgs rather than this class's name, so logs show
        // that text.
        StringBuilder stringBuilder = new StringBuilder().append((String)"ContestParticipantFragmentArgs(contestParticipantBundle=");
        stringBuilder.append(this.contestParticipantBundle);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public ContestParticipantArgs(ContestParticipantBundle contestParticipantBundle) {
        this.contestParticipantBundle = contestParticipantBundle;
    }

    /**
     * The screen's arguments as the navigation actions put them: the participant bundle under
     * "contest_participant_bundle", required and non-null.
     */
    public static ContestParticipantArgs fromBundle(Bundle bundle) {
        // The class loader is set first so getParcelable can find and unmarshal the app's
        // ContestParticipantBundle class, which the platform's default loader may not know.
        bundle.setClassLoader(ContestParticipantArgs.class.getClassLoader());
        if (!bundle.containsKey("contest_participant_bundle")) {
            throw new IllegalArgumentException("Required argument \"contest_participant_bundle\" is missing and does not have an android:defaultValue");
        }
        ContestParticipantBundle participantBundle = (ContestParticipantBundle) bundle.getParcelable("contest_participant_bundle");
        // A key that is present but maps to null passes the containsKey check, so this second
        // check is what enforces a non-null value.
        if (participantBundle == null) {
            throw new IllegalArgumentException("Argument \"contest_participant_bundle\" is marked as non-null but was passed a null value.");
        }
        return new ContestParticipantArgs(participantBundle);
    }
}
