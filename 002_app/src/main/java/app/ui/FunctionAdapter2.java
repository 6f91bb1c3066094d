/*
 * Adapts eleven different target methods to a single one-argument Function1, so one class can
 * stand in for many callbacks. The constructor turns kind into an owner class, method name and JVM
 * descriptor for the base class, and invoke switches on the same kind to cast the bound receiver
 * and argument and run the matching logic. Most kinds delegate directly to a method on the
 * receiver. A few do the work inline: cache-item filtering, prefetch completion mapping, feed-tab
 * state lookup, listener registration and lazy latching of a value. Every kind outside 0 to 10
 * ends up in the default branch.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.feed.data.cache.BarcelonaFeedCache;
import com.dalnera.barcelona.feed.data.delivery.replay.ColdStartHeadLoadSlot$Prefetch;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedTailLoadCache;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.messaging.modularcontact.TextAppMessagingExpiredAvatarContactCounter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Bound one-argument function reference; {@code kind} selects which target method is called.
 */
public final class FunctionAdapter2 extends FunctionReferenceBase implements Function1 {
    /**
     * Fixed for the life of the object. It picks both the metadata passed to the base class and
     * the branch that invoke takes.
     */
    public final int kind;

    /**
     * The arity passed to the base is always 1, which matches Function1. Receiver is the bound
     * instance that invoke later casts according to kind.
     */
    public FunctionAdapter2(Object receiver, int kind) {
        super(1, receiver, kindToOwnerClass(kind), kindToMethodName(kind), kindToMethodDescriptor(kind), 0);
        this.kind = kind;
    }

    /**
     * Must stay in step with kindToMethodName, kindToMethodDescriptor and invoke. Any other kind,
     * such as 11 or -1, resolves to Coordinator, just as invoke's default does.
     */
    private static Class kindToOwnerClass(int kind) {
        switch (kind) {
            case 0:
                return DataPreparer.class;
            case 1:
                return DataPreparer.class;
            case 2:
                return AmaMatcher.class;
            case 3:
                return BarcelonaFeedCache.class;
            case 4:
                return ColdStartHeadLoadSlot$Prefetch.class;
            case 5:
                return ForYouFeedTailLoadCache.class;
            case 6:
                return DoubleTapHandler.class;
            case 7:
                return MainFeedViewModel.class;
            case 8:
                return MainFeedViewModel.class;
            case 9:
                return SessionListenerSet.class;
            case 10:
                return RetryPolicy11.class;
            default:
                return Coordinator.class;
        }
    }

    private static String kindToMethodName(int kind) {
        switch (kind) {
            case 0:
                return "prepare";
            case 1:
                return "build";
            case 2:
                return "startWithAmaMatchResult";
            case 3:
                return "isUsableCacheItem";
            case 4:
                return "onJobCompleted";
            case 5:
                return "preloadFillCandidateMedia";
            case 6:
                return "onDoubleTap";
            case 7:
                return "getFeedLoadState";
            case 8:
                return "getInformModuleState";
            case 9:
                return "onRefetchStarted";
            case 10:
                return "shouldRetryError";
            default:
                return "latchLocally";
        }
    }

