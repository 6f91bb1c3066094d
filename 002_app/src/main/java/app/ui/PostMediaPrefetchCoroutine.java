/*
 * Runs one of three suspending jobs chosen by variant. Variant 0 gets a post's media for a
 * UserSession and key: it claims a prefetch already pending for that key or else calls the
 * prefetcher's loader, then writes MediaLoaded or MediaUnavailable into a MutableState. Variant 1
 * collects an EventHub's event stream, and variant 2 hands its values to ItemLoader.loadItem.
 * create copies the captured values into a fresh instance of the same variant, and invoke runs
 * that copy with Unit as its first result.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.share.data.PostMediaPrefetcher;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class PostMediaPrefetchCoroutine extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before the single suspending call, 1 after it, with that call's result
     * arriving in obj; each variant suspends at most once.
     */
    public int label;
    public final int variant;
    /**
     * UserSession for variant 0, EventHub for variant 1, ItemConsumer for variant 2.
     */
    public final Object $item;
    /**
     * Key string: the prefetch key in variant 0, passed on to the collector or to loadItem in the
     * others.
     */
    public final String $sectionCarouselNavigationManager;
    /**
     * Variant 0: the MutableState given to create, cleared before suspending; variant 1: passed to
     * the collector; variant 2: the ItemSource.
     */
    public Object this$0;
    /**
     * Variant 0 keeps the MutableState here across the suspension; in variant 2 it is the
     * ItemLoader, and in variant 1 it goes to the collector.
     */
    public Object L$0;

    public PostMediaPrefetchCoroutine(UserSession userSession, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.$item = userSession;
        this.$sectionCarouselNavigationManager = str;
    }

    public PostMediaPrefetchCoroutine(Object spilled, Object item, Object receiver, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.$item = item;
        this.this$0 = receiver;
        this.$sectionCarouselNavigationManager = str;
        this.L$0 = spilled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                PostMediaPrefetchCoroutine postMediaPrefetchCoroutine = new PostMediaPrefetchCoroutine((UserSession) this.$item, (String) this.$sectionCarouselNavigationManager, continuation, 0);
                // The object handed to create becomes the MutableState that variant 0 fills.
                postMediaPrefetchCoroutine.this$0 = obj;
                return postMediaPrefetchCoroutine;
            case 1:
                return new PostMediaPrefetchCoroutine(this.L$0, this.$item, this.this$0, (String) this.$sectionCarouselNavigationManager, continuation, 1);
            case 2:
                return new PostMediaPrefetchCoroutine(this.L$0, this.$item, this.this$0, (String) this.$sectionCarouselNavigationManager, continuation, 2);
            default:
                super.create(obj, continuation);
                throw Unreachable.createAndThrow();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Unknown variants return null without running any body.
        if (i != 0 && i != 1 && i != 2) {
            return null;
        }
        return ((PostMediaPrefetchCoroutine) CoroutineSupport.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0: {
                // On resume this$0 is already null, so the state is taken back from L$0 instead.
                MutableState mutableState = (MutableState) this.this$0;
                if (this.label != 0) {
                    mutableState = (MutableState) this.L$0;
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    PostMediaPrefetcher prefetcher = PostMediaPrefetcher.getInstance((UserSession) this.$item);
                    String str = (String) this.$sectionCarouselNavigationManager;
                    this.this$0 = null;
                    this.L$0 = mutableState;
                    this.label = 1;
                    PendingPrefetch pending;
                    // Take over a prefetch already started for the same key, if any.
                    synchronized (prefetcher) {
                        PendingPrefetch current = prefetcher.pending;
                        pending = null;
                        if (current != null && NullChecks.areEqual(current.key, str)) {
                            prefetcher.pending = null;
                            pending = current;
                        }
                    }
                    if (pending != null) {
                        obj = PostMediaPrefetcher.awaitPending(prefetcher, this, pending.request);
                    } else {
                        obj = prefetcher.loader.invoke(str, this);
                    }
                    // Suspended: the media arrives later through a resume with label 1.
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                MediaItem mediaItem = (MediaItem) obj;
                Object mediaState;
                // A null media result maps to MediaUnavailable; the assignment's return value
                // becomes the lambda's result.
                if (mediaItem != null) {
                    MediaLoaded mediaLoaded = new MediaLoaded();
                    mediaState = mediaLoaded;
                    mediaLoaded.media = mediaItem;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    mediaState = MediaUnavailable.INSTANCE;
                }
                return StateHelpers.assign(mutableState, mediaState);
            }
            case 1:
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                    EventStream events = ((EventHub) this.$item).events;
                    NewThreadEventCollector newThreadEventCollector = new NewThreadEventCollector(this.L$0, this.this$0, (String) this.$sectionCarouselNavigationManager, 23);
                    this.label = 1;
                    // Suspends until the collection ends; the resume with label 1 then only
                    // rethrows a failure and returns Unit.
                    if (events.collect(newThreadEventCollector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                }
                return unit;
            case 2:
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                    ItemLoader itemLoader = (ItemLoader) this.L$0;
                    ItemConsumer itemConsumer = (ItemConsumer) this.$item;
                    ItemSource itemSource = (ItemSource) this.this$0;
                    String str2 = (String) this.$sectionCarouselNavigationManager;
                    this.label = 1;
                    // On suspension the resume comes back with label 1 and only rethrows a failure
                    // before returning Unit.
                    if (ItemLoader.loadItem(itemSource, str2, this, itemConsumer, itemLoader) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                }
                return unit;
            default:
                return null;
        }
    }
}
