/*
 * Handles clicks and impressions for activity feed rows, with kind choosing the path. Kinds 1 and
 * above log a tap on a FeedItem3 through the view model, tagged "cell_row" or "profile_picture"
 * with the matching URI, then hand that URI and the item's tracking ids to the event logger's
 * deep-link handling. Kind 0 records a block impression. The first time a link URL is seen while
 * tracking is on, it also adds the URL to the feed's seen sets and makes sure a batch job is
 * running.
 */
package app.ui;

import android.net.Uri;

import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityFeedAction extends LambdaBase implements Function1 {
    public final int kind;
    public final Object model;
    public final int userIdKey;
    /**
     * Cast to EventLogger11 for kinds 1 and above but to Block for kind 0, so the caller must pass
     * the type that matches kind.
     */
    public final Object logger;
    public final Object session;

    public ActivityFeedAction(int userIdKey, int kind, Object logger, Object model, Object session) {
        super(1);
        this.kind = kind;
        this.model = model;
        this.userIdKey = userIdKey;
        this.logger = logger;
        this.session = session;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                break;
            case 1: {
                FeedItem3 item = (FeedItem3) value;
                NullChecks.requireNonNull(item);
                ActivityFeedViewModel viewModel = (ActivityFeedViewModel) model;
                // Only the row-tap path calls prepareRow before tracking; the profile-picture path
                // goes straight to trackItemClick.
                viewModel.prepareRow(item);
                // userIdKey is passed to the tracking call as the item's position, widened to
                // long.
                long position = userIdKey;
                String userId = ((UserSession) session).userId;
                String itemId = item.itemId;
                String sourceId = item.sourceId;
                Uri rowUri = item.rowUri;
                viewModel.trackItemClick(rowUri, item, userId, itemId, sourceId, "cell_row", position);

                EventLogger11 eventLogger = (EventLogger11) logger;
                ItemList2 trackingItems = item.trackingItems;
                eventLogger.handleDeepLink(rowUri, itemId, item.trackingId, trackingItems);
                return Unit.INSTANCE;
            }
            default: {
                FeedItem3 item = (FeedItem3) value;
                NullChecks.requireNonNull(item);
                ActivityFeedViewModel viewModel = (ActivityFeedViewModel) model;
                long position = userIdKey;
                String userId = ((UserSession) session).userId;
                String itemId = item.itemId;
                String sourceId = item.sourceId;
                Uri pictureUri = item.profilePictureUri;
                viewModel.trackItemClick(pictureUri, item, userId, itemId, sourceId, "profile_picture", position);

                EventLogger11 eventLogger = (EventLogger11) logger;
                ItemList2 trackingItems = item.trackingItems;
                eventLogger.handleDeepLink(pictureUri, itemId, item.trackingId, trackingItems);
                return Unit.INSTANCE;
            }
        }

        // Reached only for kind 0, because every other case returns inside the switch.
        NullChecks.requireNonNull(value);
        ActivityFeedViewModel viewModel = (ActivityFeedViewModel) model;
        long position = userIdKey;
        Block block = (Block) logger;
        viewModel.recordBlockImpression(block, ((UserSession) session).userId, position);

        String linkUrl = ((FeedItem3) block).linkUrl;
        if (linkUrl != null) {
            ActionHolder16 feed = viewModel.pendingJobs;
            String key = ((FeedState4) viewModel.feedState.getValue()).state.key;
            NullChecks.checkIndex(key, 1);

            Set cache = feed.seenIds;
            // seenIds spans all keys, so a URL is recorded at most once for this feed even if the
            // feed state key changes; nothing is recorded when the tracking check fails.
            if (!cache.contains(linkUrl) && ChangeTracker.isEnabled(feed.trackingEnabled)) {
                cache.add(linkUrl);
                Map seenByKey = feed.seenByKey;
                Object ids = seenByKey.get(key);
                // The per-key set is created on first use, and LinkedHashSet keeps URLs in the
                // order they were first seen.
                if (ids == null) {
                    ids = new LinkedHashSet<>();
                    seenByKey.put(key, ids);
                }
                ((Collection) ids).add(linkUrl);

                ActiveJob batch = feed.job;
                // A job is launched only when none exists or the previous one is no longer active,
                // so a burst of impressions shares one running job.
                if (batch == null || !batch.isActive()) {
                    feed.job = CoroutineLauncher.launch(DispatchersHolder.dispatcher, new ScopeCallback(feed, null, 13), feed.scope);
                }
            }
        }

        return ChangeTracker2.resultOf(25);
    }
}
