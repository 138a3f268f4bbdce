package app.healthui;

import android.view.View;

import com.veldario.healthprofile.ui.widgets.HealthProfileHeader;

/**
 * The header's own play action (HealthProfileHeader.setupOnClick): hides the play button and both
 * texts, then runs the action (moved out of the R8-merged app.feed2.ActionClickListener, its case 4).
 */
public final class HeaderActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;

    public HeaderActionClickListener(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HealthProfileHeader healthProfileHeader = (HealthProfileHeader) this.target;
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.payload;
        int defaultIndex = HealthProfileHeader.DEFAULT_INDEX;
        // 4 is View.INVISIBLE, so the button keeps its space. 8 is View.GONE, which
        // removes both hint views from the layout.
        healthProfileHeader.getChildBinding().playButton.setVisibility(View.INVISIBLE);
        healthProfileHeader.getChildBinding().titleText.setVisibility(View.GONE);
        healthProfileHeader.getChildBinding().subtitleText.setVisibility(View.GONE);
        onClick.invoke();
        return;
    }
}
