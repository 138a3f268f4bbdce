/*
 * Immutable holder for the nickname and image settings screen, made of an image URL value, a
 * nickname value and an int level. copy builds a changed instance, choosing per field by a bit
 * mask between the old state and the new arguments. equals, hashCode and toString all cover the
 * same three fields.
 */
package com.veldario.veldario.androidui.features.nicknameimage;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import app.data2.OneShotValue;

public final class NicknameAndImageSettingsState {
    public final OneShotValue<String> currentImageUrl;
    public final OneShotValue<String> currentNickname;
    public final int level;
    public NicknameAndImageSettingsState(OneShotValue<String> currentImageUrl, OneShotValue<String> currentNickname, int level) {
        this.currentImageUrl = currentImageUrl;
        this.currentNickname = currentNickname;
        this.level = level;
    }

    // Each set bit of the mask takes that value from the given state instead of the argument
    public static NicknameAndImageSettingsState copy(NicknameAndImageSettingsState state, OneShotValue currentImageUrl, OneShotValue currentNickname, int level, int mask) {
        // Bit 1 selects the image URL, bit 2 the nickname and bit 4 the level. For example, mask 3
        // keeps both values from state and takes level from the argument, while mask 0 takes every
        // argument.
        if ((mask & 1) != 0) {
            currentImageUrl = state.currentImageUrl;
        }
        if ((mask & 2) != 0) {
            currentNickname = state.currentNickname;
        }
        if ((mask & 4) != 0) {
            level = state.level;
        }
        return new NicknameAndImageSettingsState(currentImageUrl, currentNickname, level);
    }

    // Both values always start empty; the level defaults to 1 when bit 4 of the mask is set
    public NicknameAndImageSettingsState(OneShotValue currentImageUrl, OneShotValue currentNickname, int level, int mask) {
        // The image and nickname arguments are not read. The default constructor passes mask 7, so
        // it yields null, null and level 1.
        int resolvedLevel = (mask & 4) != 0 ? 1 : level;

        this.currentImageUrl = null;
        this.currentNickname = null;
        this.level = resolvedLevel;
    }
    public NicknameAndImageSettingsState() {
        this(null, null, 0, 7);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NicknameAndImageSettingsState)) {
            return false;
        }
        NicknameAndImageSettingsState nicknameAndImageSettingsState = (NicknameAndImageSettingsState) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two default instances compare equal.
        if (!Intrinsics.areEqual(this.currentImageUrl, nicknameAndImageSettingsState.currentImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentNickname, nicknameAndImageSettingsState.currentNickname)) {
            return false;
        }
        return this.level == nicknameAndImageSettingsState.level;
    }

    @Override
    public int hashCode() {
        OneShotValue<String> imageUrl = this.currentImageUrl;
        int i = 0;
        // A null field hashes to 0. For two nulls and level 1 the result is ((0 * 31 + 0) * 31) +
        // 1 = 1, so equal default instances share a hash.
        int hashCode = (imageUrl == null ? 0 : imageUrl.hashCode()) * 31;
        OneShotValue<String> nickname = this.currentNickname;
        if (nickname != null) {
            i = nickname.hashCode();
        }
        return ((hashCode + i) * 31) + this.level;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NicknameAndImageSettingsState(currentImageUrl=");
        builder.append(this.currentImageUrl);
        builder.append(", currentNickname=");
        builder.append(this.currentNickname);
        builder.append(", level=");
        // The level and a closing parenthesis are added by StringUtils.appendValueAndClose, whose
        // String result is returned directly.
        return StringUtils.appendValueAndClose(builder, this.level, ')');
    }

}
