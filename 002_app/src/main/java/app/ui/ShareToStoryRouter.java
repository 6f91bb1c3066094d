/*
 * Recognizes story share links and dispatches them. isStoryShareUrl compares a launch URL against
 * the fixed link list, and createStoryShare wraps parameters, session and URL in a launcher.
 * handleShareToStory may first rebuild the parameters for the reshare link. It then either hands
 * the share to StoryDirectSharer, or logs it through StoryShareLogger and forwards the logged
 * result to the static listener when one is set.
 */
package app.ui;

import android.net.Uri;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function3;

/**
 * Routes the barcelona:// share to story links.
 */
public abstract class ShareToStoryRouter {
    /**
     * isStoryShareUrl checks these entries in order, and the first match wins.
     */
    public static final List<String> storyShareUrls =
            ViewUtils.listOf("barcelona://share_to_ig_story", "barcelona://reshare_to_ig_story");

    /**
     * Creates a launcher for the given link.
     * @param linkParams {@link StoryLinkParams} The link's parameters.
     * @param userSession {@link UserSession} Current user session.
     * @param launchUrl {@link String} The link to launch.
     * @return {@link StoryShareLauncher} for a non-blank {@code launchUrl}, and {@code null} otherwise.
     */
    @NeverInline
    public static final StoryShareLauncher createStoryShare(
            StoryLinkParams linkParams, UserSession userSession, String launchUrl) {
        if (!StringUtils3.isBlank(launchUrl)) {
            CompositionHook hook = new CompositionHook(userSession, 634);
            return new StoryShareLauncher(linkParams, userSession, launchUrl, hook);
        }
        return null;
    }

    public static final void handleShareToStory(
            StoryLinkParams linkParams, UserSession userSession, String sourceName,
            String launchUrl, boolean tappable, boolean useDirectShare) {
        // If either URL fails to parse, or the scheme or authority differ, linkParams passes
        // through unchanged. Scheme and authority are compared case-insensitively, and the URL
        // must be hierarchical.
        Uri parsed = UriParser.tryParse(launchUrl);
        if (parsed != null) {
            Uri legacyUri = UriParser.tryParse("barcelona://reshare_to_ig_story");
            if (legacyUri != null) {
                // A reshare link without a path rebuilds the params with fixed flags.
                String scheme = parsed.getScheme();
                if (scheme != null) {
                    String authority = parsed.getEncodedAuthority();
                    if (authority != null && parsed.isHierarchical()
                            && scheme.equalsIgnoreCase(legacyUri.getScheme())
                            && authority.equalsIgnoreCase(legacyUri.getEncodedAuthority())) {
                        String path = parsed.getPath();
                        if (path == null) {
                            path = "";
                        }
                        // The path is trimmed of '/' before the emptiness test, so a missing path,
                        // "/" and "//" all count as empty.
                        if (StringUtils3.trimChars(path, '/').length() == 0) {
                            // The copy keeps every other field as it was, sets the eighth argument
                            // to null and sets the last three flags to false, true and true.
                            linkParams = new StoryLinkParams(linkParams.attribution, linkParams.storyItemPosition, linkParams.mediaId, linkParams.mediaKind, linkParams.previewUrl, linkParams.shareUrl, linkParams.audioAssetId, null, linkParams.analyticsLabel, linkParams.musicProductType, false, true, true);
                        }
                    }
                }
            }
        }
        // The direct path builds its StoryShareRequest from the parameters as they stand after any
        // rewrite.
        if (useDirectShare) {
            ConcurrentHashMap.KeySetView pending = StoryDirectSharer.pendingShares;
            StoryDirectSharer.share(
                    linkParams, new StoryShareRequest(linkParams),
                    userSession, sourceName, tappable);
        } else {
            // logShare returns parameters that are handed to the listener together with sourceName
            // and tappable. With no listener registered, nothing happens after logging.
            StoryShareLogger DEFAULT = StoryShareLogger.DEFAULT;
            StoryLinkParams logShare =
                    DEFAULT.logShare(linkParams, userSession, sourceName);
            Function3 listener = StoryShareCallbackHolder.listener;
            if (listener != null) {
                listener.invoke(sourceName, tappable, logShare);
                return;
            }
        }
    }

    public static final boolean isStoryShareUrl(String launchUrl) {
        // Checks the given launch URL against each of the story share urls.
        List list = storyShareUrls;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String shareUrl = CollectionUtils4.nextString(iterator);
                if (StringCompare.matchesAt(shareUrl, launchUrl, 0, true)) {
                    return true;
                }
            }
        }
        // A URL that matches no entry returns false.
        return false;
    }
}
