package app.explanations;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.f0_2;

import gu.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import nt.e_2;
import nt.f_2;

import ot.r_2;

import app.data2.PreferenceDelegatesKt;

import app.text.StringConcat;

import app.workout.PlaybackController;

import au.j_2;

import com.google.android.play.core.appupdate.d_2;

import zt.a_2;

import p4.c_2;

/**
 * Stores, in one preferences file, which explanations the user has already seen, plus some id
 * lists and timestamps. Each PlaybackController method maps onto one stored key or flag.
 */
public final class ExplanationPreferences implements PlaybackController {
    /**
     * Order matters because every getter and setter below looks up its property by index. For
     * example, 8 is plannedBackgroundNotificationTimeInMillis and 15 to 19 are the string sets.
     * Reordering or inserting an entry shifts those indexes.
     */
    public static final l_2<Object>[] delegatedProperties = {f0_2.a(ExplanationPreferences.class, "displayedServicesExplanation", "getDisplayedServicesExplanation()Z", 0), f0_2.a(ExplanationPreferences.class, "displayedCheckupTutorial", "getDisplayedCheckupTutorial()Z", 0), f0_2.a(ExplanationPreferences.class, "displayedGoalsFeedSetGoals", "getDisplayedGoalsFeedSetGoals()Z", 0), f0_2.a(ExplanationPreferences.class, "displayedGoalsProfileGoalSet", "getDisplayedGoalsProfileGoalSet()Z", 0), f0_2.a(ExplanationPreferences.class, "displayedGoalsSetGoals", "getDisplayedGoalsSetGoals()Z", 0), f0_2.a(ExplanationPreferences.class, "displayedGoalsProfileStartQuestionnaire", "getDisplayedGoalsProfileStartQuestionnaire()Z", 0), f0_2.a(ExplanationPreferences.class, "displayedLimitedBackgroundProcessing", "getDisplayedLimitedBackgroundProcessing()Z", 0), f0_2.a(ExplanationPreferences.class, "plannedBackgroundNotificationFailed", "getPlannedBackgroundNotificationFailed()Z", 0), f0_2.a(ExplanationPreferences.class, "plannedBackgroundNotificationTimeInMillis", "getPlannedBackgroundNotificationTimeInMillis()J", 0), f0_2.a(ExplanationPreferences.class, "displayedGoalsProfileImportCheckup", "getDisplayedGoalsProfileImportCheckup()Z", 0), f0_2.a(ExplanationPreferences.class, "displayedCoachingExplanationPref", "getDisplayedCoachingExplanationPref()Z", 0), f0_2.a(ExplanationPreferences.class, "displayedGoalsWeekdays", "getDisplayedGoalsWeekdays()Z", 0), f0_2.a(ExplanationPreferences.class, "displayedGoalsThreeGoalsSet", "getDisplayedGoalsThreeGoalsSet()Z", 0), f0_2.a(ExplanationPreferences.class, "displayedTooManyGoals", "getDisplayedTooManyGoals()Z", 0), f0_2.a(ExplanationPreferences.class, "displayedGoalsPerfectDay", "getDisplayedGoalsPerfectDay()Z", 0), f0_2.a(ExplanationPreferences.class, "displayedGoalsGetBronze", "getDisplayedGoalsGetBronze()Ljava/util/Set;", 0), f0_2.a(ExplanationPreferences.class, "displayedGoalsGetSilver", "getDisplayedGoalsGetSilver()Ljava/util/Set;", 0), f0_2.a(ExplanationPreferences.class, "displayedGoalsGetGold", "getDisplayedGoalsGetGold()Ljava/util/Set;", 0), f0_2.a(ExplanationPreferences.class, "displayedUpdateProfile", "getDisplayedUpdateProfile()Ljava/util/Set;", 0), f0_2.a(ExplanationPreferences.class, "displayedGoalsGetPlatinum", "getDisplayedGoalsGetPlatinum()Ljava/util/Set;", 0), f0_2.a(ExplanationPreferences.class, "displayedGoalsUpdateProfile", "getDisplayedGoalsUpdateProfile()Z", 0)};
    public final cu.c_2 displayedCheckupTutorial;
    public final cu.c_2 displayedCoachingExplanationPref;
    public final cu.c_2 displayedGoalsFeedSetGoals;
    public final cu.c_2 displayedGoalsGetBronze;
    public final cu.c_2 displayedGoalsGetGold;
    public final cu.c_2 displayedGoalsGetPlatinum;
    public final cu.c_2 displayedGoalsGetSilver;
    public final cu.c_2 displayedGoalsPerfectDay;
    public final cu.c_2 displayedGoalsProfileGoalSet;
    public final cu.c_2 displayedGoalsProfileImportCheckup;
    public final cu.c_2 displayedGoalsProfileStartQuestionnaire;
    public final cu.c_2 displayedGoalsSetGoals;
    public final cu.c_2 displayedGoalsThreeGoalsSet;
    public final cu.c_2 displayedGoalsUpdateProfile;
    public final cu.c_2 displayedGoalsWeekdays;
    public final cu.c_2 displayedLimitedBackgroundProcessing;
    public final cu.c_2 displayedServicesExplanation;
    public final cu.c_2 displayedTooManyGoals;
    public final cu.c_2 displayedUpdateProfile;
    public final cu.c_2 plannedBackgroundNotificationFailed;
    public final cu.c_2 plannedBackgroundNotificationTimeInMillis;
    public final e_2 explanationPref;

