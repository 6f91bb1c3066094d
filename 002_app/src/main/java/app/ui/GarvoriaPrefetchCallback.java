/*
 * Handles the outcome of a Garvoria fetch and decides whether to load again. It first clears the
 * request's pending key in the shared GarvoriaPrefetchState. It then forwards data through
 * onFetched and onResult. A success result produces both a component result and an update result,
 * a native result produces only a component result, and any other type throws. Whether store.load
 * runs afterwards, and with which request and callback, depends on whether a result is present,
 * whether the session is valid for screenId at the request's time, and whether the cache check
 * passed.
 */
package app.ui;

import com.dalnera.common.garvoria.payload.GarvoriaComponentQueryResources;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GarvoriaPrefetchCallback extends LambdaBase implements Function1 {
    public final GarvoriaPrefetchState store;
    public final String key;
    public final String screenId;
    public final GarvoriaRequestInfo request;
    public final Long version;
    public final GarvoriaCacheChecker cacheChecker;
    public final Function1 onFetched;
    public final Function1 onResult;
    public final String targetId;
    public final Executor executor;
    public final boolean retryOnFail;
    public final Function1 onError;

    @Override
    public final Object invoke(final Object o) {
        final GarvoriaFetchResult garvoriaFetchResult = (GarvoriaFetchResult) o;
        Pair2 pair;
        if (garvoriaFetchResult != null) {
            pair = garvoriaFetchResult.pair;
        } else {
            pair = null;
        }
        final GarvoriaPrefetchState store = this.store;
        // The key is removed before anything else, so the store stops treating this request as
        // pending whatever the outcome.
        store.pending.remove(this.key);
        final GarvoriaSessionInfo session = store.session;
        // True only when a session exists and the validator accepts it for this screen at the
        // request's time.
        final boolean valid = session != null && GarvoriaSessionValidator.validate(session, this.screenId, this.request.getTime());

        boolean cacheCheckPassed = false;
        String targetId;
        if (pair != null) {
            final GarvoriaResultBase garvoriaResultBase = (GarvoriaResultBase) pair.first;
            if (garvoriaResultBase instanceof GarvoriaResultSuccess) {
                final Long version = this.version;
                // A null version skips the cache checker and counts as a failed check.
                final boolean checked = version != null && this.cacheChecker.check(garvoriaResultBase, version.longValue());
                final GarvoriaResultSuccess success = (GarvoriaResultSuccess) garvoriaResultBase;
                final List list = success.list;
                if (list != null) {
                    // onFetched receives the list only when the success carries one.
                    this.onFetched.invoke(list);
                }
                final Function1 onResult = this.onResult;
                targetId = this.targetId;
                final GarvoriaComponentQueryResources resources = success.resources;
                final GarvoriaTree tree = (GarvoriaTree) pair.second;
                final boolean isPrefetch = garvoriaResultBase.isPrefetch;
                // The component result goes out before the update result; both share targetId and
                // the result's isPrefetch flag.
                onResult.invoke(new GarvoriaComponentResult(tree, resources, targetId, isPrefetch));
                onResult.invoke(new GarvoriaUpdateResult(success.node, tree, targetId, isPrefetch));
                cacheCheckPassed = checked;
            } else {
                if (!(garvoriaResultBase instanceof GarvoriaNativeResult)) {
                    throw ComposerUtils.newUnexpectedTypeError();
                }
                targetId = this.targetId;
                final GarvoriaComponentQueryResources resources = ((GarvoriaNativeResult) garvoriaResultBase).resources;
                // Native results are always reported with the prefetch flag set to true.
                this.onResult.invoke(new GarvoriaComponentResult((GarvoriaTree) pair.second, resources, targetId, true));
            }
            // Trace with a result and an invalid session: after a success whose cache check
            // passed, a PREFETCH copy of the request is loaded with onError as its result
            // callback, then the method returns. A native result, or a failed check, returns
            // without loading at all.
            if (!valid) {
                // without a valid session only a passed cache check triggers a prefetch reload
                if (cacheCheckPassed) {
                    store.load(GarvoriaRequestUpdater.withFetchType(FetchType.PREFETCH, this.request), targetId, this.executor, this.onError, this.onFetched, this.retryOnFail);
                }
                return Unit.INSTANCE;
            }
        } else if (valid) {
            final GarvoriaRequestInfo request = this.request;
            if (!GarvoriaRequestGate.check(request.key)) {
                this.executor.execute(new GarvoriaRetryTask(store, request, this.targetId, this.onResult, this.retryOnFail));
            }
        }

        // Reached with a valid session, or with no result at all; the original request is loaded
        // with onResult as its callback.
        store.load(this.request, this.targetId, this.executor, this.onResult, this.onFetched, this.retryOnFail);
        return Unit.INSTANCE;
    }

    public GarvoriaPrefetchCallback(final GarvoriaPrefetchState store, final GarvoriaRequestInfo request, final GarvoriaCacheChecker cacheChecker, final Long version, final String key, final String screenId, final String targetId, final Executor executor, final Function1 onFetched, final Function1 onResult, final Function1 onError, final boolean retryOnFail) {
        this.store = store;
        this.key = key;
        this.screenId = screenId;
        this.request = request;
        this.version = version;
        this.cacheChecker = cacheChecker;
        this.onFetched = onFetched;
        this.onResult = onResult;
        this.targetId = targetId;
        this.executor = executor;
        this.retryOnFail = retryOnFail;
        this.onError = onError;
        super(1);
    }
}
