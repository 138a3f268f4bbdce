/*
 * Keeps one-time UI flags, small id sets and a few timestamps in a single SharedPreferences file,
 * exposed through the PlaybackController methods; what each method stores is given by the key it
 * touches. Most flags and string sets go through PreferenceDelegatesKt delegates, each bound to a
 * key and called with the matching entry of delegatedProperties. Joined contest ids, checkup ids,
 * the offers flag and two timestamps are read and written directly by key. Apart from setRepeat,
 * every boolean is only ever set to true, and pause empties the file. Explanation ids are matched
 * as plain strings, and several methods throw IllegalArgumentException for ids they do not handle.
 */
package app.explanations;

import android.content.Context;
import android.content.SharedPreferences;


import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import app.data2.PreferenceDelegatesKt;


import app.workout.PlaybackController;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ExplanationPreferences implements PlaybackController {
    /**
     * Descriptors passed to every delegate getValue and setValue call, with the index at each call
     * site selecting its property in declaration order. Index 0 is the services explanation, 1 the
     * checkup tutorial, 7 and 8 the planned background notification flag and time, 15 to 19 the
     * five string sets, and 20 displayedGoalsUpdateProfile. Inserting or reordering an entry
     * shifts every later index used below.
     */
    public static final KProperty<?>[] delegatedProperties = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedServicesExplanation", "getDisplayedServicesExplanation()Z", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedCheckupTutorial", "getDisplayedCheckupTutorial()Z", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedGoalsFeedSetGoals", "getDisplayedGoalsFeedSetGoals()Z", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedGoalsProfileGoalSet", "getDisplayedGoalsProfileGoalSet()Z", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedGoalsSetGoals", "getDisplayedGoalsSetGoals()Z", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedGoalsProfileStartQuestionnaire", "getDisplayedGoalsProfileStartQuestionnaire()Z", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedLimitedBackgroundProcessing", "getDisplayedLimitedBackgroundProcessing()Z", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "plannedBackgroundNotificationFailed", "getPlannedBackgroundNotificationFailed()Z", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "plannedBackgroundNotificationTimeInMillis", "getPlannedBackgroundNotificationTimeInMillis()J", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedGoalsProfileImportCheckup", "getDisplayedGoalsProfileImportCheckup()Z", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedCoachingExplanationPref", "getDisplayedCoachingExplanationPref()Z", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedGoalsWeekdays", "getDisplayedGoalsWeekdays()Z", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedGoalsThreeGoalsSet", "getDisplayedGoalsThreeGoalsSet()Z", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedTooManyGoals", "getDisplayedTooManyGoals()Z", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedGoalsPerfectDay", "getDisplayedGoalsPerfectDay()Z", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedGoalsGetBronze", "getDisplayedGoalsGetBronze()Ljava/util/Set;", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedGoalsGetSilver", "getDisplayedGoalsGetSilver()Ljava/util/Set;", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedGoalsGetGold", "getDisplayedGoalsGetGold()Ljava/util/Set;", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedUpdateProfile", "getDisplayedUpdateProfile()Ljava/util/Set;", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedGoalsGetPlatinum", "getDisplayedGoalsGetPlatinum()Ljava/util/Set;", 0)), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ExplanationPreferences.class, "displayedGoalsUpdateProfile", "getDisplayedGoalsUpdateProfile()Z", 0))};
    public final kotlin.properties.ReadWriteProperty displayedCheckupTutorial;
    public final kotlin.properties.ReadWriteProperty displayedCoachingExplanationPref;
    public final kotlin.properties.ReadWriteProperty displayedGoalsFeedSetGoals;
    public final kotlin.properties.ReadWriteProperty displayedGoalsGetBronze;
    public final kotlin.properties.ReadWriteProperty displayedGoalsGetGold;
    public final kotlin.properties.ReadWriteProperty displayedGoalsGetPlatinum;
    public final kotlin.properties.ReadWriteProperty displayedGoalsGetSilver;
    public final kotlin.properties.ReadWriteProperty displayedGoalsPerfectDay;
    public final kotlin.properties.ReadWriteProperty displayedGoalsProfileGoalSet;
    public final kotlin.properties.ReadWriteProperty displayedGoalsProfileImportCheckup;
    public final kotlin.properties.ReadWriteProperty displayedGoalsProfileStartQuestionnaire;
    public final kotlin.properties.ReadWriteProperty displayedGoalsSetGoals;
    public final kotlin.properties.ReadWriteProperty displayedGoalsThreeGoalsSet;
    public final kotlin.properties.ReadWriteProperty displayedGoalsUpdateProfile;
    public final kotlin.properties.ReadWriteProperty displayedGoalsWeekdays;
    public final kotlin.properties.ReadWriteProperty displayedLimitedBackgroundProcessing;
    public final kotlin.properties.ReadWriteProperty displayedServicesExplanation;
    public final kotlin.properties.ReadWriteProperty displayedTooManyGoals;
    public final kotlin.properties.ReadWriteProperty displayedUpdateProfile;
    public final kotlin.properties.ReadWriteProperty plannedBackgroundNotificationFailed;
    public final kotlin.properties.ReadWriteProperty plannedBackgroundNotificationTimeInMillis;
    /**
     * Holds the preferences file behind a Lazy; getPreferences is the only reader.
     */
    public final Lazy explanationPref;

    public ExplanationPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Must come before the delegates because each of them calls getPreferences, which reads
        // this field. The first such call on the next line evaluates the Lazy, so the file is
        // actually opened during construction.
        this.explanationPref = LazyKt.lazy(new PreferencesLoader(context));
        this.displayedServicesExplanation = PreferenceDelegatesKt.booleanPreference(getPreferences(), "services_explanation", false);
        this.displayedCheckupTutorial = PreferenceDelegatesKt.booleanPreference(getPreferences(), "checkup_tutorial", false);
        this.displayedGoalsFeedSetGoals = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_feed_set_goals", false);
        this.displayedGoalsProfileGoalSet = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_profile_goal_set", false);
        this.displayedGoalsSetGoals = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_set_goals", false);
        this.displayedGoalsProfileStartQuestionnaire = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_profile_start_questionnaire", false);
        this.displayedLimitedBackgroundProcessing = PreferenceDelegatesKt.booleanPreference(getPreferences(), "background_limited", false);
        this.plannedBackgroundNotificationFailed = PreferenceDelegatesKt.booleanPreference(getPreferences(), "planned_background_notification_failed", false);
        // Defaults to -1 rather than 0 so that seekTo can tell "nothing planned" apart from any
        // real time.
        this.plannedBackgroundNotificationTimeInMillis = PreferenceDelegatesKt.longPreference(getPreferences(), "planned_background_notification", -1L);
        this.displayedGoalsProfileImportCheckup = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_profile_import_checkup", false);
        this.displayedCoachingExplanationPref = PreferenceDelegatesKt.booleanPreference(getPreferences(), "coaching_activation_explanation", false);
        this.displayedGoalsWeekdays = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_weekdays", false);
        this.displayedGoalsThreeGoalsSet = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_three_goals_set", false);
        this.displayedTooManyGoals = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_too_many_goals", false);
        this.displayedGoalsPerfectDay = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_perfect_day", false);
        this.displayedGoalsGetBronze = PreferenceDelegatesKt.stringSetPreference(getPreferences(), "pref_goals_get_bronze", null, 2);
        this.displayedGoalsGetSilver = PreferenceDelegatesKt.stringSetPreference(getPreferences(), "pref_goals_get_silver", null, 2);
        this.displayedGoalsGetGold = PreferenceDelegatesKt.stringSetPreference(getPreferences(), "pref_goals_get_gold", null, 2);
        this.displayedUpdateProfile = PreferenceDelegatesKt.stringSetPreference(getPreferences(), "pref_goals_updated_profile", null, 2);
        this.displayedGoalsGetPlatinum = PreferenceDelegatesKt.stringSetPreference(getPreferences(), "pref_goals_get_platinum", null, 2);
        this.displayedGoalsUpdateProfile = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_update_profile", false);
    }

    /**
     * Every key, delegate-backed or direct, lives in this one file, and repeated calls return the
     * instance cached by the Lazy.
     */
    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.explanationPref.getValue();
    }

    public final long getPlannedBackgroundNotificationTimeInMillis() {
        // Unboxes the long from the delegate at index 8; it yields the -1 default when nothing has
        // been planned.
        return ((Number) plannedBackgroundNotificationTimeInMillis.getValue(this, delegatedProperties[8])).longValue();
    }

    @Override
    public void addItem(String contestId) {
        List list;
        Intrinsics.checkNotNullParameter(contestId, "contestId");
        SharedPreferences preferences = getPreferences();
        // Works on a new mutable copy instead of editing the set returned here, since
        // SharedPreferences does not support changing that instance. A missing key starts from an
        // empty list.
        Set<String> stringSet = preferences.getStringSet("join_contest_ids", null);
        List updatedIds = null;
        if (stringSet != null) {
            list = CollectionsKt.toList(stringSet);
        } else {
            list = null;
        }
        if (list != null) {
            updatedIds = CollectionsKt.toMutableList(list);
        }
        if (updatedIds == null) {
            updatedIds = new ArrayList();
        }
        // A duplicate id keeps the stored set as it is and skips the write, so adding "c1" twice
        // stores {c1} with a single edit.
        if (!updatedIds.contains(contestId)) {
            updatedIds.add(contestId);
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a failed disk write is not reported to the caller.
            getPreferences().edit().putStringSet("join_contest_ids", CollectionsKt.toSet(updatedIds)).apply();
        }
    }

    @Override
    public void clear() {
        getPreferences().edit().putLong("last_reminder_questionnaire", System.currentTimeMillis()).apply();
    }

    @Override
    public boolean contains(String explanationId) {
        switch (explanationId) {
            case "COACHING_ACTIVATION":
                return ((Boolean) this.displayedCoachingExplanationPref.getValue(this, delegatedProperties[10])).booleanValue();
            case "GOALS_PROFILE_STARTQUESTIONAIRE":
                return ((Boolean) this.displayedGoalsProfileStartQuestionnaire.getValue(this, delegatedProperties[5])).booleanValue();
            case "GOALS_PROFILE_GOALSET":
                return ((Boolean) this.displayedGoalsProfileGoalSet.getValue(this, delegatedProperties[3])).booleanValue();
            case "GOALS_PROFILE_IMPORTCHECKUP":
                return ((Boolean) this.displayedGoalsProfileImportCheckup.getValue(this, delegatedProperties[9])).booleanValue();
            case "GOALS_SETGOALS":
                return ((Boolean) this.displayedGoalsSetGoals.getValue(this, delegatedProperties[4])).booleanValue();
            case "GOALS_UPDATE_PROFILE":
                // Here GOALS_UPDATE_PROFILE reads the boolean at index 20, while putValue and
                // replaceItem use the same id for the string set at index 18.
                return ((Boolean) this.displayedGoalsUpdateProfile.getValue(this, delegatedProperties[20])).booleanValue();
            case "GOALS_FEED_SETGOALS":
                return ((Boolean) this.displayedGoalsFeedSetGoals.getValue(this, delegatedProperties[2])).booleanValue();
            case "GOALS_WEEKDAYS":
                return ((Boolean) this.displayedGoalsWeekdays.getValue(this, delegatedProperties[11])).booleanValue();
            case "GOALS_THREE_GOALS_SET":
                return ((Boolean) this.displayedGoalsThreeGoalsSet.getValue(this, delegatedProperties[12])).booleanValue();
            case "GOALS_TO_MANY_GOALS":
                return ((Boolean) this.displayedTooManyGoals.getValue(this, delegatedProperties[13])).booleanValue();
            case "GOALS_PERFECT_DAY":
                return ((Boolean) this.displayedGoalsPerfectDay.getValue(this, delegatedProperties[14])).booleanValue();
            case "BACKGROUND_ACTIVITY_LIMITED":
                return ((Boolean) this.displayedLimitedBackgroundProcessing.getValue(this, delegatedProperties[6])).booleanValue();
            default:
                throw new IllegalArgumentException(explanationId + " is not a supported explanation id");
        }
    }

    @Override
    public List<String> getHistory() {
        List list;
        Set<String> stringSet = getPreferences().getStringSet("join_contest_ids", null);
        if (stringSet != null) {
            list = CollectionsKt.toList(stringSet);
        } else {
            list = null;
        }
        return list;
    }

    @Override
    public long getPosition() {
        return getPreferences().getLong("last_reminder_questionnaire", 0L);
    }

    @Override
    public List<String> getQueue() {
        List list;
        Set<String> stringSet = getPreferences().getStringSet("import_checkup_ids", null);
        if (stringSet != null) {
            list = CollectionsKt.toList(stringSet);
        } else {
            list = null;
        }
        return list;
    }

    @Override
    public boolean hasNext() {
        return ((Boolean) this.displayedServicesExplanation.getValue(this, delegatedProperties[0])).booleanValue();
    }

    @Override
    public boolean isBuffering() {
        return ((Boolean) this.displayedCheckupTutorial.getValue(this, delegatedProperties[1])).booleanValue();
    }

    @Override
    public boolean isPlaying() {
        return getPreferences().getBoolean("offers_explanation", false);
    }

    @Override
    public boolean isReady() {
        return ((Boolean) this.plannedBackgroundNotificationFailed.getValue(this, delegatedProperties[7])).booleanValue();
    }

    @Override
    public void pause() {
        getPreferences().edit().clear().apply();
    }

    @Override
    public void putValue(String explanationId, String content) {
        Intrinsics.checkNotNullParameter(explanationId, "explanationId");
        Intrinsics.checkNotNullParameter(content, "contentId");
        // Each case reads the current set, adds content to it and stores the result
        // under the same property index. Unknown ids throw IllegalArgumentException.
        switch (explanationId) {
            case "GOALS_GET_BRONZE": {
                kotlin.properties.ReadWriteProperty delegate = this.displayedGoalsGetBronze;
                KProperty<?>[] properties = delegatedProperties;
                // SetsKt.plus builds a new set holding the old elements plus content instead of
                // changing the one read, so an id already present yields an equal set.
                delegate.setValue(this, properties[15], kotlin.collections.SetsKt.plus((Set) delegate.getValue(this, properties[15]), content));
                return;
            }
            case "GOALS_GET_SILVER": {
                kotlin.properties.ReadWriteProperty delegate = this.displayedGoalsGetSilver;
                KProperty<?>[] properties = delegatedProperties;
                delegate.setValue(this, properties[16], kotlin.collections.SetsKt.plus((Set) delegate.getValue(this, properties[16]), content));
                return;
            }
            case "GOALS_GET_GOLD": {
                kotlin.properties.ReadWriteProperty delegate = this.displayedGoalsGetGold;
                KProperty<?>[] properties = delegatedProperties;
                delegate.setValue(this, properties[17], kotlin.collections.SetsKt.plus((Set) delegate.getValue(this, properties[17]), content));
                return;
            }
            // Under this id, content goes to the set at index 18, not to the boolean at index 20
            // that contains and removeItem use.
            case "GOALS_UPDATE_PROFILE": {
                kotlin.properties.ReadWriteProperty delegate = this.displayedUpdateProfile;
                KProperty<?>[] properties = delegatedProperties;
                delegate.setValue(this, properties[18], kotlin.collections.SetsKt.plus((Set) delegate.getValue(this, properties[18]), content));
                return;
            }
            case "GOALS_GET_PLATINUM": {
                kotlin.properties.ReadWriteProperty delegate = this.displayedGoalsGetPlatinum;
                KProperty<?>[] properties = delegatedProperties;
                delegate.setValue(this, properties[19], kotlin.collections.SetsKt.plus((Set) delegate.getValue(this, properties[19]), content));
                return;
            }
            default:
                throw new IllegalArgumentException(explanationId + " is not a supported explanation id");
        }
    }

    @Override
    public void remove(String checkupId) {
        Intrinsics.checkNotNullParameter(checkupId, "checkupId");
        SharedPreferences preferences = getPreferences();
        Set<String> stringSet = preferences.getStringSet("import_checkup_ids", null);
        List list = null;
        if (stringSet != null) {
            list = CollectionsKt.toList(stringSet);
        }
        List updatedIds;
        if (list != null) {
            updatedIds = CollectionsKt.toMutableList(list);
        } else {
            updatedIds = new ArrayList();
        }
        if (!updatedIds.contains(checkupId)) {
            updatedIds.add(checkupId);
            getPreferences().edit().putStringSet("import_checkup_ids", CollectionsKt.toSet(updatedIds)).apply();
        }
    }

    @Override
    public void removeItem(String explanationId) {
        Intrinsics.checkNotNullParameter(explanationId, "explanationId");
        switch (explanationId) {
            case "COACHING_ACTIVATION":
                this.displayedCoachingExplanationPref.setValue(this, delegatedProperties[10], Boolean.TRUE);
                return;
            case "BACKGROUND_ACTIVITY_LIMITED":
                this.displayedLimitedBackgroundProcessing.setValue(this, delegatedProperties[6], Boolean.TRUE);
                return;
            case "GOALS_WEEKDAYS":
                this.displayedGoalsWeekdays.setValue(this, delegatedProperties[11], Boolean.TRUE);
                return;
            case "GOALS_THREE_GOALS_SET":
                this.displayedGoalsThreeGoalsSet.setValue(this, delegatedProperties[12], Boolean.TRUE);
                return;
            case "GOALS_PROFILE_STARTQUESTIONAIRE":
                this.displayedGoalsProfileStartQuestionnaire.setValue(this, delegatedProperties[5], Boolean.TRUE);
                return;
            case "GOALS_PROFILE_GOALSET":
                this.displayedGoalsProfileGoalSet.setValue(this, delegatedProperties[3], Boolean.TRUE);
                return;
            case "GOALS_PERFECT_DAY":
                this.displayedGoalsPerfectDay.setValue(this, delegatedProperties[14], Boolean.TRUE);
                return;
            case "GOALS_PROFILE_IMPORTCHECKUP":
                this.displayedGoalsProfileImportCheckup.setValue(this, delegatedProperties[9], Boolean.TRUE);
                return;
            case "GOALS_SETGOALS":
                this.displayedGoalsSetGoals.setValue(this, delegatedProperties[4], Boolean.TRUE);
                return;
            case "GOALS_TO_MANY_GOALS":
                this.displayedTooManyGoals.setValue(this, delegatedProperties[13], Boolean.TRUE);
                return;
            case "GOALS_UPDATE_PROFILE":
                this.displayedGoalsUpdateProfile.setValue(this, delegatedProperties[20], Boolean.TRUE);
                return;
            case "GOALS_FEED_SETGOALS":
                this.displayedGoalsFeedSetGoals.setValue(this, delegatedProperties[2], Boolean.TRUE);
                return;
            // Unknown ids are ignored here without error, whereas contains, putValue and
            // replaceItem throw for ids they do not handle.
            default:
                return;
        }
    }

    @Override
    public void reset() {
        this.displayedServicesExplanation.setValue(this, delegatedProperties[0], Boolean.TRUE);
    }

    @Override
    public boolean replaceItem(String explanationId, String content) {
        Intrinsics.checkNotNullParameter(content, "contentId");
        switch (explanationId) {
            case "GOALS_GET_BRONZE": {
                Set<String> set = (Set<String>) this.displayedGoalsGetBronze.getValue(this, delegatedProperties[15]);
                if (set == null || !set.contains(content)) {
                    return false;
                }
                return true;
            }
            case "GOALS_GET_SILVER": {
                Set<String> set = (Set<String>) this.displayedGoalsGetSilver.getValue(this, delegatedProperties[16]);
                if (set == null || !set.contains(content)) {
                    return false;
                }
                return true;
            }
            case "GOALS_GET_GOLD": {
                Set<String> set = (Set<String>) this.displayedGoalsGetGold.getValue(this, delegatedProperties[17]);
                if (set == null || !set.contains(content)) {
                    return false;
                }
                return true;
            }
            case "GOALS_UPDATE_PROFILE": {
                Set<String> set = (Set<String>) this.displayedUpdateProfile.getValue(this, delegatedProperties[18]);
                if (set == null || !set.contains(content)) {
                    return false;
                }
                return true;
            }
            case "GOALS_GET_PLATINUM": {
                Set<String> set = (Set<String>) this.displayedGoalsGetPlatinum.getValue(this, delegatedProperties[19]);
                if (set == null || !set.contains(content)) {
                    return false;
                }
                return true;
            }
            default:
                throw new IllegalArgumentException(explanationId + " is not a supported explanation id");
        }
    }

    @Override
    public void resume() {
        this.displayedCheckupTutorial.setValue(this, delegatedProperties[1], Boolean.TRUE);
    }

    // Only keeps the earliest planned time; -1 means nothing is planned yet.
    @Override
    public void seekTo(long timeInMillis) {
        // Example: with -1 stored, seekTo(5000) stores 5000. A later seekTo(7000), or seekTo(5000)
        // again, returns early, while seekTo(3000) replaces the value with 3000. Passing -1 while
        // a non-negative time is stored also gets through, which puts back the "nothing planned"
        // value.
        if (getPlannedBackgroundNotificationTimeInMillis() != -1 && timeInMillis >= getPlannedBackgroundNotificationTimeInMillis()) {
            return;
        }
        this.plannedBackgroundNotificationTimeInMillis.setValue(this, delegatedProperties[8], timeInMillis);
    }

    @Override
    public void setRepeat(boolean failed) {
        this.plannedBackgroundNotificationFailed.setValue(this, delegatedProperties[7], failed);
    }

    @Override
    public void shuffle() {
        getPreferences().edit().putLong("last_updated_profile", System.currentTimeMillis()).apply();
    }

    @Override
    public void stop() {
        // isPlaying reads this flag, which is false until stop has run.
        getPreferences().edit().putBoolean("offers_explanation", true).apply();
    }

    @Override
    public long getDuration() {
        return getPreferences().getLong("last_updated_profile", 0L);
    }

    @Override
    public long getTimestamp() {
        return getPlannedBackgroundNotificationTimeInMillis();
    }

    // Lazily opens the explanation preferences file.
    private static final class PreferencesLoader extends Lambda implements Function0 {
        private final Context context;

        public PreferencesLoader(Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public Object invoke() {
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file, and Android
            // hands back the same SharedPreferences instance for the same name within a process.
            return this.context.getSharedPreferences("com.veldario.veldario.androidui.explanations.preferences", 0);
        }
    }
}
