/*
 * Runs one of several small coroutine bodies, chosen by variant, each acting on target with the
 * int value. Most bodies share one state-machine shape. On the first entry label is 0; it is set
 * to 1 and a suspending call is made, and if that call returns COROUTINE_SUSPENDED the method
 * returns it. The resumed call re-enters invokeSuspend with label 1 and only checks the result.
 * create rebuilds a task with the same fields for a new continuation, and invoke builds that
 * continuation and starts it with Unit.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.dalnera.barcelona.feed.feedprefetch.impl.ForYouFeedBackgroundPrefetcher;
import com.dalnera.barcelona.share.story.PostStickerDrawable;
import com.dalnera.commercepage.fragment.CommercePageViewModel;
import com.dalnera.sup.listen.ReelsAudioPager;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class SuspendTask extends SuspendLambda2 implements SuspendFunction2 {

    // Selects which of the merged suspend bodies this instance runs.
    public final int variant;
    /**
     * Receiver of the chosen body; its expected type depends on variant, and it is cast at each
     * use.
     */
    public final Object target;
    /**
     * Resume point of the state machine, 0 before the first suspension; variant 1 stores a width
     * here instead, since it never suspends.
     */
    public int label;
    /**
     * Int argument to the body: passed to prefetch, used as frame index or priority, passed to the
     * page fetches, or used as a height.
     */
    public final int value;

    public SuspendTask(Object target, Continuation continuation, int i, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.value = i;
    }

    /**
     * Constructor for variant 1: i is the drawable's width, kept in label, and i2 is its height.
     */
    public SuspendTask(PostStickerDrawable postStickerDrawable, Continuation continuation, int i, int i2) {
        super(2, continuation);
        this.variant = 1;
        this.target = postStickerDrawable;
        this.label = i;
        this.value = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            // Variant 1 must go through its own constructor so the width held in label carries
            // over; the other variants restart at label 0.
            case 1:
                return new SuspendTask((PostStickerDrawable) this.target, continuation, this.label, this.value);
            default:
                return new SuspendTask(this.target, continuation, this.value, this.variant);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh task through createContinuation and runs its first step at once, with
        // Unit as the input.
        return ((SuspendTask) CollectionUtils4.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons r1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resume, a failed prefetch still clears isPrefetching before the exception
                // propagates.
                if (this.label != 0) {
                    try {
                        ResultUtils.throwOnFailure(obj);
                    } catch (Throwable th) {
                        ((ForYouFeedBackgroundPrefetcher) this.target).isPrefetching.set(false);
                        throw th;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    try {
                        ForYouFeedBackgroundPrefetcher forYouFeedBackgroundPrefetcher = (ForYouFeedBackgroundPrefetcher) this.target;
                        int i = this.value;
                        // label is set before prefetch is called, so the resumed call takes the
                        // branch above instead of prefetching again.
                        this.label = 1;
                        if (forYouFeedBackgroundPrefetcher.prefetch(i, this) == r1) {
                            // While suspended, isPrefetching is left as it is; it is cleared only
                            // on completion or on failure.
                            return r1;
                        }
                    } catch (Throwable th) {
                        ((ForYouFeedBackgroundPrefetcher) this.target).isPrefetching.set(false);
                        throw th;
                    }
                }
                ((ForYouFeedBackgroundPrefetcher) this.target).isPrefetching.set(false);
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(obj);
                ((Drawable) this.target).setBounds(0, 0, this.label, this.value);
                return Boolean.valueOf(((Drawable) this.target).setVisible(true, false));
            case 2:
                CoroutineSingletons r3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    FlowOwner flowOwner = (FlowOwner) this.target;
                    Integer valueOf = ObjectHelpers.boxInt(this.value);
                    // The emitted frame carries value as its index, with both scales set to zero.
                    FrameState frameState = new FrameState();
                    frameState.frameIndex = valueOf;
                    frameState.scaleX = 0.0f;
                    frameState.scaleY = 0.0f;
                    // store fence before the object is handed on
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.label = 1;
                    if (flowOwner.emitter.emit(frameState, this) == r3) {
                        return r3;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons r32 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    // On resume, the value passed in is the fetch result itself and is returned as
                    // is.
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                CommercePageViewModel commercePageViewModel = (CommercePageViewModel) this.target;
                Integer valueOf2 = ObjectHelpers.boxInt(this.value);
                this.label = 1;
                // Returns either the suspend marker or, if fetchCommerceItems finished at once,
                // its result.
                Object fetchCommerceItems = CommercePageViewModel.fetchCommerceItems(commercePageViewModel, valueOf2, this);
                if (fetchCommerceItems == r32) {
                    return r32;
                }
                return fetchCommerceItems;
            case 4:
                CoroutineSingletons r34 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    PrefetchHost prefetchHost = (PrefetchHost) this.target;
                    ActionDispatcher33 actionDispatcher33 = prefetchHost.dispatcher;
                    int i7 = this.value;
                    // The request carries value as its priority before it is dispatched.
                    PrefetchRequest4 prefetchRequest4 = new PrefetchRequest4();
                    prefetchRequest4.priority = i7;
                    // store fence before the object is handed on
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.label = 1;
                    if (actionDispatcher33.dispatch(prefetchRequest4, this) == r34) {
                        return r34;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            // Handles every variant other than 0 to 4.
            default:
                CoroutineSingletons r33 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                ReelsAudioPager reelsAudioPager = (ReelsAudioPager) this.target;
                // Each call builds a request with a null first argument and the shared empty
                // collection; value is passed last to fetchPage.
                PlaybackRequest3 playbackRequest3 = new PlaybackRequest3(null, EmptyCollectionHolder.INSTANCE);
                int i5 = this.value;
                this.label = 1;
                Object fetchPage = ReelsAudioPager.fetchPage(reelsAudioPager, playbackRequest3, this, i5);
                if (fetchPage == r33) {
                    return r33;
                }
                return fetchPage;
        }
    }
}
