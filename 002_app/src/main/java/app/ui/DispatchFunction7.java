/*
 * Runs one of several single-argument behaviours, chosen by the integer type fixed at
 * construction. The captured primary and secondary values supply what the chosen branch needs, and
 * their classes differ by branch. Types 0, 1 and 11 draw pens, brushes or a bitmap. Types 2 to 4
 * turn a route key into an onboarding navigation key, or finish the activity when no route
 * matches. The remaining types transform a MutationContext that holds a MotionState for the clips
 * editor. Navigation branches leave the switch through break so the shared dispatch at the end
 * runs; every other branch returns directly.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.dalnera.barcelona.login.data.LoggedOutIgThOnboardingRepository;
import com.dalnera.barcelona.login.navigation.key.LoggedOutIgThOnboardingSetUpKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutIgThOnboardingTermsKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutOnboardingProfileKey;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVirtualVideoStore;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.usecases.videosegments.ClipsVideoSegmentsUseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction7 extends LambdaBase implements Function1 {
    /**
     * Picks the switch branch in invoke; it is final, so one instance always runs the same branch.
     */
    public final int type;
    public final Object secondary;
    public final Object primary;

    /**
     * Arguments arrive as primary then secondary; callers must keep that order, because each
     * branch casts the two fields to different classes.
     */
    public DispatchFunction7(int type, Object primary, Object secondary) {
        // Passes 1 to LambdaBase, matching the single argument that invoke accepts.
        super(1);
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final Object invoke(Object input) {
        // These locals are shared across branches; navHost and navKey are assigned only by the
        // navigation branches, just before the break that leads to the dispatch after the switch.
        MutationContext ctx;
        CallbackLambda callback;
        MotionState next;
        AccountSwitcher2 navHost;
        Object navKey;
        // Only 0 to 8 and 11 have their own cases, so 9, 10 and any value above 11 run the default
        // audio branch.
        switch (type) {
            case 0:
                {
                    DrawScope scope = ViewMathUtils.asRenderer(input);
                    BrushStyle color = (BrushStyle) secondary;
                    StrokeStyle2 pen = (StrokeStyle2) primary;
                    // Draws the single captured pen and brush pair on the root layout of the draw
                    // scope.
                    UiHelpers2.getRootLayout(scope).draw(pen, color);
                    Object result = Unit.INSTANCE;
                    return result;
                }
            case 1:
                {
                    DrawScope scope = ViewMathUtils.asRenderer(input);
                    float factor = BooleanUtils.asFloat(primary);
                    // A factor of zero or below skips drawing entirely. Otherwise each entry's
                    // alpha is its weight times the factor, so weight 0.8 with factor 0.5 gives
                    // 0.4.
                    if (factor > 0.0F) {
                        List entries = (List) secondary;
                        CanvasRef canvasRef = UiHelpers2.getRootLayout(scope);
                        for (PendingItem2 entry : (List<PendingItem2>) entries) {
                            BrushStyle color = (BrushStyle) entry.color;
                            StrokeStyle2 pen = (StrokeStyle2) entry.pen;
                            // The alpha is written onto the entry's own pen object, so the pen
                            // keeps this value after the call returns.
                            pen.setAlpha(CollectionUtils4.toFloat(entry.weight) * factor);
                            canvasRef.draw(pen, color);
                        }
                    }
                    Object result = Unit.INSTANCE;
                    return result;
                }
            case 2:
                {
                    String key = CollectionUtils4.asString(input);
                    // The set-up and terms routes are honoured only while the repository's shared
                    // instance exists. Without it, a set-up or terms key can neither navigate nor
                    // pass the profile test, so it finishes the activity.
                    if (LoggedOutIgThOnboardingRepository.sharedInstance != null) {
                        if (RouteMatcher.matches(Constants2.SET_UP, key)) {
                            navHost = ((OnboardingHostA) secondary).host;
                            navKey = LoggedOutIgThOnboardingSetUpKey.INSTANCE;
                            break;
                        }
                        // All three terms constants lead to the same terms key.
                        if (RouteMatcher.matches(Constants2.TERMS, key) || RouteMatcher.matches(Constants2.TERMS_ALT, key) || RouteMatcher.matches(Constants2.TERMS_OTHER, key)) {
                            navHost = ((OnboardingHostA) secondary).host;
                            navKey = LoggedOutIgThOnboardingTermsKey.INSTANCE;
                            break;
                        }
                    }
                    // Profile navigation happens only for a key that matches the profile route and
                    // neither the terms nor the set-up route.
                    if (!RouteMatcher.matches(Constants2.TERMS, key) && !RouteMatcher.matches(Constants2.SET_UP, key) && RouteMatcher.matches(Constants2.PROFILE, key)) {
                        navHost = ((OnboardingHostA) secondary).host;
                        navKey = LoggedOutOnboardingProfileKey.INSTANCE;
                        break;
                    }
                    // A key that no route claims closes the captured activity and returns without
                    // dispatching any navigation.
                    ActivityHelper.finishActivity((Activity) primary);
                    Object result = Unit.INSTANCE;
                    return result;
                }
            case 3:
                {
                    // Same routing as type 2, but the navigation host is read from a
                    // LoginSsoDestination.
                    String key = CollectionUtils4.asString(input);
                    if (LoggedOutIgThOnboardingRepository.sharedInstance != null) {
                        if (RouteMatcher.matches(Constants2.SET_UP, key)) {
                            navHost = ((LoginSsoDestination) secondary).host;
                            navKey = LoggedOutIgThOnboardingSetUpKey.INSTANCE;
                            break;
                        }
                        if (RouteMatcher.matches(Constants2.TERMS, key) || RouteMatcher.matches(Constants2.TERMS_ALT, key) || RouteMatcher.matches(Constants2.TERMS_OTHER, key)) {
                            navHost = ((LoginSsoDestination) secondary).host;
                            navKey = LoggedOutIgThOnboardingTermsKey.INSTANCE;
                            break;
                        }
                    }
                    if (!RouteMatcher.matches(Constants2.TERMS, key) && !RouteMatcher.matches(Constants2.SET_UP, key) && RouteMatcher.matches(Constants2.PROFILE, key)) {
                        navHost = ((LoginSsoDestination) secondary).host;
                        navKey = LoggedOutOnboardingProfileKey.INSTANCE;
                        break;
                    }
                    ActivityHelper.finishActivity((Activity) primary);
                    Object result = Unit.INSTANCE;
                    return result;
                }
            case 4:
                {
                    // Same routing as type 2 with the host taken from an OnboardingHostC, except
                    // that TERMS_ALT is not accepted as a terms route.
                    String key = CollectionUtils4.asString(input);
                    if (LoggedOutIgThOnboardingRepository.sharedInstance != null) {
                        if (RouteMatcher.matches(Constants2.SET_UP, key)) {
                            navHost = ((OnboardingHostC) secondary).host;
                            navKey = LoggedOutIgThOnboardingSetUpKey.INSTANCE;
                            break;
                        }
                        // A TERMS_ALT key is not accepted here, so it goes on to the profile check
                        // and otherwise finishes the activity.
                        if (RouteMatcher.matches(Constants2.TERMS, key) || RouteMatcher.matches(Constants2.TERMS_OTHER, key)) {
                            navHost = ((OnboardingHostC) secondary).host;
                            navKey = LoggedOutIgThOnboardingTermsKey.INSTANCE;
                            break;
                        }
                    }
                    if (!RouteMatcher.matches(Constants2.TERMS, key) && !RouteMatcher.matches(Constants2.SET_UP, key) && RouteMatcher.matches(Constants2.PROFILE, key)) {
                        navHost = ((OnboardingHostC) secondary).host;
                        navKey = LoggedOutOnboardingProfileKey.INSTANCE;
                        break;
                    }
                    ActivityHelper.finishActivity((Activity) primary);
                    Object result = Unit.INSTANCE;
                    return result;
                }
            case 5:
                {
                    ctx = (MutationContext) input;
                    Preconditions.checkIndex(ctx, 0);
                    ClipsVirtualVideoStore store = ((ClipsCreationRepository) secondary).videoStore;
                    SegmentRange range = (SegmentRange) primary;
                    MotionState oldState = ctx.state;
                    Integer priority = oldState.priority;
                    SegmentRange.of(oldState.anchor, priority).equals(range);
                    // The callback captures the video store and the target range, and ctx.apply
                    // receives it together with the new state.
                    callback = new CallbackLambda(65, store, range);
                    Integer rangePriority = range.priority;
                    // The new state copies the old one, with the anchor time and priority replaced
                    // by the range's values.
                    next = MotionState.withAnchorPriority(oldState, range.anchorTime, rangePriority);
                    return ctx.apply(next, callback);
                }
            case 6:
                {
                    MutationContext ctx1 = (MutationContext) input;
                    Preconditions.requireNonNull(ctx1);
                    SegmentOp segmentOp = ((ClipsSession) secondary).segmentOp;
                    List list = (List) primary;
                    // Hands the context, the load-from-draft action and the captured list to the
                    // session's segment operation, and returns whatever that produces.
                    return segmentOp.apply(ctx1, LoadFromDraftAction.INSTANCE, list);
                }
            case 7:
                {
                    ctx = (MutationContext) input;
                    Preconditions.checkIndex(ctx, 0);
                    List list = (List) primary;
                    Preconditions.requireNonNullValue(list);
                    MotionState current = ctx.state;
                    callback = null;
                    // Replaces the state's children with the captured list and passes no callback.
                    next = MotionState.withChildren(current, list);
                    return ctx.apply(next, callback);
                }
            case 8:
                {
                    MutationContext ctx1 = (MutationContext) input;
                    Preconditions.checkIndex(ctx1, 0);
                    ClipsVideoSegmentsUseCase segmentsUseCase = ((ClipsSession) secondary).videoSegments;
                    List list = ((ItemBatch) primary).segments;
                    NoFilter noFilter = NoFilter.INSTANCE;
                    Preconditions.requireNonNullValue(list);
                    // The segments are selected with NoFilter and applied through the use case's
                    // mutator. Only this selected list decides the ratio below.
                    List filtered = ClipsVideoSegmentsUseCase.select(segmentsUseCase, noFilter, list);
                    MutationContext ctx2 = segmentsUseCase.mutator.apply(ctx1, noFilter, filtered);
                    Object result = ctx2;
                    // An empty selection returns the mutated context without changing the ratio.
                    if (!filtered.isEmpty()) {
                        MotionState current = ctx2.state;
                        float alpha;
                        if (!(filtered instanceof Collection) || !filtered.isEmpty()) {
                            Iterator iterator = filtered.iterator();
                            // The scan stops at the first clip that is not muted and sets the
                            // ratio to 1. If every clip is muted the ratio becomes 0, so muted
                            // then unmuted gives 1.0, while two muted clips give 0.0.
                            do {
                                if (!iterator.hasNext()) {
                                    float zeroAlpha = 0.0F;
                                    return ctx2.apply(MotionState.withRatio(current, zeroAlpha), null);
                                }
                            } while (((RemixClip) iterator.next()).isMuted);
                            alpha = 1.0F;
                            return ctx2.apply(MotionState.withRatio(current, alpha), null);
                        }
                        alpha = 0.0F;
                        return ctx2.apply(MotionState.withRatio(current, alpha), null);
                    }
                    return result;
                }
            case 11:
                {
                    DrawMeasure measure = (DrawMeasure) input;
                    // When flushAndReturnFalse returns true, the destination rectangle starts at
                    // 1,1; otherwise it starts at 0,0.
                    int inset = InteropUtils.flushAndReturnFalse(measure) ? 1 : 0;
                    Canvas canvas = UiHelpers2.getCanvas(measure);
                    Bitmap bitmap = (Bitmap) primary;
                    // The measured size is packed into one long and split into right and bottom
                    // edges. Because the source rect is null, Canvas scales the whole bitmap into
                    // the destination rectangle.
                    long packedSize = measure.packedSize();
                    int right = (int) HashUtils3.unpackRight(packedSize);
                    int bottom = (int) HashUtils3.unpackBottom(packedSize);
                    canvas.drawBitmap(bitmap, null, new Rect(inset, inset, right, bottom), (Paint) secondary);
                    Object result = Unit.INSTANCE;
                    return result;
                }
            default:
                {
                    MutationContext ctx1 = (MutationContext) input;
                    Preconditions.requireNonNull(ctx1);
                    ClipsAudioStore store = ((ClipsSession) secondary).audioStore;
                    ArrayList audioIds = (ArrayList) primary;
                    // Converts the captured audio ids and applies them to the session's audio
                    // store, passing Constants2.SET_UP as an argument.
                    return ClipsAudioStore.applyAudio(store, ctx1, Constants2.SET_UP, ClipsAudioStore.toIds(audioIds));
                }
        }
        // Reached only through a break from types 2 to 4, after navHost and navKey have both been
        // set.
        ContextActions.dispatch(navHost, (Event2) navKey);
        Object result = Unit.INSTANCE;
        return result;
    }
}
