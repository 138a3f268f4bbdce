/*
 * Immutable value describing an offer group and its supplier for display: names, description, logo
 * and media bundle references, teaser, description entries, app and web links and a logo height
 * level. The mask constructor nulls out each optional argument whose bit is set and defaults the
 * height level to Level2.LevelOne. The height level is the only field that must be non-null, and
 * supplierHeader is always null. The no-argument constructor passes a full mask, and getLevel,
 * getSupplierTitle and getSupplierId expose values under other names.
 */
package offers;


import app.offer.Level2;

import app.offer.OfferDescription;

import com.veldario.core.ui.ui.StringOrResource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UIOfferGroupDetail {
    public final String supplierName;
    public final StringOrResource supplierNameBy;
    public final String description;
    public final String groupName;
    public final String supplierLogoImageUrl;
    public final String supplierHeader;
    public final String supplierTeaser;
    public final List<OfferDescription> supplierDescription;
    public final String supplierAppLink;
    public final String supplierWebLink;
    public final String supplierLogoMediaBundleName;
    public final Level2 supplierImageHeightType;

    /**
     * Bits follow parameter order from 1 to 2048, except that bit 32, which would belong to
     * supplierHeader, is never read; a set bit replaces its argument with null, or with LevelOne
     * for the height level.
     */
    public UIOfferGroupDetail(String supplierName, StringOrResource supplierNameBy, String description, String groupName, String supplierLogoImageUrl, String supplierHeader, String supplierTeaser, List supplierDescription, String supplierAppLink, String supplierWebLink, String supplierLogoMediaBundleName, Level2 supplierImageHeightType, int mask) {
        supplierName = (mask & 1) != 0 ? null : supplierName;
        supplierNameBy = (mask & 2) != 0 ? null : supplierNameBy;
        description = (mask & 4) != 0 ? null : description;
        groupName = (mask & 8) != 0 ? null : groupName;
        supplierLogoImageUrl = (mask & 16) != 0 ? null : supplierLogoImageUrl;
        supplierTeaser = (mask & 64) != 0 ? null : supplierTeaser;
        supplierDescription = (mask & 128) != 0 ? null : supplierDescription;
        supplierAppLink = (mask & 256) != 0 ? null : supplierAppLink;
        supplierWebLink = (mask & 512) != 0 ? null : supplierWebLink;
        supplierLogoMediaBundleName = (mask & 1024) != 0 ? null : supplierLogoMediaBundleName;
        // With bit 2048 set, a null height type becomes LevelOne and passes the check below; with
        // the bit clear, a null argument fails it.
        supplierImageHeightType = (mask & 2048) != 0 ? Level2.LevelOne.INSTANCE : supplierImageHeightType;
        Intrinsics.checkNotNullParameter(supplierImageHeightType, "supplierImageHeightType");
        this.supplierName = supplierName;
        this.supplierNameBy = supplierNameBy;
        this.description = description;
        this.groupName = groupName;
        this.supplierLogoImageUrl = supplierLogoImageUrl;
        // The supplierHeader argument is not used; the field is always null.
        this.supplierHeader = null;
        this.supplierTeaser = supplierTeaser;
        this.supplierDescription = supplierDescription;
        this.supplierAppLink = supplierAppLink;
        this.supplierWebLink = supplierWebLink;
        this.supplierLogoMediaBundleName = supplierLogoMediaBundleName;
        this.supplierImageHeightType = supplierImageHeightType;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UIOfferGroupDetail)) {
            return false;
        }
        UIOfferGroupDetail offerGroupDetail = (UIOfferGroupDetail) other;
        // Compares all twelve fields with areEqual, so any pair of nulls counts as a match.
        if (!Intrinsics.areEqual(this.supplierName, offerGroupDetail.supplierName) || !Intrinsics.areEqual(this.supplierNameBy, offerGroupDetail.supplierNameBy) || !Intrinsics.areEqual(this.description, offerGroupDetail.description) || !Intrinsics.areEqual(this.groupName, offerGroupDetail.groupName) || !Intrinsics.areEqual(this.supplierLogoImageUrl, offerGroupDetail.supplierLogoImageUrl) || !Intrinsics.areEqual(this.supplierHeader, offerGroupDetail.supplierHeader) || !Intrinsics.areEqual(this.supplierTeaser, offerGroupDetail.supplierTeaser) || !Intrinsics.areEqual(this.supplierDescription, offerGroupDetail.supplierDescription) || !Intrinsics.areEqual(this.supplierAppLink, offerGroupDetail.supplierAppLink) || !Intrinsics.areEqual(this.supplierWebLink, offerGroupDetail.supplierWebLink) || !Intrinsics.areEqual(this.supplierLogoMediaBundleName, offerGroupDetail.supplierLogoMediaBundleName) || !Intrinsics.areEqual(this.supplierImageHeightType, offerGroupDetail.supplierImageHeightType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.supplierName;
        int i = 0;
        // 31-based polynomial in declaration order, with each nullable field adding 0 when null.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        StringOrResource stringOrResource = this.supplierNameBy;
        int hashCode2 = (hashCode + (stringOrResource == null ? 0 : stringOrResource.hashCode())) * 31;
        String str2 = this.description;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.groupName;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.supplierLogoImageUrl;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.supplierHeader;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.supplierTeaser;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        List<OfferDescription> list = this.supplierDescription;
        int hashCode8 = (hashCode7 + (list == null ? 0 : list.hashCode())) * 31;
        String str7 = this.supplierAppLink;
        int hashCode9 = (hashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.supplierWebLink;
        int hashCode10 = (hashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.supplierLogoMediaBundleName;
        // i starts at 0 and stays 0 when the media bundle name is null.
        if (str9 != null) {
            i = str9.hashCode();
        }
        // supplierImageHeightType is hashed without a null test because the constructor never
        // stores null there, and it is added last, after the running value is multiplied by 31.
        return this.supplierImageHeightType.hashCode() + ((hashCode10 + i) * 31);
    }

    public String toString() {
        // Lists all twelve fields in declaration order, including supplierHeader, which is always
        // null.
        StringBuilder s = new StringBuilder("UIOfferGroupDetail(supplierName=");
        s.append(this.supplierName);
        s.append(", supplierNameBy=");
        s.append(this.supplierNameBy);
        s.append(", description=");
        s.append(this.description);
        s.append(", groupName=");
        s.append(this.groupName);
        s.append(", supplierLogoImageUrl=");
        s.append(this.supplierLogoImageUrl);
        s.append(", supplierHeader=");
        s.append(this.supplierHeader);
        s.append(", supplierTeaser=");
        s.append(this.supplierTeaser);
        s.append(", supplierDescription=");
        s.append(this.supplierDescription);
        s.append(", supplierAppLink=");
        s.append(this.supplierAppLink);
        s.append(", supplierWebLink=");
        s.append(this.supplierWebLink);
        s.append(", supplierLogoMediaBundleName=");
        s.append(this.supplierLogoMediaBundleName);
        s.append(", supplierImageHeightType=");
        s.append(this.supplierImageHeightType);
        s.append(')');
        return s.toString();
    }

    public UIOfferGroupDetail() {
        // 4095 is 2 to the 12th minus 1, setting every bit from 1 through 2048, so every optional
        // field is null and the height level is LevelOne.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095);
    }

    /** The supplier logo's height level, under the name the offer group screen reads. */
    public Level2 getLevel() {
        return supplierImageHeightType;
    }

    /** The supplier's teaser line, shown as the bottom sheet's title. */
    public String getSupplierTitle() {
        return supplierTeaser;
    }

    /** The group's detail carries no supplier id (the backend's group names its supplier only). */
    public String getSupplierId() {
        return null;
    }
}
