/*
 * Immutable value holder for an offer item bottom sheet that carries image, notification image,
 * audio and video URLs, the offer name and teaser, and description entries. equals compares all
 * seven fields with Objects.equals, so a null field matches only a null field, and hashCode
 * combines the same fields so equal instances hash alike. toString prints each field by name.
 */
package drarozo;

import com.veldario.offers.ui.offer.model.UIOfferDescription;

import java.util.List;
import java.util.Objects;

public final class UIOfferItemBottomSheet {
    public final String audioUrl;
    public final List<UIOfferDescription> description;
    public final String imageUrl;
    public final String notificationImageUrl;
    public final String offerName;
    public final String offerTeaser;
    public final String videoUrl;

    /**
     * The parameter order differs from the field declaration order: videoUrl comes fourth, between
     * audioUrl and offerName, and positional callers must match it.
     */
    public UIOfferItemBottomSheet(String imageUrl, String notificationImageUrl, String audioUrl, String videoUrl, String offerName, String offerTeaser, List<UIOfferDescription> description) {
        this.imageUrl = imageUrl;
        this.notificationImageUrl = notificationImageUrl;
        this.audioUrl = audioUrl;
        this.videoUrl = videoUrl;
        this.offerName = offerName;
        this.offerTeaser = offerTeaser;
        // The description list is stored by reference, not copied.
        this.description = description;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also false for null and for UIOfferItemAudioBottomSheet, which is a separate type even
        // when its field values match.
        if (!(obj instanceof UIOfferItemBottomSheet)) {
            return false;
        }
        UIOfferItemBottomSheet other = (UIOfferItemBottomSheet) obj;
        if (!Objects.equals(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Objects.equals(this.notificationImageUrl, other.notificationImageUrl)) {
            return false;
        }
        if (!Objects.equals(this.audioUrl, other.audioUrl)) {
            return false;
        }
        if (!Objects.equals(this.videoUrl, other.videoUrl)) {
            return false;
        }
        if (!Objects.equals(this.offerName, other.offerName)) {
            return false;
        }
        if (!Objects.equals(this.offerTeaser, other.offerTeaser)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String imageUrl = this.imageUrl;
        int teaserHash = 0;
        // Fields are folded in constructor order: each hash, or 0 for null, is added and the
        // running total multiplied by 31, with int overflow wrapping silently.
        int result = (imageUrl == null ? 0 : imageUrl.hashCode()) * 31;
        String notificationImageUrl = this.notificationImageUrl;
        result = (result + (notificationImageUrl == null ? 0 : notificationImageUrl.hashCode())) * 31;
        String audioUrl = this.audioUrl;
        result = (result + (audioUrl == null ? 0 : audioUrl.hashCode())) * 31;
        String videoUrl = this.videoUrl;
        result = (result + (videoUrl == null ? 0 : videoUrl.hashCode())) * 31;
        String offerName = this.offerName;
        result = (result + (offerName == null ? 0 : offerName.hashCode())) * 31;
        String offerTeaser = this.offerTeaser;
        if (offerTeaser != null) {
            teaserHash = offerTeaser.hashCode();
        }
        List<UIOfferDescription> description = this.description;
        // Worked example: if only imageUrl is set, to a string with hash h, the result is h
        // multiplied by 31 six times over and wrapped to int; all-null fields give 0.
        return ((result + teaserHash) * 31) + (description != null ? description.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UIOfferItemBottomSheet(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", notificationImageUrl=");
        sb.append(this.notificationImageUrl);
        sb.append(", audioUrl=");
        sb.append(this.audioUrl);
        sb.append(", videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", offerName=");
        sb.append(this.offerName);
        sb.append(", offerTeaser=");
        sb.append(this.offerTeaser);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(')');
        return sb.toString();
    }
}
