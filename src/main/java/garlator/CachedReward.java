/*
 * Holds one reward as a flat, immutable record of its identity, display texts, image, price and
 * limit settings. equals and hashCode cover all twelve fields: ints are compared by value, strings
 * with equals and the optional limit with Objects.equals. toString renders every field by name.
 */
package garlator;

import java.util.Objects;

/** Reward which gets cached offline */
public final class CachedReward {
  /** The reward ID */
  public final String id;

  /** The reward position */
  public final int position;

  /** The reward title */
  public final String title;

  /** The reward category */
  public final String category;

  /** The reward description */
  public final String description;

  /** The reward text before redemption */
  public final String textBeforeRedemption;

  /** The reward text after redemption */
  public final String textAfterRedemption;

  /** The reward image */
  public final String image;

  /** The reward image credits */
  public final String imageCredits;

  /** The reward price */
  public final int price;

  /** The optional reward limit */
  public final Integer limit;

  /** The limit type */
  public final int limitType;

  /**
   * Every string argument must be non-null, because equals and hashCode call methods on those
   * fields directly; limit is the only value that may be null.
   */
  public CachedReward(
      final String id,
      final int position,
      final String title,
      final String category,
      final String description,
      final String textBeforeRedemption,
      final String textAfterRedemption,
      final String image,
      final String imageCredits,
      final int price,
      final Integer limit,
      final int limitType) {
    this.id = id;
    this.position = position;
    this.title = title;
    this.category = category;
    this.description = description;
    this.textBeforeRedemption = textBeforeRedemption;
    this.textAfterRedemption = textAfterRedemption;
    this.image = image;
    this.imageCredits = imageCredits;
    this.price = price;
    this.limit = limit;
    this.limitType = limitType;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // The instanceof test returns false for null before any field is read.
    if (!(other instanceof CachedReward)) {
      return false;
    }
    CachedReward right = (CachedReward) other;
    // Fields are compared in declaration order, and the first mismatch returns false.
    if (!id.equals(right.id)) {
      return false;
    }
    if (position != right.position) {
      return false;
    }
    if (!title.equals(right.title)) {
      return false;
    }
    if (!category.equals(right.category)) {
      return false;
    }
    if (!description.equals(right.description)) {
      return false;
    }
    if (!textBeforeRedemption.equals(right.textBeforeRedemption)) {
      return false;
    }
    if (!textAfterRedemption.equals(right.textAfterRedemption)) {
      return false;
    }
    if (!image.equals(right.image)) {
      return false;
    }
    if (!imageCredits.equals(right.imageCredits)) {
      return false;
    }
    if (price != right.price) {
      return false;
    }
    // Objects.equals lets two null limits match, while a null limit and a set limit differ.
    if (!Objects.equals(limit, right.limit)) {
      return false;
    }
    return limitType == right.limitType;
  }

  @Override
  public int hashCode() {
    // The twelve fields are folded in declaration order: each step adds one field, ints as their
    // raw value, then multiplies by 31.
    int hash = (id.hashCode() * 31 + position) * 31;
    hash = (hash + title.hashCode()) * 31;
    hash = (hash + category.hashCode()) * 31;
    hash = (hash + description.hashCode()) * 31;
    hash = (hash + textBeforeRedemption.hashCode()) * 31;
    hash = (hash + textAfterRedemption.hashCode()) * 31;
    hash = (hash + image.hashCode()) * 31;
    hash = ((hash + imageCredits.hashCode()) * 31 + price) * 31;
    // A null limit contributes 0, the same as Integer 0, so two such rewards can share a hash
    // while equals still tells them apart.
    hash = (hash + (limit != null ? limit.hashCode() : 0)) * 31;
    // Worked example: two rewards that differ only in limitType by 1 get hashes that differ by
    // exactly 1, because limitType is added last with no multiply.
    return hash + limitType;
  }

  @Override
  public String toString() {
    return "CachedReward("
        + "id="
        + id
        + ", position="
        + position
        + ", title="
        + title
        + ", category="
        + category
        + ", description="
        + description
        + ", textBeforeRedemption="
        + textBeforeRedemption
        + ", textAfterRedemption="
        + textAfterRedemption
        + ", image="
        + image
        + ", imageCredits="
        + imageCredits
        + ", price="
        + price
        + ", limit="
        + limit
        + ", limitType="
        + limitType
        + ')';
  }
}
