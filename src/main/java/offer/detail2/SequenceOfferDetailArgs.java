/*
 * Immutable pair of group and offer ids with value equality and a readable toString.
 */
package offer.detail2;


import text.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SequenceOfferDetailArgs {

    public final String groupId;

    public final String offerId;

    public SequenceOfferDetailArgs(String groupId, String offerId) {
        this.groupId = groupId;
        this.offerId = offerId;
    }

    public int hashCode() {
        // The hash is groupId's hash times 31 plus offerId's hash. A null id throws
        // NullPointerException here, although equals accepts nulls through areEqual.
        int result = this.groupId.hashCode() * 31;
        return this.offerId.hashCode() + result;
    }

    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof SequenceOfferDetailArgs)) {
            return false;
        }

        SequenceOfferDetailArgs other = (SequenceOfferDetailArgs) object;
        if (!Intrinsics.areEqual(this.groupId, other.groupId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.offerId, other.offerId)) {
            return false;
        }
        return true;
    }

    public String toString() {
        // The label printed is SequenceOfferDetailFragmentArgs. offerId and the closing
        // parenthesis are passed to ToStringHelper.finish.
        StringBuilder stringBuilder = new StringBuilder("SequenceOfferDetailFragmentArgs(groupId=");
        stringBuilder.append(this.groupId);
        stringBuilder.append(", offerId=");
        return ToStringHelper.finish(stringBuilder, this.offerId, ')');
    }
}
