/*
 * Base for media insight rows. The constructor takes a one-time snapshot of the values rows need:
 * the count, max count, ITAS gate, pinned state and video flag. getStatusText gives text only for
 * SponsoredInsightsRow instances that are not videos and whose sharing state the session allows.
 */
package app.ui;

import android.content.res.Resources;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.IGAdsSocialProofFBAdsAggregationInfoDict;
import com.dalnera.common.session.UserSession;

public abstract class MediaInsightsRow {
    public final int count;
    public final boolean isItasEnabled;
    public final boolean isPinned;
    public final boolean isVideo;
    public final int maxCount;
    public final MediaModel4 media;
    public final Integer position;
    public final boolean showHeader;

    public MediaInsightsRow(MediaModel4 mediaModel4, Integer num, boolean z) {
        this.media = mediaModel4;
        this.showHeader = z;
        // position keeps the argument as passed, possibly null, even though num is reassigned
        // below to find the count.
        this.position = num;
        // prepare is called before any flags are read.
        mediaModel4.prepare();
        int intValue;
        // Falls back from the explicit position to the media's own count, then to the ads aggregation count.
        if (num == null) {
            MediaFlags flags = mediaModel4.flags;
            num = flags.insightCount;
            if (num == null) {
                IGAdsSocialProofFBAdsAggregationInfoDict dict = flags.adsAggregationInfo;
                if (dict != null) {
                    num = dict.getAggregatedCount();
                    if (num != null) {
                        // For example, with no position, no insightCount and an aggregated ads
                        // count of 12, count is 12. A missing value at the last step gives 0.
                        intValue = num.intValue();
                    } else {
                        intValue = 0;
                    }
                } else {
                    intValue = 0;
                }
            } else {
                intValue = num.intValue();
            }
        } else {
            intValue = num.intValue();
        }
        this.count = intValue;
        MediaFlags mediaFlags = mediaModel4.flags;
        // A missing max count becomes 0.
        this.maxCount = NumberUtils.toIntOrZero(mediaFlags.maxInsightCount);
        GraphQLData data = mediaModel4.getGraphQLData(-432741871, "itas-android");
        this.isItasEnabled = ItasGate.isEnabled(new ItasDataWrapper(data));
        this.isPinned = PinnedState.isPinned(PinnedInfo.of(mediaModel4));
        MediaTypeInfo typeInfo = mediaFlags.mediaTypeInfo;
        // With no type info, or a video flag that is not true, the row is not a video.
        this.isVideo = typeInfo != null ? BooleanUtils.isTrue(typeInfo.getVideoFlag()) : false;
    }

    /**
     * Returns null for rows that are not sponsored, for video rows, and when the owner's sharing
     * state is not allowed for the session. Otherwise it returns a string resource.
     */
    public final CharSequence getStatusText(Resources resources) {
        if (this instanceof SponsoredInsightsRow) {
            SponsoredInsightsRow row = (SponsoredInsightsRow) this;
            CharSequence text = null;
            if (!row.isVideo) {
                UserSession session = row.userSession;
                MediaOwnerInfo ownerInfo = row.ownerInfo;
                Preconditions.requireNonNull(session);
                if (SessionChecks.isAllowed(session, MediaPermissions.getSharingState(session, ownerInfo))) {
                    text = resources.getText(2131973363);
                }
            }
            return text;
        }
        return null;
    }
}
