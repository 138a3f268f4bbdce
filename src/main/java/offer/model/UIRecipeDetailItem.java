/*
 * Immutable UI model of a recipe detail entry whose equality covers all eight fields. id, name and
 * ingredients are required non-null, while tools, description and imageUrl may be null. equals
 * compares these fields with null-tolerant areEqual and hashCode counts a null one as 0, so equal
 * items always hash alike.
 */
package offer.model;



import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class UIRecipeDetailItem {
    public final String description;
    public final String id;
    public final String imageUrl;
    public final String ingredients;
    public final boolean isFavorite;
    public final String name;
    public final String tools;
    public final int typeId;

    public UIRecipeDetailItem(String id, String name, String tools, String ingredients, String description, String imageUrl, boolean isFavorite, int typeId) {
        // checkNotNullParameter throws on a null required argument before any field is set; the
        // nullable arguments pass through unchecked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ingredients, "ingredients");
        this.id = id;
        this.name = name;
        this.tools = tools;
        this.ingredients = ingredients;
        this.description = description;
        this.imageUrl = imageUrl;
        this.isFavorite = isFavorite;
        this.typeId = typeId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIRecipeDetailItem)) {
            return false;
        }
        UIRecipeDetailItem uIRecipeDetailItem = (UIRecipeDetailItem) obj;
        if (!Intrinsics.areEqual(this.id, uIRecipeDetailItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, uIRecipeDetailItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tools, uIRecipeDetailItem.tools)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ingredients, uIRecipeDetailItem.ingredients)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, uIRecipeDetailItem.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, uIRecipeDetailItem.imageUrl)) {
            return false;
        }
        if (this.isFavorite != uIRecipeDetailItem.isFavorite) {
            return false;
        }
        return this.typeId == uIRecipeDetailItem.typeId;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 before each new term; the
        // trailing *31 here makes room for the tools term.
        int nameHash = (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
        String tools = this.tools;
        int imageUrlHash = 0;
        int toolsHash;
        if (tools == null) {
            toolsHash = 0;
        } else {
            toolsHash = tools.hashCode();
        }
        // A null description adds 0, and the outer *31 prepares for the imageUrl term. Int
        // overflow simply wraps, which hashing tolerates.
        int descriptionHash = (((nameHash + toolsHash) * 31 + this.ingredients.hashCode()) * 31 + (this.description == null ? 0 : this.description.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            imageUrlHash = imageUrl.hashCode();
        }
        int result = (descriptionHash + imageUrlHash) * 31;
        boolean favorite = this.isFavorite;
        // isFavorite adds 1 or 0. With result 62, favorite true and typeId 5, the hash is
        // (62+1)*31+5 = 1958.
        return (result + (favorite ? 1 : 0)) * 31 + this.typeId;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("UIRecipeDetailItem(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", tools=");
        // A null tools, description or imageUrl prints as "null", because StringBuilder.append
        // writes that text for a null String.
        sb.append(this.tools);
        sb.append(", ingredients=");
        sb.append(this.ingredients);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", typeId=");
        return StringUtils.c(sb, this.typeId, ')');
    }
}
