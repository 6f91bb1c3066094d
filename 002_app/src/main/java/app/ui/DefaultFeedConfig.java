/*
 * Holds fixed feed settings for one user session. Most getters return constants. Three values come
 * from the constructor or from mobile config: cache enablement, the mobile-config flag and the
 * refresh style. FeedRequestConfig builds one of these and forwards its cache, refresh-style and
 * mobile-config getters to it, so a change to those getters here also changes that class.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.Map;

public final class DefaultFeedConfig implements FeedConfig {
    public final boolean cacheEnabled;
    /**
     * This value is returned by getStartPosition, not by getMaxSize, which returns null in this
     * class.
     */
    public final Integer defaultMaxSize;
    /**
     * The config reader is fetched once per instance and read only in the constructor.
     */
    public final ConfigReader mobileConfig;
    public final boolean mobileConfigFlag;
    public final HeaderButtonStyle refreshPolicy;

    public DefaultFeedConfig(UserSession userSession, boolean cacheEnabled) {
        // Rejects a null session before it is used to fetch config; the 0 is the argument's
        // position.
        NullChecks.checkParameter(userSession, 0);
        ConfigReader config = MobileConfigProvider.getConfig(userSession, false);
        this.mobileConfig = config;
        this.cacheEnabled = cacheEnabled;
        this.defaultMaxSize = Constants.DEFAULT;
        this.refreshPolicy = HeaderButtonStyle.PRIMARY;
        // The flag is read once here, so isMobileConfigEnabled keeps reporting this value for the
        // life of the instance, even if the config later changes.
        this.mobileConfigFlag = ((MobileConfigUnsafeContext) config).As7(36315911287740440L);
    }

    @Override
    public final int getBatchSize() {
        // The batch size is fixed at 5 regardless of session or config.
        return 5;
    }

    @Override
    public final boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    @Override
    public final boolean isAutoRefresh() {
        // Unlike FeedRequestConfig, which returns true, this default never auto-refreshes.
        return false;
    }

    @Override
    public final boolean isPrefetchEnabled() {
        return false;
    }

    @Override
    public final String getSurfaceName() {
        // The surface, source, request token, feed type, extra params, max retries, cursor and max
        // size all come back as null here, so callers must handle null.
        return null;
    }

    @Override
    public final String getSourceName() {
        return null;
    }

    @Override
    public final String getRequestToken() {
        return null;
    }

    @Override
    public final FeedType getFeedType() {
        return null;
    }

    @Override
    public final Integer getStartPosition() {
        // Returns Constants.DEFAULT, the same value that FeedRequestConfig uses for its max size.
        return this.defaultMaxSize;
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
        // De-duplication is always requested by this default.
        return true;
    }

    @Override
    public final Map getExtraParams() {
        return null;
    }

    @Override
    public final int getTimeoutSeconds() {
        // The timeout is a fixed 30 seconds.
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
        // The refresh style is always PRIMARY, as set in the constructor.
        return this.refreshPolicy;
    }

    @Override
    public final boolean isMobileConfigEnabled() {
        return this.mobileConfigFlag;
    }

    @Override
    public final boolean isLazyPagination() {
        return false;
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
        return null;
    }

    @Override
    public final boolean isPinnedAllowed() {
        return false;
    }

    @Override
    public final boolean isForYouEnabled() {
        return false;
    }

    @Override
    public final boolean isSecondaryFeed() {
        return false;
    }

    @Override
    public final boolean isUnlimited() {
        return false;
    }

    @Override
    public final boolean isRetryEnabled() {
        return false;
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
        return false;
    }

    @Override
    public final boolean isEnabledByDefault() {
        return true;
    }
}
