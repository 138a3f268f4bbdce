/*
 * Keeps the app's account and session settings in an encrypted SharedPreferences store and exposes
 * them through the Step interface. The constructor wraps each stored key in a Kotlin property
 * delegate over the same preferences object, and every accessor passes its delegate the KProperty
 * at a fixed index of $$delegatedProperties. The store is created lazily by
 * SecurePrefsInitializer, but the first getPreferences() call in the constructor forces it, so
 * building this object creates the encrypted file and runs its one-time copy from the plain file.
 * start() wipes the store except for the host, and getTitle() fills in a host when none is stored.
 */
package app.explanations;

import android.content.Context;
import android.content.SharedPreferences;


import kotlin.reflect.KProperty;

import java.util.UUID;

import kotlin.LazyKt;

import app.data2.GetIntReference;
import app.data2.PreferenceDelegatesKt;
import app.data2.PreferenceProperty;
import app.data2.PutIntReference;

import app.workout.Step;

public final class AppPreferences implements Step {
    /**
     * Supplies the store name and flag that getTitle() uses to pick a default host.
     */
    public final LicenseStatus config;
    public final kotlin.properties.ReadWriteProperty aToken$delegate;
    public final kotlin.properties.ReadWriteProperty appUuid$delegate;
    public final kotlin.properties.ReadWriteProperty coachingEnabledAt$delegate;
    public final kotlin.properties.ReadWriteProperty host$delegate;
    public final kotlin.properties.ReadWriteProperty preSelectionGrantType$delegate;
    public final kotlin.properties.ReadWriteProperty preSelectionIdentificationId$delegate;
    public final kotlin.properties.ReadWriteProperty preSelectionParticipantId$delegate;
    public final kotlin.properties.ReadWriteProperty registeredUser$delegate;
    public final kotlin.properties.ReadWriteProperty tempAccessCode$delegate;
    public final kotlin.properties.ReadWriteProperty dataPrivacyVersion$delegate;
    public final kotlin.properties.ReadWriteProperty registrationId$delegate;
    public final kotlin.properties.ReadWriteProperty clientId$delegate;
    public final kotlin.properties.ReadWriteProperty lastAppStart$delegate;
    public final kotlin.Lazy prefs$delegate;
    /**
     * Index order is fixed: 0 last app start, 1 app UUID, 2 token, 3 host, 4 registered user, 5
     * coaching time, 6 registration id, 7 temp access code, 8 privacy version, 9 to 11 the
     * preselection values, 12 client id; each accessor must pass the entry matching its delegate,
     * so reordering this array breaks them.
     */
    public static final KProperty<?>[] $$delegatedProperties = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AppPreferences.class, "lastAppStart", "getLastAppStart()J", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AppPreferences.class, "appUuidPref", "getAppUuidPref()Ljava/lang/String;", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AppPreferences.class, "aTokenPref", "getATokenPref()Ljava/lang/String;", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AppPreferences.class, "hostPref", "getHostPref()Ljava/lang/String;", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AppPreferences.class, "registeredUserPref", "getRegisteredUserPref()Z", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AppPreferences.class, "coachingEnabledAtPref", "getCoachingEnabledAtPref()Ljava/lang/String;", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AppPreferences.class, "_registrationIdPref", "get_registrationIdPref()Ljava/lang/String;", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AppPreferences.class, "_tempAccessCodePref", "get_tempAccessCodePref()Ljava/lang/String;", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AppPreferences.class, "_dataPrivacyVers", "get_dataPrivacyVers()Ljava/lang/String;", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AppPreferences.class, "_preSelectionIdentificationId", "get_preSelectionIdentificationId()Ljava/lang/String;", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AppPreferences.class, "_preSelectionGrantType", "get_preSelectionGrantType()I", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AppPreferences.class, "_preSelectionParticipantId", "get_preSelectionParticipantId()Ljava/lang/String;", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AppPreferences.class, "_clientIdPref", "get_clientIdPref()Ljava/lang/String;", 0))};
    /**
     * Several of these names are also written as literals by SecurePrefsInitializer when it copies
     * from the plain file; renaming one here would stop reading the copied value.
     */
    private static final String CLIENT_ID = "client_id";
    private static final String PRESELECTION_PARTICIPANT_ID = "preselection_participant_id";
    private static final String PRESELECTION_GRANT_TYPE = "preselection_grant_type";
    private static final String PRESELECTION_IDENTIFICATION_ID = "preselection_identification_id";
    private static final String DATA_PRIVACY_VERS = "data_privacy_vers";
    private static final String COACHING_ENABLED_TIME = "coaching_enabled_at";
    private static final String TEMP_ACCESS_KEY = "temp_access_code";
    private static final String REGISTRATION_ID_KEY = "registration_id";
    private static final String REGISTERED_USER = "registered_user";
    private static final String A_TOKEN = "a_token";
    private static final String APP_UUID = "app_uuid";
    private static final String LAST_APP_START = "last_app_start";
    private static final String HOST = "host";

    public AppPreferences(Context context, LicenseStatus config, androidx.security.crypto.MasterKey masterKey) {
        this.config = config;
        // Only the initializer is stored here; the store itself is built on the first getValue(),
        // which the next line already triggers.
        this.prefs$delegate = LazyKt.lazy(new SecurePrefsInitializer(context, masterKey));
        this.lastAppStart$delegate = PreferenceDelegatesKt.longPreference(getPreferences(), LAST_APP_START, 0L);
        // A new random UUID is made on each construction and handed to the delegate as its
        // default, so two instances carry different defaults.
        String uuid = UUID.randomUUID().toString();
        this.appUuid$delegate = PreferenceDelegatesKt.stringPreference(getPreferences(), APP_UUID, uuid);
        this.aToken$delegate = PreferenceDelegatesKt.stringPreference(getPreferences(), A_TOKEN, "");
        this.host$delegate = PreferenceDelegatesKt.stringPreference(getPreferences(), HOST, "");
        this.registeredUser$delegate = PreferenceDelegatesKt.booleanPreference(getPreferences(), REGISTERED_USER, false);
        // A null default here, and for the privacy version and preselection ids, lets readers tell
        // never set apart from empty; setLabel() relies on that for the coaching time.
        this.coachingEnabledAt$delegate = PreferenceDelegatesKt.stringPreference(getPreferences(), COACHING_ENABLED_TIME, null);
        this.registrationId$delegate = PreferenceDelegatesKt.stringPreference(getPreferences(), REGISTRATION_ID_KEY, "");
        this.tempAccessCode$delegate = PreferenceDelegatesKt.stringPreference(getPreferences(), TEMP_ACCESS_KEY, "");
        this.dataPrivacyVersion$delegate = PreferenceDelegatesKt.stringPreference(getPreferences(), DATA_PRIVACY_VERS, null);
        this.preSelectionIdentificationId$delegate = PreferenceDelegatesKt.stringPreference(getPreferences(), PRESELECTION_IDENTIFICATION_ID, null);
        SharedPreferences preferences = getPreferences();
        // Throws NullPointerException if the store is null, before the int property is assembled.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "<this>");
        // Built from int getter and putter references with default -1; reset() writes -1 back, so
        // -1 stands for no grant type chosen.
        this.preSelectionGrantType$delegate = new PreferenceProperty<>(preferences, PRESELECTION_GRANT_TYPE, -1, GetIntReference.INSTANCE, PutIntReference.INSTANCE);
        this.preSelectionParticipantId$delegate = PreferenceDelegatesKt.stringPreference(getPreferences(), PRESELECTION_PARTICIPANT_ID, null);
        this.clientId$delegate = PreferenceDelegatesKt.stringPreference(getPreferences(), CLIENT_ID, "");
    }

    public final SharedPreferences getPreferences() {
        // The first call runs SecurePrefsInitializer; later calls return the same cached store.
        return (SharedPreferences) this.prefs$delegate.getValue();
    }

    @Override // app.workout.Step
    public long getElapsedMillis() {
        return ((Number) this.lastAppStart$delegate.getValue(this, $$delegatedProperties[0])).longValue();
    }

    @Override // app.workout.Step
    public void finish() {
        // Stores wall-clock epoch milliseconds, so getElapsedMillis() later returns this timestamp
        // itself, or 0 when none is stored.
        long currentTimeMillis = System.currentTimeMillis();
        this.lastAppStart$delegate.setValue(this, $$delegatedProperties[0], Long.valueOf(currentTimeMillis));
    }

    @Override // app.workout.Step
    public boolean isCompleted() {
        // False when unset, including right after start() clears the store.
        return ((Boolean) this.registeredUser$delegate.getValue(this, $$delegatedProperties[4])).booleanValue();
    }

    @Override // app.workout.Step
    public void setCompleted(boolean registered) {
        this.registeredUser$delegate.setValue(this, $$delegatedProperties[4], Boolean.valueOf(registered));
    }

    // Clears all stored values but keeps the host.
    @Override // app.workout.Step
    public void start() {
        // The host must be read before clearing, since afterwards the delegate would only see its
        // empty default.
        String host = getStoredHost();
        // apply() updates the in-memory map at once and writes to disk later, so the put that
        // follows sees the cleared state and survives it.
        getPreferences().edit().clear().apply();
        // An empty host is written back as empty, and getTitle() then picks a default on its next
        // call.
        setStoredHost(host);
    }

    @Override // app.workout.Step
    public String getTag() {
        // The token is written by setImageUrl(); null is returned as an empty string.
        String token = (String) this.aToken$delegate.getValue(this, $$delegatedProperties[2]);
        return token == null ? "" : token;
    }

    /**
     * Raw stored host, possibly empty, without the defaulting that getTitle() applies.
     */
    public final String getStoredHost() {
        return (String) this.host$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final void setStoredHost(String host) {
        this.host$delegate.setValue(this, $$delegatedProperties[3], host);
    }

    // Without a stored host, stores the default one for the tenant and environment.
    @Override // app.workout.Step
    public String getTitle() {
        String storedHost = getStoredHost();
        // Null and empty both count as no host, so a store cleared by start() with no host gets a
        // default again.
        if (storedHost == null || storedHost.length() == 0) {
            LicenseStatus accountFragmentComponent = this.config;
            // Starts as the main host; only the two checks below change it.
            String host = "app-main.example";
            int integration = 1;
            // Example: this store name with appInfoFlag true leaves integration at 1 and selects
            // the partner test host; with the flag false integration becomes 0 and the partner
            // host is chosen. Any other store name selects the staging host when the flag is true
            // and keeps the main host otherwise.
            if (kotlin.jvm.internal.Intrinsics.areEqual(accountFragmentComponent.licenseProvider.getStoreName(), "daimler")) {
                if (!accountFragmentComponent.appInfoFlag) {
                    integration = 0;
                }
                host = integration != 0 ? "partner-test.example" : "partner.example";
            } else if (accountFragmentComponent.appInfoFlag) {
                host = "staging-app.example";
            }
            // The chosen host is persisted, so later calls return it without looking at the config
            // again.
            this.host$delegate.setValue(this, $$delegatedProperties[3], host);
        }
        String storedHost2 = getStoredHost();
        return storedHost2 == null ? "" : storedHost2;
    }

    @Override // app.workout.Step
    public void setImageUrl(String token) {
        // Throws NullPointerException on a null token; the value goes into the token key that
        // getTag() reads.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        this.aToken$delegate.setValue(this, $$delegatedProperties[2], token);
    }

    @Override // app.workout.Step
    public String getImageUrl() {
        String code = (String) this.tempAccessCode$delegate.getValue(this, $$delegatedProperties[7]);
        return code == null ? "" : code;
    }

    @Override // app.workout.Step
    public void setSubtitle(String tempAccessCode) {
        // Rejects null with NullPointerException; getImageUrl() reads this value back.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tempAccessCode, "tempAccessCode");
        this.tempAccessCode$delegate.setValue(this, $$delegatedProperties[7], tempAccessCode);
    }

    @Override // app.workout.Step
    public void setTitle(String host) {
        // Replaces the host like setStoredHost(); any non-empty value stops getTitle() from
        // choosing a default.
        this.host$delegate.setValue(this, $$delegatedProperties[3], host);
    }

    @Override // app.workout.Step
    public void setLabel(String enabledAt) {
        // Writes only while no time is stored, so the first value wins: after setLabel(a) then
        // setLabel(b), getStatus() still returns a until start() clears the store.
        if (((String) this.coachingEnabledAt$delegate.getValue(this, $$delegatedProperties[5])) == null) {
            this.coachingEnabledAt$delegate.setValue(this, $$delegatedProperties[5], enabledAt);
        }
    }

    @Override // app.workout.Step
    public String getStatus() {
        // Returns null when no coaching time was ever stored, since this delegate's default is
        // null.
        return (String) this.coachingEnabledAt$delegate.getValue(this, $$delegatedProperties[5]);
    }

    @Override // app.workout.Step
    public void setStatus(String clientId) {
        // Stores the client id returned by getSubtitle(); null is not rejected here.
        this.clientId$delegate.setValue(this, $$delegatedProperties[12], clientId);
    }

    @Override // app.workout.Step
    public String getSubtitle() {
        // No null-to-empty mapping is applied here, unlike getTag(), getImageUrl() and getNote().
        return (String) this.clientId$delegate.getValue(this, $$delegatedProperties[12]);
    }

    @Override // app.workout.Step
    public String getLabel() {
        return (String) this.dataPrivacyVersion$delegate.getValue(this, $$delegatedProperties[8]);
    }

    @Override // app.workout.Step
    public void setTag(String version) {
        // Stores the privacy version that getLabel() returns; null is not rejected here.
        this.dataPrivacyVersion$delegate.setValue(this, $$delegatedProperties[8], version);
    }

    @Override // app.workout.Step
    public String getNote() {
        String registrationId = (String) this.registrationId$delegate.getValue(this, $$delegatedProperties[6]);
        // Null is returned as an empty string, matching the delegate's empty default.
        return registrationId == null ? "" : registrationId;
    }

    @Override // app.workout.Step
    public void setNote(String registrationId) {
        // Rejects null with NullPointerException before storing the id.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationId, "registrationId");
        this.registrationId$delegate.setValue(this, $$delegatedProperties[6], registrationId);
    }

    @Override // app.workout.Step
    public void reset() {
        // Puts the three preselection values back to their defaults, null ids and -1 grant type,
        // leaving every other key as it is, unlike start().
        this.preSelectionParticipantId$delegate.setValue(this, $$delegatedProperties[11], null);
        this.preSelectionGrantType$delegate.setValue(this, $$delegatedProperties[10], -1);
        this.preSelectionIdentificationId$delegate.setValue(this, $$delegatedProperties[9], null);
    }
}
