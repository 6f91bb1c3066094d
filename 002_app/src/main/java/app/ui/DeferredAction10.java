/*
 * Performs one of several deferred actions chosen by kind, using two untyped captured objects and
 * a string key. The actions are: prewarming a client, building a dwell log string, dispatching a
 * reply chunk, logging a promotion impression once per key, logging a deduped event, looking up a
 * cache with a provider's key, or setting a player position. The prewarm, log-string and cache
 * branches return the call's result, and the rest return Unit.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction10 extends LambdaBase implements Function0 {

    public final Object source;
    public final Object holder;
    public final String key;
    /**
     * Values 0 to 7 have their own cases; any other value sets the player position.
     */
    public final int kind;

    public DeferredAction10(final Object holder, final Object source, final String key, final int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final PrewarmRegistry prewarmRegistry = (PrewarmRegistry) this.source;
                // incrementAndGet gives each call a new counter value, which is passed alongside
                // an empty string as the third argument.
                return prewarmRegistry.client.prewarm((TokenKind) this.holder, this.key, "", prewarmRegistry.counter.incrementAndGet());
            }
            case 7: {
                final String postId = this.key;
                final String state = VisibilityTracker.stateName((DwellState) this.holder);
                return StringUtils.join("[DWELL_REPLIES_PREFETCH] action=TAP, postId=", postId, StringTable.lookupString(202), state);
            }
            case 6: {
                ((ActionHandler15) this.holder).dispatch(((AdCaptionSyntheticReplyModel) this.source).replyChunk.enabled, null, this.key, false);
                break;
            }
            case 1: {
                final PostTagController postTagController = (PostTagController) this.source;
                final String tooltip = ((CommunityIntroCardModel) this.holder).tooltip;
                final String s = this.key;
                Preconditions.requireNonNullValue(s);
                // Without a tooltip nothing is logged, but the key is still required to be
                // non-null first.
                if (tooltip != null) {
                    final ImpressionStore store = postTagController.store;
                    // The impression key joins the tooltip and the key with "|" after a fixed
                    // prefix, so the same tooltip is logged again under a different key.
                    final String impressionKey = StringUtils.join("qp_unit_impression|", tooltip, "|", s);
                    // Log each impression only once per key
                    if (store.loggedKeys.add(impressionKey)) {
                        QuickPromotionLogger.instance.logPromotionImpression(postTagController.session, tooltip);
                    }
                }
                break;
            }
            case 5: {
                final UserSession userSession = (UserSession) this.source;
                DedupedEventLogger.logOnce((AnalyticsLogger10) this.holder, userSession, this.key);
                break;
            }
            // Cases 2 to 4 differ only in the provider type cast from source; a null lookup in
            // holder yields null instead of a call.
            case 4: {
                final CacheLookup cacheLookup = (CacheLookup) this.holder;
                if (cacheLookup != null) {
                    return cacheLookup.lookup(this.key, ((CacheKeyProvider3) this.source).getCacheKey());
                }
                return null;
            }
            case 3: {
                final CacheLookup cacheLookup = (CacheLookup) this.holder;
                if (cacheLookup != null) {
                    return cacheLookup.lookup(this.key, ((CacheKeyProvider2) this.source).getCacheKey());
                }
                return null;
            }
            case 2: {
                final CacheLookup cacheLookup = (CacheLookup) this.holder;
                if (cacheLookup != null) {
                    return cacheLookup.lookup(this.key, ((CacheKeyProvider1) this.source).getCacheKey());
                }
                return null;
            }
            // holder is cast to Long and passed with key to setPosition.
            default: {
                ((MediaSession2) this.source).player.setPosition(this.key, (Long)this.holder);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
