package com.veldario.offers.ui.offer.sequence;

import com.veldario.navigation.offers.OfferBundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments wrapping one OfferBundle. Equality and hash both come from that bundle.
 */
public final class SequenceOfferFragmentArgs {
    public final OfferBundle offerBundle;

    public SequenceOfferFragmentArgs(OfferBundle offerBundle) {
        this.offerBundle = offerBundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SequenceOfferFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.offerBundle, ((SequenceOfferFragmentArgs) obj).offerBundle);
    }

    public int hashCode() {
        return this.offerBundle.hashCode();
    }

    public String toString() {
        // Produces e.g. "SequenceOfferFragmentArgs(offerBundle=<bundle>)".
        return new StringBuilder("SequenceOfferFragmentArgs(offerBundle=").append(this.offerBundle).append(')').toString();
    }
}
