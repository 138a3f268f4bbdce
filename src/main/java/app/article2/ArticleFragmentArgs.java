/*
 * Carries the one argument the article screen needs, a non-null feed id, which fromBundle reads
 * from an Android Bundle or the constructor takes directly; equals, hashCode and toString all
 * depend on that id alone.
 */
package app.article2;

import android.os.Bundle;

import java.util.Objects;

public final class ArticleFragmentArgs {
  public final String feedId;

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof ArticleFragmentArgs)) {
      return false;
    } else {
      if(!Objects.equals(this.feedId, ((ArticleFragmentArgs)other).feedId)) {
        return false;
      }
      return true;
    }
  }

  @Override
  public int hashCode() {
    return this.feedId.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("ArticleFragmentArgs(feedId=").append(this.feedId).append(')').toString();
  }

  /** Reads the "feed_id" argument that the navigation actions put; it is required. */
  public static ArticleFragmentArgs fromBundle(Bundle bundle) {
    // Setting the class loader first lets the bundle unparcel its contents with this class's
    // loader before any key is read.
    bundle.setClassLoader(ArticleFragmentArgs.class.getClassLoader());
    if(!bundle.containsKey("feed_id")) {
      throw new IllegalArgumentException("Required argument \"feed_id\" is missing and does not have an android:defaultValue");
    }
    String feedId = bundle.getString("feed_id");
    // A key that is present but mapped to null fails here, separately from the missing-key check
    // above.
    if(feedId == null) {
      throw new IllegalArgumentException("Argument \"feed_id\" is marked as non-null but was passed a null value.");
    }
    return new ArticleFragmentArgs(feedId);
  }

  public ArticleFragmentArgs(String feedId) {
    this.feedId = feedId;
  }
}
