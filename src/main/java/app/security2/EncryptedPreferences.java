package app.security2;

import android.content.Context;

import app.contest.TrackingSettingsProvider;

import nt.e_2;

import nt.f_2;

import z1.a_2;

import z1.b_2;

/**
 * The preferences sit behind a lazy holder, so constructing this object does no key or file work.
 */
public final class EncryptedPreferences implements TrackingSettingsProvider {
    public final e_2 preferences;

    public EncryptedPreferences(final Context context, final b_2 masterKey) {
        p4.c_2.h(context, "context");
        p4.c_2.h(masterKey, "masterKey");
        // The encrypted preferences are only created on first access
        this.preferences = f_2.b(new zt.a_2() {
            @Override
            public Object h() {
                // The same file name, key and schemes must be used on every run to read data
                // written earlier.
                return a_2.a(context, "com.veldario.veldario.androidui.preferences.secured", masterKey, a_2.d_2.AES256_SIV, a_2.e_2.AES256_GCM);
            }
        });
    }
}
