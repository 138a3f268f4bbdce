/*
 * Static helpers written as Kotlin-style extension functions. They cover single-entry map
 * building, int range and progression builders, numeric clamps and min/max, conversions between
 * Kotlin class handles and boxed or primitive Java classes, annotation lookup, a '$'-rooted path
 * builder, a UTF-8 well-formedness check with its tail packers, a divider visibility toggle, offer
 * item mapping, and a flag encoder. The class has no fields of its own, so the methods share no
 * state, and any of them can be called in any order.
 */
package app.util2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Reflection;

import com.google.android.exoplayer2.ui.v_2;
import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem;

import drarozo.UIOfferItemBottomSheet;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.offers.UIOfferItem;

import kotlin.Pair;

import nv.b_2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import vu.d_2;
import vu.e_2;

public class MiscUtilsKt {

    /**
     * Takes the first entry in the map's iteration order and returns an immutable single-entry map
     * holding it; an empty map makes next() throw NoSuchElementException. For a LinkedHashMap
     * {a=1, b=2} the result is {a=1}.
     */
    public static final Map firstEntryAsMap(Map map) {
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().…ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * Builds the half-open range i until i2 as i..i2-1; for example (2, 5) gives 2..4 and (5, 5)
     * gives 5..4, which holds no values. When i2 is Integer.MIN_VALUE, i2-1 would wrap to
     * MAX_VALUE, so the static IntRange.m is returned instead.
     */
    public static final kotlin.ranges.IntRange toExclusiveRange(int i, int i2) {
        if (i2 <= Integer.MIN_VALUE) {
            kotlin.ranges.IntRange companion = kotlin.ranges.IntRange.l;
            return kotlin.ranges.IntRange.m;
        }
        return new kotlin.ranges.IntRange(i, i2 - 1);
    }

    /**
     * Clamps j into [j2, j3] and throws IllegalArgumentException when j2 exceeds j3; equal bounds
     * are allowed. Example: (12, 0, 10) gives 10, (-3, 0, 10) gives 0, (5, 0, 10) gives 5.
     */
    public static final long coerceInLong(long j, long j2, long j3) {
        if (j2 > j3) {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot coerce value to an empty range: maximum ");
            sb.append(j3);
            sb.append(" is less than minimum ");
            sb.append(j2);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString());
        }
        return j < j2 ? j2 : j > j3 ? j3 : j;
    }

    /**
     * Counts from i down to i2 in steps of -1; when i2 is greater than i the progression has no
     * elements.
     */
    public static final kotlin.ranges.IntProgression downToProgression(int i, int i2) {
        return new kotlin.ranges.IntProgression(i, i2, -1);
    }

    /**
     * Linear scan that returns an e_2 wrapper around the first annotation whose value, computed
     * from annotationClassId, then javaClassOf, then d_2.a(...).b(), equals annotationName. An
     * empty array or no match gives null.
     */
    public static final e_2 findAnnotation(Annotation[] annotationArr, nv.c_2 annotationName) {
        Intrinsics.checkNotNullParameter(annotationArr, "<this>");
        int length = annotationArr.length;
        int i = 0;
        Annotation annotation = null;
        while (true) {
            if (i >= length) {
                break;
            }
            Annotation annotation2 = annotationArr[i];
            if (!Intrinsics.areEqual(d_2.a(javaClassOf(annotationClassId(annotation2))).b(), annotationName)) {
                i++;
            } else {
                annotation = annotation2;
                break;
            }
        }
        return annotation != null ? new e_2(annotation) : null;
    }

    /**
     * Converts the annotation's runtime annotationType to a Kotlin class handle through classIdOf.
     */
    public static final gu.d_2 annotationClassId(Annotation annotation) {
        Intrinsics.checkNotNullParameter(annotation, "<this>");
        Class<? extends Annotation> annotationType = annotation.annotationType();
        Intrinsics.checkNotNullExpressionValue(annotationType, "this as java.lang.annota…otation).annotationType()");
        return classIdOf(annotationType);
    }

    /**
     * Wraps each annotation in an e_2 in array order; the list is presized to the array length,
     * and an empty array yields an empty list.
     */
    public static final List wrapAnnotations(Annotation[] annotationArr) {
        Intrinsics.checkNotNullParameter(annotationArr, "<this>");
        ArrayList arrayList = new ArrayList(annotationArr.length);
        for (Annotation annotation : annotationArr) {
            arrayList.add(new e_2(annotation));
        }
        return arrayList;
    }

