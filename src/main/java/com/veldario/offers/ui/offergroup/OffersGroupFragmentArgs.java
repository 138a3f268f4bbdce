/*
 * Holds the offer group screen's three arguments with value equality, a matching hash and readable
 * text. fromBundle reads them from a navigation Bundle and rejects a missing groupId.
 */
package com.veldario.offers.ui.offergroup;

import android.os.Bundle;

import java.util.Objects;

public final class OffersGroupFragmentArgs {
    public final String groupId;
    public final boolean onlyFavorites;
    public final String activatedTag;

    public OffersGroupFragmentArgs(String groupId, boolean onlyFavorites, String activatedTag) {
        this.groupId = groupId;
        this.onlyFavorites = onlyFavorites;
        this.activatedTag = activatedTag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof OffersGroupFragmentArgs)) {
            return false;
        }
        OffersGroupFragmentArgs other = (OffersGroupFragmentArgs) o;
        if (!Objects.equals(groupId, other.groupId)) {
            return false;
        }
        if (onlyFavorites != other.onlyFavorites) {
            return false;
        }
        return Objects.equals(activatedTag, other.activatedTag);
    }

    @Override
    public int hashCode() {
        // groupId is dereferenced without a null check. fromBundle guarantees it, but the
        // constructor does not. Example: with onlyFavorites true and a null tag, the result is
        // (groupId.hashCode() * 31 + 1) * 31.
        int result = groupId.hashCode() * 31;
        result = (result + (onlyFavorites ? 1 : 0)) * 31;
        return result + (activatedTag == null ? 0 : activatedTag.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("OffersGroupFragmentArgs(groupId=").append(groupId)
                .append(", onlyFavorites=").append(onlyFavorites)
                .append(", activatedTag=").append(activatedTag)
                .append(')').toString();
    }

    /** Reads the arguments that the navigation actions put: groupId is required. */
    public static OffersGroupFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read, because Bundle needs it to unparcel its
        // contents.
        bundle.setClassLoader(OffersGroupFragmentArgs.class.getClassLoader());
        String groupId = bundle.getString("groupId");
        // Only groupId is required. onlyFavorites defaults to false when absent, and activatedTag
        // may stay null.
        if (groupId == null) {
            throw new IllegalArgumentException("Required argument \"groupId\" is missing or null");
        }
        return new OffersGroupFragmentArgs(groupId, bundle.getBoolean("onlyFavorites", false), bundle.getString("activatedTag"));
    }
}
