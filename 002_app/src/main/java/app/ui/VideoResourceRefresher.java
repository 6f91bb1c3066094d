/*
 * Builds and runs a request to the video/refresh_resources/<id>/ path for the given session, with
 * responses parsed by VideoResourcesResponseParser. It uses the critical API type when
 * useCriticalApi is true, and it attaches the callback to the built request before running it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class VideoResourceRefresher {
    /**
     * Refreshes video resources for a given video.
     * shouldFetchAllLanguageVariants is hardcoded to false.
     */
    public static final void refreshVideoResources(BaseCallback callback, UserSession session, String videoId, boolean useCriticalApi) {
        Preconditions.checkIndex(videoId, 1);
        ServiceType2 serviceType = useCriticalApi
                ? ServiceType2.CriticalAPI
                : ServiceType2.API;

        GraphQlRequest request = StringResolver2.createRequest(FactoryHolder2.INSTANCE, VideoResourcesResponseParser.INSTANCE, session);
        request.setPath(HashUtil2.formatPath("video/refresh_resources/%s/", videoId));
        request.apiType = serviceType;
        request.addParam("should_fetch_all_language_variants", false);

        TagBuilder apiRequest = request.build();
        apiRequest.callback = callback;
        apiRequest.run();
    }
}
