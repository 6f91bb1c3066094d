/*
 * Coroutine continuation with fourteen branches. The type fixed at construction picks which
 * suspending function invokeSuspend re-enters. Every branch first records the resumed value and
 * flags the frame through storeResult, then passes this object back as the continuation. The other
 * arguments are left null, 0 or false. Types 0 to 12 map to named functions, and every other value
 * falls to the rate-limiter delay.
 */
package app.ui;

import com.dalnera.barcelona.feed.trends.MarqueeAppStartHoldKt;
import com.dalnera.barcelona.reactions.model.ReactionEventKt;
import com.dalnera.barcelona.search.topic.members.data.TopicFoundingMembersNoticePreviewKt;
import com.dalnera.basel.videotrim.trimmingscreen.TrimmingPlaybackPositionSyncEffectKt;
import com.dalnera.basel.workflows.stickies.data.remote.BaselStickiesRemoteDataSourceKt;
import com.dalnera.gaming.gamehub.data.GraphQLFinalResultKt;
import com.dalnera.repository.storyhighlights.MusicHighlightRepositoryKt;
import com.dalnera.shoplab.api.ShopLabPdpMessagingCtaLinkResultKt;
import com.meta.hatch.network.HatchGatewayReconnectKt;
import com.meta.hatch.network.HatchNetworkClientKt;
import com.meta.hatch.ui.chat.productactions.ShoppingProductShareKt;
import com.meta.hatch.ui.chat.view.HatchMessageShareKt;

public final class DispatchContinuation extends ContinuationImpl3 {
    /**
     * Resume marker. storeResult sets only its sign bit and leaves the lower 31 bits alone, so an
     * existing step number survives the OR.
     */
    public int label;
    /**
     * Last value delivered to invokeSuspend, written before the target function is re-entered.
     */
    public Object result;
    /**
     * Branch selector read only by invokeSuspend.
     */
    public final int type;

    public DispatchContinuation(int i, _2cf continuation) {
        super(continuation);
        this.type = i;
    }

    /**
     * Must run before the re-entry call so the callee sees both the new result and the flagged
     * label. For example, label 2 becomes 2 | 0x80000000, which reads as a negative int.
     */
    public static void storeResult(Object obj, DispatchContinuation dispatchContinuation) {
        dispatchContinuation.result = obj;
        dispatchContinuation.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch hands whatever the callee returns straight back to the caller that resumed
        // this continuation.
        switch (this.type) {
            case 0:
                storeResult(obj, this);
                return MarqueeAppStartHoldKt.loadMarquee(this, null, null, null, null, 0L, 0L);
            case 1:
                storeResult(obj, this);
                return ReactionEventKt.handleReaction(this, null);
            case 2:
                storeResult(obj, this);
                return TopicFoundingMembersNoticePreviewKt.loadPreview(null, null, this);
            case 3:
                storeResult(obj, this);
                // Unlike the other branches, this call's return value is dropped and the branch
                // then throws, so type 3 never completes with a value.
                TrimmingPlaybackPositionSyncEffectKt.syncPosition(this, null, null, null, null);
                throw ExceptionFactory.createAndThrow();
            case 4:
                storeResult(obj, this);
                return BaselStickiesRemoteDataSourceKt.fetchStickies(null, null, this);
            case 5:
                storeResult(obj, this);
                return GraphQLFinalResultKt.resolveResult(this, null);
            case 6:
                storeResult(obj, this);
                return MusicHighlightRepositoryKt.loadHighlights(null, null, this);
            case 7:
                storeResult(obj, this);
                return ShopLabPdpMessagingCtaLinkResultKt.resolveCtaLink(null, null, null, this, 0L, false);
            case 8:
                storeResult(obj, this);
                return HatchGatewayReconnectKt.reconnect(null, null, this);
            case 9:
                storeResult(obj, this);
                return HatchNetworkClientKt.sendRequest(this, null, null);
            case 10:
                storeResult(obj, this);
                return ShoppingProductShareKt.shareProduct(null, null, null, this);
            case 11:
                storeResult(obj, this);
                return HatchMessageShareKt.shareMessage(null, null, null, this);
            case 12:
                storeResult(obj, this);
                return ReelLoader.load(this, null);
            // Catch-all for any type other than 0 to 12, negatives included; it re-enters the
            // delay with a 0.0f argument.
            default:
                storeResult(obj, this);
                return RateLimiter.awaitDelay(this, null, 0.0f);
        }
    }
}
