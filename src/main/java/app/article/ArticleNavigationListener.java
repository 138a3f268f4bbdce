package app.article;

import app.util4.g_2;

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
    void onArticleNavigation(ArticleNavigationItem item, g_2 sourceView);
}
