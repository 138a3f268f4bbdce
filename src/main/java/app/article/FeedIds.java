package app.article;

import com.veldario.veldario.androidui.R;

/** The feed's layouts under the name the code gives R.layout (the one app R). */
public final class FeedIds {
    public static final int item_feed_sticky = R.layout.item_feed_sticky;
}
