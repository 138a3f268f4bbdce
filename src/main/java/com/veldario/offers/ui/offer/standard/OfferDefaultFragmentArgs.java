package com.veldario.offers.ui.offer.standard;

import com.veldario.navigation.offers.OfferBundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments wrapping one OfferBundle. Equality and hash both come from that bundle.
 */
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
        return this.offerBundle.hashCode();
    }

    public String toString() {
        // Produces e.g. "OfferDefaultFragmentArgs(offerBundle=<bundle>)".
        return new StringBuilder("OfferDefaultFragmentArgs(offerBundle=").append(this.offerBundle).append(')').toString();
    }
}
