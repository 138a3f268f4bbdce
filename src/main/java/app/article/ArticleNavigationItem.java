/*
 * Immutable value identifying an article target: article id, logical type id, an optional
 * secondary id and a contest type id. Equality and hashing cover all four fields, so instances can
 * be compared by content or used as map keys.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model describing the type and id of an article.
 *
 */
public final class ArticleNavigationItem {

    public final String articleId;
    public final int logicalTypeId;
    public final String secondaryId;
    public final int challengeContestTypeId;

    /**
     * Only id is null-checked; secondaryId may be null, and equals and hashCode both handle that.
     */
    public ArticleNavigationItem(String id, int logicalTypeId, String secondaryId, int challengeContestTypeId) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.articleId = id;
        this.logicalTypeId = logicalTypeId;
        this.secondaryId = secondaryId;
        this.challengeContestTypeId = challengeContestTypeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleNavigationItem)) return false;
        ArticleNavigationItem that = (ArticleNavigationItem) o;
        if (!Intrinsics.areEqual(articleId, that.articleId)) return false;
        if (logicalTypeId != that.logicalTypeId) return false;
        if (!Intrinsics.areEqual(secondaryId, that.secondaryId)) return false;
        return challengeContestTypeId == that.challengeContestTypeId;
    }

    /**
     * Combines the fields in declaration order with multiplier 31; a null secondaryId adds 0,
     * which keeps the hash consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = articleId.hashCode();
        result = 31 * result + logicalTypeId;
        result = 31 * result + (secondaryId != null ? secondaryId.hashCode() : 0);
        result = 31 * result + challengeContestTypeId;
        return result;
    }

    @Override
    public String toString() {
        return "ArticleNavigationItem(id=" + articleId + ", logicalTypeId=" + logicalTypeId + ", secondaryId=" + secondaryId + ", challengeContestTypeId=" + challengeContestTypeId + ")";
    }
}