    /**
     * Descriptors use JVM notation, so case 6's "(J)V" means a single long argument and a void
     * result.
     */
    private static String kindToMethodDescriptor(int kind) {
        switch (kind) {
            case 0:
                return "prepare(Lcom/facebook/graphql/modelutil/GraphQLData;)Lcom/facebook/graphql/modelutil/GraphQLData;";
            case 1:
                return "build(Lcom/facebook/graphql/modelutil/GraphQLData;)Ljava/lang/Object;";
            case 2:
                return "startWithAmaMatchResult(Ljava/lang/String;)Lkotlin/text/MatchResult;";
            case 3:
                return "isUsableCacheItem(Lcom/dalnera/feed/feeditem/FeedItem;)Z";
            case 4:
                return "onJobCompleted(Ljava/lang/Throwable;)V";
            case 5:
                return "preloadFillCandidateMedia(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 6:
                return "onDoubleTap-k-4lQ0M(J)V";
            case 7:
                return "getFeedLoadState(Lcom/dalnera/barcelona/feed/model/FeedTabType;)Lkotlinx/coroutines/flow/StateFlow;";
            case 8:
                return "getInformModuleState(Lcom/dalnera/barcelona/feed/model/FeedTabType;)Lkotlinx/coroutines/flow/StateFlow;";
            case 9:
                return "onRefetchStarted(Ljava/lang/String;)V";
            case 10:
                return "shouldRetryError(Ljava/lang/Throwable;)Z";
            default:
                return "latchLocally(Lkotlin/jvm/functions/Function0;)Ljava/lang/String;";
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Preconditions.checkIndex(obj, 0);
                GraphQLData data = (GraphQLData) obj;
                ScopedTreeReader scopedTreeReader = ((DataPreparer) this.receiver).reader;
                // With no reader configured, the data is returned unchanged. Otherwise it is
                // wrapped with the reader, passing false as the third argument.
                return scopedTreeReader != null ? ScopedTreeReader.wrapWithScope(data, scopedTreeReader, false) : data;
            }
            case 1:
                Preconditions.checkIndex(obj, 0);
                return ((DataPreparer) this.receiver).builder.invoke(obj);
            case 2: {
                String input = (String) obj;
                Preconditions.checkIndex(input, 0);
                return AmaMatcher.regex.matchAt(input, 0);
            }
            case 3: {
                FeedItem feedItem = (FeedItem) obj;
                Preconditions.requireNonNull(feedItem);
                BarcelonaFeedCache barcelonaFeedCache = (BarcelonaFeedCache) this.receiver;
                List filters = barcelonaFeedCache.filters;
                ArrayList extraFilters = barcelonaFeedCache.extraFilters;
                Function0 exclusionProvider = barcelonaFeedCache.exclusionProvider;
                // The two lists and the provider are all read before any filter runs. With both
                // lists empty, the item passes unless it is excluded.
                Preconditions.requireNonNullList(filters);
                Preconditions.requireNonNullArrayList(extraFilters);
                Preconditions.requireNonNullFunction(exclusionProvider);
                // Every filter of both lists has to accept the item
                for (Object filter : filters) {
                    if (!((CacheItemFilter) filter).accepts(feedItem)) {
                        return false;
                    }
                }
                for (Object filter : extraFilters) {
                    if (!((CacheItemFilter) filter).accepts(feedItem)) {
                        return false;
                    }
                }
                // This is reached only if no filter rejected the item. Filters are tried in list
                // order, and the first rejection returns false without running the rest.
                return !CacheItemExclusions.isExcluded(feedItem, exclusionProvider);
            }
            case 4: {
                ColdStartHeadLoadSlot$Prefetch prefetch = (ColdStartHeadLoadSlot$Prefetch) this.receiver;
                PrefetchResult result;
                // A null throwable means the job finished normally. A CancellationException maps
                // to the cancelled result, and any other throwable becomes a failure.
                if (obj == null) {
                    result = (PrefetchResult) PrefetchCompleted.INSTANCE;
                } else if (!(obj instanceof CancellationException)) {
                    JobFailure failure = new JobFailure(obj);
                    // The gate state is captured when the job completes, not when the result is
                    // later consumed.
                    boolean gateClosed = !((PrefetchGate) prefetch.gate.getValue()).isOpen();
                    PrefetchFailed failed = new PrefetchFailed();
                    result = failed;
                    failed.failure = failure;
                    failed.gateClosed = gateClosed;
                    // Publishes the fields before the result is handed on
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    result = (PrefetchResult) PrefetchCancelled.INSTANCE;
                }
                // All three outcomes go through the same delivery call with true as its last
                // argument.
                ColdStartHeadLoadSlot$Prefetch.deliverResult(result, prefetch, true);
                return Unit.INSTANCE;
            }
            case 5:
                Continuation continuation = (Continuation) obj;
                Object preloadFillCandidateMedia = ((ForYouFeedTailLoadCache) this.receiver).preloadFillCandidateMedia(continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any
                // completed value is dropped and replaced with Unit.
                return preloadFillCandidateMedia == CoroutineSingletons.COROUTINE_SUSPENDED ? preloadFillCandidateMedia : Unit.INSTANCE;
            case 6:
                ((DoubleTapHandler) this.receiver).onDoubleTap(((OffsetValue) obj).value);
                return Unit.INSTANCE;
            case 7: {
                FeedTabType tabType = (FeedTabType) obj;
                Preconditions.requireNonNull(tabType);
                MainFeedViewModel mainFeedViewModel = (MainFeedViewModel) this.receiver;
                // The default tab reads the view model's home load-state flow directly. Every
                // other tab looks up its per-tab state and returns that state's loadState.
                return tabType.equals(FeedTabs.DEFAULT_TAB) ? mainFeedViewModel.homeFeedLoadState : MainFeedViewModel.getFeedTabState(tabType, mainFeedViewModel).loadState;
            }
            case 8: {
                FeedTabType tabType = (FeedTabType) obj;
                Preconditions.checkIndex(tabType, 0);
                MainFeedViewModel mainFeedViewModel2 = (MainFeedViewModel) this.receiver;
                // Only SpecialFeedTab instances have an inform-module flow. Any other tab gets a
                // new constant flow holding FeedModel2(null, false) on every call.
                return tabType instanceof SpecialFeedTab ? MainFeedViewModel.getFeedTabState(tabType, mainFeedViewModel2).informModuleState : new ConstantStateFlow(new FeedModel2(null, false));
            }
            case 9:
                Preconditions.requireNonNull(obj);
                SessionListenerSet sessionListenerSet = (SessionListenerSet) this.receiver;
                // The listener is added only when A00 returns false for the current session;
                // otherwise the call does nothing and still returns Unit.
                if (!TextAppMessagingExpiredAvatarContactCounter.A00(sessionListenerSet.session)) {
                    sessionListenerSet.listeners.add(obj);
                }
                return Unit.INSTANCE;
            case 10:
                Preconditions.requireNonNull((Throwable) obj);
                return RetryPolicy11.shouldRetryError((Throwable) obj);
            default:
                Preconditions.requireNonNull((Function0) obj);
                Coordinator coordinator = (Coordinator) this.receiver;
                Set set = Coordinator.latchKeys;
                AtomicReference atomicReference = coordinator.latchedValue;
                // The supplier runs only while no value is latched. Once a non-null value is
                // stored, later calls return it without invoking their argument.
                Object obj2 = atomicReference.get();
                // If the supplier returns null, nothing is stored, null is returned, and the next
                // call will try again.
                if (obj2 == null && (obj2 = ((Function0) obj).invoke()) != null) {
                    // This stores the value only if the reference is still null. The re-read on
                    // the next line then returns whichever value won, so concurrent callers agree
                    // on one value even if several suppliers ran.
                    AtomicSwap.setIfAbsent(null, obj2, atomicReference);
                    obj2 = atomicReference.get();
                }
                return obj2;
        }
    }
}
