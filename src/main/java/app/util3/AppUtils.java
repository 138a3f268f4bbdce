/*
 * Static helpers that share no state: one copies an offer item into its cache form, one builds a
 * Bundle from key/value pairs by each value's runtime type, four convert between bytes and hex or
 * Base64 text, and the rest search views, read XML pull-parser state, unwrap exception causes and
 * fill a MediaFormat. Each method works only on its arguments, so the methods can be called in any
 * order.
 */
package app.util3;

import android.media.MediaFormat;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.ViewGroup;
import app.offer.OfferItem;
import app.offer.cache.CachedOfferItem;
import kotlin.Pair;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AppUtils {
    /**
     * Copies the offer item's fields into a new cache entry and tags it with offerId. Many
     * neighbouring arguments are Strings or ints, so the argument order must follow the
     * CachedOfferItem constructor exactly, because a swapped pair still compiles.
     */
    public static final CachedOfferItem toOfferModel(OfferItem offerItem, String offerId) {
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
        return new CachedOfferItem(id, audioMediaBundleName, clarification, downloadable, duration, durationUnit, group, imageMediaBundleName, iterations, name, position, restPeriod, restPeriodUnit, teaser, tools, videoMediaBundleName, offerId, restSoundAvailable, actionSoundAvailable, offerItem.videoStartSec, offerItem.videoEndSec);
    }

    /**
     * Builds a Bundle sized for the pair count and stores each value with the put method that
     * matches its runtime type. A later pair with a repeated key replaces the earlier one. A value
     * with no matching branch throws IllegalArgumentException.
     */
    public static final Bundle toBundle(Pair<String, ?>... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair<String, ?> pair : pairs) {
            String key = pair.getFirst();
            Object value = pair.getSecond();
            // A null value is still stored as a null String, so its key is present in the bundle.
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

    public static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        // Two hex digits make one byte, so "0aF3" gives two bytes, and an empty string gives an
        // empty array.
        byte[] bytes = new byte[(hex.length() / 2)];
        for (int i = 0; i < bytes.length; i++) {
            int offset = i * 2;
            // Character.digit returns -1 for a character that is not a base-16 digit and accepts
            // both cases.
            int high = Character.digit(hex.charAt(offset), 16);
            int low = Character.digit(hex.charAt(offset + 1), 16);
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // For "F3", high 15 and low 3 give 243, which the byte cast stores as -13.
            bytes[i] = (byte) ((high * 16) + low);
        }
        return bytes;
    }

    public static String encodeBase64(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Flag 0 is Base64.DEFAULT, which uses the standard alphabet and '=' padding and breaks
        // the output into lines. Null input gives null.
        return Base64.encodeToString(bytes, 0);
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 255 maps the signed byte into 0..255, so -13 becomes 243. That splits
            // into 243/16 = 15 ('f') and 243%16 = 3 ('3'), giving lowercase "f3".
            int i = b & 255;
            sb.append("0123456789abcdef".charAt(i / 16));
            sb.append("0123456789abcdef".charAt(i % 16));
        }
        return sb.toString();
    }

    /**
     * The result is a single line with '-' and '_' in place of '+' and '/'. The '=' padding is
     * kept because NO_PADDING is not set. Null input gives null.
     */
    public static String encodeBase64Lines(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Base64.URL_SAFE | Base64.NO_WRAP
        return Base64.encodeToString(bytes, 10);
    }

    /**
     * Searches only the children of view, not view itself, and returns the first match in child
     * order. Each child's findViewById checks that child and its descendants. A view that is not a
     * ViewGroup yields null.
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
     * Returns the value of the first attribute on the current tag whose name equals name exactly,
     * or null if none does.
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
     * Follows getCause links until it reaches a throwable with no cause, which may be the argument
     * itself.
     */
    public static final Throwable getRootCause(Throwable throwable) {
        while (throwable.getCause() != null) {
            throwable = throwable.getCause();
        }
        return throwable;
    }

    public static boolean isEndTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        // Event type 3 is XmlPullParser.END_TAG, and && ensures the name is read only on such an
        // event.
        return parser.getEventType() == 3 && parser.getName().equals(name);
    }

    public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG.
        return parser.getEventType() == 2 && parser.getName().equals(name);
    }

    /**
     * Stores the buffers under keys csd-0, csd-1 and so on in list order. ByteBuffer.wrap shares
     * each array rather than copying it. An empty list sets nothing.
     */
    public static void setCodecSpecificData(MediaFormat mediaFormat, List<byte[]> list) {
        for (int i = 0; i < list.size(); i++) {
            mediaFormat.setByteBuffer(("csd-" + i), ByteBuffer.wrap(list.get(i)));
        }
    }

    /**
     * -1 marks a missing value: passing -1 leaves the key untouched, while 0 or any other value is
     * written.
     */
    public static void setIntegerIfPresent(MediaFormat mediaFormat, String key, int value) {
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }
}
