/*
 * Immutable value for one reward, with seven string fields: id, optional redemption id and date,
 * title, description, optional image and cost. The constructor rejects null for the four required
 * fields. equals, hashCode and toString treat all seven fields in constructor order and guard
 * against null only for the three optional ones.
 */
package app.rewards;


import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DalneRoUIReward {
    public final String cost;
    public final String description;
    public final String idRedemption;
    public final String idReward;
    public final String image;
    public final String redemptionDate;
    public final String title;

    /**
     * Intrinsics.checkNotNullParameter throws when idReward, title, description or cost is null,
     * naming the parameter. idRedemption, image and redemptionDate may be null.
     */
    public DalneRoUIReward(String idReward, String idRedemption, String title, String description, String image, String redemptionDate, String cost) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idReward, "idReward");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cost, "cost");
        this.idReward = idReward;
        this.idRedemption = idRedemption;
        this.title = title;
        this.description = description;
        this.image = image;
        this.redemptionDate = redemptionDate;
        this.cost = cost;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalneRoUIReward)) {
            return false;
        }
        DalneRoUIReward dalneRoUIReward = (DalneRoUIReward) obj;
        if (!Intrinsics.areEqual(this.idReward, dalneRoUIReward.idReward) || !Intrinsics.areEqual(this.idRedemption, dalneRoUIReward.idRedemption) || !Intrinsics.areEqual(this.title, dalneRoUIReward.title) || !Intrinsics.areEqual(this.description, dalneRoUIReward.description) || !Intrinsics.areEqual(this.image, dalneRoUIReward.image) || !Intrinsics.areEqual(this.redemptionDate, dalneRoUIReward.redemptionDate) || !Intrinsics.areEqual(this.cost, dalneRoUIReward.cost)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order as hash * 31 + fieldHash. The four required
        // strings call hashCode directly because the constructor guarantees they are non-null, and
        // a null optional field adds 0.
        int hashCode = this.idReward.hashCode() * 31;
        String idRedemption = this.idRedemption;
        int redemptionDateHash = 0;
        int descriptionHash = (((((hashCode + (idRedemption == null ? 0 : idRedemption.hashCode())) * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31;
        String image = this.image;
        int hashCode2 = (descriptionHash + (image == null ? 0 : image.hashCode())) * 31;
        String redemptionDate = this.redemptionDate;
        if (redemptionDate != null) {
            redemptionDateHash = redemptionDate.hashCode();
        }
        // cost is folded last. It is added after the running hash is multiplied by 31, which is
        // the same step written in a different order.
        return this.cost.hashCode() + ((hashCode2 + redemptionDateHash) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DalneRoUIReward(idReward=");
        builder.append(this.idReward);
        builder.append(", idRedemption=");
        builder.append(this.idRedemption);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", redemptionDate=");
        builder.append(this.redemptionDate);
        builder.append(", cost=");
        return ToStringHelper.finish(builder, this.cost, ')');
    }
}
