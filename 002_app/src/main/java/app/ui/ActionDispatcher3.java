/*
 * Runs one of several callbacks chosen by the kind passed to the constructor, using up to four
 * values captured with it. Kinds 0 and 1 log a block action on an activity feed view model, and
 * kinds 2 and 3 log a community topic impression. Both pairs then return a CallHandle built from a
 * fixed call id. Kind 4 writes cache and pool counters onto the incoming EventBuilder. Any other
 * kind forwards the receiver to a controller's callback when a pager check matches the captured
 * position.
 */
package app.ui;

import androidx.compose.foundation.pager.PagerState;

import com.facebook.quicklog.EventBuilder;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher3 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0 to 4 takes the default branch.
     */
    public final int kind;
    public final Object payload;
    public final int position;
    public final Object extra;
    public final Object receiver;

    /**
     * Arguments come in the order position, kind, payload, receiver, extra, which differs from the
     * field order; swapping the two leading ints selects a different branch.
     */
    public ActionDispatcher3(int i, int i2, Object obj, Object obj2, Object obj3) {
        super(1);
        this.kind = i2;
        this.payload = obj;
        this.position = i;
        this.extra = obj3;
        this.receiver = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        ChainedCall chainedCall;
        switch (this.kind) {
            case 0:
                // The argument is only checked for null; all logged values come from the captured
                // fields.
                Preconditions.requireNonNull(obj);
                ActivityFeedViewModel activityFeedViewModel = (ActivityFeedViewModel) this.receiver;
                // Widens the int position to the long that the logging call takes.
                long blockPosition = this.position;
                activityFeedViewModel.logBlockAction((Block) this.payload, ((UserSession) this.extra).userId, blockPosition);
                // Kind 1 below does the same logging and differs only in using call id 27 instead
                // of 26.
                chainedCall = CallFactory.forId(26);
                return new CallHandle(chainedCall);
            case 1:
                Preconditions.requireNonNull(obj);
                ActivityFeedViewModel activityFeedViewModel2 = (ActivityFeedViewModel) this.receiver;
                long blockPosition2 = this.position;
                activityFeedViewModel2.logBlockAction((Block) this.payload, ((UserSession) this.extra).userId, blockPosition2);
                chainedCall = CallFactory.forId(27);
                return new CallHandle(chainedCall);
            case 2:
                Preconditions.requireNonNull(obj);
                Object obj2 = this.receiver;
                // Here the session comes from the flair submit state, while kind 3 takes it from a
                // topic feed presenter; otherwise the two cases differ only in call ids 1251 and
                // 1252.
                FlairSubmitState flairSubmitState = (FlairSubmitState) obj2;
                ModuleInfo moduleInfo = (ModuleInfo) this.extra;
                CommunityBadge2 communityBadge2 = (CommunityBadge2) this.payload;
                String str = communityBadge2.id;
                String str2 = communityBadge2.label;
                int i = this.position;
                // The module info is checked only after the badge's id and label are read, so a
                // null payload fails before a null extra does.
                Preconditions.requireNonNull(moduleInfo);
                RecommendedEntityLogger.logImpression(RecommendedEntityType.COMMUNITY_TOPIC, moduleInfo, flairSubmitState.userSession, str, str2, i);
                chainedCall = CallFactory.forId(1251);
                return new CallHandle(chainedCall);
            case 3:
                Preconditions.requireNonNull(obj);
                Object obj3 = this.receiver;
                TopicFeedPresenter topicFeedPresenter = (TopicFeedPresenter) obj3;
                ModuleInfo moduleInfo2 = (ModuleInfo) this.extra;
                CommunityBadge2 communityBadge22 = (CommunityBadge2) this.payload;
                String str3 = communityBadge22.id;
                String str4 = communityBadge22.label;
                int i2 = this.position;
                Preconditions.requireNonNull(moduleInfo2);
                UserSession userSession = topicFeedPresenter.userSession;
                RecommendedEntityLogger.logImpression(RecommendedEntityType.COMMUNITY_TOPIC, moduleInfo2, userSession, str3, str4, i2);
                chainedCall = CallFactory.forId(1252);
                return new CallHandle(chainedCall);
            case 4:
                // For this kind the argument is the event being built, and the result is Unit
                // instead of a CallHandle.
                EventBuilder eventBuilder = (EventBuilder) obj;
                Preconditions.requireNonNull(eventBuilder);
                // The first annotation records the captured position under a key read from the
                // string table.
                eventBuilder.annotate(StringTable3.lookupString(341), this.position);
                CacheStats cacheStats = (CacheStats) this.payload;
                eventBuilder.annotate("pos0_decision_count", cacheStats.pos0DecisionCount.get());
                eventBuilder.annotate("full_flush_count", cacheStats.fullFlushCount.get());
                eventBuilder.annotate("full_flush_fail_count", cacheStats.fullFlushFailCount.get());
                eventBuilder.annotate("max_consecutive_flush_fail", cacheStats.maxConsecutiveFlushFail.get());
                eventBuilder.annotate("incremental_remove_count", cacheStats.incrementalRemoveCount.get());
                eventBuilder.annotate("incremental_remove_fail_count", cacheStats.incrementalRemoveFailCount.get());
                eventBuilder.annotate("flush_items_written", cacheStats.flushItemsWritten.get());
                eventBuilder.annotate("flush_new_items", cacheStats.flushNewItems.get());
                eventBuilder.annotate("flush_known_bytes", cacheStats.flushKnownBytes.get());
                eventBuilder.annotate("flush_decoded_items", cacheStats.flushDecodedItems.get());
                eventBuilder.annotate("flush_decode_ms", cacheStats.flushDecodeMs.get());
                eventBuilder.annotate("flush_undecodable_max", cacheStats.flushUndecodableMax.get());
                eventBuilder.annotate("flush_before_load_count", cacheStats.flushBeforeLoadCount.get());
                eventBuilder.annotate("vend_count", cacheStats.vendCount.get());
                eventBuilder.annotate("vend_stale_count", cacheStats.vendStaleCount.get());
                // The maximum vend age is held in milliseconds but logged in whole minutes,
                // truncated: 150000 ms becomes 2.
                eventBuilder.annotate("vend_max_age_min", cacheStats.vendMaxAgeMs.get() / 60000L);
                eventBuilder.annotate("vend_skipped_undecodable", cacheStats.vendSkippedUndecodable.get());
                eventBuilder.annotate("vend_non_cacheable_count", cacheStats.vendNonCacheableCount.get());
                eventBuilder.annotate("purge_count", cacheStats.purgeCount.get());
                eventBuilder.annotate("purge_during_load_count", cacheStats.purgeDuringLoadCount.get());
                // Pool statistics from the extra field are appended after all the cache counters.
                QuicklogExtensions.annotatePoolStats(eventBuilder, (PoolStats) this.extra);
                return Unit.INSTANCE;
            default:
                // Reached by every kind other than 0 to 4. The receiver is emitted only when A07()
                // on the pager state equals the captured position; otherwise nothing happens.
                if (((PagerState) this.payload).A07() == this.position) {
                    PagerItemController controller = (PagerItemController) this.extra;
                    Object item = this.receiver;
                    controller.callback.emit(item);
                }
                return Unit.INSTANCE;
        }
    }
}
