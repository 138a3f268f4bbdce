/*
 * Immutable value holder for an audio offer item shown in a bottom sheet: its image, notification
 * image and audio URLs, name, teaser, description entries and the songs that can be played. equals
 * compares all seven fields with Objects.equals, so a null field matches only a null field.
 * hashCode folds the same fields with the usual multiply-by-31 scheme, so equal instances hash
 * alike, and toString prints every field by name.
 */
package drarozo;

import com.android.player.model.ASong;
import com.veldario.offers.ui.offer.model.UIOfferDescription;

import java.util.List;
import java.util.Objects;

public final class UIOfferItemAudioBottomSheet {
    public final String audioUrl;
    public final List<ASong> allAudioItems;
    public final List<UIOfferDescription> description;
    public final String imageUrl;
    public final String notificationImageUrl;
    public final String offerItemName;
    public final String offerTeaser;

    /**
     * Stores the given references as they are; the lists are not copied, so later changes to them
     * show through this object and its equals and hashCode.
     */
    public UIOfferItemAudioBottomSheet(String imageUrl, String notificationImageUrl, String audioUrl, String offerItemName, String offerTeaser, List<UIOfferDescription> description, List<? extends ASong> allAudioItems) {
        this.imageUrl = imageUrl;
        this.notificationImageUrl = notificationImageUrl;
        this.audioUrl = audioUrl;
        this.offerItemName = offerItemName;
        this.offerTeaser = offerTeaser;
        this.description = description;
        // The unchecked cast only changes the static type from List<? extends ASong> to
        // List<ASong>; no check or copy happens at run time.
        this.allAudioItems = (List<ASong>) allAudioItems;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof UIOfferItemAudioBottomSheet)) {
            return false;
        }
        UIOfferItemAudioBottomSheet other = (UIOfferItemAudioBottomSheet) obj;
        if (!Objects.equals(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Objects.equals(this.notificationImageUrl, other.notificationImageUrl)) {
            return false;
        }
        if (!Objects.equals(this.audioUrl, other.audioUrl)) {
            return false;
        }
        if (!Objects.equals(this.offerItemName, other.offerItemName)) {
            return false;
        }
        if (!Objects.equals(this.offerTeaser, other.offerTeaser)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.allAudioItems, other.allAudioItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String imageUrl = this.imageUrl;
        int teaserHash = 0;
        // Each field's hash is added and the total multiplied by 31, with null counting as 0; the
        // first field ends up multiplied by 31 six times before allAudioItems is added.
        int result = (imageUrl == null ? 0 : imageUrl.hashCode()) * 31;
        String notificationImageUrl = this.notificationImageUrl;
        result = (result + (notificationImageUrl == null ? 0 : notificationImageUrl.hashCode())) * 31;
        String audioUrl = this.audioUrl;
        result = (result + (audioUrl == null ? 0 : audioUrl.hashCode())) * 31;
        String offerItemName = this.offerItemName;
        result = (result + (offerItemName == null ? 0 : offerItemName.hashCode())) * 31;
        String offerTeaser = this.offerTeaser;
        if (offerTeaser != null) {
            teaserHash = offerTeaser.hashCode();
        }
        List<UIOfferDescription> description = this.description;
        // Worked example: with every string and description null and an empty allAudioItems list,
        // each step yields 0 and the result is 1, the hash the List contract gives an empty list.
        return ((((result + teaserHash) * 31) + (description != null ? description.hashCode() : 0)) * 31) + this.allAudioItems.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UIOfferItemAudioBottomSheet(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", notificationImageUrl=");
        sb.append(this.notificationImageUrl);
        sb.append(", audioUrl=");
        sb.append(this.audioUrl);
        sb.append(", offerItemName=");
        sb.append(this.offerItemName);
        sb.append(", offerTeaser=");
        sb.append(this.offerTeaser);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", allAudioItems=");
        sb.append(this.allAudioItems);
        sb.append(')');
        return sb.toString();
    }
}
