/*
 * Holds the single required argument of the default offer screen, the OfferBundle stored under
 * "offer_bundle". fromBundle builds it from a Bundle and rejects a missing value; equality, hash
 * and text all come from that bundle alone.
 */
package com.veldario.offers.ui.offer.standard;

import android.os.Bundle;

import com.veldario.navigation.offers.OfferBundle;

import kotlin.jvm.internal.Intrinsics;

public final class OfferDefaultFragmentArgs {
    public final OfferBundle offerBundle;

    public OfferDefaultFragmentArgs(OfferBundle offerBundle) {
        this.offerBundle = offerBundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferDefaultFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.offerBundle, ((OfferDefaultFragmentArgs) obj).offerBundle);
    }

    public int hashCode() {
        // This assumes a non-null bundle, which fromBundle guarantees.
        return this.offerBundle.hashCode();
    }

    public String toString() {
        return new StringBuilder("OfferDefaultFragmentArgs(offerBundle=").append(this.offerBundle).append(')').toString();
    }

    /** Reads the "offer_bundle" argument that the navigation actions put; it is required. */
    public static OfferDefaultFragmentArgs fromBundle(Bundle bundle) {
        // The class loader must be set before get, so that the parcelled OfferBundle can be
        // rebuilt with this module's classes.
        bundle.setClassLoader(OfferDefaultFragmentArgs.class.getClassLoader());
        OfferBundle offerBundle = (OfferBundle) bundle.get("offer_bundle");
        if (offerBundle == null) {
            throw new IllegalArgumentException("Required argument \"offer_bundle\" is missing or null");
        }
        return new OfferDefaultFragmentArgs(offerBundle);
    }
}
