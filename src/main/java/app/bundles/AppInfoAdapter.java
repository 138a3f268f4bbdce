/*
 * Gathers several unrelated single-method callbacks in one class, where the int mode fixed by each
 * public constant decides what apply and fromBundle do. extract reports the app's declared minimum
 * SDK. apply reads a long from a cursor or reports a database's write-ahead logging flag.
 * applyInsets pads a view's top edge. fromBundle rebuilds a TrackParameters or a TrackGroupItem
 * from Bundle entries whose keys are derived from field indices.
 */
package app.bundles;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.sqlite.db.SupportSQLiteDatabase;

import util.collect.ItemComparator;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import format.FormatBundle;

import functions.BundleFactory;

import java.util.ArrayList;

import logging.DebugTag;

import player.TrackParameters;
import player.Wrapper;

import processing.Processor;

import storage.PlayerConstants;

import tracks.TrackGroupItem;

import ui.InsetsListener;
import ui.RefreshTrackingActivityEntriesUseCase;

import util.ArrayVersionUtil;
import util.BundleUtil;

import com.veldario.core.ui.util.DialogUtils;

import view.ItemGoalHintBinding;

public final class AppInfoAdapter implements BundleFactory, PlayerConstants.PlayerCallback, Wrapper.WrapperFactory, Processor.ProcessorFactory, InsetsListener {
    public static final AppInfoAdapter FIRST_LONG_OR_ZERO = new AppInfoAdapter(0);
    public static final AppInfoAdapter TRACK_GROUP_ITEM = new AppInfoAdapter(2);
    public static final AppInfoAdapter TRACK_PARAMETERS = new AppInfoAdapter(3);
    public static final AppInfoAdapter MIN_SDK = new AppInfoAdapter(4);
    public static final AppInfoAdapter INSETS = new AppInfoAdapter(5);
    public static final AppInfoAdapter BUNDLE_FACTORY = new AppInfoAdapter(6);
    /**
     * Selects the branch in apply and fromBundle, while extract and applyInsets never read it. A
     * mode not named in a switch takes that switch's default branch, so modes 0 and 2 both read a
     * cursor in apply and both build a TrackGroupItem in fromBundle.
     */
    public final int mode;

