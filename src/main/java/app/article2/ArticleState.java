/*
 * Holds what the article screen displays: lists of feed descriptions and references, an optional
 * top media item, several text fields and a favorite flag. Instances compare field by field, and
 * equals and hashCode walk the nine fields in the same order, so two states built from equal
 * values are interchangeable. The masked constructor supplies defaults, and the no-argument
 * constructor uses it to produce an empty state.
 */
package app.article2;

import app.feed.FeedDescription;

import app.feed.FeedReference;

import kotlin.collections.EmptyList;

import java.util.List;
import java.util.Objects;

import media.MediaItem;

public final class ArticleState {
  public final String clarification;
  public final List<FeedDescription> feedDescriptions;
  public final List<FeedReference> feedReferences;
  public final boolean isFavorite;
  public final String pictureCredits;
  public final String teaser;
  public final String text;
  /**
   * title is the only field that is not final; equals and hashCode both read it, so changing it
   * changes the state's equality and hash.
   */
  public String title;
  public final MediaItem topMediaItem;

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof ArticleState)) {
      return false;
    } else {
      ArticleState state = (ArticleState)other;
      if(!Objects.equals(this.feedDescriptions, state.feedDescriptions)) {
        return false;
      } else if(!Objects.equals(this.feedReferences, state.feedReferences)) {
        return false;
      } else if(!Objects.equals(this.topMediaItem, state.topMediaItem)) {
        return false;
      } else if(!Objects.equals(this.clarification, state.clarification)) {
        return false;
      } else if(!Objects.equals(this.title, state.title)) {
        return false;
      } else if(this.isFavorite != state.isFavorite) {
        return false;
      } else if(!Objects.equals(this.teaser, state.teaser)) {
        return false;
      } else if(!Objects.equals(this.text, state.text)) {
        return false;
      } else if(!Objects.equals(this.pictureCredits, state.pictureCredits)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    // Both lists must be non-null here, which the masked constructor ensures when bits 1 and 2 are
    // set; each nullable field below contributes 0 when null.
    int descriptionsHash = this.feedDescriptions.hashCode();
    int referencesHash = this.feedReferences.hashCode();
    MediaItem mediaItem = this.topMediaItem;
    int creditsHash = 0;
    int mediaHash;
    if(mediaItem == null) {
      mediaHash = 0;
    } else {
      mediaHash = mediaItem.hashCode();
    }

    String value = this.clarification;
    int clarificationHash;
    if(value == null) {
      clarificationHash = 0;
    } else {
      clarificationHash = value.hashCode();
    }

    value = this.title;
    int titleHash;
    if(value == null) {
      titleHash = 0;
    } else {
      titleHash = value.hashCode();
    }

    // isFavorite contributes 1 when set and 0 otherwise.
    int favoriteHash = this.isFavorite ? 1 : 0;

    value = this.teaser;
    int teaserHash;
    if(value == null) {
      teaserHash = 0;
    } else {
      teaserHash = value.hashCode();
    }

    value = this.text;
    int textHash;
    if(value == null) {
      textHash = 0;
    } else {
      textHash = value.hashCode();
    }

    value = this.pictureCredits;
    if(value != null) {
      creditsHash = value.hashCode();
    }

    // Fields are folded in equals order, and the running value is multiplied by 31 before each
    // next hash is added. For example, if every hash is 0 and isFavorite is true, the result is 1
    // × 31^3 = 29791, because three fields follow it.
    return ((((((((descriptionsHash * 31 + referencesHash) * 31 + mediaHash) * 31 + clarificationHash) * 31 + titleHash) * 31 + favoriteHash) * 31 + teaserHash) * 31 + textHash) * 31) + creditsHash;
  }

  @Override
  public String toString() {
    return new StringBuilder("ArticleState(feedDescriptions=").append(this.feedDescriptions)
        .append(", feedReferences=").append(this.feedReferences)
        .append(", topMediaItem=").append(this.topMediaItem)
        .append(", clarification=").append(this.clarification)
        .append(", title=").append(this.title)
        .append(", isFavorite=").append(this.isFavorite)
        .append(", teaser=").append(this.teaser)
        .append(", text=").append(this.text)
        .append(", pictureCredits=").append(this.pictureCredits)
        .append(')').toString();
  }

  public ArticleState(List<FeedDescription> feedDescriptions, List<FeedReference> feedReferences, MediaItem topMediaItem, String clarification, String title, boolean isFavorite, String teaser, String text, String pictureCredits) {
    this.feedDescriptions = feedDescriptions;
    this.feedReferences = feedReferences;
    this.topMediaItem = topMediaItem;
    this.clarification = clarification;
    this.title = title;
    this.isFavorite = isFavorite;
    this.teaser = teaser;
    this.text = text;
    this.pictureCredits = pictureCredits;
  }

  // Bits in defaultsMask mark parameters that take their default value.
  public ArticleState(List feedDescriptions, List feedReferences, MediaItem topMediaItem, String clarification, String title, boolean isFavorite, String teaser, String text, String pictureCredits, int defaultsMask) {
    // Only three parameters take effect. Bit 1 makes feedDescriptions an empty list, bit 2 does
    // the same for feedReferences, and bit 32 forces isFavorite to false. Without those bits the
    // lists are null and isFavorite keeps the passed value, while the media item and all five
    // strings are null whatever is passed.
    this((defaultsMask & 1) != 0 ? (List)EmptyList.INSTANCE : null,
        (defaultsMask & 2) != 0 ? (List)EmptyList.INSTANCE : null,
        null, null, null, (defaultsMask & 32) != 0 ? false : isFavorite, null, null, null);
  }

  public ArticleState() {
    // Mask 511 has bits 1, 2 and 32 set, so the result holds two empty lists, isFavorite false and
    // null in every other field.
    this(null, null, null, null, null, false, null, null, null, 511);
  }
}
