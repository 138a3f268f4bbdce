/*
 * Stateless static helpers for the report and contest mapping code. They cover span replacement,
 * turning bullet paragraphs into GPComponent lists, time, color and two-digit formatting,
 * little-endian and packet reads, blocking on a com.google.android.gms Task, tagged logging,
 * corner distances, contest and message model conversions, and 16-byte block padding and shifting.
 * No method keeps state between calls. A few build on each other: the logging helpers route tags
 * through logTag, awaitTask ends in getTaskResult, readUInt32Le combines two readUInt16Le calls
 * and fullDeltaRecursive calls distance four times.
 */
package app.report.mapper;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import app.bundles.StringLengthSum;

import app.cache.CachedContest;

import app.contest.model.ContestListItem;

import app.contest.model2.ContestMessage;

import app.contest.model3.LatLng2;

import app.contest.model3.UserParticipation;

import app.contest.model4.ContestDetailInformation;

import app.model.Block;

import app.model.GPComponent;

import app.model.Paragraph;

import app.report.type.ContentBlockType;

import app.tracking.TrackerConnection;

import builders.StringBuilders;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.veldario.contest.remote.model.message.ContestMessageRaw2;

import icons.IconType;

import imaging.ImageRotation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import maps.route.Location2;

import media.MediaItem;

import strings.Concat;

import types.ItemType;

public class ContestUtils {

   /**
    * Replaces rather than stacks spans: any span of the same class with exactly the same start,
    * end and flags is removed before the new one is set, so applying bold to 0..5 twice leaves one
    * bold span. Spans of that class that only overlap the range, or that differ in flags, stay in
    * place.
    */
   public static void applySpan(Spannable s, Object what, int start, int end, int flags) {
     // getSpans returns every span of the class that overlaps start..end, so the loop must still
     // check the exact bounds and flags.
     Object[] obj = s.getSpans(start, end, what.getClass());
     int i = obj.length;
     for(int j = 0; j < i; ++j) {
        Object span = obj[j];
        if (s.getSpanStart(span) == start && s.getSpanEnd(span) == end && s.getSpanFlags(span) == flags) {
           s.removeSpan(span);
        }
     }
     s.setSpan(what, start, end, flags);
  }

