/*
 * Value type for one onboarding page: an image resource id plus header and body text, compared and
 * hashed over all three fields.
 */
package com.veldario.login.ui.onboarding;

import kotlin.jvm.internal.Intrinsics;

import text.ToStringHelper;

public final class OnboardingItem {
    public final int imageId;
    public final String header;
    public final String text;

    public OnboardingItem(int i, String str, String str2) {
        this.imageId = i;
        this.header = str;
        this.text = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingItem)) {
            return false;
        }
        OnboardingItem onboardingItem = (OnboardingItem) obj;
        return this.imageId == onboardingItem.imageId && Intrinsics.areEqual(this.header, onboardingItem.header) && Intrinsics.areEqual(this.text, onboardingItem.text);
    }

    @Override
    public int hashCode() {
        // header and text are dereferenced directly, so both must be non-null here. Example:
        // imageId 2, header hash 5 and text hash 7 give (2*31+5)*31+7 = 2084.
        int headerHash = (this.imageId * 31 + this.header.hashCode()) * 31;
        return this.text.hashCode() + headerHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OnboardingItem(imageId=");
        builder.append(this.imageId);
        builder.append(", header=");
        builder.append(this.header);
        builder.append(", text=");
        return ToStringHelper.appendAndBuild(builder, this.text, ')');
    }
}
