/*
 * Holds one cached feed item as an immutable value of twenty-three fields: ids, type and format
 * codes, titles and texts, availability strings, favorite, active and read flags, an optional
 * answer timestamp and five names of related media or image bundles. The constructor rejects null
 * for six strings. The static copy builds a new instance by taking each field either from an
 * existing item or from an argument, chosen by one bit per field in a mask. equals, hashCode and
 * toString walk every field in declaration order, so equal instances hash alike.
 */
package feed.cache;

public final class CachedFeedItem {

    public CachedFeedItem(String id,
                          int itemTypeId,
                          String title,
                          String text,
                          String titleFeed,
                          int position,
                          String classification,
                          String classificationFeed,
                          int formatTypeId,
                          String availableFromUtc,
                          String availableUntilUtc,
                          String teaser,
                          boolean isFavorite,
                          boolean active,
                          String symbolMediaItemName,
                          String containerId,
                          boolean read,
                          Long answeredTimestamp,
                          String pictureCredits,
                          String imageFeedBundleName,
                          String imageMainBundleName,
                          String imageQuizNotOkBundleName,
                          String imageQuizOkBundleName) {

        // Six strings are required: id, title, titleFeed, classification, availableFromUtc and
        // containerId. The other reference fields, including text, teaser and the image bundle
        // names, may be null. A null among the six throws before any field is set, and the message
        // names the first failing one in this order.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleFeed, "titleFeed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classification, "classification");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availableFromUtc, "availableFromUtc");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(containerId, "containerId");

        this.id = id;
        this.itemTypeId = itemTypeId;
        this.title = title;
        this.text = text;
        this.titleFeed = titleFeed;
        this.position = position;
        this.classification = classification;
        this.classificationFeed = classificationFeed;
        this.formatTypeId = formatTypeId;
        this.availableFromUtc = availableFromUtc;
        this.availableUntilUtc = availableUntilUtc;
        this.teaser = teaser;
        this.isFavorite = isFavorite;
        this.active = active;
        this.symbolMediaItemName = symbolMediaItemName;
        this.containerId = containerId;
        this.read = read;
        this.answeredTimestamp = answeredTimestamp;
        this.pictureCredits = pictureCredits;
        this.imageFeedBundleName = imageFeedBundleName;
        this.imageMainBundleName = imageMainBundleName;
        this.imageQuizNotOkBundleName = imageQuizNotOkBundleName;
        this.imageQuizOkBundleName = imageQuizOkBundleName;
    }

    public final String id;

    /**
     * itemTypeId, position and formatTypeId are plain ints; no range check is made on them here,
     * and each is compared with != and added to the hash as its own value.
     */
    public final int itemTypeId;

    public final String title;

    public final String text;

    public final String titleFeed;

    public final int position;

    public final String classification;

    public final String classificationFeed;

    public final int formatTypeId;

    /**
     * availableFromUtc is required while availableUntilUtc may be null. Both are kept as raw
     * strings; no parsing or ordering check between them happens here.
     */
    public final String availableFromUtc;

    public final String availableUntilUtc;

    public final String teaser;

    /**
     * The three flags are primitives, so they cannot be null; in the hash each adds 1 for true and
     * 0 for false.
     */
    public final boolean isFavorite;

    public final boolean active;

    public final String symbolMediaItemName;

    public final String containerId;

    public final boolean read;

    /**
     * Boxed Long so it can be null. Its hash is Long.hashCode, which XORs the high and low 32
     * bits.
     */
    public final Long answeredTimestamp;

    public final String pictureCredits;

    public final String imageFeedBundleName;

    public final String imageMainBundleName;

    public final String imageQuizNotOkBundleName;

    public final String imageQuizOkBundleName;

