package app.article;

import androidx.navigation.NavController;

/**
 * Listener for navigation events initiated by the articles.
 *
 */
public interface ArticleNavigationListener {

    /**
     * Triggered when an article requests navigation.
     *
     * @param item       the corresponding article identifier
     * @param sourceView the source of the navigation
     */
    void onArticleNavigation(ArticleNavigationItem item, NavController sourceView);
}