    @Override
    public String extract(Object context) {
        ApplicationInfo packageInfo = ((Context) context).getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices get an empty
        // string, and so does a null ApplicationInfo. An app declaring minSdkVersion 21, running
        // on API 30, yields "21".
        return packageInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(packageInfo.minSdkVersion) : "";
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 1:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isWriteAheadLoggingEnabled());
            default: {
                Cursor cursor = (Cursor) obj;
                DebugTag tag = PlayerConstants.TAG;
                // Only the first column of the next row is read. An empty cursor gives 0 rather
                // than null, so a missing row and a stored 0 look the same to the caller.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
        }
    }

    private final Wrapper trackGroupItemFromBundle(Bundle bundle) {
        // Keys are field indices written in base 36, so Integer.toString(1, 36) is "1", whose
        // string defaults to empty, and index 0 is "0", which holds the nested bundles. Those
        // bundles go through BundleUtil.fromBundleList with TrackParameters.CREATOR and
        // ItemComparator.INSTANCE, and the result is copied into an array for the TrackGroupItem
        // constructor.
        return new TrackGroupItem(bundle.getString(Integer.toString(1, 36), ""), (TrackParameters[]) BundleUtil.fromBundleList(TrackParameters.CREATOR, bundle.getParcelableArrayList(Integer.toString(0, 36)), ItemComparator.INSTANCE).toArray(new TrackParameters[0]));
    }

    /**
     * Fills a TrackParameters builder from keys TrackParameters.keyForField(0) to keyForField(29).
     * Every field with a counterpart in TrackParameters.DEFAULT falls back to it, so a bundle
     * holding only a few keys still yields a complete object. drmInitData and projectionData take
     * whatever the bundle returns. formatBundle takes whatever BundleUtil.fromNullableBundle makes
     * of the nested bundle. None of these three has a DEFAULT fallback.
     */
    private final Wrapper trackParametersFromBundle(Bundle bundle) {
        TrackParameters.TrackParametersBuilder builder = new TrackParameters.TrackParametersBuilder();
        if (bundle != null) {
            ClassLoader classLoader = BundleUtil.class.getClassLoader();
            int apiLevel = ArrayVersionUtil.API_LEVEL;
            // The class loader is set before the getParcelable calls below, because Bundle needs
            // it to unmarshal the Metadata and DrmInitData parcelables.
            bundle.setClassLoader(classLoader);
        }
        TrackParameters defaultValues = TrackParameters.DEFAULT;
        // String and Metadata values pass through TrackParameters.orDefault with the matching
        // DEFAULT field. Primitive values instead use the Bundle getter's own default argument.
        builder.id = TrackParameters.orDefault(bundle.getString(TrackParameters.keyForField(0)), defaultValues.id);
        builder.label = TrackParameters.orDefault(bundle.getString(TrackParameters.keyForField(1)), defaultValues.label);
        builder.language = TrackParameters.orDefault(bundle.getString(TrackParameters.keyForField(2)), defaultValues.language);
        builder.selectionFlags = bundle.getInt(TrackParameters.keyForField(3), defaultValues.selectionFlags);
        builder.roleFlags = bundle.getInt(TrackParameters.keyForField(4), defaultValues.roleFlags);
        builder.averageBitrate = bundle.getInt(TrackParameters.keyForField(5), defaultValues.averageBitrate);
        builder.peakBitrate = bundle.getInt(TrackParameters.keyForField(6), defaultValues.peakBitrate);
        builder.codecs = TrackParameters.orDefault(bundle.getString(TrackParameters.keyForField(7)), defaultValues.codecs);
        builder.metadata = TrackParameters.orDefault((Metadata) bundle.getParcelable(TrackParameters.keyForField(8)), defaultValues.metadata);
        builder.containerMimeType = TrackParameters.orDefault(bundle.getString(TrackParameters.keyForField(9)), defaultValues.containerMimeType);
        builder.sampleMimeType = TrackParameters.orDefault(bundle.getString(TrackParameters.keyForField(10)), defaultValues.sampleMimeType);
        builder.maxInputSize = bundle.getInt(TrackParameters.keyForField(11), defaultValues.maxInputSize);
        // Byte arrays are stored one per key "<field>_<index>" until the first missing index
        ArrayList<byte[]> initializationData = new ArrayList<>();
        for (int index = 0; ; index++) {
            String fieldKey = TrackParameters.keyForField(12);
            // The index is written in base 36, so index 10 looks up "<field>_a". A gap ends the
            // loop: if _0 and _2 exist but _1 does not, only one array is kept.
            String indexKey = Integer.toString(index, 36);
            // Sizes the StringBuilder exactly as field key length plus 1 for the underscore plus
            // index length. For a two-character field key at index 0, that is 2 + 1 + 1 = 4.
            int capacity = StringLengthSum.lengthPlus(indexKey, StringLengthSum.lengthPlus(fieldKey, 1));
            byte[] data = bundle.getByteArray(new StringBuilder(capacity).append(fieldKey).append("_").append(indexKey).toString());
            if (data == null) {
                break;
            }
            initializationData.add(data);
        }
        // When no array is stored, the builder gets an empty list rather than null.
        builder.initializationData = initializationData;
        builder.drmInitData = (DrmInitData) bundle.getParcelable(TrackParameters.keyForField(13));
        builder.subsampleOffsetUs = bundle.getLong(TrackParameters.keyForField(14), defaultValues.subsampleOffsetUs);
        builder.width = bundle.getInt(TrackParameters.keyForField(15), defaultValues.width);
        builder.height = bundle.getInt(TrackParameters.keyForField(16), defaultValues.height);
        builder.frameRate = bundle.getFloat(TrackParameters.keyForField(17), defaultValues.frameRate);
        builder.rotationDegrees = bundle.getInt(TrackParameters.keyForField(18), defaultValues.rotationDegrees);
        builder.pixelWidthHeightRatio = bundle.getFloat(TrackParameters.keyForField(19), defaultValues.pixelWidthHeightRatio);
        builder.projectionData = bundle.getByteArray(TrackParameters.keyForField(20));
        builder.stereoMode = bundle.getInt(TrackParameters.keyForField(21), defaultValues.stereoMode);
        builder.formatBundle = BundleUtil.fromNullableBundle(FormatBundle.CREATOR, bundle.getBundle(TrackParameters.keyForField(22)));
        builder.channelCount = bundle.getInt(TrackParameters.keyForField(23), defaultValues.channelCount);
        builder.sampleRate = bundle.getInt(TrackParameters.keyForField(24), defaultValues.sampleRate);
        builder.pcmEncoding = bundle.getInt(TrackParameters.keyForField(25), defaultValues.pcmEncoding);
        builder.encoderDelay = bundle.getInt(TrackParameters.keyForField(26), defaultValues.encoderDelay);
        builder.encoderPadding = bundle.getInt(TrackParameters.keyForField(27), defaultValues.encoderPadding);
        builder.accessibilityChannel = bundle.getInt(TrackParameters.keyForField(28), defaultValues.accessibilityChannel);
        builder.cryptoType = bundle.getInt(TrackParameters.keyForField(29), defaultValues.cryptoType);
        return builder.build();
    }

    @Override
    public void applyInsets(View view, ItemGoalHintBinding bindings, RefreshTrackingActivityEntriesUseCase insets) {
        // Passes the top of bindings.getInsets(7) as the top padding, 0 for the other three sides,
        // and 13 as the last argument. The insets parameter and the mode are not read.
        DialogUtils.updatePadding(view, 0, bindings.getInsets(7).top, 0, 0, 13);
    }

    @Override
    public Wrapper fromBundle(Bundle bundle) {
        // Only mode 3 (TRACK_PARAMETERS) builds a TrackParameters. Every other mode, including
        // TRACK_GROUP_ITEM, MIN_SDK and INSETS, builds a TrackGroupItem.
        switch (this.mode) {
            case 3:
                return trackParametersFromBundle(bundle);
            default:
                return trackGroupItemFromBundle(bundle);
        }
    }

    public AppInfoAdapter(int mode) {
        this.mode = mode;
    }
}
