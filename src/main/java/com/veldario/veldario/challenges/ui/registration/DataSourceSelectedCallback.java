package com.veldario.veldario.challenges.ui.registration;

import com.veldario.core.ui.tracking.UIActivitySourceState;

import java.util.List;

import au.j_2;
import gu.l_2;
import nt.r_2;
import p4.c_2;
import ui.dialog.AddTrackingDeviceDialog;
import zt.p_2;

/**
 * Applies the source picked in the dialog and closes it.
 */
public final class DataSourceSelectedCallback extends j_2 implements p_2 {
    public final AddTrackingDeviceDialog dialog;
    public final ChallengeRegistrationFragment2 fragment;
    public final List<UIActivitySourceState> options;

    @Override
    public Object C(Object value, Object position) {
        // The first argument must be a non-null String but is otherwise ignored. The position
        // indexes options, so it must lie within 0 to size minus 1, or get throws.
        String type = (String) value;
        int index = ((Number) position).intValue();
        c_2.h(type, "<anonymous parameter 0>");
        ChallengeRegistrationFragment2 fragment = this.fragment;
        UIActivitySourceState uIActivitySourceState = this.options.get(index);
        l_2<Object>[] properties = ChallengeRegistrationFragment2.delegatedProperties;
        fragment.selectActivitySource(uIActivitySourceState);
        // The dialog closes only after the selection has been applied.
        this.dialog.dismiss();
        return r_2.a;
    }

    public DataSourceSelectedCallback(ChallengeRegistrationFragment2 fragment, List<UIActivitySourceState> list, AddTrackingDeviceDialog addTrackingDeviceDialog) {
        super(2);
        this.fragment = fragment;
        this.options = list;
        this.dialog = addTrackingDeviceDialog;
    }
}
