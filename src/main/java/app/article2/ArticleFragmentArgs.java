package app.article2;

import java.util.Objects;

/**
 * Holds a feedId. Two instances are equal exactly when their feedId strings are equal, and a null
 * feedId equals a null feedId.
 */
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

  public ArticleFragmentArgs(String feedId) {
    this.feedId = feedId;
  }
}
