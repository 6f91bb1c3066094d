/*
 * Turns story-share deep links into a PostDeepLinkHandler; any other link gets null. The link is
 * parsed as a Uri, and StoryLinkResolver resolves a non-empty query parameter from it into share
 * parameters. Those parameters stay null when parsing fails or the parameter is missing.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function3;

public final class StoryShareCallbackHolder implements ShareCallback {
    public static Function3 callback;
    public static final StoryShareCallbackHolder INSTANCE = new StoryShareCallbackHolder(0);

    public StoryShareCallbackHolder() {
    }

    @Override
    public final UriOpenerVar createUriOpener(Context context, Fragment fragment, ModuleInfo info, UserSession session, String link) {
        Preconditions.requireNonNull(link);
        Preconditions.requireNonNullValue(session);
        Preconditions.requireNonNullModuleInfo(info);
        StoryLinkParams params = null;
        if (!link.startsWith("barcelona://share_to_ig_story")) {
            return null;
        }
        android.net.Uri uri = null;
        // A SecurityException or UnsupportedOperationException while parsing leaves uri null, so
        // the handler gets no parameters and no link value.
        try {
            uri = UriParser.parse(link);
        } catch (SecurityException e) {
            // unparseable link: continue without a uri
        } catch (UnsupportedOperationException e) {
            // unparseable link: continue without a uri
        }

        String linkParam;
        if (uri != null) {
            linkParam = uri.getQueryParameter(StringTable.get(1364));
            if (linkParam != null && linkParam.length() > 0) {
                params = StoryLinkResolver.createShareInfo(info, session, linkParam, null, null, null);
            }
        } else {
            linkParam = null;
        }
        return new PostDeepLinkHandler(params, session, linkParam);
    }

    public StoryShareCallbackHolder(int unused) {
    }
}