   /**
    * Keeps only the block's BULLET and MARKER paragraphs and sorts them by valuation. Equal
    * valuations keep their block order, because sortedWith is stable. Each paragraph becomes a
    * child GPComponent, and the children form the list of one parent GPComponent with valuation 0.
    * A block without bullets yields a parent with an empty list.
    */
   public static final GPComponent filterBulletBlocks(Block block) {
     Iterable paragraphs = (Iterable)block.paragraphs;
     ArrayList bullets = new ArrayList();
     Iterator iterator = paragraphs.iterator();

     Object item;
     while(iterator.hasNext()) {
        item = iterator.next();
        Paragraph paragraph = (Paragraph)item;
        boolean isBullet;
        if (paragraph.paragraphType != ContentBlockType.BULLET.getValue() && paragraph.paragraphType != ContentBlockType.MARKER.getValue()) {
           isBullet = false;
        } else {
           isBullet = true;
        }
        if (isBullet) {
           bullets.add(item);
        }
     }

     // Highest valuation first
     Iterable sorted = kotlin.collections.CollectionsKt.sortedWith(bullets, new Comparator<Paragraph>() {
           @Override
           public int compare(Paragraph first, Paragraph second) {
              // Swapping the arguments makes the order descending: valuations 0, 2, 1 come out as
              // 2, 1, 0.
              return kotlin.comparisons.ComparisonsKt.compareValues(second.valuation, first.valuation);
           }
        });

     // Presizes the list to the size of sorted, falling back to 10 only when sorted is not a
     // Collection.
     ArrayList<GPComponent> components = new ArrayList<GPComponent>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));
     for(Iterator sortedIterator = sorted.iterator(); sortedIterator.hasNext();) {
        Paragraph paragraph = (Paragraph)sortedIterator.next();
        int id = ItemType.newId(2);
        IconType icon;
        // Only a valuation of exactly 1 gets the check icon; 0, 2 or any other value gets the
        // warning icon.
        if (0x1 == paragraph.valuation) {
           icon = IconType.CHECK;
        } else {
           icon = IconType.WARNING;
        }
        String iconId = icon.getUnicodeId();
        String text = paragraph.text;
        // The child's media item carries only the icon's unicode id, with empty strings and nulls
        // in its other slots; text and valuation come straight from the paragraph.
        MediaItem media = new MediaItem(iconId, "", null, "", null);
        int valuation = paragraph.valuation;
        components.add(new GPComponent(id, null, valuation, text, null, null, null, null, null, media, null, 1522));
     }

     return new GPComponent(ItemType.newId(2), null, 0, null, null, null, null, null, components, null, null, 1790);
  }


   /**
    * Blends linearly with no clamping: fraction 0 gives start and 1 gives end. From 0 to 8, a
    * fraction of 0.25 gives 2 and 1.5 extrapolates to 12.
    */
   public static float lerp(float start, float end, float fraction) {
     return fraction * end + (1.0F - fraction) * start;
  }

   /**
    * Formats as MM:SS without capping minutes at 59: 65 gives "01:05" and 3725 gives "62:05".
    * Minutes are whole minutes from TimeUnit, and seconds are the remainder modulo 60.
    */
   public static final String formatDuration(int totalSeconds) {
     long seconds = (long)totalSeconds;
     int minutes = (int)TimeUnit.SECONDS.toMinutes(seconds);
     int remainder = (int)(seconds % 60L);
     StringBuilder minutesPart = (new StringBuilder()).append(minutes);
     // Only single-digit parts get a leading zero, so minutes of 100 or more print with all their
     // digits.
     if (minutes < 10) {
        minutesPart = (new StringBuilder()).append('0').append(minutes);
     }

     StringBuilder secondsPart = (new StringBuilder()).append(':').append(remainder);
     if (remainder < 10) {
        secondsPart = (new StringBuilder()).append(':').append('0').append(remainder);
     }

     return minutesPart.append(secondsPart.toString()).toString();
  }

   /**
    * 7 gives "07" and 12 gives "12"; values with two or more digits are left as they are.
    */
   public static final String padTwoDigits(int value) {
     return value < 10 ? "0" + value : String.valueOf(value);
  }

   /**
    * Writes the color channels as 0..255 integers and alpha scaled to 0..1 with three decimals,
    * e.g. 0x80FF0000 gives "rgba(255,0,0,0.502)". formatInvariant uses a fixed locale, so the
    * decimal separator is a dot regardless of device settings.
    */
   public static String toCssRgba(int color) {
     return com.google.android.exoplayer2.util.Util.formatInvariant("rgba(%d,%d,%d,%.3f)", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0);
  }

   /**
    * Reads two bytes, low byte first, masking each with 0xff so negative Java bytes count as
    * 0..255: {0x34, 0x12} gives 0x1234 (4660). offset + 1 must lie inside the array.
    */
   public static int readUInt16Le(byte[] bytes, int offset) {
     int low = bytes[offset] & 0xff;
     return (bytes[offset + 1] & 0xff) << 8 | low;
  }

   /**
    * The high half shifted by 16 can land in the int sign bit, so the long mask afterwards
    * restores the unsigned value: {0, 0, 0, 0x80} gives 2147483648, not a negative number.
    */
   public static long readUInt32Le(byte[] bytes, int offset) {
     int low = readUInt16Le(bytes, offset);
     return (readUInt16Le(bytes, offset + 2) << 16 | low) & 0xffffffffL;
  }

   public static String formatTagLine(String tagLine) {
     return StringBuilders.create(StringLengthSum.lengthPlus(tagLine, StringLengthSum.lengthPlus(tagLine, 5)), ".", tagLine, ",.", tagLine).append(" *").toString();
  }

   /**
    * Expects a completed task. A successful task yields its result; any other outcome throws
    * ExecutionException wrapping whatever getException returns, which is read under the task's
    * monitor.
    */
   public static Object getTaskResult(Task task) throws ExecutionException {
     if (task.isSuccessful()) {
        return task.getResult();
     } else {
        Exception exception;
        synchronized(task) {
           exception = task.getException();
        }
        throw new ExecutionException(exception);
     }
  }

   // Blocks until the task completes, then returns its result or throws its failure
   public static Object awaitTask(Task task) throws InterruptedException, ExecutionException {
     Objects.requireNonNull(task, "Task must not be null");
     boolean complete;
     synchronized(task) {
        complete = task.isComplete();
     }
     // A task that is already complete is read at once, with no listeners registered.
     if (complete) {
        return getTaskResult(task);
     }
     // Whichever way the task ends, one of the three listeners below counts this single-count
     // latch down, so success, failure and cancellation all release the wait.
     CountDownLatch awaiter = new CountDownLatch(1);
     // A direct executor runs each listener on the thread that completes the task. This lets the
     // latch be released even when the caller is blocking the main thread, where listeners would
     // otherwise be delivered.
     Executor executor = Runnable::run;
     task.addOnSuccessListener(executor, result -> awaiter.countDown());
     task.addOnFailureListener(executor, failure -> awaiter.countDown());
     task.addOnCanceledListener(executor, awaiter::countDown);
     // Waits with no timeout: a task that never completes blocks forever, and an interrupt
     // surfaces as InterruptedException.
     awaiter.await();
     return getTaskResult(task);
  }

   /**
    * Appends the class name and the identity hash in hex, e.g. "Foo$1{1b6d3586", or "null" for a
    * null object. Anonymous classes have an empty simple name, so the full name is used with
    * everything up to the last '.' cut off; a name without a package is kept whole.
    */
   public static void appendClassTag(Object o, StringBuilder builder) {
     if (o == null) {
        builder.append("null");
     } else {
        String simpleName = o.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
           simpleName = o.getClass().getName();
           int lastIndexOf = simpleName.lastIndexOf(46);
           if (lastIndexOf > 0) {
              lastIndexOf++;
              simpleName = simpleName.substring(lastIndexOf);
           }
        }
        builder.append(simpleName);
        builder.append('{');
        builder.append(Integer.toHexString(System.identityHashCode(o)));
     }
  }

   // Pads with 0x80 followed by zeros up to one 16-byte block
   public static byte[] padToBlock(byte[] bytes) {
     // At most 15 input bytes are allowed, so there is room for the marker. For example, 10 bytes
     // are copied, index 10 becomes 0x80 (the signed byte -128), and indexes 11 to 15 stay zero
     // from Arrays.copyOf. The input array is not changed.
     if (bytes.length >= 16) {
        throw new IllegalArgumentException("x must be smaller than a block.");
     }
     byte[] padded = Arrays.copyOf(bytes, 16);
     padded[bytes.length] = -128;
     return padded;
  }

         /**
          * True only for exactly 90 or 270 degrees; 0, 180, -90 or 450 all count as not rotated.
          */
         public static final boolean isRotated(ImageRotation rotation) {
           boolean rotated;
           if (rotation.degrees != 90 && rotation.degrees != 270) {
              rotated = false;
           } else {
              rotated = true;
           }

           return rotated;

  }


      /**
       * The message is formatted with String.format before Log.d is called, whether or not debug
       * output is shown; the tag gets its prefix from logTag.
       */
      public static void logDebug(String tag, String format, Object arg) {
        String logTag = logTag(tag);
        Log.d(logTag, String.format(format, arg));
     }



   /**
    * Works like logDebug but forwards any number of format arguments.
    */
   public static void logDebugVarargs(String tag, String format, Object... args) {
     String logTag = logTag(tag);
     Log.d(logTag, String.format(format, args));
   }

   /**
    * Logs at error level with the throwable's stack trace attached.
    */
   public static void logError(String tag, String message, Throwable error) {
     String logTag = logTag(tag);
     Log.e(logTag, message, error);
  }

   /**
    * Builds the tag from the fixed "TransportRuntime." prefix and the given tag via Concat.concat,
    * so every logging helper here shares that prefix.
    */
   public static String logTag(String tag) {
     return Concat.concat("TransportRuntime.", tag);
  }

   /**
    * Tries the next two axes in turn, wrapping modulo 3. Axis 0 is always allowed, axis 1 needs
    * flag bit 1, and axis 2 needs flag bit 2. For example, axis 0 with flags 2 skips 1 and returns
    * 2, and axis 1 with flags 0 skips 2 and returns 0. The input axis comes back only when neither
    * candidate is allowed, which for axes 0 to 2 means axis 0 with neither flag.
    */
   public static int nextAxis(int axis, int flags) {
     int i = 1;

     while(true) {
        if (i > 2) {
           return axis;
        }

        int nextAxis = (axis + i) % 3;
        boolean allowed = false;
        if (nextAxis != 0) {
           if (nextAxis != 1) {
              if (nextAxis == 2 && (flags & 2) != 0) {
                 allowed = true;
              }
           } else if ((flags & 1) != 0) {
              allowed = true;
           }
        } else {
           allowed = true;
        }

        if (allowed) {
           return nextAxis;
        }

        ++i;
     }
  }

   // Returns -9223372036854775807L when the packet at the given position carries no timestamp
   public static long readPacketTimestamp(ParsableByteArray source, int cc, int pid) {
     // Moves the shared read position of source to cc. On success it ends just past the six copied
     // bytes; on an early return it ends wherever reading stopped.
     source.setPosition(cc);
     // Five bytes are needed: the four-byte header read by readInt plus the length byte read after
     // it.
     if (source.bytesLeft() < 5) {
        return -9223372036854775807L;
     } else {
        int packetHeader = source.readInt();
        // A header with bit 8388608 set is rejected outright.
        if ((8388608 & packetHeader) != 0) {
           return -9223372036854775807L;
        } else {
           // cc is reused to hold the header bits masked by 2096896 and shifted down by 8. Only a
           // packet whose value equals pid goes on, and header bit 32 must also be set.
           cc = (2096896 & packetHeader) >> 8;
           boolean adaptationFieldExists = false;
           if (cc != pid) {
              return -9223372036854775807L;
           } else if ((packetHeader & 32) == 0) {
              return -9223372036854775807L;
           } else if (source.readUnsignedByte() >= 7 && source.bytesLeft() >= 7) {
              // Flag bit 16 of that byte decides whether the six bytes hold a timestamp.
              if ((source.readUnsignedByte() & 16) == 16) {
                 adaptationFieldExists = true;
              }
              if (!adaptationFieldExists) {
                 return -9223372036854775807L;
              } else {
                 final byte[] data = new byte[6];
                 System.arraycopy(source.getData(), source.getPosition(), data, 0, 6);
                 source.skipBytes(6);
                 // Builds a 33-bit value from the first five copied bytes: four whole bytes
                 // shifted by 25, 17, 9 and 1, plus the top bit of the fifth. For example, bytes
                 // 0, 0, 0, 1, 0x80 give 3. The sixth byte is skipped but not used.
                 return (data[0] & 0xffL) << 25 | (data[1] & 0xffL) << 17 | (data[2] & 0xffL) << 9 | (data[3] & 0xffL) << 1 | (data[4] & 0xffL) >> 7;
              }
           } else {
              return -9223372036854775807L;
           }
        }
     }
  }

   /**
    * Math.hypot avoids overflow in the squared terms; (0,0) to (3,4) gives 5.
    */
   public static float distance(float x1, float y1, float x2, float y2) {
     return (float)Math.hypot(x2 - x1, y2 - y1);
  }

   /**
    * Returns the largest distance from the point to any of the rectangle's four corners. For point
    * (0,0) and rectangle 0,0,4,3, the corners are 0, 4, 5 and 3 away, so the result is 5. Top-left
    * wins only when it is strictly larger than the other three; on a tie a later corner is picked,
    * which gives the same distance.
    */
   public static float fullDeltaRecursive(float pointX, float pointY, float left, float top, float right, float bottom) {
     float topLeft = distance(pointX, pointY, left, top);
     float topRight = distance(pointX, pointY, right, top);
     float bottomRight = distance(pointX, pointY, right, bottom);
     float bottomLeft = distance(pointX, pointY, left, bottom);
     if (!(topLeft > topRight) || !(topLeft > bottomRight) || !(topLeft > bottomLeft)) {
        if (topRight > bottomRight && topRight > bottomLeft) {
           topLeft = topRight;
        } else if (bottomRight > bottomLeft) {
           topLeft = bottomRight;
        } else {
           topLeft = bottomLeft;
        }
     }

     return topLeft;
  }

   /**
    * Copies the cached contest's fields in the ListItem constructor's order and adds the
    * participation, both media items and the tracker connection passed in. The third and fifth
    * arguments are fixed at 0 and the eighth is an empty string.
    */
   public static final ContestListItem toDisplayItem(CachedContest contest, UserParticipation participation, MediaItem primaryMedia, MediaItem secondaryMedia, TrackerConnection trackerConnection) {
     String contestName = contest.contestName;
     String contestId = contest.contestId;
     String startDate = contest.startDate;
     int timeLimit = contest.timeLimit;
     String timezone = contest.timezone;
     String userJoinedWithParticipantId = contest.userJoinedWithParticipantId;
     boolean allowCrossGroupChat = contest.allowCrossGroupChat;
     String mediaBundleName = contest.mediaBundleName;
     int chatBadgeCount = contest.chatBadgeCount;
     Long setTrackerTimestamp = contest.setTrackerTimestamp;
     String trackerConnectionId = contest.trackerConnectionId;
     boolean allowManualTracking = contest.allowManualTracking;
     int typeId = contest.typeId;
     return new ContestListItem(contestName, contestId, 0, startDate, 0, timeLimit, typeId, "", timezone, userJoinedWithParticipantId, participation, trackerConnection, allowCrossGroupChat, allowManualTracking, mediaBundleName, primaryMedia, secondaryMedia, chatBadgeCount, setTrackerTimestamp, trackerConnectionId);
  }




   /**
    * Copies lat and lng into the Maps LatLng, whose constructor clamps latitude to -90..90 and
    * wraps longitude into -180..180, so longitude 190 becomes -170. rawToPoint below builds
    * LatLng2 from the same fields.
    */
   public static final LatLng rawToLatLng(Location2 location) {
     return new LatLng(location.lat, location.lng);
  }

   public static final LatLng2 rawToPoint(Location2 location) {
     return new LatLng2(location.lat, location.lng);
  }

   public static void logInfo(String tag, String message) {
     String logTag = logTag(tag);
     Log.i(logTag, message);
  }

   /**
    * Unit 1 is COMPLEX_UNIT_DIP, so the result is dp times the display density, unrounded: 16 dp
    * at density 2.0 gives 32.0. The density comes from the view's own resources.
    */
   public static final float dpToPx(View view, int dp) {
     Resources resources = view.getResources();
     return TypedValue.applyDimension(1, dp, resources.getDisplayMetrics());
  }

   /**
    * A null message text becomes "" and a null isMessageOwner becomes false. Every other field
    * passes through as is, nulls included, and the constructor slot after messageTypeId is always
    * null.
    */
   public static final ContestMessage toMessageModel(ContestMessageRaw2 raw) {
     String contestId = raw.contestId;
     String createdTSUtc = raw.createdTSUtc;
     String message = raw.message;
     String text;
     if (message == null) {
        text = "";
     } else {
        text = message;
     }

     String messageId = raw.messageId;
     String nickname = raw.nickname;
     String participantId = raw.participantId;
     String syncOperation = raw.syncOperation;
     int syncVersion = raw.syncVersion;
     Boolean isMessageOwner = raw.isMessageOwner;
     boolean owner = false;
     if (isMessageOwner != null) {
        owner = isMessageOwner.booleanValue();
     }

     int messageTypeId = raw.messageTypeId;
     String participantImageUrl = raw.participantImageUrl;
     String imageBundleName = raw.imageBundleName;
     String messageHeader = raw.messageHeader;
     return new ContestMessage(contestId, createdTSUtc, owner, text, messageId, messageHeader, nickname, participantId, syncOperation, syncVersion, messageTypeId, null, imageBundleName, participantImageUrl);
  }

   /**
    * Pairs with fromLatLng below; going through LatLng normalises out-of-range coordinates as its
    * constructor does.
    */
   public static final LatLng toLatLng(LatLng2 point) {
     return new LatLng(point.lat, point.lng);
  }

         public static final LatLng2 fromLatLng(LatLng latLng) {
           return new LatLng2(latLng.latitude, latLng.longitude);
        }


   // Shifts the block left by one bit and folds the carried-out bit back in with 0x87
   public static byte[] generateSubkey(byte[] value) {
      // The input must be exactly 16 bytes and is not modified; a new array is returned.
      if (value.length != 16) {
         throw new IllegalArgumentException("value must be a block.");
      } else {
         byte[] ret = new byte[16];

         for(int i = 0; i < 16; ++i) {
            // Each byte keeps its own bits shifted left and takes its new low bit from the top bit
            // of the next byte. The last byte has no next byte, so its low bit starts at 0.
            ret[i] = (byte)(value[i] << 1 & 254);
            if (i < 15) {
               ret[i] = (byte)(ret[i] | value[i + 1] >> 7 & 1);
            }
         }

         // value[0] >> 7 sign-extends to -1 when the top bit is set, so the mask yields 0x87;
         // otherwise it yields 0. For example, 0x80 followed by fifteen zero bytes shifts to all
         // zeros, and then the last byte becomes 0x87.
         ret[15] = (byte)(ret[15] ^ value[0] >> 7 & 135);
         return ret;
      }
   }

}