    /**
     * Casts the handle to au.c_2 and returns its d(); a handle of any other implementation throws
     * ClassCastException.
     */
    public static final Class javaClassOf(gu.d_2 kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        return ((au.c_2) kClass).d();
    }

    /**
     * Non-primitive classes come back unchanged, while a primitive class is matched by name to its
     * boxed class, for example int gives Integer and void gives Void.
     */
    public static final Class wrapperClassOf(gu.d_2 kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class cls = ((au.c_2) kClass).d();
        if (!cls.isPrimitive()) {
            return cls;
        }
        switch (cls.getName()) {
            case "double":
                return Double.class;
            case "int":
                return Integer.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "long":
                return Long.class;
            case "void":
                return Void.class;
            case "boolean":
                return Boolean.class;
            case "float":
                return Float.class;
            case "short":
                return Short.class;
            default:
                return cls;
        }
    }

    /**
     * A primitive class is returned as is, and a boxed class name maps to its primitive TYPE, for
     * example java.lang.Integer gives int. Any other class gives null, unlike wrapperClassOf,
     * whose fallback returns the input.
     */
    public static final Class primitiveClassOf(gu.d_2 kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class cls = ((au.c_2) kClass).d();
        if (cls.isPrimitive()) {
            return cls;
        }
        switch (cls.getName()) {
            case "java.lang.Integer":
                return Integer.TYPE;
            case "java.lang.Float":
                return Float.TYPE;
            case "java.lang.Short":
                return Short.TYPE;
            case "java.lang.Character":
                return Character.TYPE;
            case "java.lang.Boolean":
                return Boolean.TYPE;
            case "java.lang.Byte":
                return Byte.TYPE;
            case "java.lang.Long":
                return Long.TYPE;
            case "java.lang.Void":
                return Void.TYPE;
            case "java.lang.Double":
                return Double.TYPE;
            default:
                return null;
        }
    }