    // A field whose bit is set in mask is taken from item; otherwise the argument is used,
    // except for the fields that ignore their argument and fall back to null.
    public static CachedFeedItem copy(CachedFeedItem item,
                                      String id,
                                      int itemTypeId,
                                      String title,
                                      String text,
                                      String titleFeed,
                                      int position,
                                      String classification,
                                      String classificationFeed,
                                      int formatTypeId,
                                      String availableFromUtc,
                                      String availableUntilUtc,
                                      String teaser,
                                      boolean isFavorite,
                                      boolean active,
                                      String symbolMediaItemName,
                                      String containerId,
                                      boolean read,
                                      Long answeredTimestamp,
                                      String pictureCredits,
                                      String imageFeedBundleName,
                                      String imageMainBundleName,
                                      String imageQuizNotOkBundleName,
                                      String imageQuizOkBundleName,
                                      int mask) {

        // Each field has its own bit, in parameter order, from 0x1 for id up to 0x400000 for
        // imageQuizOkBundleName, so the low 23 bits are used and higher bits are ignored. The id,
        // text, teaser, containerId, answeredTimestamp, pictureCredits, imageMainBundleName,
        // imageQuizNotOkBundleName and imageQuizOkBundleName arguments are never read; with their
        // bit clear those fields become null. item must be non-null whenever any bit is set.
        String newId = (mask & 0x1) != 0 ? item.id : null;
        int newItemTypeId = (mask & 0x2) != 0 ? item.itemTypeId : itemTypeId;
        String newTitle = (mask & 0x4) != 0 ? item.title : title;
        String newText = (mask & 0x8) != 0 ? item.text : null;
        String newTitleFeed = (mask & 0x10) != 0 ? item.titleFeed : titleFeed;
        int newPosition = (mask & 0x20) != 0 ? item.position : position;
        String newClassification = (mask & 0x40) != 0 ? item.classification : classification;
        String newClassificationFeed = (mask & 0x80) != 0 ? item.classificationFeed : classificationFeed;
        int newFormatTypeId = (mask & 0x100) != 0 ? item.formatTypeId : formatTypeId;
        String newAvailableFromUtc = (mask & 0x200) != 0 ? item.availableFromUtc : availableFromUtc;
        String newAvailableUntilUtc = (mask & 0x400) != 0 ? item.availableUntilUtc : availableUntilUtc;
        String newTeaser = (mask & 0x800) != 0 ? item.teaser : null;
        // Example: mask 0x18001 sets the bits for id, containerId and read, so those three come
        // from item; isFavorite, active and every other field with an unused bit take the argument
        // or null.
        boolean newIsFavorite = (mask & 0x1000) != 0 ? item.isFavorite : isFavorite;
        boolean newActive = (mask & 0x2000) != 0 ? item.active : active;
        String newSymbolMediaItemName = (mask & 0x4000) != 0 ? item.symbolMediaItemName : symbolMediaItemName;
        String newContainerId = (mask & 0x8000) != 0 ? item.containerId : null;
        boolean newRead = (mask & 0x10000) != 0 ? item.read : read;
        Long newAnsweredTimestamp = (mask & 0x20000) != 0 ? item.answeredTimestamp : null;
        String newPictureCredits = (mask & 0x40000) != 0 ? item.pictureCredits : null;
        String newImageFeedBundleName = (mask & 0x80000) != 0 ? item.imageFeedBundleName : imageFeedBundleName;
        String newImageMainBundleName = (mask & 0x100000) != 0 ? item.imageMainBundleName : null;
        String newImageQuizNotOkBundleName = (mask & 0x200000) != 0 ? item.imageQuizNotOkBundleName : null;
        String newImageQuizOkBundleName = (mask & 0x400000) != 0 ? item.imageQuizOkBundleName : null;

        // These checks run after every field is chosen and before construction. Because id and
        // containerId fall back to null when their bits are clear, a call succeeds only with 0x1
        // and 0x8000 set. It also needs non-null title, titleFeed, classification and
        // availableFromUtc from whichever source each bit selects. The message names the field, as
        // the constructor does.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newId, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newTitle, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newTitleFeed, "titleFeed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newClassification, "classification");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newAvailableFromUtc, "availableFromUtc");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newContainerId, "containerId");

        // The chosen strings and Long are passed on as references, not copied; they are immutable,
        // so neither instance can change them through the other. Mask 0x7FFFFF sets all 23 bits
        // and yields an instance equal to item.
        return new CachedFeedItem(newId, newItemTypeId, newTitle, newText, newTitleFeed, newPosition,
                newClassification, newClassificationFeed, newFormatTypeId, newAvailableFromUtc, newAvailableUntilUtc,
                newTeaser, newIsFavorite, newActive, newSymbolMediaItemName, newContainerId, newRead,
                newAnsweredTimestamp, newPictureCredits, newImageFeedBundleName, newImageMainBundleName,
                newImageQuizNotOkBundleName, newImageQuizOkBundleName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof CachedFeedItem)) return false;

        CachedFeedItem that = (CachedFeedItem) other;

