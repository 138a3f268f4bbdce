/*
 * Immutable value for one selectable group, holding an id and a display name, both required
 * non-null, with equality and hashing over both fields.
 */
package com.veldario.contest.ui.register;

public final class ContestRegistrationGroupSelectionItemModel {
    public final String groupId;
    public final String groupName;

    public ContestRegistrationGroupSelectionItemModel(String id, String name) {
        // These checks throw at construction, so equals and hashCode below never see a null field.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.groupId = id;
        this.groupName = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ContestRegistrationGroupSelectionItemModel contestRegistrationGroupSelectionItemModel = obj instanceof ContestRegistrationGroupSelectionItemModel ? (ContestRegistrationGroupSelectionItemModel) obj : null;
        return contestRegistrationGroupSelectionItemModel != null && kotlin.jvm.internal.Intrinsics.areEqual(this.groupId, contestRegistrationGroupSelectionItemModel.groupId) && kotlin.jvm.internal.Intrinsics.areEqual(this.groupName, contestRegistrationGroupSelectionItemModel.groupName);
    }

    @Override
    public int hashCode() {
        // Combines as 31 * id hash + name hash, using the same two fields as equals, so two items
        // that are equal always hash alike.
        return this.groupName.hashCode() + (this.groupId.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ContestRegistrationGroupSelectionItemModel(id=");
        builder.append(this.groupId);
        builder.append(", name=");
        builder.append(this.groupName);
        builder.append(')');
        return builder.toString();
    }
}
