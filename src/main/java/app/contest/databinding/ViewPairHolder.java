/*
 * Holds two view groups and two views as untyped fields, in constructor order, so callers must
 * cast each one back to its view type.
 */
package app.contest.databinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewPairHolder {
    public final Object groupFirst;
    public final Object groupSecond;
    public final Object viewFirst;
    public final Object viewSecond;

    public ViewPairHolder(ViewGroup viewGroup, ViewGroup viewGroup2, View view, View view2) {
        this.groupFirst = viewGroup;
        this.groupSecond = viewGroup2;
        this.viewFirst = view;
        this.viewSecond = view2;
    }
}
