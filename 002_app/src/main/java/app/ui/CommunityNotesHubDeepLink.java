/*
 * Declares the community_notes_hub route, open to every family scope with default settings and
 * reachable through one deep-link URI.
 */
package app.ui;

import java.util.Collections;

public final class CommunityNotesHubDeepLink extends BaseRoute {
    public static final CommunityNotesHubDeepLink INSTANCE = new CommunityNotesHubDeepLink();

    public CommunityNotesHubDeepLink() {
        super(RouteScope.ALL_FAMILY, "community_notes_hub", "community_notes_hub", RouteDefaults.DEFAULT, Collections.singletonList(new DeepLinkEntry("barcelona://community_notes_hub")));
    }
}
