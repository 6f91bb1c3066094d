/*
 * One listener class serves several unrelated targets, and kind picks both the target's type and
 * the reaction. onResultSelected handles successful loads for each kind, and onQueryResult reacts
 * for kinds 0, 3, 4, 5 and 8. onQueryStarted forwards to onQueryResult for every kind except 1, 2,
 * 6 and 7, so for the reacting kinds a query start and a query result behave the same. Any kind a
 * switch does not list does nothing.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalnera.avatars.coinflip.ProfileCoinFlipView;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.common.ui.widget.imageview.RoundedCornerImageView;

import dalvik.annotation.optimization.NeverInline;

public final class CallbackDispatcher3 implements SearchListener {
    /**
     * Selects the branch in every callback and the type that target is cast to. A target of the
     * wrong type for its kind fails with a ClassCastException only when a callback runs.
     */
    public final int kind;
    public final Object target;

    @NeverInline
    public CallbackDispatcher3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onQueryResult(String str, Integer num) {
        switch (this.kind) {
            // For kind 0 this is the failure path. It notifies the holder, logs an ERROR outcome
            // under the holder's logging key, then closes the browser fragment if one is attached.
            // A missing logger throws after onLoadFailed has run but before anything is logged or
            // closed.
            case 0:
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                playerHolder.onLoadFailed();
                LoadLogger logger = playerHolder.logger;
                if (logger == null) {
                    ObjectHelpers.throwLoggerNotSet();
                    throw ThrowHelper.createAndThrow();
                }
                logger.logOutcome(LoadOutcome.ERROR, playerHolder.loggingKey);
                IgBrowserLiteFragment igBrowserLiteFragment = playerHolder.fragment;
                if (igBrowserLiteFragment != null) {
                    igBrowserLiteFragment.close();
                }
                return;
            case 3:
                ProfileCoinFlipView.handleImageLoad((ProfileCoinFlipView) this.target);
                return;
            case 4:
                ViewLoadTracker tracker = (ViewLoadTracker) this.target;
                // postScheduled stops a second post. It is only set when the view is attached, so
                // a call on a detached view leaves it false and a later call can still post.
                if (!tracker.postScheduled) {
                    View view = tracker.view;
                    if (view.isAttachedToWindow()) {
                        tracker.postScheduled = true;
                        view.post(new LoadedRunnable(tracker));
                    }
                }
                return;
            case 5:
                PreviewLoader previewLoader = (PreviewLoader) this.target;
                LoadResult loadResult = previewLoader.pendingResult;
                // Nothing is delivered when no result is pending or the pending one was already
                // consumed.
                if (loadResult == null || loadResult.isConsumed()) {
                    return;
                }
                previewLoader.onReady.invoke(loadResult);
                return;
            case 8:
                CommonHelpers.notifyLoaded(this.target);
                return;
            default:
                return;
        }
    }

    @Override
    public void onQueryStarted(String str, Integer num) {
        int i = this.kind;
        if (i != 1 && i != 2 && i != 6 && i != 7) {
            onQueryResult(str, num);
        }
    }

    @Override
    public void onResultSelected(ImageLoadEvent gse) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNull(gse);
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                LoadLogger logger = playerHolder.logger;
                if (logger == null) {
                    NullChecks.throwUninitialized("logger");
                    throw ThrowHelper.createAndThrow();
                }
                logger.markLoaded();
                String source = gse.dataSource;
                LoadOutcome outcome;
                // Maps the load's data source to an outcome. "network" gives NETWORK, "disk" or
                // any string starting with "memory" (for example "memory_cache") gives CACHE, and
                // null or any other string gives NONE.
                if (source != null) {
                    if ("network".equals(source)) {
                        outcome = LoadOutcome.NETWORK;
                    } else if ("disk".equals(source) || source.startsWith("memory")) {
                        outcome = LoadOutcome.CACHE;
                    } else {
                        outcome = LoadOutcome.NONE;
                    }
                } else {
                    outcome = LoadOutcome.NONE;
                }
                logger.logOutcome(outcome, playerHolder.loggingKey);
                return;
            case 1:
                ProfileViewHolder profileViewHolder = (ProfileViewHolder) this.target;
                // The loaded flag is set before dispatchIfReady runs, so that call already sees
                // this image as loaded.
                profileViewHolder.imageLoaded.set(true);
                ProfileViewHolder.dispatchIfReady(profileViewHolder);
                return;
            case 2:
                NullChecks.checkNotNull(gse);
                GradientBackgroundBinder binder = (GradientBackgroundBinder) this.target;
                // The background is only set when the binder has both a model and an image view.
                // It is a top-to-bottom gradient from the image info's top color to its bottom
                // color.
                if (binder.model != null) {
                    IgImageView igImageView = binder.imageView;
                    if (igImageView != null) {
                        int[] colors = new int[2];
                        ImageInfo info = gse.info;
                        colors[0] = info.topColor;
                        colors[1] = info.bottomColor;
                        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                        Matrix matrix = MatrixHolder.SHARED;
                        ViewUtils4.setBackground(new GradientDrawable(orientation, colors), igImageView, -1219714494);
                    }
                }
                return;
            case 3:
                ProfileCoinFlipView.handleImageLoad((ProfileCoinFlipView) this.target);
                return;
            case 6:
                ContentMapPreviewBinder previewBinder = (ContentMapPreviewBinder) this.target;
                ShimmerFrameLayout shimmer = previewBinder.contentMapPreviewShimmer;
                if (shimmer == null) {
                    NullChecks.throwUninitialized("contentMapPreviewShimmer");
                    throw ThrowHelper.createAndThrow();
                }
                // Kind 6 calls A02 on the shimmer, hides the shimmer and shows the rounded preview
                // image. Each field is checked again right before use, and an unset field throws.
                shimmer.A02();
                ShimmerFrameLayout shimmerLayout = previewBinder.contentMapPreviewShimmer;
                if (shimmerLayout == null) {
                    NullChecks.throwUninitialized("contentMapPreviewShimmer");
                    throw ThrowHelper.createAndThrow();
                }
                ViewUtils4.hide(shimmerLayout, 1423071082);
                RoundedCornerImageView roundedCornerImageView = previewBinder.contentMapPreview;
                if (roundedCornerImageView == null) {
                    NullChecks.throwUninitialized("contentMapPreview");
                    throw ThrowHelper.createAndThrow();
                }
                ViewUtils4.show(roundedCornerImageView, -1091835860);
                return;
            case 7:
                NullChecks.checkNotNull(gse);
                ImageView imageView = (ImageView) this.target;
                ImageInfo imageInfo = gse.info;
                int width = imageInfo.width;
                int height = imageInfo.height;
                if (width > 0 && 0.0f - 0.0f > 0.0f) {
                    ImageMatrixHelper.apply(imageView, 0.0f, 0.0f, 0.0f, width, height);
                }
                // Both dimensions become -2, which is ViewGroup.LayoutParams.WRAP_CONTENT. The
                // params are passed back through setLayoutParams so the view lays out again. A
                // view without layout params is left alone.
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                    imageView.setLayoutParams(layoutParams);
                }
                return;
            default:
                return;
        }
    }
}
