/*
 * A zero-argument function that performs one of three product or thread actions chosen by kind and
 * returns Unit. Each branch casts the untyped fields differently. Kind 0 records an entry with the
 * product tracker and notifies a callback or listener. Kind 1 logs a shopping product tap and
 * registers an action request. Any other kind builds a session from a thread request state and
 * asks the fetcher's thread loader to load it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.mdcore.subscriptionservice.impl.MDCoreLoadThreadFromNetworkUtil;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductActionTask extends LambdaBase implements Function0 {

    public final int kind;
    public final Object payload;
    public final String mediaId;
    public final Object session;
    public final String targetId;
    public final Object host;
    public final Object callbacks;
    public final Object stateFlow;
    public final Object listener;

    /**
     * Constructor order differs from field order: stateFlow comes first, mediaId and targetId come
     * after the objects, and kind comes last.
     */
    public ProductActionTask(Object stateFlow, Object payload, Object host,
                             Object session, Object callbacks, Object listener,
                             String mediaId, String targetId,
                             int kind) {
        super(0);
        this.kind = kind;
        this.payload = payload;
        this.mediaId = mediaId;
        this.session = session;
        this.targetId = targetId;
        this.host = host;
        this.callbacks = callbacks;
        this.stateFlow = stateFlow;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Track the entry, preferring the id of the linked media when there is one.
                SessionProvider5.prepare(payload);
                EntryPointSource2 src = EntryPointSource2.SOURCE_DEFAULT;
                // A non-null mediaId only selects this path and is never the tracked key. The key
                // starts as targetId and is replaced by the linked target media's id only when
                // every link from the cached item down to the resolved media exists. Example: no
                // cache entry for targetId means targetId itself is tracked.
                if (mediaId != null) {
                    AdsCache cache = AdsCache.getInstance((UserSession) session);
                    MediaModel4 cached = cache.find(targetId);
                    String key = targetId;
                    if (cached != null) {
                        BarcelonaItem item = cached.media.mediaSource;
                        if (item != null) {
                            LinkTarget target = item.getLinkTarget();
                            if (target != null) {
                                MediaModel4 resolved = target.getTargetMedia();
                                if (resolved != null) {
                                    key = resolved.media.mediaId;
                                }
                            }
                        }
                    }
                    ProductHost h = (ProductHost) host;
                    ProductTracker.INSTANCE.track(src, h.entryPoint, h.session, key);
                    // Callbacks receive the entry source only after tracking has been recorded.
                    AppUtils.invokeFunction1(callbacks, src);
                } else {
                    ImageLoadState state = (ImageLoadState) ((StateHolder31) stateFlow).getValue();
                    // Without mediaId, tracking happens only when the image state has a cache key,
                    // and it tracks a null key. The key is read again before it goes to the
                    // listener with the entry source.
                    if (state.cacheKey != null) {
                        ProductHost h = (ProductHost) host;
                        ProductTracker.INSTANCE.track(src, h.entryPoint, h.session, null);
                        String cid = ((ImageLoadState) ((StateHolder31) stateFlow).getValue()).cacheKey;
                        if (cid != null) {
                            CallbackUtils.invokeCallback(listener, cid, src);
                        }
                    }
                }
                break;
            }
            case 1: {
                // Log the shopping product tap and dispatch the action.
                AnalyticsLogger6 logger = (AnalyticsLogger6) callbacks;
                ChatScreenName source = ChatScreenName.SHOPPING;
                ShoppingResultProduct product = (ShoppingResultProduct) session;
                // The event carries the grid entry point and a message built from the index map,
                // product, targetId, mediaId and the item's absolute position as a string.
                // Example: position 3 becomes "3".
                logger.logProductEvent(
                        AnalyticsEventName.PRODUCT_TAP,
                        ChatEntryPoint.SHOPPING_GRID,
                        null,
                        source,
                        product.productId,
                        null,
                        ShoppingMessageBuilder.build(
                                ShoppingFormat.GRID,
                                (ProductIndexMap) stateFlow,
                                product,
                                targetId,
                                mediaId,
                                MapFactory2.mapOf("absolute_position",
                                        String.valueOf(((ShoppingProductItem) host).position)),
                                true));
                ((SessionRegistry2) listener).register((ActionRequest) payload);
                break;
            }
            default: {
                // Load the thread from the network.
                MDCoreLoadThreadFromNetworkUtil fetcher = (MDCoreLoadThreadFromNetworkUtil) host;
                // The session copies the data source, count and time range from the request state,
                // with stateFlow, targetId and mediaId placed between them.
                SessionCore newSession = new SessionCore(
                        ((ThreadRequestState) session).dataSource,
                        stateFlow,
                        targetId,
                        mediaId,
                        ((ThreadRequestState) session).count,
                        ((ThreadRequestState) session).startTimeMs,
                        ((ThreadRequestState) session).endTimeMs);
                // Exactly one session, paired with payload, is requested. The listener and
                // callbacks are each keyed by targetId in one-entry maps.
                fetcher.threadLoader.loadThreads(
                        ThreadSourceKeys.DEFAULT,
                        Collections.singletonList(
                                CollectionUtils4.wrapEntry(newSession, payload)),
                        MapFactory2.mapOf(targetId, listener),
                        MapFactory2.mapOf(targetId, callbacks));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
