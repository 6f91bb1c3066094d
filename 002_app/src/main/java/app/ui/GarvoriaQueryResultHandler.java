/*
 * Routes each GarvoriaResult by its type. A component result may start parallel fetches for the
 * async component queries it lists. Update and failure results are offered to the cache and then
 * delivered to the context through a runnable. Cancel results are only offered to the cache, and
 * any other type throws ErrorThrower. A ClassCastException in the component branch is reported to
 * the cache rather than thrown.
 */
package app.ui;

import android.os.Looper;

import com.dalnera.common.garvoria.payload.GarvoriaACQResources;
import com.dalnera.common.garvoria.payload.GarvoriaComponentQueryResources;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class GarvoriaQueryResultHandler extends LambdaBase implements TwoArgFunction {
    public final boolean useAsyncQueries;
    public final GarvoriaCache cache;
    public final Map params;
    public final Long timeout;
    public final String screenName;
    public final GarvoriaRequest request;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final GarvoriaResult result = (GarvoriaResult) p1;
        GarvoriaContext context = (GarvoriaContext) p2;
        CheckUtils.checkIndex(result, 0);

        if (!(result instanceof GarvoriaComponentResult)) {
            if (result instanceof GarvoriaUpdateResult) {
                GarvoriaCache.offerRequest(this.cache, result);
                // With no context, the result still reaches the cache, but nothing is delivered.
                if (context == null) {
                    return Unit.INSTANCE;
                }
                Runnable runnable = new GarvoriaUpdateRunnable(this.request, result, context);
                // The runnable runs at once when the caller is already on the main looper;
                // otherwise it is posted to GarvoriaCache.mainHandler.
                if (CheckUtils.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                    runnable.run();
                } else {
                    GarvoriaCache.mainHandler.post(runnable);
                }
            } else if (!(result instanceof GarvoriaCancelResult)) {
                if (result instanceof GarvoriaFailureResult) {
                    GarvoriaCache.offerRequest(this.cache, result);
                    // Failure results get the same null-context early return and the same thread
                    // choice as update results.
                    if (context == null) {
                        return Unit.INSTANCE;
                    }
                    Runnable runnable = new GarvoriaFailureRunnable(result, context);
                    if (CheckUtils.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                        runnable.run();
                    } else {
                        GarvoriaCache.mainHandler.post(runnable);
                    }
                } else {
                    throw new ErrorThrower(0);
                }
            } else GarvoriaCache.offerRequest(this.cache, result);
        } else try {
            // Parallel fetches start only when the flag is set, resources exist and the async
            // query list is non-empty.
            if (this.useAsyncQueries) {
                final GarvoriaComponentQueryResources resources = ((GarvoriaComponentResult) result).resources;
                if (resources != null) {
                    final GarvoriaCache cache = this.cache;
                    final Map map = this.params;
                    final Long l = this.timeout;
                    final List asyncComponentQueries = resources.asyncComponentQueries;
                    if (asyncComponentQueries != null && !asyncComponentQueries.isEmpty()) {
                        // an empty context is passed on as no context
                        if (context instanceof GarvoriaContextEmpty) {
                            context = null;
                        }
                        final List queries = resources.asyncComponentQueries;
                        CheckUtils.checkNotNull(queries);
                        // The loop shares the try block, so a cast failure on one query abandons
                        // the remaining queries.
                        for (GarvoriaACQResources query : (List<GarvoriaACQResources>) queries) {
                            final String appId = query.appId;
                            CheckUtils.checkNotNull(appId);
                            final AbstractMap queryParams = new LinkedHashMap<>();
                            final Map consumedParams = query.consumedParams;
                            if (consumedParams != null) {
                                // Each consumed param maps a query key to a key in this.params.
                                // For example, consumedParams {"user": "profile_id"} with params
                                // {"profile_id": "42"} gives {"user": "42"}; a missing params key
                                // yields a null value. LinkedHashMap keeps the consumedParams
                                // order.
                                for (Map.Entry entry : (Set<Map.Entry>) consumedParams.entrySet()) {
                                    queryParams.put(entry.getKey(), map.get(entry.getValue()));
                                }
                            }
                            final Set cacheKeys = query.cacheKeys;
                            final Number cacheTtl = query.cacheTtl;
                            CheckUtils.checkNotNull(cacheTtl);
                            final long longValue = cacheTtl.longValue();
                            // Every query is fetched as PARALLEL_FETCH with the handler's timeout,
                            // the possibly nulled context, its own app id, cache keys and TTL, and
                            // fixed true and false flags.
                            cache.fetch(FetchType.PARALLEL_FETCH, context, l, appId, queryParams, cacheKeys, longValue, true, false);
                        }
                    }
                }
            }
        } catch (final ClassCastException e) {
            // The failure is reported with the screen name and params, and invoke still returns
            // Unit.
            this.cache.reportError(IntConstants.CAST_FAILURE, this.screenName, this.params);
        }
        return Unit.INSTANCE;
    }

    public GarvoriaQueryResultHandler(GarvoriaCache cache, GarvoriaRequest request, Long timeout, String screenName, Map params, boolean useAsyncQueries) {
        this.useAsyncQueries = useAsyncQueries;
        this.cache = cache;
        this.params = params;
        this.timeout = timeout;
        this.screenName = screenName;
        this.request = request;
        super(2);
    }
}
