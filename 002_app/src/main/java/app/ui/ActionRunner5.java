/*
 * Runs one of many small UI actions, picked by the integer caseId given at construction, against
 * the single payload object stored with it. Each call to invoke switches on caseId, casts payload
 * to the type that branch expects, and either returns a computed value or performs a side effect.
 * Branches that only perform work fall through to return Unit.INSTANCE. The cleanup branches 0 and
 * 1 are the exception: they return null when the holder has no ReelsController.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.ComponentHost;
import com.dalnera.barcelona.creation.ui.SplitPostControlsKt;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.flashcache.FlashMediaLocalDataSource;
import com.dalnera.flashcache.FlashMediaRepository;
import com.dalnera.flashcache.MostRecentReelsCache;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionRunner5 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke. Values 32, 34, 36 and anything above 41 reach the default
     * branch, which needs payload to be a Function1.
     */
    public final int caseId;
    /**
     * Cast differently per branch, so a payload whose type does not match caseId fails with a
     * ClassCastException at the cast.
     */
    public final Object payload;

    @NeverInline
    public ActionRunner5(Object obj, int i) {
        super(0);
        this.caseId = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        Integer numValueOf;
        switch (this.caseId) {
            case 0:
                // Detaches the player view from its parent, clears the image, drops both
                // references, then hides the progress bar when a controller is attached.
                PlayerHolder player = (PlayerHolder) this.payload;
                View viewRemoveView = player.view;
                ViewParent parent = viewRemoveView != null ? viewRemoveView.getParent() : null;
                AnalyticsSessionHelper.checkViewGroup(parent);
                ((ViewGroup) parent).removeView(player.view);
                // The image is cleared before its field is nulled, because afterwards it can no
                // longer be reached through the holder.
                IgImageView igImageView = player.imageView;
                if (igImageView != null) {
                    igImageView.clear();
                }
                player.imageView = null;
                player.view = null;
                ReelsController reelsController2 = player.reelsController;
                if (reelsController2 == null) {
                    // Callers get null here instead of Unit when no controller is set.
                    return null;
                }
                reelsController2.hideProgressBarIfScreenshot();
                break;
            case 1:
                // Same teardown as branch 0 for the overlay holder, except the overlay view is
                // handed to ViewRecycler rather than cleared.
                OverlayPlayerHolder overlayPlayer = (OverlayPlayerHolder) this.payload;
                View viewRemoveView2 = overlayPlayer.containerView;
                ViewParent parent2 = viewRemoveView2 != null ? viewRemoveView2.getParent() : null;
                AnalyticsSessionHelper.checkViewGroup(parent2);
                ((ViewGroup) parent2).removeView(overlayPlayer.containerView);
                View view = overlayPlayer.overlayView;
                if (view != null) {
                    ViewRecycler.recycle(view);
                }
                overlayPlayer.overlayView = null;
                overlayPlayer.containerView = null;
                ReelsController reelsController3 = overlayPlayer.reelsController;
                if (reelsController3 == null) {
                    return null;
                }
                reelsController3.hideProgressBarIfScreenshot();
                break;
            case 2:
                SheetController sheetController = (SheetController) this.payload;
                // Nothing happens unless the tracker reports a change. With no offset and no
                // snapping, AUTO is sent straight away.
                if (ChangeTracker.hasChanged(sheetController.tracker)) {
                    Number f = sheetController.offset;
                    if (f != null || sheetController.isSnapping) {
                        RecyclerView recyclerView = (RecyclerView) sheetController.recyclerProvider.invoke();
                        // AUTO is suppressed when there is no RecyclerView, when snapping is on
                        // but boundaries are disabled, or when the offset lies outside the bounds
                        // checked by isWithinBounds.
                        if (recyclerView == null || (sheetController.isSnapping && !sheetController.isBoundaryEnabled)
                                || (f != null && !SheetController.isWithinBounds(recyclerView, sheetController, f.floatValue(), true))) {
                            break;
                        }
                    }
                    sheetController.onAutoChanged.invoke(AutoMode.AUTO);
                }
                break;
            case 3:
                FloatHolder floatHolder = (FloatHolder) this.payload;
                // Wraps the holder's float in a new snapshot state, so a fresh state object is
                // created on every call.
                return new ParcelableSnapshotMutableFloatState(floatHolder.value);
            case 4:
                ((Function3) this.payload).invoke(AttachmentType.Music, ActionSource2.UPSELL_CARD, null);
                break;
            case 5:
                ((Function3) this.payload).invoke(AttachmentType.Location, ActionSource2.ITEM_TAP, null);
                break;
            case 6:
                ((Function3) this.payload).invoke(AttachmentType.CustomLike, ActionSource2.TOOLBAR, CollectionUtils.zeroInteger());
                break;
            case 7:
            case 8:
                float f2 = SplitPostControlsKt.spacing;
                // Passes 16 and 20 to interpolate, with the payload converted to a float as the
                // third argument; branches 7 and 8 behave identically.
                return new FloatCompare(LerpHelper.interpolate(16.0f, 20.0f, BooleanHelper2.asFloat(this.payload)));
            case 9:
                // Reports whether the callback returned anything, so Boolean.TRUE only when its
                // result is non-null.
                return ((Function3) this.payload).invoke(true, new CacheOptions(40), new CacheOptions(41)) != null ? Boolean.TRUE : Boolean.FALSE;
            case 10:
                FloatCompare floatCompare = (FloatCompare) ComposerUtils.unwrapValue(this.payload);
                return new FloatCompare(floatCompare.value);
            case 11:
                // Scales 44 by the supplied value over 16: a value of 16 gives 44 and a value of
                // 20 gives 55, used for both of the last two constraint arguments.
                float size = 44.0f * (((FloatCompare) CollectionUtils.invokeFunction0(this.payload)).value / 16.0f);
                return SizeConstraints.create(44.0f, 44.0f, size, size);
            case 12:
            case 13:
                // Unwraps the payload, invokes it as a Function0, and copies the float out into a
                // new FloatCompare.
                return new FloatCompare(((FloatCompare) CollectionUtils.invokeFunction0(ComposerUtils.unwrapValue(this.payload))).value);
            case 14:
                CollectionUtils.invokeFloat((Function1) ComposerUtils.unwrapValue(this.payload), 0.0f);
                break;
            case 15:
                // Converts the duration from milliseconds to nanoseconds, so 1500 ms becomes
                // 1,500,000,000 ns, and that value is stored twice under the key "playhead".
                long jToNanos = TimeUnit.MILLISECONDS.toNanos(ResultFactory.getDurationMillis((Function0) ComposerUtils.unwrapValue(this.payload)));
                return new PairHolder2("playhead", jToNanos, jToNanos);
            case 16:
            case 17:
                return CollectionUtils.zeroFloat();
            case 18:
                CommerceHolder item = (CommerceHolder) this.payload;
                View view2 = (View) item.reviewsHandler.invoke();
                // A visibility of 0 is View.VISIBLE. The location is read only for a visible,
                // non-empty view, and written into the holder's shared sectionOffsets array, which
                // is overwritten on each call.
                if (view2 != null && view2.getVisibility() == 0 && view2.getHeight() > 0) {
                    int[] iArr = item.sectionOffsets;
                    view2.getLocationInWindow(iArr);
                    numValueOf = Integer.valueOf(iArr[1]);
                } else {
                    // Integer.MAX_VALUE stands in when the section cannot be measured, so it
                    // compares greater than any real window y.
                    numValueOf = Integer.MAX_VALUE;
                }
                return numValueOf;
            case 19:
                StateHolder5 state = (StateHolder5) this.payload;
                // getValue is read twice; for example scrollY 100 and scrollX 20 give 100 - 36 -
                // 20 = 44.
                float f3 = ((LayoutInfo) state.getValue()).scrollY - 36.0f - ((LayoutInfo) state.getValue()).scrollX;
                return new FloatCompare(f3);
            case 20:
                return ComposerUtils.boxInt(((VisibilityHolder) this.payload).view.getVisibility());
            case 21:
                // Branches 21, 22 and 24 resolve the cache held by their owner; branch 23 instead
                // applies the repository's mapper to its cache.
                return CacheUtils.resolve(((FlashMediaLocalDataSource) this.payload).cache);
            case 22:
                return CacheUtils.resolve(((FlashMediaRepository) this.payload).cache);
            case 23:
                FlashMediaRepository flashMediaRepository = (FlashMediaRepository) this.payload;
                return flashMediaRepository.mapper.invoke(flashMediaRepository.cache);
            case 24:
                return CacheUtils.resolve(((MostRecentReelsCache) this.payload).cache);
            case 25:
                return ReelsController.buildLaunchBundle((ReelsController) this.payload, null, false);
            case 26:
                ReelsController reelsController4 = (ReelsController) this.payload;
                ReelsItem screenshotState = ReelsController.getScreenshotState(reelsController4);
                // Yields an adapter item only when a screenshot state exists, otherwise null.
                return screenshotState != null ? new ReelsAdapterItem(screenshotState) : null;
            case 27:
                ReelsController reelsController5 = (ReelsController) this.payload;
                ReelsItem screenshotState2 = ReelsController.getScreenshotState(reelsController5);
                return screenshotState2 != null ? new ReelsAdapterItem2(screenshotState2) : null;
            case 28:
                ((StateHolderWrapper) this.payload).holder.reset();
                break;
            case 29:
                AnalyticsSessionHelper.detachView(((StateHolderWrapper) this.payload).view);
                break;
            case 30:
                // Deliberately does nothing and returns Unit.
                break;
            case 31:
            case 33:
            case 35:
                ((Function1) this.payload).invoke(UnitValue.value);
                break;
            case 37:
                FollowHolder2 impression = (FollowHolder2) this.payload;
                View view3 = impression.view;
                int offset = 0;
                // Returns the view's bottom edge as y plus height, truncated to int. A hidden or
                // missing view, or a negative bottom such as y -50 with height 30 giving -20,
                // yields 0.
                if (view3 != null && view3.getVisibility() == 0) {
                    int bottom = (int) (view3.getY() + MathUtil.getViewHeight(view3));
                    if (bottom >= 0) {
                        offset = bottom;
                    }
                }
                return offset;
            case 38:
                ((Function1) this.payload).invoke(new FloatCompare(0.0f));
                break;
            case 39:
                View view4 = (View) this.payload;
                // A ComponentHost has its component key listener cleared; any other view has its
                // plain key listener removed.
                if (view4 instanceof ComponentHost) {
                    ((ComponentHost) view4).setComponentKeyListener(null);
                } else {
                    view4.setOnKeyListener(null);
                }
                break;
            case 40:
                AdsConfigHolder adsConfig = (AdsConfigHolder) this.payload;
                AdDescriptionKind adDescriptionKind = AdDescriptionKind.GENERIC_CALL_TO_ACTION_BUTTON;
                // The CTA value is fetched from the provider only when the config is enabled;
                // otherwise the model gets null.
                Integer ctaValue = adsConfig.isEnabled ? (Integer) adsConfig.provider.valueProvider.invoke() : null;
                return new CtaModel(ctaValue, adDescriptionKind, null);
            case 41:
                ActionHolder2 bus = (ActionHolder2) this.payload;
                ModelBuilder modelBuilder = new ModelBuilder(AdDescriptionKind.SUBTITLE);
                boolean z = bus.hasSubtitle;
                NullChecks.checkNotNull(bus);
                // The subtitle is copied from the title only when hasSubtitle is set, so the built
                // model otherwise has no subtitle.
                if (z) {
                    modelBuilder.subtitle = bus.title;
                }
                return modelBuilder.build();
            default:
                ((Function1) this.payload).invoke(UnitValue2.value);
                break;
        }
        return Unit.INSTANCE;
    }
}
