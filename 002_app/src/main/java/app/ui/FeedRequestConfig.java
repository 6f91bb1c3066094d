/*
 * Builds the settings for one feed request from values supplied by the caller. Cache enablement,
 * refresh style and the mobile-config flag are delegated to a DefaultFeedConfig made for the same
 * session. Every value is fixed once the constructor returns. Lazy pagination is worked out at
 * construction from the feed type and two mobile-config flags. The remaining getters return the
 * same constants as the default config, except that auto-refresh is on.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.Map;

public final class FeedRequestConfig implements FeedConfig {
    public final Integer maxSize;
    public final boolean lazyPagination;
    public final boolean retryEnabled;
    public final FeedType feedType;
    public final Map extraParams;
    public final String surfaceName;
    public final String sourceName;
    public final String requestToken;
    public final Integer startPosition;
    public final boolean priority;
    public final boolean forYouEnabled;
    public final boolean secondaryFeed;
    /**
     * This is built in the constructor and supplies isCacheEnabled, getRefreshPolicy and
     * isMobileConfigEnabled.
     */
    public final DefaultFeedConfig sessionConfig;

    /**
     * The arguments are stored as given; null strings, maps or start positions pass straight
     * through to the getters.
     */
    public FeedRequestConfig(FeedType feedType, UserSession userSession, Integer startPosition, String surfaceName, String sourceName, String requestToken, Map extraParams, boolean cacheEnabled, boolean retryEnabled, boolean secondaryFeed, boolean priority, boolean forYouEnabled) {
        this.priority = priority;
        this.forYouEnabled = forYouEnabled;
        this.surfaceName = surfaceName;
        this.sourceName = sourceName;
        this.requestToken = requestToken;
        // Building the delegate null-checks the session, so a null session throws here, before
        // lazyPagination is worked out.
        this.sessionConfig = new DefaultFeedConfig(userSession, cacheEnabled);
        this.retryEnabled = retryEnabled;
        this.startPosition = startPosition;
        this.secondaryFeed = secondaryFeed;
        this.feedType = feedType;
        // The max size is always Constants.DEFAULT, whatever the caller passes; only the start
        // position comes from the arguments.
        this.maxSize = Constants.DEFAULT;
        // The map reference is stored as given, so later changes the caller makes to it show
        // through getExtraParams.
        this.extraParams = extraParams;
        // Only the "For You" feed can enable this, and only when both config flags are on
        this.lazyPagination = feedType == FeedType.FOR_YOU && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).As7(36328632981086630L) && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).As7(36328632980890021L);
    }

    @Override
    public final int getBatchSize() {
        return 5;
    }

    @Override
    public final boolean isCacheEnabled() {
        // The caller's cacheEnabled reaches this getter by way of the delegate.
        return this.sessionConfig.cacheEnabled;
    }

    @Override
    public final boolean isAutoRefresh() {
        // This differs from DefaultFeedConfig, which returns false.
        return true;
    }

    @Override
    public final boolean isPrefetchEnabled() {
        return false;
    }

    @Override
    public final String getSurfaceName() {
        return this.surfaceName;
    }

    @Override
    public final String getSourceName() {
        return this.sourceName;
    }

    @Override
    public final String getRequestToken() {
        return this.requestToken;
    }

    @Override
    public final FeedType getFeedType() {
        return this.feedType;
    }

    @Override
    public final Integer getStartPosition() {
        // Returns the caller's value, which may be null.
        return this.startPosition;
    }

    @Override
    public final boolean isBackgroundLoad() {
        return false;
    }

    @Override
    public final boolean isLoggingEnabled() {
        return false;
    }

    @Override
    public final boolean isDebugMode() {
        return false;
    }

    @Override
    public final boolean shouldDedupe() {
        return true;
    }

    @Override
    public final Map getExtraParams() {
        return this.extraParams;
    }

    @Override
    public final int getTimeoutSeconds() {
        return 30;
    }

    @Override
    public final Integer getMaxRetries() {
        return null;
    }

    @Override
    public final boolean isSponsoredOnly() {
        return false;
    }

    @Override
    public final String getCursor() {
        return null;
    }

    @Override
    public final HeaderButtonStyle getRefreshPolicy() {
        return this.sessionConfig.refreshPolicy;
    }

    @Override
    public final boolean isMobileConfigEnabled() {
        // The flag was read once when the delegate was built.
        return this.sessionConfig.mobileConfigFlag;
    }

    @Override
    public final boolean isLazyPagination() {
        // The && chain short-circuits, so the two config flags are read only for a FOR_YOU feed;
        // for any other type this is false without touching config.
        return this.lazyPagination;
    }

    @Override
    public final boolean isTrendingOnly() {
        return false;
    }

    @Override
    public final boolean shouldLogImpressions() {
        return false;
    }

    @Override
    public final boolean isSkipCache() {
        return false;
    }

    @Override
    public final boolean isRankingEnabled() {
        return false;
    }

    @Override
    public final boolean isInlineAds() {
        return false;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final boolean isReplyEnabled() {
        return false;
    }

    @Override
    public final Integer getMaxSize() {
        // Always Constants.DEFAULT; see the constructor.
        return this.maxSize;
    }

    @Override
    public final boolean isPinnedAllowed() {
        return false;
    }

    @Override
    public final boolean isForYouEnabled() {
        return this.forYouEnabled;
    }

    @Override
    public final boolean isSecondaryFeed() {
        return this.secondaryFeed;
    }

    @Override
    public final boolean isUnlimited() {
        return false;
    }

    @Override
    public final boolean isRetryEnabled() {
        return this.retryEnabled;
    }

    @Override
    public final boolean supportsSwipe() {
        return true;
    }

    @Override
    public final boolean isNetworkFirst() {
        return true;
    }

    @Override
    public final boolean isPrioritized() {
        return this.priority;
    }

    @Override
    public final boolean isEnabledByDefault() {
        return true;
    }
}