        // Primitive fields are compared with != and reference fields through areEqual, which
        // matches two nulls. The checks stop at the first difference, in declaration order.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) return false;
        if (this.itemTypeId != that.itemTypeId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, that.text)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.titleFeed, that.titleFeed)) return false;
        if (this.position != that.position) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.classification, that.classification)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.classificationFeed, that.classificationFeed)) return false;
        if (this.formatTypeId != that.formatTypeId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.availableFromUtc, that.availableFromUtc)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.availableUntilUtc, that.availableUntilUtc)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.teaser, that.teaser)) return false;
        if (this.isFavorite != that.isFavorite) return false;
        if (this.active != that.active) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.symbolMediaItemName, that.symbolMediaItemName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.containerId, that.containerId)) return false;
        if (this.read != that.read) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.answeredTimestamp, that.answeredTimestamp)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pictureCredits, that.pictureCredits)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageFeedBundleName, that.imageFeedBundleName))return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageMainBundleName, that.imageMainBundleName))return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageQuizNotOkBundleName, that.imageQuizNotOkBundleName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageQuizOkBundleName, that.imageQuizOkBundleName)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The six required strings are hashed directly because the constructor guarantees them
        // non-null, and nullable fields add 0 when null. The running value is multiplied by 31
        // between fields, with int overflow wrapping. Example: id "a" and itemTypeId 2 give (97 *
        // 31 + 2) * 31 = 93279 before title is added.
        int result = this.id.hashCode() * 31;

        result = result + this.itemTypeId;
        result = result * 31;

        result = result + this.title.hashCode();
        result = result * 31;

        result = result + (this.text == null ? 0 : this.text.hashCode());
        result = result * 31;

        result = result + this.titleFeed.hashCode();
        result = result * 31;

        result = result + this.position;
        result = result * 31;

        result = result + this.classification.hashCode();
        result = result * 31;

        result = result + (this.classificationFeed == null ? 0 : this.classificationFeed.hashCode());
        result = result * 31;

        result = result + this.formatTypeId;
        result = result * 31;

        result = result + this.availableFromUtc.hashCode();
        result = result * 31;

        result = result + (this.availableUntilUtc == null ? 0 : this.availableUntilUtc.hashCode());
        result = result * 31;

        result = result + (this.teaser == null ? 0 : this.teaser.hashCode());
        result = result * 31;

        // Primitive booleans add 1 or 0 here, unlike a boxed Boolean's hash of 1231 or 1237.
        result = result + (isFavorite ? 1 : 0);
        result = result * 31;

        result = result + (active ? 1 : 0);
        result = result * 31;

        result = result + (symbolMediaItemName == null ? 0 : symbolMediaItemName.hashCode());
        result = result * 31;

        result = result + this.containerId.hashCode();
        result = result * 31;

        result = result + (read ? 1 : 0);
        result = result * 31;

        // Example: a timestamp of 5 adds 5, since 5 ^ (5 >>> 32) is 5, while 2^32 adds 1, because
        // its low word is 0 and its high word is 1.
        result = result + (answeredTimestamp == null ? 0 : answeredTimestamp.hashCode());
        result = result * 31;

        result = result + (pictureCredits == null ? 0 : pictureCredits.hashCode());
        result = result * 31;

        result = result + (imageFeedBundleName == null ? 0 : imageFeedBundleName.hashCode());
        result = result * 31;

        result = result + (imageMainBundleName == null ? 0 : imageMainBundleName.hashCode());
        result = result * 31;

        result = result + (imageQuizNotOkBundleName == null ? 0 : imageQuizNotOkBundleName.hashCode());
        result = result * 31;

        result = result + (imageQuizOkBundleName == null ? 0 : imageQuizOkBundleName.hashCode());

        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null", so the output alone cannot tell a
        // null from the text "null".
        return "CachedFeedItem(" +
                "id=" + this.id +
                ", itemTypeId=" + this.itemTypeId +
                ", title=" + this.title +
                ", text=" + this.text +
                ", titleFeed=" + this.titleFeed +
                ", position=" + this.position +
                ", classification=" + this.classification +
                ", classificationFeed=" + this.classificationFeed +
                ", formatTypeId=" + this.formatTypeId +
                ", availableFromUtc=" + this.availableFromUtc +
                ", availableUntilUtc=" + this.availableUntilUtc +
                ", teaser=" + this.teaser +
                ", isFavorite=" + this.isFavorite +
                ", active=" + this.active +
                ", symbolMediaItemName=" + this.symbolMediaItemName +
                ", containerId=" + this.containerId +
                ", read=" + this.read +
                ", answeredTimestamp=" + answeredTimestamp +
                ", pictureCredits=" + this.pictureCredits +
                ", imageFeedBundleName=" + this.imageFeedBundleName +
                ", imageMainBundleName=" + this.imageMainBundleName +
                ", imageQuizNotOkBundleName=" + this.imageQuizNotOkBundleName +
                ", imageQuizOkBundleName=" + this.imageQuizOkBundleName + ")";
    }
}
