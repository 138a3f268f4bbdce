/*
 * Loads an image URL into a status-bar-aware image view through a Coil-based helper and retries
 * when the helper calls its retry callback. Both bind entry points start with three retries and a
 * callback that ignores its argument. loadImage is the shared path: a null URL only switches on
 * the shared flag in LoadingFlagHolder, and any other URL goes to loadBitmap together with a
 * RetryLoad and an ApplyBitmap built from the same view, URL and callback. RetryLoad re-enters
 * loadImage with the count lowered by one. ApplyBitmap sets the bitmap and passes the view's int
 * result to the callback.
 */
package app.contest.image;

import android.graphics.Bitmap;

import app.evsato.LoadingFlagHolder;

import kotlin.jvm.internal.Lambda;

import com.veldario.core.ui.coil.CoilExtensions;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;

import media.MediaItem;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContestImageBinder {
    public ContestImageBinder() {
    }

    public static final void bindModelImage(ImageViewWithStatusBarHeightTop imageView, MediaItem mediaItem) {
        // A null MediaItem becomes a null URL, so loadImage takes its loading-flag branch instead
        // of requesting anything.
        loadImage(imageView, mediaItem == null ? null : mediaItem.imageUrl, 3, BindModelNoOp.INSTANCE);
    }

    public static final void bindUrlImage(ImageViewWithStatusBarHeightTop imageView, final String url) {
        loadImage(imageView, url, 3, BindUrlNoOp.INSTANCE);
    }

    /**
     * The retries value counts extra attempts after the first. Starting at 3, RetryLoad re-enters
     * with 2, then 1, then 0, so one URL is requested at most four times; a count of 0 or below
     * allows no retry.
     */
    public static final void loadImage(final ImageViewWithStatusBarHeightTop imageView, final String url, final int retries, final Function1<? super Integer, Unit> onLoaded) {
        if (url == null) {
            // With no URL nothing is requested and no callback runs; only the loading flag is
            // switched on.
            LoadingFlagHolder.INSTANCE.enableLoading();
        } else {
            // Both callbacks capture the same view, URL and onLoaded, so every retry still reports
            // to the caller's original callback.
            CoilExtensions.INSTANCE.loadBitmap(
                    url,
                    imageView.getContext(),
                    new RetryLoad(url, retries, imageView, onLoaded),
                    new ApplyBitmap(imageView, onLoaded));
        }
    }

    /**
     * Callback used by bindModelImage: it unboxes the int it receives and discards it, so the bind
     * methods never act on the load result.
     */
    public static final class BindModelNoOp extends Lambda implements Function1 {

        public static final BindModelNoOp INSTANCE = new BindModelNoOp();

        public BindModelNoOp() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            ((Number) o).intValue();
            return Unit.INSTANCE;
        }
    }

    public static final class RetryLoad extends Lambda implements Function0 {

        final String $url;

        final int $retries;

        final ImageViewWithStatusBarHeightTop $imageView;

        final Function1 $onLoaded;

        public RetryLoad(String url, int retries, ImageViewWithStatusBarHeightTop imageView, Function1 onLoaded) {
            super(0);
            $url = url;
            $retries = retries;
            $imageView = imageView;
            $onLoaded = onLoaded;
        }

        // Loads again with one attempt fewer until no attempts are left.
        @Override
        public final Unit invoke() {
            int i = this.$retries;
            if (i > 0) {
                ContestImageBinder.loadImage(this.$imageView, this.$url, i - 1, this.$onLoaded);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class ApplyBitmap extends Lambda implements Function1 {

        final ImageViewWithStatusBarHeightTop $imageView;

        final Function1 $onLoaded;

        public ApplyBitmap(ImageViewWithStatusBarHeightTop imageView, Function1 onLoaded) {
            super(1);
            $imageView = imageView;
            $onLoaded = onLoaded;
        }

        @Override
        public Object invoke(Object o) {
            final Bitmap bitmap = (Bitmap) o;
            // Throws before the view is touched if the loader hands back a null bitmap.
            Intrinsics.checkNotNullParameter(bitmap, "it");
            int i = this.$imageView.applyBitmap(bitmap);
            // Passes the int returned by applyBitmap, not the bitmap itself, to the caller's
            // callback.
            this.$onLoaded.invoke(i);
            return Unit.INSTANCE;
        }
    }

    /**
     * Discards its argument exactly as BindModelNoOp does, as a separate singleton for
     * bindUrlImage.
     */
    public static final class BindUrlNoOp extends Lambda implements Function1 {

        public static final BindUrlNoOp INSTANCE = new BindUrlNoOp();

        public BindUrlNoOp() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            ((Number) o).intValue();
            return Unit.INSTANCE;
        }
    }

}
