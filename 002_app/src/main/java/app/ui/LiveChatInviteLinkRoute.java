/*
 * Configures the route that opens a live chat from an invite link, with one string parameter,
 * inviteHash. Unlike the same-app routes in this package, its scope is PUBLIC. Its link patterns
 * are the local custom-scheme pattern followed by every pattern in
 * ThreadsDeepLinks.LIVECHAT_LINKS.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;

public final class LiveChatInviteLinkRoute extends DeepLinkConfig {
    public static final LiveChatInviteLinkRoute INSTANCE = new LiveChatInviteLinkRoute();

    public LiveChatInviteLinkRoute() {
        super(
                AppScope.PUBLIC,
                "chat/live_chat_invite_link_deeplink?inviteHash={inviteHash}",
                "ig_text_feed_group_invite_link",
                Collections.singletonList(
                        RouteParam.of("inviteHash", new StringParamType(42))
                ),
                linkPatterns()
        );
    }

    /**
     * Builds a growable ArrayList because addAll must append the shared links. The local pattern
     * stays first, and the shared collection is only read, not changed.
     */
    private static ArrayList<DeepLinkPattern> linkPatterns() {
        ArrayList<DeepLinkPattern> patterns = ThrowHelper.arrayListOf(
                new DeepLinkPattern("barcelona://live_chat_invite_link_deeplink?inviteHash={inviteHash}")
        );
        patterns.addAll(ThreadsDeepLinks.LIVECHAT_LINKS);
        return patterns;
    }
}
