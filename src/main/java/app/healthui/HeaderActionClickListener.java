package app.healthui;

import android.view.View;

import com.veldario.healthprofile.ui.widgets.HealthProfileHeader;

/**
 * The header's own play action (HealthProfileHeader.setupOnClick), kind 4 of the release build's
 * merged app.feed2.ActionClickListener: hides the play button and both texts, then runs the action.
 */
public final class HeaderActionClickListener implements View.OnClickListener {
    public final HealthProfileHeader target;
    public final kotlin.jvm.functions.Function0 payload;

    public HeaderActionClickListener(HealthProfileHeader target, kotlin.jvm.functions.Function0 payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HealthProfileHeader healthProfileHeader = this.target;
        kotlin.jvm.functions.Function0 onClick = this.payload;
        // 4 is View.INVISIBLE, so the button keeps its space. 8 is View.GONE, which
        // removes both texts from the layout.
        healthProfileHeader.getChildBinding().playButton.setVisibility(4);
        healthProfileHeader.getChildBinding().titleText.setVisibility(8);
        healthProfileHeader.getChildBinding().subtitleText.setVisibility(8);
        onClick.invoke();
    }
}