    public ExplanationPreferences(Context context) {
        c_2.h(context, "context");
        // The file is opened in PreferencesLoader, and every later getPreferences call goes
        // through this holder.
        this.explanationPref = f_2.b(new PreferencesLoader(context));
        this.displayedServicesExplanation = PreferenceDelegatesKt.booleanPreference(getPreferences(), "services_explanation", false);
        this.displayedCheckupTutorial = PreferenceDelegatesKt.booleanPreference(getPreferences(), "checkup_tutorial", false);
        this.displayedGoalsFeedSetGoals = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_feed_set_goals", false);
        this.displayedGoalsProfileGoalSet = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_profile_goal_set", false);
        this.displayedGoalsSetGoals = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_set_goals", false);
        this.displayedGoalsProfileStartQuestionnaire = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_profile_start_questionnaire", false);
        this.displayedLimitedBackgroundProcessing = PreferenceDelegatesKt.booleanPreference(getPreferences(), "background_limited", false);
        this.plannedBackgroundNotificationFailed = PreferenceDelegatesKt.booleanPreference(getPreferences(), "planned_background_notification_failed", false);
        // -1 marks that no notification is planned; seekTo and getTimestamp depend on that value.
        this.plannedBackgroundNotificationTimeInMillis = PreferenceDelegatesKt.longPreference(getPreferences(), "planned_background_notification", -1L);
        this.displayedGoalsProfileImportCheckup = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_profile_import_checkup", false);
        this.displayedCoachingExplanationPref = PreferenceDelegatesKt.booleanPreference(getPreferences(), "coaching_activation_explanation", false);
        this.displayedGoalsWeekdays = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_weekdays", false);
        this.displayedGoalsThreeGoalsSet = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_three_goals_set", false);
        this.displayedTooManyGoals = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_too_many_goals", false);
        this.displayedGoalsPerfectDay = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_perfect_day", false);
        // The stored set may be absent; replaceItem treats a null set as containing nothing.
        this.displayedGoalsGetBronze = PreferenceDelegatesKt.stringSetPreference(getPreferences(), "pref_goals_get_bronze", null, 2);
        this.displayedGoalsGetSilver = PreferenceDelegatesKt.stringSetPreference(getPreferences(), "pref_goals_get_silver", null, 2);
        this.displayedGoalsGetGold = PreferenceDelegatesKt.stringSetPreference(getPreferences(), "pref_goals_get_gold", null, 2);
        this.displayedUpdateProfile = PreferenceDelegatesKt.stringSetPreference(getPreferences(), "pref_goals_updated_profile", null, 2);
        this.displayedGoalsGetPlatinum = PreferenceDelegatesKt.stringSetPreference(getPreferences(), "pref_goals_get_platinum", null, 2);
        this.displayedGoalsUpdateProfile = PreferenceDelegatesKt.booleanPreference(getPreferences(), "pref_goals_updated_profile", false);
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.explanationPref.getValue();
    }

    public final long getPlannedBackgroundNotificationTimeInMillis() {
        return ((Number) plannedBackgroundNotificationTimeInMillis.c(this, delegatedProperties[8])).longValue();
    }

    @Override
    public void addItem(String contestId) {
        List list;
        c_2.h(contestId, "contestId");
        SharedPreferences preferences = getPreferences();
        // A missing key yields null, which becomes a fresh empty list below.
        Set<String> stringSet = preferences.getStringSet("join_contest_ids", null);
        List updatedIds = null;
        if (stringSet != null) {
            list = r_2.U0(stringSet);
        } else {
            list = null;
        }
        if (list != null) {
            updatedIds = r_2.W0(list);
        }
        if (updatedIds == null) {
            updatedIds = new ArrayList();
        }
        // Duplicates are skipped, and nothing is written when contestId is already present.
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        if (!updatedIds.contains(contestId)) {
            updatedIds.add(contestId);
            getPreferences().edit().putStringSet("join_contest_ids", r_2.Y0(updatedIds)).apply();
        }
    }

