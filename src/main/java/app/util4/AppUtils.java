/*
 * Collects unrelated static helpers: Parcel field writers, weekday stepping, MaterialDialog button
 * access, cached Room coroutine dispatchers, string joins, number formatting, navigation option
 * building and mapping of cached contest and offer rows to models. The Parcel writers share one
 * layout: each field starts with an int header holding the field id in its low bits and a size in
 * its upper 16 bits. Variable-size writers call writeHeader, write the payload at the returned
 * position, then finishHeader, which seeks back to patch the length, so the two calls must be
 * paired around exactly one payload. Fixed-size writers put the size inline in the header and need
 * no patch.
 */
package app.util4;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.RoomDatabase;

import app.calendar.WeekDay;
import app.contest.model.ContestListItem;
import app.contest.model2.ContestMessage;
import app.media.MediaUrlResolver;
import app.offer.Offer;
import app.offer.OfferDescription;
import app.offer.OfferIngredient;
import app.offer.OfferItem;
import app.offer.cache.CachedOffer;
import app.offer.cache.CachedOfferDescription;
import app.offer.cache.GroupInfo;
import app.offer.cache.CachedOfferIngredient;
import app.offer.cache.CachedOfferItem;
import app.offer.cache.CachedOfferItemFull;
import media.MediaItem;
import media.cache.CachedMediaItem;
import chat.contest.ContestMessageItemUIModel;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.veldario.contest.remote.model.list.ContestListItemRaw;
import com.veldario.core.ui.chat.RegexImageFormat;
import com.veldario.core.ui.ui.StringOrResource;
import feed.FeedMapperKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import mapper.OfferMapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

public class AppUtils {
    /**
     * A null string writes only a bare header when writeNull is set, or nothing at all otherwise;
     * a non-null string goes between writeHeader and finishHeader so its byte length is patched in
     * afterwards.
     */
    public static void writeString(Parcel parcel, int fieldId, String string, boolean writeNull) {
        if (string == null) {
            if (writeNull) {
                // OR-ing with 0 leaves the id unchanged, so the upper half, the size, is zero and
                // no payload follows this header.
                int nullHeader = (fieldId |= 0);
                parcel.writeInt(nullHeader);
            }
            return;
        }
        int headerEnd = AppUtils.writeHeader(parcel, fieldId);
        parcel.writeString(string);
        AppUtils.finishHeader(parcel, headerEnd);
    }

    /**
     * Same null handling as writeString; the whole array is written by Parcel.writeStringArray
     * inside one patched header.
     */
    public static void writeStringArray(Parcel parcel, int fieldId, String[] stringArray, boolean writeNull) {
        if (stringArray == null) {
            if (writeNull) {
                int nullHeader = (fieldId |= 0);
                parcel.writeInt(nullHeader);
            }
            return;
        }
        int headerEnd = AppUtils.writeHeader(parcel, fieldId);
        parcel.writeStringArray(stringArray);
        AppUtils.finishHeader(parcel, headerEnd);
    }

