/*
 * Reacts to SettingsUpdateEvent payloads that carry media. Both methods get an id from
 * ItasUtils.getItasId using the media and the repository's user session. matches asks
 * SurveyStateStore to invalidate the profile-feed cache key for that id, while handle invalidates
 * the id in UserProfileCache. Events without media, or without an id, give false or do nothing.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ProfileFeedPrefetchFilter implements EventFilter {
    public final UserProfileCache repository;

    public ProfileFeedPrefetchFilter(UserProfileCache s) {
        repository = s;
    }

    @Override
    public final boolean matches(Object event) {
        SettingsUpdateEvent settingsEvent = (SettingsUpdateEvent) event;
        Preconditions.checkIndex(settingsEvent, 0);

        MediaModel4 media = settingsEvent.payload.media;

        if (media == null) {
            return false;
        }

        ItasModel n = new ItasModel(media);
        UserSession session = repository.userSession;
        String itasId = ItasUtils.getItasId(session, n);

        if (itasId == null) {
            return false;
        }

        // The key combines ProfileFeedType.GRAPHQL_PROFILE_FEED with the id, and matches returns
        // whatever invalidate reports for it.
        String s = UserProfileCache.makeCacheKey(ProfileFeedType.GRAPHQL_PROFILE_FEED, itasId);
        SurveyStateStore s2 = SurveyStateStore.get(session);
        return s2.invalidate(s);
    }

    @Override
    public final void handle(Object event) {
        int token = TraceTokens.start(-1542496114);
        SettingsUpdateEvent settingsEvent = (SettingsUpdateEvent) event;

        int innerToken = TraceTokens.start(684647060);
        Preconditions.requireNonNull(settingsEvent);
        MediaModel4 media = settingsEvent.payload.media;
        int result;

        // The end code passed to the inner trace token records which branch ran: no media, no id,
        // or invalidated.
        if (media == null) {
            result = -949137455;
        } else {
            ItasModel n = new ItasModel(media);
            UserProfileCache repo = this.repository;
            String itasId = ItasUtils.getItasId(repo.userSession, n);

            if (itasId == null) {
                result = -1635528709;
            } else {
                repo.invalidate(itasId);
                result = 1632552961;
            }
        }

        TraceTokens.end(result, innerToken);
        TraceTokens.end(144021562, token);
    }

    @Override
    public final boolean isSticky() {
        return false;
    }
}
