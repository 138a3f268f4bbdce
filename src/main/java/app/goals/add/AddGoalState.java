/*
 * Immutable snapshot of the add-goal screen. It holds the advice list items, the selected weekdays
 * string, the reminder switch, the reminder time as text and as a Calendar, the advertisement
 * text, goal name, media, background drawable and whether the update-participation control shows.
 * Only goalName is checked non-null; every other reference may be null. Changes go through
 * copy$default, which builds a new state from an old one using a bit mask; the listeners in this
 * package pass such copies to the view model. equals and hashCode use all ten fields.
 */
package app.goals.add;

import app.labels.ListItem;
import media.MediaItem;


import com.veldario.veldario.androidui.R;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddGoalState {
    public final List<ListItem> goalUIAdvices;

    public final String selectedWeekdays;

    public final boolean notificationActive;

    public final String notificationTime;

    public final Calendar currentNotificationTime;

    public final String advertisementText;

    public final String goalName;

    public final MediaItem goalMediaItem;

    public final int backgroundResource;

    public final boolean displayUpdateGoalParticipation;

    /**
     * Rejects a null goalName with Kotlin's null-parameter exception; the advice list reference is
     * stored as given.
     */
    public AddGoalState(List<? extends ListItem> goalUIAdvices, String selectedWeekdays, boolean notificationActive, String notificationTime, Calendar currentNotificationTime, String advertisementText, String goalName, MediaItem goalMediaItem, int backgroundResource, boolean displayUpdateGoalParticipation) {
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        this.goalUIAdvices = (List<ListItem>) goalUIAdvices;
        this.selectedWeekdays = selectedWeekdays;
        this.notificationActive = notificationActive;
        this.notificationTime = notificationTime;
        this.currentNotificationTime = currentNotificationTime;
        this.advertisementText = advertisementText;
        this.goalName = goalName;
        this.goalMediaItem = goalMediaItem;
        this.backgroundResource = backgroundResource;
        this.displayUpdateGoalParticipation = displayUpdateGoalParticipation;
    }

    // Default-value constructor; only the flagged boolean, name and background defaults are applied
    public AddGoalState(List goalUIAdvices, String selectedWeekdays, boolean notificationActive, String notificationTime, Calendar currentNotificationTime, String advertisementText, String goalName, MediaItem goalMediaItem, int backgroundResource, boolean displayUpdateGoalParticipation, int mask) {
        // Bits of mask pick defaults: 4 forces notificationActive true, 64 sets goalName to the
        // empty string, 256 picks the first goals background and 512 forces
        // displayUpdateGoalParticipation false. The other six fields are always null here.
        this(null, null, (mask & 4) != 0 ? true : notificationActive, null, null, null, (mask & 64) != 0 ? "" : null, null,
                (mask & 256) != 0 ? R.drawable.goals_background_1 : backgroundResource, (mask & 512) != 0 ? false : displayUpdateGoalParticipation);
    }

    /**
     * Mask 1023 has all ten bits set, so the result has notificationActive true, an empty
     * goalName, the first goals background, displayUpdateGoalParticipation false and every other
     * field null.
     */
    public AddGoalState() {
        this(null, null, false, null, null, null, null, null, 0, false, 1023);
    }

    /**
     * Each bit set in mask keeps the field of addGoalState, and each cleared bit takes the
     * argument: 1 advices, 2 weekdays, 4 notificationActive, 8 notificationTime, 16 the Calendar,
     * 32 advertisement, 64 name, 128 media, 256 background, 512 displayUpdate. For example, mask
     * 1011 is 1023 minus 4 and 8, so only notificationActive and notificationTime come from the
     * arguments.
     */
    public static AddGoalState copy$default(AddGoalState addGoalState, List goalUIAdvices, String selectedWeekdays, boolean notificationActive, String notificationTime, Calendar currentNotificationTime, String advertisementText, String goalName, MediaItem goalMediaItem, int backgroundResource, boolean displayUpdateGoalParticipation, int mask) {
        List advices = (mask & 1) != 0 ? addGoalState.goalUIAdvices : goalUIAdvices;
        String weekdays = (mask & 2) != 0 ? addGoalState.selectedWeekdays : selectedWeekdays;
        boolean active = (mask & 4) != 0 ? addGoalState.notificationActive : notificationActive;
        String time = (mask & 8) != 0 ? addGoalState.notificationTime : notificationTime;
        Calendar currentTime = (mask & 16) != 0 ? addGoalState.currentNotificationTime : currentNotificationTime;
        String advertisement = (mask & 32) != 0 ? addGoalState.advertisementText : advertisementText;
        String name = (mask & 64) != 0 ? addGoalState.goalName : goalName;
        MediaItem media = (mask & 128) != 0 ? addGoalState.goalMediaItem : goalMediaItem;
        int background = (mask & 256) != 0 ? addGoalState.backgroundResource : backgroundResource;
        boolean displayUpdate = (mask & 512) != 0 ? addGoalState.displayUpdateGoalParticipation : displayUpdateGoalParticipation;
        // The resolved name is checked, so clearing bit 64 while passing a null name fails here
        // and no state is produced.
        Intrinsics.checkNotNullParameter(name, "goalName");
        return new AddGoalState(advices, weekdays, active, time, currentTime, advertisement, name, media, background, displayUpdate);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddGoalState)) {
            return false;
        }
        AddGoalState addGoalState = (AddGoalState) obj;
        // Calendar and list fields use their own equals, so two states holding equal but distinct
        // Calendar objects compare equal.
        if (!Intrinsics.areEqual(this.goalUIAdvices, addGoalState.goalUIAdvices) || !Intrinsics.areEqual(this.selectedWeekdays, addGoalState.selectedWeekdays) || this.notificationActive != addGoalState.notificationActive || !Intrinsics.areEqual(this.notificationTime, addGoalState.notificationTime) || !Intrinsics.areEqual(this.currentNotificationTime, addGoalState.currentNotificationTime) || !Intrinsics.areEqual(this.advertisementText, addGoalState.advertisementText) || !Intrinsics.areEqual(this.goalName, addGoalState.goalName) || !Intrinsics.areEqual(this.goalMediaItem, addGoalState.goalMediaItem) || this.backgroundResource != addGoalState.backgroundResource || this.displayUpdateGoalParticipation != addGoalState.displayUpdateGoalParticipation) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        boolean active;
        List<ListItem> list = this.goalUIAdvices;
        int mediaHash = 0;
        // Standard 31-multiplier combination in field order: a null reference counts as 0 and a
        // boolean as 1 or 0, so equal states give equal hashes.
        int listHash = (list == null ? 0 : list.hashCode()) * 31;
        String weekdays = this.selectedWeekdays;
        int weekdaysHash = (listHash + (weekdays == null ? 0 : weekdays.hashCode())) * 31;
        boolean notificationActive = this.notificationActive;
        int displayUpdateHash = 1;
        if (notificationActive) {
            active = true;
        } else {
            active = notificationActive;
        }
        int activeHash = (weekdaysHash + (active ? 1 : 0)) * 31;
        String time = this.notificationTime;
        int timeHash = (activeHash + (time == null ? 0 : time.hashCode())) * 31;
        Calendar calendar = this.currentNotificationTime;
        int calendarHash = (timeHash + (calendar == null ? 0 : calendar.hashCode())) * 31;
        String advertisement = this.advertisementText;
        int advertisementHash = (calendarHash + (advertisement == null ? 0 : advertisement.hashCode())) * 31;
        // goalName is non-null by construction, so it is hashed without a null check.
        int nameHash = (advertisementHash + this.goalName.hashCode()) * 31;
        MediaItem mediaItem = this.goalMediaItem;
        if (mediaItem != null) {
            mediaHash = mediaItem.hashCode();
        }
        int backgroundHash = (((nameHash + mediaHash) * 31) + this.backgroundResource) * 31;
        boolean displayUpdate = this.displayUpdateGoalParticipation;
        if (!displayUpdate) {
            displayUpdateHash = 0;
        }
        return backgroundHash + displayUpdateHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AddGoalState(goalUIAdvices=");
        builder.append(this.goalUIAdvices);
        builder.append(", selectedWeekdays=");
        builder.append(this.selectedWeekdays);
        builder.append(", notificationActive=");
        builder.append(this.notificationActive);
        builder.append(", notificationTime=");
        builder.append(this.notificationTime);
        builder.append(", currentNotificationTime=");
        builder.append(this.currentNotificationTime);
        builder.append(", advertisementText=");
        builder.append(this.advertisementText);
        builder.append(", goalName=");
        builder.append(this.goalName);
        builder.append(", goalMediaItem=");
        builder.append(this.goalMediaItem);
        builder.append(", backgroundResource=");
        builder.append(this.backgroundResource);
        builder.append(", displayUpdateGoalParticipation=");
        return builder.append(this.displayUpdateGoalParticipation).append(')').toString();
    }
}