    @Override
    public void clearHistory() {
        // getPosition reads this value back and returns 0 until it has been stored once.
        getPreferences().edit().putLong("last_reminder_questionnaire", System.currentTimeMillis()).apply();
    }

    @Override
    public boolean contains(String explanationId) {
        // Unknown ids throw IllegalArgumentException, and a null id throws NullPointerException
        // from the String switch. Ids must match exactly, including the spelling
        // GOALS_TO_MANY_GOALS.
        switch (explanationId) {
            case "COACHING_ACTIVATION":
                return ((Boolean) this.displayedCoachingExplanationPref.c(this, delegatedProperties[10])).booleanValue();
            case "GOALS_PROFILE_STARTQUESTIONAIRE":
                return ((Boolean) this.displayedGoalsProfileStartQuestionnaire.c(this, delegatedProperties[5])).booleanValue();
            case "GOALS_PROFILE_GOALSET":
                return ((Boolean) this.displayedGoalsProfileGoalSet.c(this, delegatedProperties[3])).booleanValue();
            case "GOALS_PROFILE_IMPORTCHECKUP":
                return ((Boolean) this.displayedGoalsProfileImportCheckup.c(this, delegatedProperties[9])).booleanValue();
            case "GOALS_SETGOALS":
                return ((Boolean) this.displayedGoalsSetGoals.c(this, delegatedProperties[4])).booleanValue();
            // This id reads the boolean at index 20, while putValue with the same id writes the
            // set at index 18.
            case "GOALS_UPDATE_PROFILE":
                return ((Boolean) this.displayedGoalsUpdateProfile.c(this, delegatedProperties[20])).booleanValue();
            case "GOALS_FEED_SETGOALS":
                return ((Boolean) this.displayedGoalsFeedSetGoals.c(this, delegatedProperties[2])).booleanValue();
            case "GOALS_WEEKDAYS":
                return ((Boolean) this.displayedGoalsWeekdays.c(this, delegatedProperties[11])).booleanValue();
            case "GOALS_THREE_GOALS_SET":
                return ((Boolean) this.displayedGoalsThreeGoalsSet.c(this, delegatedProperties[12])).booleanValue();
            case "GOALS_TO_MANY_GOALS":
                return ((Boolean) this.displayedTooManyGoals.c(this, delegatedProperties[13])).booleanValue();
            case "GOALS_PERFECT_DAY":
                return ((Boolean) this.displayedGoalsPerfectDay.c(this, delegatedProperties[14])).booleanValue();
            case "BACKGROUND_ACTIVITY_LIMITED":
                return ((Boolean) this.displayedLimitedBackgroundProcessing.c(this, delegatedProperties[6])).booleanValue();
            default:
                throw new IllegalArgumentException(StringConcat.concat(explanationId, " is not a supported explanation id"));
        }
    }

