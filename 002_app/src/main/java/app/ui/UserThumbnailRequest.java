/*
 * Builds the API request for a user's posts, parsed by UserTextPostsResponseParser, through a
 * request builder set up with the session's GraphQL client factory.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserThumbnailRequest {
    public final UserSession userSession;

    public UserThumbnailRequest(final UserSession userSession) {
        NullChecks.requireNonNull(userSession);
        this.userSession = userSession;
    }

    public static final ApiRequest2 buildThumbnailRequest(
        final UserSession userSession,
        final Boolean excludeReposts,
        final String userId,
        String screenName,
        final String navModuleName,
        final boolean isAppStart,
        final boolean cacheEnabled
    ) {
        final RequestBuilder rb = ParcelObjectReader.newRequestBuilder(
            GraphQLClientHolder.factory, UserTextPostsResponseParser.INSTANCE, userSession
        );
        rb.requestTag = screenName;
        // The header carries 245 density-independent units in pixels, truncated to int: at density
        // 2.0 this is 490, and at 2.75 it is 673 (from 673.75).
        final float viewportHeight = 245.0f * DisplayDensityUtil.getDisplayDensity(AccountInfo.toContext(userSession));
        rb.addHeader("X-THUMBNAIL-VIEWPORT-HEIGHT", String.valueOf((int) viewportHeight));
        rb.putParam("user_id", userId);
        rb.putBoolean("is_app_start", isAppStart);
        ResultFactory.setSource(rb, navModuleName);
        rb.putOptionalBoolean("exclude_reposts", excludeReposts);
        // screenName, already used as the request tag, also goes to the cache configurer along
        // with userId and navModuleName.
        RequestCacheConfigurer.configureRequestCache(rb, screenName, userId, navModuleName, cacheEnabled);
        return rb.build();
    }
}
