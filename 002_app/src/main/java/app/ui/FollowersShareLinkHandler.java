/*
 * Resolves a link to an opener only for the cp-command scheme inside a followers share screen, and
 * returns null for every other URI or fragment.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

import instagram.features.creation.publishscreen.fragment.feed.FollowersShareFragment;

public final class FollowersShareLinkHandler implements LinkResolver {
    /**
     * Shared instance; the int constructor ignores its argument, so INSTANCE behaves exactly like
     * a default-constructed handler.
     */
    public static final FollowersShareLinkHandler INSTANCE = new FollowersShareLinkHandler(0);

    public FollowersShareLinkHandler() {}

    @Override
    public final UriOpener resolve(Context uiContext, Fragment fragment, AnalyticsModule logger, UserSession userSession, String uri) {
        Preconditions.requireNonNull(uri);
        Preconditions.requireNotNull(fragment);
        if (uri.startsWith("cp-command://") && (fragment instanceof FollowersShareFragment)) {
            return new UriOpenerImpl(fragment, 0);
        }
        return null;
    }

    public FollowersShareLinkHandler(int variant) {}
}
