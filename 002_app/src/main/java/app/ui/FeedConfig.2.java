/*
 * Describes a feed's load settings as read-only getters: sizes and a timeout, request identifiers,
 * a paging cursor, a refresh style, and many boolean switches. DefaultFeedConfig and
 * FeedRequestConfig implement it.
 */
package app.ui;

import java.util.Map;

public interface FeedConfig {
    int getBatchSize();

    /**
     * The implementations shown may return null for the feed type.
     */
    FeedType getFeedType();

    Map getExtraParams();

    String getSurfaceName();

    String getSourceName();

    String getRequestToken();

    /**
     * This is a boxed Integer and may be null, for example when FeedRequestConfig is given a null
     * start position.
     */
    Integer getStartPosition();

    String getCursor();

    int getTimeoutSeconds();

    /**
     * The implementations shown return null here, so treat null as "no retry limit given".
     */
    Integer getMaxRetries();

    /**
     * DefaultFeedConfig returns null here, but FeedRequestConfig returns a constant.
     */
    Integer getMaxSize();

    HeaderButtonStyle getRefreshPolicy();

    boolean isCacheEnabled();

    boolean isAutoRefresh();

    boolean isPrefetchEnabled();

    boolean isBackgroundLoad();

    boolean isLoggingEnabled();

    boolean isDebugMode();

    boolean shouldDedupe();

    boolean isSponsoredOnly();

    boolean isMobileConfigEnabled();

    boolean isLazyPagination();

    boolean isTrendingOnly();

    boolean shouldLogImpressions();

    boolean isSkipCache();

    boolean isRankingEnabled();

    boolean isInlineAds();

    boolean isHidden();

    boolean isReplyEnabled();

    boolean isPinnedAllowed();

    boolean isForYouEnabled();

    boolean isSecondaryFeed();

    boolean isUnlimited();

    boolean isRetryEnabled();

    boolean supportsSwipe();

    boolean isNetworkFirst();

    boolean isPrioritized();

    boolean isEnabledByDefault();
}