    /**
     * Delegates to Kotlin's Reflection.getOrCreateKotlinClass for the KClass of cls.
     */
    public static final gu.d_2 classIdOf(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "<this>");
        return Reflection.getOrCreateKotlinClass(cls);
    }

    // Builds a path starting with '$': "[index]" for array entries, ".name" for object members.
    public static String buildPath(int i, int[] iArr, String[] strArr, int[] iArr2) {
        StringBuilder builder = v_2.b('$');
        // Only the first i levels are read from the three parallel arrays. Kinds 1 and 2 append
        // the index from iArr2, kinds 3 to 5 append a dot and the name, and any other kind adds
        // nothing. Example: i=2, kinds {1,3}, names {null,"id"}, indices {4,0} gives "$[4].id".
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = iArr[i2];
            if (i3 == 1 || i3 == 2) {
                builder.append('[');
                builder.append(iArr2[i2]);
                builder.append(']');
            } else if (i3 == 3 || i3 == 4 || i3 == 5) {
                builder.append('.');
                // A null name still leaves the dot, so an unnamed member shows as a trailing '.'.
                if (strArr[i2] != null) {
                    builder.append(strArr[i2]);
                }
            }
        }
        return builder.toString();
    }

    /**
     * Packs a lead byte and one follow byte into a single int, shifting the follow byte left by 8
     * and XORing it with the lead, when the lead is at most -12 and the follow byte at most -65;
     * otherwise the result is -1.
     */
    public static int twoByteSequence(int i, int i2) {
        return (i <= -12 && i2 <= -65) ? (i2 << 8) ^ i : -1;
    }

    /**
     * Same packing with two follow bytes, at shifts 8 and 16, under the same bounds; any byte
     * outside them gives -1.
     */
    public static int threeByteSequence(int i, int i2, int i3) {
        return (i <= -12 && i2 <= -65 && i3 <= -65) ? (i3 << 16) ^ (i ^ (i2 << 8)) : -1;
    }

    /**
     * Here i is just past the lead byte and i2 is the end, so i2-i is how many bytes follow the
     * lead. With 0 bytes, a lead above -12 gives -1 and any other lead is returned itself; 1 or 2
     * bytes go to the matching packer. utf8ErrorIndex only calls this with at most 2 remaining,
     * and any other count throws AssertionError.
     */
    public static int decodeTail(byte[] bArr, int i, int i2) {
        byte first = bArr[i - 1];
        int i3 = i2 - i;
        if (i3 == 0) {
            return first > -12 ? -1 : first;
        }
        if (i3 == 1) {
            return twoByteSequence(first, bArr[i]);
        }
        if (i3 == 2) {
            return threeByteSequence(first, bArr[i], bArr[i + 1]);
        }
        throw new AssertionError();
    }

    /**
     * Shows the divider only while the list is VISIBLE and scrolled more than twice the divider's
     * measured height; an INVISIBLE or GONE list, or a smaller offset, sets it to GONE. Visibility
     * is written only when it changes. Example: with a divider height of 2 px, offset 5 gives
     * VISIBLE and offset 4 gives GONE.
     */
    public static final void invalidateTopDivider(RecyclerView recyclerView, View view) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "$this$invalidateTopDividerNow");
        Intrinsics.checkParameterIsNotNull(view, "divider");
        if (!(recyclerView.getVisibility() == 0)) {
            if (view.getVisibility() != 8) {
                view.setVisibility(8);
                return;
            }
            return;
        }
        boolean scrolledPastDivider = recyclerView.computeVerticalScrollOffset() > view.getMeasuredHeight() * 2;
        if (scrolledPastDivider) {
            if (view.getVisibility() != 0) {
                view.setVisibility(0);
            }
        } else if (view.getVisibility() != 8) {
            view.setVisibility(8);
        }
    }

    /**
     * Returns true only when qv.e_2.p accepts the descriptor and the g() of the class id from
     * uv.a_2.f is in the static set mu.c_2.b. A null class id makes the check look up null in that
     * set.
     */
    public static final boolean isSpecialBuiltinClass(mu.c_2 builtins, pu.e_2 classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        if (qv.e_2.p(classDescriptor)) {
            Set set = mu.c_2.b;
            b_2 classId = uv.a_2.f(classDescriptor);
            if (CollectionsKt.contains(set, classId != null ? classId.g() : null)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for a 0 result, so a truncated trailing sequence, which returns a value other than
     * 0 and -1, also counts as invalid.
     */
    public static boolean isValidUtf8(byte[] bArr, int i, int i2) {
        return utf8ErrorIndex(bArr, i, i2) == 0;
    }

    /**
     * Builds an immutable single-entry map with pair.i as key and pair.j as value.
     */
    public static final Map pairToMap(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Map singletonMap = Collections.singletonMap(pair.i, pair.j);
        Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(pair.first, pair.second)");
        return singletonMap;
    }

    /**
     * Copies the item's image, audio and video URLs, name, teaser and description into a
     * bottom-sheet item, with null as the second constructor argument.
     */
    public static final UIOfferItemBottomSheet toSequenceDetail(UISequenceDetailItem uISequenceDetailItem, String str) {
        return new UIOfferItemBottomSheet(uISequenceDetailItem.imageUrl, null, uISequenceDetailItem.audioUrl, uISequenceDetailItem.videoUrl, uISequenceDetailItem.name, uISequenceDetailItem.teaser, uISequenceDetailItem.description);
    }

    /**
     * Uses the same argument order as toSequenceDetail, but takes the offer's name and teaser
     * fields and passes str as the second argument.
     */
    public static final UIOfferItemBottomSheet toOfferDetail(UIOfferItem uIOfferItem, String str) {
        return new UIOfferItemBottomSheet(uIOfferItem.imageUrl, str, uIOfferItem.audioUrl, uIOfferItem.videoUrl, uIOfferItem.offerName, uIOfferItem.offerTeaser, uIOfferItem.description);
    }

    // Returns 0 for well-formed UTF-8, -1 for malformed input, or the partial state of a truncated trailing sequence.
    public static int utf8ErrorIndex(byte[] bArr, int i, int i2) {
        // Fast path that skips non-negative (ASCII) bytes; a range that is all ASCII, or empty,
        // returns 0 before the main loop.
        while (i < i2 && bArr[i] >= 0) {
            i++;
        }
        if (i >= i2) {
            return 0;
        }
        while (i < i2) {
            int next = i + 1;
            byte lead = bArr[i];
            if (lead >= 0) {
                i = next;
            } else if (lead < -32) {
                if (next >= i2) {
                    // A lead in the last position returns itself; since it is below -32 it can
                    // never be confused with -1.
                    return lead;
                }
                if (lead < -62 || bArr[next] > -65) {
                    return -1;
                }
                i = next + 1;
            } else if (lead < -16) {
                if (next >= i2 - 1) {
                    return decodeTail(bArr, next, i2);
                }
                int third = next + 1;
                byte second = bArr[next];
                // Beyond the checks on the second and third bytes, a -32 lead needs a second byte
                // of at least -96, and a -19 lead needs one below -96.
                if (second > -65 || ((lead == -32 && second < -96) || ((lead == -19 && second >= -96) || bArr[third] > -65))) {
                    return -1;
                }
                i = third + 1;
            } else if (next >= i2 - 2) {
                return decodeTail(bArr, next, i2);
            } else {
                int third = next + 1;
                byte second = bArr[next];
                // The shifted sum combines the lead's low bits with the second byte and is nonzero
                // for pairs outside the accepted range. Example: lead -16 with second -112 sums to
                // 0 and passes; lead -16 with second -128 sums to -16, which shifts to -1 and is
                // rejected.
                if (second > -65 || (((lead << 28) + (second + 112)) >> 30) != 0 || bArr[third] > -65) {
                    return -1;
                }
                int fourth = third + 1;
                if (bArr[fourth] > -65) {
                    return -1;
                }
                i = fourth + 1;
            }
        }
        return 0;
    }

    /**
     * Rebuilds the progression from the values read into first and last, with a step of size i in
     * the direction of the current step: a non-positive currentStep negates i. A non-positive i
     * throws IllegalArgumentException. Example: 10 downTo 0 with step -1 and i=3 gives step -3.
     */
    public static final kotlin.ranges.IntProgression stepBy(kotlin.ranges.IntProgression progression, int i) {
        Intrinsics.checkNotNullParameter(progression, "<this>");
        boolean positive = true;
        if (i <= 0) {
            positive = false;
        }
        Integer boxedStep = Integer.valueOf(i);
        Intrinsics.checkNotNullParameter(boxedStep, "step");
        if (positive) {
            int first = progression.i;
            int last = progression.j;
            int currentStep = progression.k;
            if (currentStep <= 0) {
                i = -i;
            }
            return new kotlin.ranges.IntProgression(first, last, i);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + '.');
    }

    // Bits set in defaultsMask reset the matching flag to false before the flags are combined.
    public static int encodeFlags(boolean bit8, boolean bit2, boolean bit1, boolean bit16, boolean bit32, boolean bit128, boolean bit4, boolean bit64, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            bit8 = false;
        }
        if ((defaultsMask & 2) != 0) {
            bit2 = false;
        }
        if ((defaultsMask & 4) != 0) {
            bit1 = false;
        }
        if ((defaultsMask & 8) != 0) {
            bit16 = false;
        }
        if ((defaultsMask & 16) != 0) {
            bit32 = false;
        }
        if ((defaultsMask & 32) != 0) {
            bit128 = false;
        }
        if ((defaultsMask & 64) != 0) {
            bit4 = false;
        }
        if ((defaultsMask & 128) != 0) {
            bit64 = false;
        }
        // Each flag adds the value in its name, but mask bits and flag values differ: mask bit 1
        // clears bit8, and mask bit 32 clears bit128. Example: bit8 and bit4 true give 12 with
        // defaultsMask 0 and 4 with defaultsMask 1.
        int flags = bit8 ? 8 : 0;
        if (bit2) {
            flags |= 2;
        }
        if (bit1) {
            flags |= 1;
        }
        if (bit16) {
            flags |= 16;
        }
        if (bit128) {
            flags |= 128;
        }
        if (bit4) {
            flags |= 4;
        }
        if (bit64) {
            flags |= 64;
        }
        return bit32 ? flags | 32 : flags;
    }

    /**
     * Returns f2 only when f is strictly less. A NaN f therefore comes back as is, and a NaN f2 is
     * never returned.
     */
    public static final float maxFloat(float f, float f2) {
        return f < f2 ? f2 : f;
    }

    /**
     * Returns f2 only when f is strictly greater, so NaN handling mirrors maxFloat: a NaN f is
     * returned, a NaN f2 never is.
     */
    public static final float minFloat(float f, float f2) {
        return f > f2 ? f2 : f;
    }

    public static final long minLong(long j, long j2) {
        return j < j2 ? j : j2;
    }

    /**
     * Divides i by 0.75, the default HashMap load factor, and adds 1. Negatives pass through
     * unchanged, 0 to 2 just add 1, and 2^30 or more saturates at Integer.MAX_VALUE. Example: 3
     * gives (int)(4.0+1.0)=5, and 10 gives (int)(13.33+1.0)=14.
     */
    public static final int mapCapacity(int i) {
        if (i < 0) {
            return i;
        }
        if (i < 3) {
            return i + 1;
        }
        if (i < 1073741824) {
            return (int) ((i / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * True for every value except 3.
     */
    public static final boolean isNotTypeThree(int i) {
        Intrinsics.checkNotNullParameter(i, "<this>");
        return i != 3;
    }
}
