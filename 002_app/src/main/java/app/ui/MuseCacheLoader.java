/*
 * Builds one request per resolver request collected for a user and a set of ids, awaits them all,
 * turns each result into a map and appends the non-null maps to a shared results list. A
 * SessionTracker marker is started before the requests are built. Every path finishes it: with
 * null when something throws, or with the final list size on success. create copies all captured
 * values into a fresh instance and keeps the element as savedInput. invokeSuspend has two labels;
 * label 1 resumes after awaitAll, using the marker and holder saved before suspending.
 */
package app.ui;

import android.content.Context;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class MuseCacheLoader extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * 0 on first entry, 1 after awaitAll has been called.
     */
    public int label;
    /**
     * Holds the TrackingMarker across suspension so the resume path can finish the same tracking
     * session.
     */
    public Object sessionToken;
    /**
     * Holds the ValueHolder30 that receives the awaited results on resume.
     */
    public Object savedResult;
    /**
     * Set by create and cleared before suspending.
     */
    public Object savedInput;
    public final MuseLoaderUtils loader;
    public final AppKind config;
    public final java.util.Set ids;
    public final String userId;
    public final SessionTracker tracker;
    public final String surfaceName;
    public final String sourceName;
    public final Context context;
    public final CoroutineScopeHolder bridge;
    public final ServiceContext2 scope;
    public final BinderContext gateway;
    public final String entryPoint;
    public final ValueHolder30 holder;
    /**
     * Appended to and never cleared here, so entries already present are included in the count
     * passed to the tracker.
     */
    public final List results;

    public MuseCacheLoader(android.content.Context context, BinderContext gate, ServiceContext2 scp, String uid, String sn, String src, String ept, List outList, java.util.Set idSet, Continuation cont, ValueHolder30 taskHolder, CoroutineScopeHolder emitScope, AppKind appKind, SessionTracker sessionTracker, MuseLoaderUtils museLoaderUtils) {
        super(2, cont);
        this.loader = museLoaderUtils;
        this.config = appKind;
        this.ids = idSet;
        this.userId = uid;
        this.tracker = sessionTracker;
        this.surfaceName = sn;
        this.sourceName = src;
        this.context = context;
        this.bridge = emitScope;
        this.scope = scp;
        this.gateway = gate;
        this.entryPoint = ept;
        this.holder = taskHolder;
        this.results = outList;
    }

    @Override
    public final Continuation create(Object element, Continuation cont) {
        MuseLoaderUtils museLoaderUtils = this.loader;
        AppKind appKind = this.config;
        java.util.Set set = this.ids;
        String string = this.userId;
        SessionTracker sub = this.tracker;
        String string2 = this.surfaceName;
        String string3 = this.sourceName;
        android.content.Context context = this.context;
        CoroutineScopeHolder emitter = this.bridge;
        ServiceContext2 scope = this.scope;
        BinderContext gate = this.gateway;
        String string4 = this.entryPoint;
        ValueHolder30 valueHolder3 = this.holder;
        List out = this.results;
        MuseCacheLoader MuseCacheLoader =
                new MuseCacheLoader(context, gate, scope, string, string2, string3, string4, out, set, cont, valueHolder3, emitter, appKind, sub, museLoaderUtils);
        MuseCacheLoader.savedInput = element;
        return MuseCacheLoader;
    }

    @Override
    public final Object invoke(Object element, Object continuation) {
        return ((MuseCacheLoader) CollectionUtils4.createContinuation(continuation, element, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object pawn) {
        // Any throwable, checked or not, leaves through rethrow unchanged.
        try {
            Object result = pawn;
            CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
            ValueHolder30 resultHolder;
            TrackingMarker marker;
            Throwable failure;
            // Resume path: the saved holder and marker are restored. A failed await result still
            // finishes the tracker with null before propagating.
            if (label != 0) {
                resultHolder = (ValueHolder30) savedResult;
                marker = (TrackingMarker) sessionToken;
                try {
                    ResultUtils.throwOnFailure(pawn);
                } catch (Throwable e) {
                    failure = e;
                    tracker.finish(null, marker);
                    throw failure;
                }
            } else {
                ResultUtils.throwOnFailure(pawn);
                MuseLoaderUtils museLoaderUtils = loader;
                AppKind appKind = config;
                java.util.Set idSet = ids;
                // The requests come from the user id, the id set and the app kind. If that
                // collection is empty, awaitAll gets an empty array.
                AbstractCollection requests = MuseLoaderUtils.collectRequests(userId, idSet, appKind, museLoaderUtils);
                AbstractCollection itemBatch = CollectionUtils4.newArrayList();
                SessionTracker sessionTracker = tracker;
                String string2 = surfaceName;
                String string3 = sourceName;
                marker = SessionTracker.newMarker();
                sessionTracker.start(string2, string3, marker);
                try {
                    for (ResolverRequest resolverRequest : (AbstractCollection<ResolverRequest>) requests) {
                        android.content.Context context2 = context;
                        String displayName = DisplayNames.fromContext(context2);
                        CoroutineScopeHolder emitter = bridge;
                        ServiceContext2 scope = this.scope;
                        BinderContext gate = gateway;
                        String source = string3;
                        // A null sourceName falls back to surfaceName as the request source. For
                        // example, surfaceName "feed" with no sourceName gives a source of "feed".
                        if (string3 == null) {
                            source = string2;
                        }
                        NoOpFeedState noOpFeedState = FeedStates.NO_OP;
                        EmptyFeedState emptyBag = EmptyFeedState.DEFAULT;
                        itemBatch.add(ExtensionTypeChecks.createRequest(context2, gate, scope, displayName, string2, source, entryPoint, emptyBag, emitter, resolverRequest));
                    }
                    resultHolder = holder;
                    ContentRef3[] pool = (ContentRef3[]) itemBatch.toArray(new ContentRef3[0]);
                    // The requests are copied into a fresh array before being handed to awaitAll.
                    ContentRef3[] poolCopy = Arrays.copyOf(pool, pool.length);
                    // State needed on resume is saved and label 1 is set before the call that may
                    // suspend, so a resumed call can pick up the marker and holder.
                    savedInput = null;
                    sessionToken = marker;
                    savedResult = resultHolder;
                    label = 1;
                    result = AwaitUtils.awaitAll(this, poolCopy);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Throwable e) {
                    failure = e;
                    tracker.finish(null, marker);
                    throw failure;
                }
            }
            Integer count;
            try {
                // The holder's value is replaced with a list of the awaited results, and that same
                // list is read back for the mapping loop.
                resultHolder.value = IterableUtils.toList((Iterable) result);
                Iterable iterable = (Iterable) holder.value;
                List list = results;
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    // Results that toResultMap maps to null are skipped. The count covers only the
                    // maps actually added, plus earlier entries.
                    HashMap map = MuseLoaderUtils.toResultMap(ContinuationSink.nextElement(iterator));
                    if (map != null) {
                        list.add(map);
                    }
                }
                count = Boxing.boxInt(list.size());
            } catch (Throwable e) {
                failure = e;
                tracker.finish(null, marker);
                throw failure;
            }
            // The success finish sits outside the inner try, so it is never followed by a second
            // finish with null.
            tracker.finish(count, marker);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
