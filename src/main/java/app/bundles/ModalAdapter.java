/*
 * Packs unrelated single-method callbacks into one class whose int mode, fixed per constant,
 * steers apply and fromBundle. extract classifies the device from its system features. apply runs
 * an insert statement or reads an optional long from a cursor. configureRequest reports a fixed
 * player error to a listener. fromBundle rebuilds SpeedParameters, RepeatParameters or a
 * TrackGroupArray. extract and configureRequest ignore the mode.
 */
package app.bundles;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;

import androidx.sqlite.db.SupportSQLiteStatement;

import util.collect.ImmutableLists;
import util.collect.ItemComparator;
import util.collect.ListBuilder;

import functions.ContextFunction;

import java.util.ArrayList;
import java.util.List;

import logging.DebugTag;

import player.ErrorCodes;
import player.ErrorFactory;
import player.ErrorInfo;
import com.google.android.exoplayer2.ExoPlayer;
import player.RepeatParameters;
import player.SpeedParameters;
import player.Wrapper;

import processing.Processor;

import storage.PlayerConstants;

import tracks.TrackGroupArray;
import tracks.TrackGroupItem;

import util.BundleUtil;
import util.Listeners;
import util.PreconditionUtil;

public final class ModalAdapter implements ContextFunction, PlayerConstants.PlayerCallback, Listeners.ValueMapper, Wrapper.WrapperFactory, Processor.ProcessorFactory {
    public static final ModalAdapter FIRST_LONG_OR_NULL = new ModalAdapter(0);
    public static final ModalAdapter EXECUTE_INSERT = new ModalAdapter(1);
    public static final ModalAdapter TRACK_GROUP_ARRAY = new ModalAdapter(2);
    public static final ModalAdapter DEVICE_TYPE = new ModalAdapter(3);
    public static final ModalAdapter SPEED_PARAMETERS = new ModalAdapter(4);
    public static final ModalAdapter REPEAT_PARAMETERS = new ModalAdapter(5);
    public static final ModalAdapter PLAYER_ERROR = new ModalAdapter(6);
    public static final ModalAdapter CONTEXT_FUNCTION = new ModalAdapter(7);
    public final int mode;

    @Override
    public String extract(Object context) {
        Context appContext = (Context) context;
        int sdkInt = Build.VERSION.SDK_INT;
        // Features are checked in a fixed order and the first match wins, so a device reporting
        // both television and watch is labelled "tv". A device matching none of them gets an empty
        // string.
        if (appContext.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (appContext.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        // The automotive and embedded features are checked only from API 23 and API 26
        // respectively, so older devices skip those tests.
        if (sdkInt >= 23 && appContext.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (sdkInt >= 26 && appContext.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 1:
                // executeInsert returns the ID of the inserted row, or -1 when the insert fails.
                return Long.valueOf(((SupportSQLiteStatement) obj).executeInsert());
            default: {
                Cursor cursor = (Cursor) obj;
                DebugTag tag = PlayerConstants.TAG;
                // An empty cursor yields null here, unlike the cursor mode in AppInfoAdapter, so a
                // missing row stays distinguishable from a stored 0.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            }
        }
    }

    private final Wrapper trackGroupArrayFromBundle(Bundle bundle) {
        TrackGroupArray emptyArray = TrackGroupArray.EMPTY;
        Wrapper.WrapperFactory<TrackGroupItem> wrapperFactory = TrackGroupItem.CREATOR;
        // The nested track group bundles sit under key "0", which is 0 in base 36. Each is
        // converted with TrackGroupItem.CREATOR by BundleUtil.fromBundleList before being copied
        // into the array for the TrackGroupArray constructor.
        ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
        ListBuilder emptyList = ImmutableLists.EMPTY;
        List fromBundleList = BundleUtil.fromBundleList(wrapperFactory, parcelableArrayList, ItemComparator.INSTANCE);
        return new TrackGroupArray((TrackGroupItem[]) fromBundleList.toArray(new TrackGroupItem[0]));
    }

    private final Wrapper speedParametersFromBundle(Bundle bundle) {
        Wrapper.WrapperFactory<SpeedParameters> creator = SpeedParameters.CREATOR;
        // The entry under key "0" must equal 1. A missing key reads as -1, so a bundle without it
        // fails the check.
        PreconditionUtil.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
        // -1 marks a value that was never stored
        float value = bundle.getFloat(Integer.toString(1, 36), -1.0F);
        return value == -1.0F ? new SpeedParameters() : new SpeedParameters(value);
    }

    private final Wrapper repeatParametersFromBundle(Bundle bundle) {
        // The stored type must be 2. An absent count defaults to 5 and an absent float to -1, so a
        // bundle holding only the type yields new RepeatParameters(5).
        PreconditionUtil.checkArgument(bundle.getInt(RepeatParameters.keyForField(0), -1) == 2);
        int count = bundle.getInt(RepeatParameters.keyForField(1), 5);
        float value = bundle.getFloat(RepeatParameters.keyForField(2), -1.0F);
        return value == -1.0F ? new RepeatParameters(count) : new RepeatParameters(count, value);
    }

    @Override
    public void configureRequest(Object obj) {
        // The argument must be an ExoPlayer.Listener. Whatever the mode, it receives an error
        // built by ErrorFactory.create from new ErrorInfo(1) and the code 1003.
        int defaultCode = ErrorCodes.DEFAULT_CODE;
        ((ExoPlayer.Listener) obj).onPlayerError(ErrorFactory.create(new ErrorInfo(1), 1003));
    }

    @Override
    public Wrapper fromBundle(Bundle bundle) {
        // Modes 4 and 5 select the speed and repeat readers. Every other mode, including
        // TRACK_GROUP_ARRAY, DEVICE_TYPE and PLAYER_ERROR, builds a TrackGroupArray.
        switch (this.mode) {
            case 4:
                return speedParametersFromBundle(bundle);
            case 5:
                return repeatParametersFromBundle(bundle);
            default:
                return trackGroupArrayFromBundle(bundle);
        }
    }

    public ModalAdapter(int mode) {
        this.mode = mode;
    }
}