    /**
     * Same null handling as writeString; the list is written by Parcel.writeStringList inside one
     * patched header.
     */
    public static void writeStringList(Parcel parcel, int fieldId, List list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                int nullHeader = (fieldId |= 0);
                parcel.writeInt(nullHeader);
            }
            return;
        }
        int headerEnd = AppUtils.writeHeader(parcel, fieldId);
        parcel.writeStringList(list);
        AppUtils.finishHeader(parcel, headerEnd);
    }

    /**
     * Writes the element count, then for each slot either a single 0 int for a null element or
     * writeNestedParcelable's size-prefixed payload, all inside one patched header. The given
     * flags are passed on to every element's writeToParcel.
     */
    public static void writeParcelableArray(Parcel parcel, int fieldId, Parcelable[] parcelableArray, int flags, boolean writeNull) {
        if (parcelableArray == null) {
            if (writeNull) {
                int nullHeader = (fieldId |= 0);
                parcel.writeInt(nullHeader);
            }
            return;
        }
        int headerEnd = AppUtils.writeHeader(parcel, fieldId);
        int length = parcelableArray.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; ++index) {
            Parcelable parcelable = parcelableArray[index];
            if (parcelable == null) {
                parcel.writeInt(0);
                continue;
            }
            AppUtils.writeNestedParcelable(parcel, parcelable, flags);
        }
        AppUtils.finishHeader(parcel, headerEnd);
    }

    /**
     * Same layout as writeParcelableArray, but elements come from a raw List and are cast, so a
     * non-Parcelable element throws ClassCastException, and every element is written with flags 0.
     */
    public static void writeParcelableList(Parcel parcel, int fieldId, List list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                int nullHeader = (fieldId |= 0);
                parcel.writeInt(nullHeader);
            }
            return;
        }
        int headerEnd = AppUtils.writeHeader(parcel, fieldId);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; ++index) {
            Parcelable parcelable = (Parcelable)list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
                continue;
            }
            AppUtils.writeNestedParcelable(parcel, parcelable, 0);
        }
        AppUtils.finishHeader(parcel, headerEnd);
    }

    // Writes a field header with a placeholder length and returns the position where the payload starts.
    public static int writeHeader(Parcel parcel, int fieldId) {
        // The upper 16 bits are all ones instead of an inline size such as writeInteger uses; the
        // real length goes into the next int, a zero placeholder that finishHeader later
        // overwrites.
        parcel.writeInt(fieldId | 0xffff0000);
        parcel.writeInt(0);
        // The returned position sits just past the placeholder; finishHeader relies on the
        // placeholder being exactly 4 bytes before it.
        return parcel.dataPosition();
    }

    /**
     * Falls back to the passed context when it has no application context, so a non-null context
     * always yields a non-null result.
     */
    public static Context getAppContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            return applicationContext;
        }
        return context;
    }

    /**
     * Builds first:second; first must be non-null because its length is read, while a null second
     * is appended as the text null. Example: ("a", "b") gives "a:b".
     */
    public static String joinWithColon(String first, String second) {
        StringBuilder builder = new StringBuilder(first.length() + 1 + String.valueOf(second).length());
        return builder.append(first).append(":").append(second).toString();
    }

    /**
     * Same as joinWithColon with a third part, so ("a", "b", "c") gives "a:b:c"; the computed
     * capacity is only a sizing hint.
     */
    public static String joinWithColons(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first.length() + 2 + String.valueOf(second).length() + String.valueOf(third).length());
        builder.append(first).append(":").append(second).append(":");
        return builder.append(third).toString();
    }

    // Goes back and fills in the payload length written as a placeholder by writeHeader.
    public static void finishHeader(Parcel parcel, int headerEnd) {
        // Example: if writeHeader returned 100 and the payload took 24 bytes, dataPosition is 124,
        // 24 is written at 96 over the placeholder, and the position goes back to 124 so later
        // writes append.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(headerEnd - 4);
        parcel.writeInt(dataPosition - headerEnd);
        parcel.setDataPosition(dataPosition);
    }

    // Writes a non-null marker, then the parcelable, then back-patches the marker with the written size.
    public static void writeNestedParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        int markerPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int startPosition = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(markerPosition);
        // The 1 written first is overwritten with the payload's byte count, so each non-null slot
        // reads as a length while a null slot written by the callers holds 0.
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    /**
     * Lists weekDay and the days after it up to SATURDAY by index, then wraps from SUNDAY up to
     * the day before weekDay. Example: WEDNESDAY gives Wednesday through Saturday, then Sunday
     * through Tuesday. Each index is resolved through findDayOfWeek, which throws for an index no
     * WeekDay has.
     */
    public static final List<WeekDay> andTheRest(WeekDay weekDay) {
        Intrinsics.checkParameterIsNotNull(weekDay, "$this$andTheRest");
        ArrayList<WeekDay> arrayList = new ArrayList<WeekDay>();
        int index = weekDay.getIndex();
        int lastIndex = WeekDay.SATURDAY.getIndex();
        // Skipped entirely when weekDay's index is above SATURDAY's.
        if (index <= lastIndex) {
            while (true) {
                arrayList.add(AppUtils.findDayOfWeek(index));
                if (index == lastIndex) break;
                ++index;
            }
        }
        index = WeekDay.SUNDAY.getIndex();
        lastIndex = weekDay.getIndex();
        // When weekDay's index is not above SUNDAY's, nothing is added here, so the wrap-around
        // part is empty.
        if (index < lastIndex) {
            while (true) {
                arrayList.add(AppUtils.findDayOfWeek(index));
                if (++index >= lastIndex) break;
            }
        }
        return arrayList;
    }

    /**
     * Scans every WeekDay rather than stopping at the first hit, so it can throw
     * IllegalArgumentException for duplicate indexes as well as NoSuchElementException when none
     * matches.
     */
    public static final WeekDay findDayOfWeek(int index) {
        WeekDay[] weekDayArray = WeekDay.values();
        WeekDay weekDay = null;
        boolean found = false;
        for (WeekDay candidate : weekDayArray) {
            if (candidate.getIndex() == index) {
                if (found) {
                    throw new IllegalArgumentException("Array contains more than one matching element.");
                }
                weekDay = candidate;
                found = true;
            }
        }
        if (!found) {
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
        return weekDay;
    }

    /**
     * Opens a header with the fixed id 20293 through writeHeader; the returned position must later
     * be handed to finishHeader once the enclosed fields are written.
     */
    public static int beginObjectHeader(Parcel parcel) {
        return AppUtils.writeHeader(parcel, 20293);
    }

    /**
     * Rounds to at most two fraction digits and drops trailing zeros, using the default locale's
     * separators. Example: 2.5f gives "2.5" and 2.0f gives "2".
     */
    public static final String formatFloat(float f) {
        Locale locale = Locale.getDefault();
        String formatted = new DecimalFormat("#.##").format(Float.valueOf(f));
        Intrinsics.checkNotNullExpressionValue(formatted, "DecimalFormat(\"#.##\").format(this)");
        // The formatted number is used as a format string with no arguments; a plain number holds
        // no format specifiers, so it comes back unchanged.
        String result = String.format(locale, formatted, Arrays.copyOf(new Object[0], 0));
        Intrinsics.checkNotNullExpressionValue(result, "format(locale, format, *args)");
        return result;
    }

    /**
     * Looks the button up by which.getIndex() in the buttons layout's action button array; a
     * missing layout, array or button at that slot throws IllegalStateException instead of
     * returning null.
     */
    public static final DialogActionButton getActionButton(MaterialDialog materialDialog, WhichButton which) {
        Intrinsics.checkParameterIsNotNull(materialDialog, "$this$getActionButton");
        Intrinsics.checkParameterIsNotNull(which, "which");
        DialogActionButtonLayout buttonsLayout = materialDialog.getView().getButtonsLayout();
        if (buttonsLayout != null) {
            DialogActionButton[] actionButtons = buttonsLayout.getActionButtons();
            if (actionButtons != null) {
                DialogActionButton button = actionButtons[which.getIndex()];
                if (button != null) {
                    return button;
                }
            }
        }
        throw new IllegalStateException("The dialog does not have an attached buttons layout.");
    }

    /**
     * Lazily builds a coroutine dispatcher over Room's query executor and caches it in the
     * database's backing field map, so each database gets one dispatcher shared by all later
     * calls.
     */
    public static final CoroutineDispatcher getQueryDispatcher(RoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "<this>");
        Map<String, Object> backingFieldMap = roomDatabase.getBackingFieldMap();
        Intrinsics.checkNotNullExpressionValue(backingFieldMap, "backingFieldMap");
        Object dispatcher = backingFieldMap.get("QueryDispatcher");
        if (dispatcher == null) {
            Executor queryExecutor = roomDatabase.getQueryExecutor();
            Intrinsics.checkNotNullExpressionValue(queryExecutor, "queryExecutor");
            dispatcher = ExecutorsKt.from(queryExecutor);
            // Stored under a fixed key so later calls on the same database return this instance
            // instead of wrapping the executor again.
            backingFieldMap.put("QueryDispatcher", dispatcher);
        }
        return (CoroutineDispatcher)dispatcher;
    }

    /**
     * Same caching as getQueryDispatcher, but over the transaction executor and under its own key,
     * so the two dispatchers stay separate.
     */
    public static final CoroutineDispatcher getTransactionDispatcher(RoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "<this>");
        Map<String, Object> backingFieldMap = roomDatabase.getBackingFieldMap();
        Intrinsics.checkNotNullExpressionValue(backingFieldMap, "backingFieldMap");
        Object dispatcher = backingFieldMap.get("TransactionDispatcher");
        if (dispatcher == null) {
            Executor transactionExecutor = roomDatabase.getTransactionExecutor();
            Intrinsics.checkNotNullExpressionValue(transactionExecutor, "transactionExecutor");
            dispatcher = ExecutorsKt.from(transactionExecutor);
            backingFieldMap.put("TransactionDispatcher", dispatcher);
        }
        return (CoroutineDispatcher)dispatcher;
    }

    /**
     * True only when the dialog has a buttons layout whose visible button array exists and is
     * non-empty; a missing layout or array yields false rather than an exception.
     */
    public static final boolean hasActionButtons(MaterialDialog materialDialog) {
        Intrinsics.checkParameterIsNotNull(materialDialog, "$this$hasActionButtons");
        DialogActionButtonLayout buttonsLayout = materialDialog.getView().getButtonsLayout();
        boolean hasButtons = false;
        if (buttonsLayout != null) {
            DialogActionButton[] visibleButtons = buttonsLayout.getVisibleButtons();
            if (visibleButtons != null) {
                hasButtons = visibleButtons.length != 0;
            }
        }
        return hasButtons;
    }

    /**
     * Copies the raw list entry field by field into a ContestListItem.
     */
    public static final ContestListItem toListItem(ContestListItemRaw raw) {
        Intrinsics.checkNotNullParameter(raw, "<this>");
        String contestName = raw.contestName;
        String id = raw.id;
        int length = raw.length;
        String startDateUtc = raw.startDateUtc;
        int steps = raw.steps;
        int timeLimit = raw.timeLimit;
        String timeZoneId = raw.timeZoneId;
        String trackName = raw.trackName;
        String userJoinedWithParticipantId = raw.userJoinedWithParticipantId;
        String mediaBundleName = raw.mediaBundleName;
        Integer chatBadgeCount = raw.chatBadgeCount;
        // A missing chat badge count becomes 0, so the model never holds null here.
        int badgeCount = chatBadgeCount != null ? chatBadgeCount : 0;
        // The remaining constructor slots get fixed defaults of 0, null and false rather than
        // values from raw.
        return new ContestListItem(contestName, id, length, startDateUtc, steps, timeLimit, 0, trackName, timeZoneId, userJoinedWithParticipantId, null, null, false, false, mediaBundleName, null, null, badgeCount, null, null);
    }

    /**
     * Builds an Offer from a cached group: the offer row supplies scalar fields, and media, items
     * and ingredients are mapped into model lists. The image and video use the three-argument
     * toMediaItem with the offer's bundle name and the resolver, while the quote image is mapped
     * only when present, with the one-argument form.
     */
    public static final Offer toContest(GroupInfo groupInfo, MediaUrlResolver imageUrlRetriever) {
        Intrinsics.checkNotNullParameter(imageUrlRetriever, "imageUrlRetriever");
        CachedOffer offer = groupInfo.offer;
        // The offer row is required; a null offer throws here before any mapping starts.
        Intrinsics.checkNotNull(offer);
        CachedMediaItem imageMedia = groupInfo.imageMedia;
        CachedOffer offerForImage = groupInfo.offer;
        MediaItem imageMediaItem = FeedMapperKt.toMediaItem(imageMedia, offerForImage != null ? offerForImage.imageMediaBundleName : null, imageUrlRetriever);
        CachedMediaItem videoMedia = groupInfo.videoMedia;
        CachedOffer offerForVideo = groupInfo.offer;
        MediaItem videoMediaItem = FeedMapperKt.toMediaItem(videoMedia, offerForVideo != null ? offerForVideo.videoMediaBundleName : null, imageUrlRetriever);
        CachedMediaItem quoteImageMedia = groupInfo.quoteImageMedia;
        MediaItem quoteImageMediaItem = quoteImageMedia != null ? FeedMapperKt.toMediaItem(quoteImageMedia) : null;
        Iterable<CachedOfferItemFull> offerItems = groupInfo.offerItems;
        // collectionSizeOrDefault presizes the list to the source's size when it is a Collection,
        // otherwise to 10.
        ArrayList<OfferItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(offerItems, 10));
        for (CachedOfferItemFull itemFull : offerItems) {
            Intrinsics.checkNotNullParameter(itemFull, "<this>");
            CachedOfferItem offerItem = itemFull.offerItem;
            // Every item must carry a non-null offerItem row, or mapping stops with an exception.
            Intrinsics.checkNotNull(offerItem);
            Iterable<CachedOfferDescription> cachedDescriptions = itemFull.descriptions;
            ArrayList<OfferDescription> descriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cachedDescriptions, 10));
            for (CachedOfferDescription description : cachedDescriptions) {
                Intrinsics.checkNotNullParameter(description, "<this>");
                // Descriptions are copied directly, keeping their position values as stored.
                descriptions.add(new OfferDescription(description.id, description.offerItemId, description.text, description.position));
            }
            Iterable<CachedOfferIngredient> cachedIngredients = itemFull.ingredients;
            ArrayList<OfferIngredient> itemIngredients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cachedIngredients, 10));
            for (CachedOfferIngredient ingredient : cachedIngredients) {
                itemIngredients.add(OfferMapper.toOfferIngredient(ingredient));
            }
            CachedMediaItem videoMediaBundle = itemFull.videoMediaBundle;
            // Item video and audio are optional and use the one-argument toMediaItem, while the
            // item image below goes through the resolver with the item's bundle name.
            MediaItem itemVideoMedia = videoMediaBundle != null ? FeedMapperKt.toMediaItem(videoMediaBundle) : null;
            CachedMediaItem imageMediaBundle = itemFull.imageMediaBundle;
            CachedOfferItem itemForImage = itemFull.offerItem;
            MediaItem itemImageMedia = FeedMapperKt.toMediaItem(imageMediaBundle, itemForImage != null ? itemForImage.imageMediaBundleName : null, imageUrlRetriever);
            CachedMediaItem audioMediaBundle = itemFull.audioMediaBundle;
            MediaItem itemAudioMedia = audioMediaBundle != null ? FeedMapperKt.toMediaItem(audioMediaBundle) : null;
            String id = offerItem.id;
            String audioMediaBundleName = offerItem.audioMediaBundleName;
            String clarification = offerItem.clarification;
            boolean downloadable = offerItem.downloadable;
            int duration = offerItem.duration;
            String durationUnit = offerItem.durationUnit;
            String group = offerItem.group;
            String imageMediaBundleName = offerItem.imageMediaBundleName;
            Integer iterations = offerItem.iterations;
            String name = offerItem.name;
            int position = offerItem.position;
            Integer restPeriod = offerItem.restPeriod;
            String restPeriodUnit = offerItem.restPeriodUnit;
            String tools = offerItem.tools;
            String teaser = offerItem.teaser;
            String videoMediaBundleName = offerItem.videoMediaBundleName;
            boolean restSoundAvailable = offerItem.restSoundAvailable;
            boolean actionSoundAvailable = offerItem.actionSoundAvailable;
            Integer videoStartSec = offerItem.videoStartSec;
            Integer videoEndSec = offerItem.videoEndSec;
            items.add(new OfferItem(audioMediaBundleName, clarification, descriptions, downloadable, duration, durationUnit, group, id, imageMediaBundleName, itemIngredients, iterations, name, position, restPeriod, restPeriodUnit, teaser, tools, videoEndSec, videoStartSec, videoMediaBundleName, itemImageMedia, itemVideoMedia, itemAudioMedia, restSoundAvailable, actionSoundAvailable));
        }
        // Group-level ingredients are mapped separately from each item's own ingredient list and
        // end up on the Offer itself.
        Iterable<CachedOfferIngredient> cachedIngredients = groupInfo.ingredients;
        ArrayList<OfferIngredient> ingredients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cachedIngredients, 10));
        for (CachedOfferIngredient ingredient : cachedIngredients) {
            ingredients.add(OfferMapper.toOfferIngredient(ingredient));
        }
        String id = offer.id;
        String offerGroupId = offer.offerGroupId;
        String quoteImageMediaBundleName = offer.quoteImageMediaBundleName;
        int position = offer.position;
        int duration = offer.duration;
        String durationUnit = offer.durationUnit;
        String filterTag = offer.filterTag;
        int level = offer.level;
        String imageMediaBundleName = offer.imageMediaBundleName;
        int baseServing = offer.baseServing;
        Integer calories = offer.calories;
        Integer carbs = offer.carbs;
        Integer protein = offer.protein;
        Integer fat = offer.fat;
        String tools = offer.tools;
        String name = offer.name;
        boolean downloadable = offer.downloadable;
        String videoMediaBundleName = offer.videoMediaBundleName;
        String quoteText = offer.quoteText;
        String quoteName = offer.quoteName;
        String offerTypeId = offer.offerTypeId;
        boolean favorite = offer.favorite;
        String description = offer.description;
        return new Offer(id, offerGroupId, baseServing, calories, carbs, protein, fat, description, name, downloadable, duration, durationUnit, filterTag, imageMediaBundleName, ingredients, items, quoteImageMediaBundleName, position, level, videoMediaBundleName, quoteName, quoteText, offerTypeId, tools, imageMediaItem, videoMediaItem, quoteImageMediaItem, favorite);
    }

    // Alternates the characters of both strings; the first may be at most one character longer.
    public static String interleave(String string, String string2) {
        // Example: ("abc", "de") gives "adbec" and ("ab", "ab") gives "aabb"; ("a", "bc") has
        // difference -1 and throws.
        int difference = string.length() - string2.length();
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int firstLength = string.length();
        int capacity = string2.length() + firstLength;
        StringBuilder builder = new StringBuilder(capacity);
        for (int index = 0; index < string.length(); ++index) {
            builder.append(string.charAt(index));
            // Only skipped on the last step when the first string is the longer one.
            if (string2.length() > index) {
                builder.append(string2.charAt(index));
            }
        }
        return builder.toString();
    }

    /**
     * Runs block on a fresh NavigationOptionsBuilder, then copies its settings into the wrapped
     * NavigationOptions.Builder and builds the result.
     */
    public static final NavigationOptions buildOptions(Function1<? super NavigationOptionsBuilder, ?> block) {
        NavigationOptionsBuilder optionsBuilder = new NavigationOptionsBuilder();
        block.invoke(optionsBuilder);
        NavigationOptions.Builder builder = optionsBuilder.builder;
        builder.launchSingleTop = optionsBuilder.launchSingleTop;
        // Restore-state is forced off regardless of what block set.
        builder.restoreState = false;
        String popUpToRoute = optionsBuilder.popUpToRoute;
        // A route takes precedence: popUpToId is set to -1 and the route used; otherwise popping
        // goes by the builder's id. Both branches pop non-inclusively and carry over saveState.
        if (popUpToRoute != null) {
            boolean saveState = optionsBuilder.saveState;
            builder.popUpToRoute = popUpToRoute;
            builder.popUpToId = -1;
            builder.popUpToInclusive = false;
            builder.popUpToSaveState = saveState;
        } else {
            builder.setPopUpTo(optionsBuilder.popUpToId, false, optionsBuilder.saveState);
        }
        return builder.build();
    }

    /**
     * Steps one day forward, with SATURDAY wrapping to SUNDAY; the default branch only throws for
     * a value none of the cases handles.
     */
    public static final WeekDay nextDayOfWeek(WeekDay weekDay) {
        Intrinsics.checkParameterIsNotNull(weekDay, "$this$nextDayOfWeek");
        WeekDay next;
        switch (weekDay) {
            case SUNDAY:
                next = WeekDay.MONDAY;
                break;
            case MONDAY:
                next = WeekDay.TUESDAY;
                break;
            case TUESDAY:
                next = WeekDay.WEDNESDAY;
                break;
            case WEDNESDAY:
                next = WeekDay.THURSDAY;
                break;
            case THURSDAY:
                next = WeekDay.FRIDAY;
                break;
            case FRIDAY:
                next = WeekDay.SATURDAY;
                break;
            case SATURDAY:
                next = WeekDay.SUNDAY;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return next;
    }

    public static final void setActionButtonEnabled(MaterialDialog materialDialog, WhichButton which, boolean enabled) {
        Intrinsics.checkParameterIsNotNull(materialDialog, "$this$setActionButtonEnabled");
        Intrinsics.checkParameterIsNotNull(which, "which");
        // Throws IllegalStateException through getActionButton when the dialog has no such button.
        AppUtils.getActionButton(materialDialog, which).setEnabled(enabled);
    }

    /**
     * Same null handling as writeString; the bundle is written by Parcel.writeBundle inside one
     * patched header.
     */
    public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                int nullHeader = (fieldId |= 0);
                parcel.writeInt(nullHeader);
            }
            return;
        }
        int headerEnd = AppUtils.writeHeader(parcel, fieldId);
        parcel.writeBundle(bundle);
        AppUtils.finishHeader(parcel, headerEnd);
    }

    /**
     * Same null handling as writeString; the bytes go through Parcel.writeByteArray inside one
     * patched header.
     */
    public static void writeByteArray(Parcel parcel, int fieldId, byte[] bytes, boolean writeNull) {
        if (bytes == null) {
            if (writeNull) {
                int nullHeader = (fieldId |= 0);
                parcel.writeInt(nullHeader);
            }
            return;
        }
        int headerEnd = AppUtils.writeHeader(parcel, fieldId);
        parcel.writeByteArray(bytes);
        AppUtils.finishHeader(parcel, headerEnd);
    }

    /**
     * A fixed-size field: no placeholder or finishHeader is used, and the 4-byte float follows the
     * header directly.
     */
    public static void writeFloat(Parcel parcel, int fieldId, Float f, boolean writeNull) {
        if (f == null) {
            if (writeNull) {
                int nullHeader = (fieldId |= 0);
                parcel.writeInt(nullHeader);
            }
            return;
        }
        // payload size of 4 bytes packed into the upper half of the header
        int header = (fieldId |= 262144);
        parcel.writeInt(header);
        parcel.writeFloat(f.floatValue());
    }

    /**
     * Same null handling as writeString; the binder object is written by Parcel.writeStrongBinder
     * inside one patched header.
     */
    public static void writeStrongBinder(Parcel parcel, int fieldId, IBinder iBinder, boolean writeNull) {
        if (iBinder == null) {
            if (writeNull) {
                int nullHeader = (fieldId |= 0);
                parcel.writeInt(nullHeader);
            }
            return;
        }
        int headerEnd = AppUtils.writeHeader(parcel, fieldId);
        parcel.writeStrongBinder(iBinder);
        AppUtils.finishHeader(parcel, headerEnd);
    }

    /**
     * Same null handling as writeString; the array goes through Parcel.writeIntArray inside one
     * patched header.
     */
    public static void writeIntArray(Parcel parcel, int fieldId, int[] values, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                int nullHeader = (fieldId |= 0);
                parcel.writeInt(nullHeader);
            }
            return;
        }
        int headerEnd = AppUtils.writeHeader(parcel, fieldId);
        parcel.writeIntArray(values);
        AppUtils.finishHeader(parcel, headerEnd);
    }

    /**
     * Same inline-size layout as writeFloat, with the 4-byte int following the header directly.
     */
    public static void writeInteger(Parcel parcel, int fieldId, Integer value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                int nullHeader = (fieldId |= 0);
                parcel.writeInt(nullHeader);
            }
            return;
        }
        // payload size of 4 bytes packed into the upper half of the header
        int header = (fieldId |= 262144);
        parcel.writeInt(header);
        parcel.writeInt(value.intValue());
    }

    /**
     * Same null handling as writeString; Parcel.writeList writes each element in its own typed
     * encoding inside one patched header.
     */
    public static void writeList(Parcel parcel, int fieldId, List list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                int nullHeader = (fieldId |= 0);
                parcel.writeInt(nullHeader);
            }
            return;
        }
        int headerEnd = AppUtils.writeHeader(parcel, fieldId);
        parcel.writeList(list);
        AppUtils.finishHeader(parcel, headerEnd);
    }

    /**
     * Writes the count and then each value as an 8-byte long, so the payload is 4 plus 8 per
     * element; three values give 28, which finishHeader patches in.
     */
    public static void writeLongList(Parcel parcel, int fieldId, List<Long> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                int nullHeader = (fieldId |= 0);
                parcel.writeInt(nullHeader);
            }
            return;
        }
        int headerEnd = AppUtils.writeHeader(parcel, fieldId);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; ++index) {
            Long value = list.get(index);
            parcel.writeLong(value.longValue());
        }
        AppUtils.finishHeader(parcel, headerEnd);
    }

    /**
     * Same inline layout as writeInteger, but the header's size is 8 and an 8-byte long follows.
     */
    public static void writeLong(Parcel parcel, int fieldId, Long value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                int nullHeader = (fieldId |= 0);
                parcel.writeInt(nullHeader);
            }
            return;
        }
        // payload size of 8 bytes packed into the upper half of the header
        int sizeFlag = 524288;
        int header = sizeFlag | fieldId;
        parcel.writeInt(header);
        parcel.writeLong(value.longValue());
    }

    /**
     * Unlike writeNestedParcelable there is no marker int; the header's patched length alone
     * frames the parcelable's own writeToParcel output.
     */
    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                int nullHeader = (fieldId |= 0);
                parcel.writeInt(nullHeader);
            }
            return;
        }
        int headerEnd = AppUtils.writeHeader(parcel, fieldId);
        parcelable.writeToParcel(parcel, flags);
        AppUtils.finishHeader(parcel, headerEnd);
    }
}