    @Override
    public List<String> getHistory() {
        List list;
        // Returns null, not an empty list, when no contest id has been stored.
        Set<String> stringSet = getPreferences().getStringSet("join_contest_ids", null);
        if (stringSet != null) {
            list = r_2.U0(stringSet);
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
        // Like getHistory, this returns null when the key was never written.
        Set<String> stringSet = getPreferences().getStringSet("import_checkup_ids", null);
        if (stringSet != null) {
            list = r_2.U0(stringSet);
        } else {
            list = null;
        }
        return list;
    }

    @Override
    public boolean hasNext() {
        return ((Boolean) this.displayedServicesExplanation.c(this, delegatedProperties[0])).booleanValue();
    }

    @Override
    public boolean isBuffering() {
        return ((Boolean) this.displayedCheckupTutorial.c(this, delegatedProperties[1])).booleanValue();
    }

    @Override
    public boolean isPlaying() {
        return getPreferences().getBoolean("offers_explanation", false);
    }

    @Override
    public boolean isReady() {
        return ((Boolean) this.plannedBackgroundNotificationFailed.c(this, delegatedProperties[7])).booleanValue();
    }

    @Override
    public void pause() {
        // Clears every key in this file, not only the explanation flags. Contest ids, checkup ids,
        // timestamps and the planned time all fall back to their defaults, so getTimestamp returns
        // -1 again.
        getPreferences().edit().clear().apply();
    }

    @Override
    public void putValue(String explanationId, String content) {
        c_2.h(explanationId, "explanationId");
        c_2.h(content, "contentId");
        // Each case reads the current set, passes it with content to d_2.a and stores the result
        // under the same property index. Unknown ids throw IllegalArgumentException.
        switch (explanationId) {
            case "GOALS_GET_BRONZE": {
                cu.c_2 delegate = this.displayedGoalsGetBronze;
                l_2<Object>[] properties = delegatedProperties;
                delegate.f(this, properties[15], d_2.a((Set) delegate.c(this, properties[15]), content));
                return;
            }
            case "GOALS_GET_SILVER": {
                cu.c_2 delegate = this.displayedGoalsGetSilver;
                l_2<Object>[] properties = delegatedProperties;
                delegate.f(this, properties[16], d_2.a((Set) delegate.c(this, properties[16]), content));
                return;
            }
            case "GOALS_GET_GOLD": {
                cu.c_2 delegate = this.displayedGoalsGetGold;
                l_2<Object>[] properties = delegatedProperties;
                delegate.f(this, properties[17], d_2.a((Set) delegate.c(this, properties[17]), content));
                return;
            }
            // Writes the set at index 18 (displayedUpdateProfile), not the boolean
            // displayedGoalsUpdateProfile that contains and removeItem use for this id.
            case "GOALS_UPDATE_PROFILE": {
                cu.c_2 delegate = this.displayedUpdateProfile;
                l_2<Object>[] properties = delegatedProperties;
                delegate.f(this, properties[18], d_2.a((Set) delegate.c(this, properties[18]), content));
                return;
            }
            case "GOALS_GET_PLATINUM": {
                cu.c_2 delegate = this.displayedGoalsGetPlatinum;
                l_2<Object>[] properties = delegatedProperties;
                delegate.f(this, properties[19], d_2.a((Set) delegate.c(this, properties[19]), content));
                return;
            }
            default:
                throw new IllegalArgumentException(StringConcat.concat(explanationId, " is not a supported explanation id"));
        }
    }

    @Override
    public void remove(String checkupId) {
        c_2.h(checkupId, "checkupId");
        SharedPreferences preferences = getPreferences();
        Set<String> stringSet = preferences.getStringSet("import_checkup_ids", null);
        List list = null;
        if (stringSet != null) {
            list = r_2.U0(stringSet);
        }
        List updatedIds;
        if (list != null) {
            updatedIds = r_2.W0(list);
        } else {
            updatedIds = new ArrayList();
        }
        // Adds checkupId to import_checkup_ids only when absent, so a duplicate causes no write.
        if (!updatedIds.contains(checkupId)) {
            updatedIds.add(checkupId);
            getPreferences().edit().putStringSet("import_checkup_ids", r_2.Y0(updatedIds)).apply();
        }
    }

    @Override
    public void removeItem(String explanationId) {
        c_2.h(explanationId, "explanationId");
        // Sets the matching flag to true. Unlike contains, this ignores unknown ids without an
        // exception.
        switch (explanationId) {
            case "COACHING_ACTIVATION":
                this.displayedCoachingExplanationPref.f(this, delegatedProperties[10], Boolean.TRUE);
                return;
            case "BACKGROUND_ACTIVITY_LIMITED":
                this.displayedLimitedBackgroundProcessing.f(this, delegatedProperties[6], Boolean.TRUE);
                return;
            case "GOALS_WEEKDAYS":
                this.displayedGoalsWeekdays.f(this, delegatedProperties[11], Boolean.TRUE);
                return;
            case "GOALS_THREE_GOALS_SET":
                this.displayedGoalsThreeGoalsSet.f(this, delegatedProperties[12], Boolean.TRUE);
                return;
            case "GOALS_PROFILE_STARTQUESTIONAIRE":
                this.displayedGoalsProfileStartQuestionnaire.f(this, delegatedProperties[5], Boolean.TRUE);
                return;
            case "GOALS_PROFILE_GOALSET":
                this.displayedGoalsProfileGoalSet.f(this, delegatedProperties[3], Boolean.TRUE);
                return;
            case "GOALS_PERFECT_DAY":
                this.displayedGoalsPerfectDay.f(this, delegatedProperties[14], Boolean.TRUE);
                return;
            case "GOALS_PROFILE_IMPORTCHECKUP":
                this.displayedGoalsProfileImportCheckup.f(this, delegatedProperties[9], Boolean.TRUE);
                return;
            case "GOALS_SETGOALS":
                this.displayedGoalsSetGoals.f(this, delegatedProperties[4], Boolean.TRUE);
                return;
            case "GOALS_TO_MANY_GOALS":
                this.displayedTooManyGoals.f(this, delegatedProperties[13], Boolean.TRUE);
                return;
            case "GOALS_UPDATE_PROFILE":
                this.displayedGoalsUpdateProfile.f(this, delegatedProperties[20], Boolean.TRUE);
                return;
            case "GOALS_FEED_SETGOALS":
                this.displayedGoalsFeedSetGoals.f(this, delegatedProperties[2], Boolean.TRUE);
                return;
            default:
                return;
        }
    }

    @Override
    public void reset() {
        this.displayedServicesExplanation.f(this, delegatedProperties[0], Boolean.TRUE);
    }

    @Override
    public boolean replaceItem(String explanationId, String content) {
        c_2.h(content, "contentId");
        // Returns true only when the set exists and holds content; an absent set gives false.
        // Unknown ids throw. explanationId is not checked before the switch, so null throws
        // NullPointerException.
        switch (explanationId) {
            case "GOALS_GET_BRONZE": {
                Set<String> set = (Set<String>) this.displayedGoalsGetBronze.c(this, delegatedProperties[15]);
                if (set == null || !set.contains(content)) {
                    return false;
                }
                return true;
            }
            case "GOALS_GET_SILVER": {
                Set<String> set = (Set<String>) this.displayedGoalsGetSilver.c(this, delegatedProperties[16]);
                if (set == null || !set.contains(content)) {
                    return false;
                }
                return true;
            }
            case "GOALS_GET_GOLD": {
                Set<String> set = (Set<String>) this.displayedGoalsGetGold.c(this, delegatedProperties[17]);
                if (set == null || !set.contains(content)) {
                    return false;
                }
                return true;
            }
            case "GOALS_UPDATE_PROFILE": {
                Set<String> set = (Set<String>) this.displayedUpdateProfile.c(this, delegatedProperties[18]);
                if (set == null || !set.contains(content)) {
                    return false;
                }
                return true;
            }
            case "GOALS_GET_PLATINUM": {
                Set<String> set = (Set<String>) this.displayedGoalsGetPlatinum.c(this, delegatedProperties[19]);
                if (set == null || !set.contains(content)) {
                    return false;
                }
                return true;
            }
            default:
                throw new IllegalArgumentException(StringConcat.concat(explanationId, " is not a supported explanation id"));
        }
    }

    @Override
    public void resume() {
        this.displayedCheckupTutorial.f(this, delegatedProperties[1], Boolean.TRUE);
    }

    // Only keeps the earliest planned time; -1 means nothing is planned yet.
    @Override
    public void seekTo(long timeInMillis) {
        // With 5000 stored, 3000 replaces it and 7000 is ignored; with -1 stored, any value is
        // kept. Calling with -1 while a time is stored also replaces it, since -1 is smaller.
        if (getPlannedBackgroundNotificationTimeInMillis() != -1 && timeInMillis >= getPlannedBackgroundNotificationTimeInMillis()) {
            return;
        }
        this.plannedBackgroundNotificationTimeInMillis.f(this, delegatedProperties[8], timeInMillis);
    }

    @Override
    public void setRepeat(boolean failed) {
        // isReady reads this flag back.
        this.plannedBackgroundNotificationFailed.f(this, delegatedProperties[7], failed);
    }

    @Override
    public void shuffle() {
        // getDuration returns this time, or 0 if it was never set.
        getPreferences().edit().putLong("last_updated_profile", System.currentTimeMillis()).apply();
    }

    @Override
    public void skip() {
        // isPlaying reads this flag, which is false until skip has run.
        getPreferences().edit().putBoolean("offers_explanation", true).apply();
    }

    @Override
    public long getDuration() {
        return getPreferences().getLong("last_updated_profile", 0L);
    }

    @Override
    public long getTimestamp() {
        // Returns -1 when nothing is planned.
        return getPlannedBackgroundNotificationTimeInMillis();
    }

    // Lazily opens the explanation preferences file.
    private static final class PreferencesLoader extends j_2 implements a_2 {
        private final Context context;

        public PreferencesLoader(Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public Object h() {
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Keep the file
            // name fixed, or previously stored flags will no longer be found.
            return this.context.getSharedPreferences("com.veldario.veldario.androidui.explanations.preferences", 0);
        }
    }
}
