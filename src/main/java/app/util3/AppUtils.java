package app.util3;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.CachedContestParticipation;
import app.contest.model3.UserParticipation;
import app.mapping.ModelMapper;
import app.offer.Offer;
import app.offer.OfferDescription;
import app.offer.OfferIngredient;
import app.offer.OfferItem;
import app.offer.cache.CachedOfferItem;
import app.sleep.model.SleepCycle;
import viewutil.CommonUtilsKt;

import challenge.ChallengeRegistrationFragmentArgs;
import collections.CollectionHelpers;
import collections.ImmutableEmptyList;
import dialog.AppDialog;
import elevation.ElevationOverlay;
import functions.Action;
import resources.DrawableResolver;
import shape.AlternateShapeStrategy;
import shape.DefaultShapeStrategy;
import shape.ShapeStrategy;
import shape.StyledShapeDrawable;

import com.google.android.material.internal.m_2;
import com.veldario.core.remote.fitbit.model.sleep.SleepCycleRaw;
import com.veldario.core.remote.offers.model.DescriptionRaw;
import com.veldario.core.remote.offers.model.OfferIngredientRaw;
import com.veldario.core.remote.offers.model.OfferItemRaw;
import com.veldario.core.remote.offers.model.OfferRaw;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AppUtils {
    /**
     * Each pair becomes one entry, and a later pair with the same key overwrites an earlier one.
     * The key must be a String or the cast throws ClassCastException. The checks run from the most
     * specific type to the least specific, so their order decides which put method is used.
     */
    public static final Bundle toBundle(ChallengeRegistrationFragmentArgs... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (ChallengeRegistrationFragmentArgs pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            // A null value is stored as a null String under the key, so the key is still present.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, ((Character) value).charValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                Class<?> componentType = value.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(key, (Serializable) value);
                } else {
                    throw new IllegalArgumentException("Illegal value array type " + componentType.getCanonicalName()
                            + " for key \"" + key + "\"");
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else if (value instanceof SizeF) {
                bundle.putSizeF(key, (SizeF) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName()
                        + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /**
     * Only 1 selects the alternate strategy. 0 and every other value, including negatives, give
     * the default.
     */
    public static ShapeStrategy createStrategy(int i) {
        if (i != 0) {
            return i != 1 ? new DefaultShapeStrategy() : new AlternateShapeStrategy();
        }
        return new DefaultShapeStrategy();
    }

    /**
     * The length must be even. Upper and lower case digits are both accepted. Example: "7f" gives
     * 7 * 16 + 15 = 127, and "ff" gives 255, which the byte cast stores as -1. An empty string
     * gives an empty array.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        byte[] bytes = new byte[(hex.length() / 2)];
        for (int i = 0; i < bytes.length; i++) {
            int offset = i * 2;
            int high = Character.digit(hex.charAt(offset), 16);
            int low = Character.digit(hex.charAt(offset + 1), 16);
            // Character.digit returns -1 for a char that is not a base-16 digit, so one bad char
            // rejects the whole input.
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            bytes[i] = (byte) ((high * 16) + low);
        }
        return bytes;
    }

    /**
     * Flag 0 is Base64.DEFAULT: standard alphabet, '=' padding, and line breaks that include a
     * trailing newline.
     */
    public static String encodeBase64(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, 0);
    }

    /**
     * Output is lowercase, two chars per byte, with no separator. An empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking removes sign extension: byte -1 becomes 255, so it prints "ff" rather than
            // failing on a negative index.
            int i = b & 255;
            sb.append("0123456789abcdef".charAt(i / 16));
            sb.append("0123456789abcdef".charAt(i % 16));
        }
        return sb.toString();
    }

    /**
     * '=' padding is kept, because Base64.NO_PADDING is not set.
     */
    public static String encodeBase64Lines(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Base64.URL_SAFE | Base64.NO_WRAP
        return Base64.encodeToString(bytes, 10);
    }

    /**
     * Only the children are searched, not the view itself. The first match in child order wins. A
     * view that is not a ViewGroup gives null.
     */
    public static View findChildViewById(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View found = viewGroup.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The name is compared exactly and case-sensitively, and the first match wins.
     * getAttributeCount is -1 when the parser is not on a start tag, so the loop is skipped and
     * the result is null.
     */
    public static String findAttributeValue(XmlPullParser parser, String name) {
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Turns a missing drawable into an IllegalStateException that names the id, instead of
     * returning null.
     */
    public static final Drawable getDrawableOrThrow(Context context, int resId) {
        Drawable drawable = DrawableResolver.getDrawable(context, resId);
        if (drawable != null) {
            return drawable;
        }
        throw new IllegalStateException("Invalid resource ID: " + resId);
    }

    /**
     * Returns null when the dialog content has no RecyclerView, and also when that view has no
     * adapter.
     */
    public static final RecyclerView.Adapter getRecyclerAdapter(AppDialog dialog) {
        RecyclerView recyclerView = dialog.view.getContentLayout().getRecyclerView();
        if (recyclerView != null) {
            return recyclerView.getAdapter();
        }
        return null;
    }

    /**
     * A throwable with no cause is returned as it is.
     */
    public static final Throwable getRootCause(Throwable throwable) {
        while (throwable.getCause() != null) {
            throwable = throwable.getCause();
        }
        return throwable;
    }

    /**
     * 3 is XmlPullParser.END_TAG. The name is only read once the event type matches.
     */
    public static boolean isEndTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == 3 && parser.getName().equals(name);
    }

    /**
     * 2 is XmlPullParser.START_TAG.
     */
    public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == 2 && parser.getName().equals(name);
    }

    /**
     * Copies the item field by field and ties it to the offer whose id is passed in.
     */
    public static final CachedOfferItem toOfferModel(OfferItem offerItem, String offerId) {
        String id = offerItem.id;
        String audioMediaBundleName = offerItem.audioMediaBundleName;
        String clarification = offerItem.clarification;
        boolean completed = offerItem.completed;
        int duration = offerItem.duration;
        String durationUnit = offerItem.durationUnit;
        String name = offerItem.name;
        String imageMediaBundleName = offerItem.imageMediaBundleName;
        Integer repetitions = offerItem.repetitions;
        String itemName = offerItem.itemName;
        int position = offerItem.position;
        Integer restPeriod = offerItem.restPeriod;
        String restPeriodUnit = offerItem.restPeriodUnit;
        String type = offerItem.type;
        String teaser = offerItem.teaser;
        String videoMediaBundleName = offerItem.videoMediaBundleName;
        boolean locked = offerItem.locked;
        boolean premium = offerItem.premium;
        return new CachedOfferItem(id, audioMediaBundleName, clarification, completed, duration, durationUnit, name, imageMediaBundleName, repetitions, itemName, position, restPeriod, restPeriodUnit, teaser, type, videoMediaBundleName, offerId, locked, premium, offerItem.calories, offerItem.points);
    }

    /**
     * The stored position comes from the caller, not from the participation.
     */
    public static final CachedContestParticipation toIndexedEntity(UserParticipation userParticipation, int position) {
        return new CachedContestParticipation(userParticipation.id, userParticipation.contestId, position, userParticipation.userId, userParticipation.displayName, userParticipation.teamName, userParticipation.active, userParticipation.avatarUrl, userParticipation.joinedAt);
    }

    /**
     * Null position and duration become 0, a null completed becomes false, and a null teaser
     * becomes "". Null ingredient lists stay null. A null item list becomes the shared immutable
     * empty list, so callers must not add to it.
     */
    public static final Offer offerFromRaw(OfferRaw offerRaw, String offerGroupId) {
        List items;
        List<OfferDescription> descriptions;
        ArrayList<OfferIngredient> ingredients;
        Integer position = offerRaw.position;
        int positionValue = position == null ? 0 : position.intValue();
        Integer minLevel = offerRaw.minLevel;
        Integer maxLevel = offerRaw.maxLevel;
        Integer dayCount = offerRaw.dayCount;
        Integer weekCount = offerRaw.weekCount;
        String name = offerRaw.name;
        Boolean completed = offerRaw.completed;
        boolean completedValue = completed != null ? completed.booleanValue() : false;
        Integer duration = offerRaw.duration;
        int durationValue = duration != null ? duration.intValue() : 0;
        String durationUnit = offerRaw.durationUnit;
        String teaser = offerRaw.teaser;
        if (teaser == null) {
            teaser = "";
        }
        String id = offerRaw.id;
        String imageMediaBundleName = offerRaw.imageMediaBundleName;
        List<OfferIngredientRaw> rawIngredients = offerRaw.ingredients;
        if (rawIngredients != null) {
            ingredients = new ArrayList<>(CollectionHelpers.sizeOrDefault(rawIngredients, 10));
            for (OfferIngredientRaw ingredientRaw : rawIngredients) {
                ingredients.add(CommonUtilsKt.toIngredient(ingredientRaw));
            }
        } else {
            ingredients = null;
        }
        List<OfferItemRaw> rawItems = offerRaw.items;
        if (rawItems != null) {
            items = new ArrayList(CollectionHelpers.sizeOrDefault(rawItems, 10));
            for (OfferItemRaw itemRaw : rawItems) {
                String itemId = itemRaw.id;
                String nameOrEmpty = itemRaw.name;
                // Item names are never null after mapping, while a null descriptions or
                // ingredients list for an item stays null.
                if (nameOrEmpty == null) {
                    nameOrEmpty = "";
                }
                String audioMediaBundleName = itemRaw.audioMediaBundleName;
                String clarification = itemRaw.clarification;
                List<DescriptionRaw> rawDescriptions = itemRaw.descriptions;
                if (rawDescriptions != null) {
                    ArrayList<OfferDescription> mappedDescriptions = new ArrayList<>(CollectionHelpers.sizeOrDefault(rawDescriptions, 10));
                    for (DescriptionRaw descriptionRaw : rawDescriptions) {
                        mappedDescriptions.add(ModelMapper.toDescriptionDomain(descriptionRaw));
                    }
                    descriptions = mappedDescriptions;
                } else {
                    descriptions = null;
                }
                boolean itemCompleted = itemRaw.completed;
                Integer itemDuration = itemRaw.duration;
                int itemDurationValue = itemDuration != null ? itemDuration.intValue() : 0;
                String itemDurationUnit = itemRaw.durationUnit;
                String itemImageMediaBundleName = itemRaw.imageMediaBundleName;
                List<OfferIngredientRaw> rawItemIngredients = itemRaw.ingredients;
                ArrayList<OfferIngredient> itemIngredients;
                if (rawItemIngredients != null) {
                    itemIngredients = new ArrayList<>(CollectionHelpers.sizeOrDefault(rawItemIngredients, 10));
                    for (OfferIngredientRaw ingredientRaw : rawItemIngredients) {
                        itemIngredients.add(CommonUtilsKt.toIngredient(ingredientRaw));
                    }
                } else {
                    itemIngredients = null;
                }
                Integer repetitions = itemRaw.repetitions;
                items.add(new OfferItem(audioMediaBundleName, clarification, descriptions, itemCompleted, itemDurationValue, itemDurationUnit, nameOrEmpty, itemId, itemImageMediaBundleName, itemIngredients, repetitions, itemRaw.itemName, itemRaw.position, itemRaw.restPeriod, itemRaw.restPeriodUnit, itemRaw.teaser, itemRaw.type, itemRaw.calories, itemRaw.points, itemRaw.videoMediaBundleName, null, null, null, itemRaw.locked, itemRaw.premium));
            }
        } else {
            items = ImmutableEmptyList.INSTANCE;
        }
        return new Offer(id, offerGroupId, positionValue, minLevel, maxLevel, weekCount, dayCount, offerRaw.type, name, completedValue, durationValue, durationUnit, teaser, imageMediaBundleName, ingredients, items, offerRaw.videoMediaBundleName, offerRaw.likeCount, offerRaw.participantCount, offerRaw.startDate, offerRaw.endDate, offerRaw.icon, offerRaw.category, offerRaw.color, null, null, null, false);
    }

    public static final SleepCycle sleepCycleFromRaw(SleepCycleRaw sleepCycleRaw) {
        return new SleepCycle(sleepCycleRaw.dateTime, sleepCycleRaw.level, sleepCycleRaw.seconds);
    }

    public static final UserParticipation toOfferRecord(CachedContestParticipation cachedContestParticipation) {
        return new UserParticipation(cachedContestParticipation.id, cachedContestParticipation.contestId, cachedContestParticipation.position, cachedContestParticipation.userId, cachedContestParticipation.displayName, cachedContestParticipation.avatarUrl, cachedContestParticipation.teamName, cachedContestParticipation.active, cachedContestParticipation.joinedAt);
    }

    /**
     * One buffer is set per list entry, in list order, and an empty list sets nothing.
     * ByteBuffer.wrap shares the array, so a later change to an array is seen by the format.
     */
    public static void setCodecSpecificData(MediaFormat mediaFormat, List<byte[]> list) {
        for (int i = 0; i < list.size(); i++) {
            mediaFormat.setByteBuffer(("csd-" + i), ByteBuffer.wrap(list.get(i)));
        }
    }

    /**
     * Only StyledShapeDrawable backgrounds are affected. The shadow is rebuilt only when the scale
     * actually changes.
     */
    public static void setDrawableScale(View view, float scale) {
        Drawable background = view.getBackground();
        if (background instanceof StyledShapeDrawable) {
            StyledShapeDrawable drawable = (StyledShapeDrawable) background;
            if (drawable.state.scale != scale) {
                drawable.state.scale = scale;
                drawable.updateShadow();
            }
        }
    }

    /**
     * -1 means absent, so the key is left unset rather than stored as -1.
     */
    public static void setIntegerIfPresent(MediaFormat mediaFormat, String key, int value) {
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    /**
     * Does nothing unless an elevation overlay is set and enabled. The shadow is rebuilt only when
     * the elevation differs.
     */
    public static void syncShadowElevation(View view, StyledShapeDrawable drawable) {
        ElevationOverlay overlay = drawable.state.overlay;
        if (overlay != null && overlay.enabled) {
            float elevation = m_2.e(view);
            if (drawable.state.shadowElevation != elevation) {
                drawable.state.shadowElevation = elevation;
                drawable.updateShadow();
            }
        }
    }

    /**
     * The styled attributes are recycled in finally, so they are released even if getColor throws.
     * An undefined attribute gives 0.
     */
    public static int resolveThemeColor(Context context, int attr, Action fallback, int mask) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return attributes.getColor(0, 0);
        } finally {
            attributes.recycle();
        }
    }
}
