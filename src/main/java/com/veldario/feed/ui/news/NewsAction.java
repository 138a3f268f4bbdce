/*
 * Empty abstract base class used as NewsViewModel's action type parameter.
 */
package com.veldario.feed.ui.news;

public abstract class NewsAction {
}
