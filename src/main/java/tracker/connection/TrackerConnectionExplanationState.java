/*
 * Immutable UI state that explains a tracker connection through an icon, a name, optional
 * explanation text, a list of capability states and a one-shot request string. copy$default builds
 * a modified copy, taking each field from the old state or from its argument according to a bit
 * mask. equals, hashCode and toString each cover all five fields, with null handled in every one.
 */
package tracker.connection;


import androidx.annotation.Nullable;

import app.data2.OneShotValue;

import app.tracking.TrackerCapabilityState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerConnectionExplanationState {

    public final String icon;

    public final String name;

    /**
     * Only this field is annotated as nullable, yet the no-argument constructor leaves every field
     * null.
     */
    @Nullable
    public final String explanation;

    public final List<TrackerCapabilityState> capabilities;

    public final OneShotValue<String> garminRequest;

    public TrackerConnectionExplanationState(String icon, String name, String explanation, List<TrackerCapabilityState> capabilities, OneShotValue<String> garminRequest) {
        this.icon = icon;
        this.name = name;
        this.explanation = explanation;
        this.capabilities = capabilities;
        this.garminRequest = garminRequest;
    }

    // Each set bit of mask takes the field from state instead of the argument.
    public static TrackerConnectionExplanationState copy$default(TrackerConnectionExplanationState state, String icon, String name, String explanation, List capabilities, OneShotValue garminRequest, int mask) {

        // For example, mask 5 (bits 1 and 4) keeps the old icon and explanation and uses the given
        // name, capabilities and garminRequest.
        if ((mask & 1) != 0) {
            icon = state.icon;
        }
        if ((mask & 2) != 0) {
            name = state.name;
        }
        if ((mask & 4) != 0) {
            explanation = state.explanation;
        }
        if ((mask & 8) != 0) {
            capabilities = state.capabilities;
        }
        if ((mask & 16) != 0) {
            garminRequest = state.garminRequest;
        }
        // Goes through the five-argument constructor, so the chosen values are actually stored.
        return new TrackerConnectionExplanationState(icon, name, explanation, capabilities, garminRequest);
    }

    /**
     * Ignores every argument, mask included, and leaves all five fields null.
     */
    public TrackerConnectionExplanationState(String icon, String name, String explanation, List capabilities, OneShotValue garminRequest, int mask) {
        this.icon = null;
        this.name = null;
        this.explanation = null;
        this.capabilities = null;
        this.garminRequest = null;
    }

    public TrackerConnectionExplanationState() {
        // Mask 31 sets all five bits, but the constructor it calls ignores the mask, so every
        // field ends up null.
        this(null, null, null, null, null, 31);
    }

    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof TrackerConnectionExplanationState)) {
            return false;
        }

        TrackerConnectionExplanationState other2 = (TrackerConnectionExplanationState) other;
        if (!Intrinsics.areEqual(this.icon, other2.icon)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.explanation, other2.explanation)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.capabilities, other2.capabilities)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.garminRequest, other2.garminRequest)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A nested 31-multiplier hash over icon, name, explanation, capabilities and
        // garminRequest, each null counting as 0, so an all-null state hashes to 0.
        return (((31 * ((31 * ((31 * ((31 * (this.icon == null ? 0 : this.icon.hashCode())) + (this.name == null ? 0 : this.name.hashCode()))) + (this.explanation == null ? 0 : this.explanation.hashCode()))) + (this.capabilities == null ? 0 : this.capabilities.hashCode()))) + (this.garminRequest == null ? 0 : this.garminRequest.hashCode())));
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("TrackerConnectionExplanationState(icon=");
        stringBuilder.append(this.icon);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", explanation=");
        stringBuilder.append(this.explanation);
        stringBuilder.append(", capabilities=");
        stringBuilder.append(this.capabilities);
        stringBuilder.append(", garminRequest=");
        stringBuilder.append(this.garminRequest);
        // Unlike the other types, this one closes the string itself instead of calling a finish
        // helper.
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
