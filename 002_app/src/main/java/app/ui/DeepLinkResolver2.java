/*
 * Decides whether a deep-link Uri is rewritten before navigation and returns the target with a
 * rewritten flag. resolve turns barcelona user links that ask for internal navigation into
 * user_fullscreen links. Unless logged-in access is restricted, it also turns media and post share
 * links into a web feed URL carrying the media id. extractMediaId supplies that id, and
 * sessionHandler decides from the session whether the rewrite is allowed.
 */
package app.ui;

import android.net.Uri;

import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Rewrites Threads deep links: user links are routed to the fullscreen profile, and shared media links
 * may be rewritten to the feed with the media id injected.
 */
public final class DeepLinkResolver2 {
    public static final ActionQueue ACTION_QUEUE = BarcelonaLogger.getOrCreateLogger(InitializerConfig.defaultSource);
    /**
     * Must be assigned before resolve reaches a media or post link, since it is invoked there
     * without a null check. Only a result that is an ActionTokenA allows the rewrite.
     */
    public Function1 sessionHandler;

    private final String extractMediaId(Uri uri) {
        // Barcelona media links take the id from the query; every other Uri is handed to
        // UriResolver.DEFAULT.
        if (UriChecks.isBarcelonaUri(uri) && "media".equals(uri.getHost())) {
            String id = uri.getQueryParameter("id");
            if (id == null) {
                return null;
            }

            // Only the first part of the id is kept, and it is accepted only when every character
            // is a digit. "12345" is returned, while "12a" or an empty first part enqueues a
            // ClearInjectedIdsAction with the raw id and yields null.
            String firstPart = MediaUtils.getFirstPart(id);
            int len = firstPart.length();
            if (len > 0) {
                int i = 0;
                // The media id must consist of digits only
                while (Character.isDigit(firstPart.charAt(i))) {
                    i++;
                    if (i >= len) {
                        return firstPart;
                    }
                }
            }
            ACTION_QUEUE.enqueue(new ClearInjectedIdsAction(id, 24));
            return null;
        } else {
            return UriResolver.DEFAULT.resolve(uri);
        }
    }

    public static final boolean hasEntryPointFlag(Uri uri) {
        String paramValue = uri.getQueryParameter("entry_point");
        // Calling equals on the table string means a missing entry_point parameter gives false.
        return StringTable.lookup(123).equals(paramValue);
    }

    public final UriKey2 resolve(Uri uri, UserSession session, boolean restrictLoggedInAccess) {
        // Fullscreen is chosen when internal_navigation is "true"; otherwise it is chosen when the
        // flag parameter named by the string table parses as true.
        boolean isLoggedInUserDeepLink = "barcelona".equals(uri.getScheme()) && "user".equals(uri.getHost());

        boolean opensFullscreen = false;
        if (isLoggedInUserDeepLink) {
            opensFullscreen = "true".equals(uri.getQueryParameter("internal_navigation"));
            if (!opensFullscreen) {
                LinkFlags flags = LinkFlags.INSTANCE;
                opensFullscreen = Boolean.parseBoolean(uri.getQueryParameter(StringTable.lookup(183)));
            }
        }

        if (opensFullscreen) {
            Uri.Builder builder = new Uri.Builder().scheme("barcelona").authority("user_fullscreen");
            String userId = uri.getQueryParameter("id");
            String idParamName = ByteTextDecoder.decodeDefault();
            String entryPoint = uri.getQueryParameter(idParamName);

            if (userId != null) {
                builder.appendQueryParameter("userId", userId);
            }
            if (entryPoint != null) {
                builder.appendQueryParameter(idParamName, entryPoint);
            }
            String secondaryEntryPointParamName = StringTable2.getString(473);
            String secondaryEntryPoint = uri.getQueryParameter(secondaryEntryPointParamName);
            if (secondaryEntryPoint != null) {
                builder.appendQueryParameter(secondaryEntryPointParamName, secondaryEntryPoint);
            }

            LinkFlags flags = LinkFlags.INSTANCE;
            String injectIdParamName = StringTable.lookup(183);
            // The flag is written back as the literal "true", and only when it parsed as true.
            if (Boolean.parseBoolean(uri.getQueryParameter(injectIdParamName))) {
                builder.appendQueryParameter(injectIdParamName, "true");
            }
            uri = ViewUtils.buildUri(builder);
        } else if (!restrictLoggedInAccess) {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            boolean isMediaShowMode = "barcelona".equals(scheme) && "media".equals(host);
            boolean isMediaPostShareLink = isMediaShowMode;
            // Links outside the barcelona media host count as share links when the path has post
            // as its third segment (with at least four segments) or t as its second (with at least
            // three).
            if (!isMediaShowMode) {
                String path = uri.getPath();
                if (path != null) {
                    List segments = CollectionUtils4.split(path, "/", 0);
                    isMediaPostShareLink = segments != null
                            && (segments.size() >= 4 && Preconditions.areEqual(CoreUtils.getThirdItem(segments), "post")
                                    || segments.size() >= 3 && Preconditions.areEqual(segments.get(1), "t"));
                }
            }
            if (isMediaPostShareLink) {
                String pathMediaId = extractMediaId(uri);
                // A rewrite needs a non-blank media id and an ActionTokenA from sessionHandler. It
                // also needs either slof=1, or a non-barcelona link without the entry-point flag
                // while the first config gate is on.
                if (pathMediaId != null && !StringUtils3.isBlank(pathMediaId)
                        && sessionHandler.invoke(session) instanceof ActionTokenA
                        && ("1".equals(uri.getQueryParameter("slof"))
                                || !"barcelona".equals(uri.getScheme()) && !hasEntryPointFlag(uri)
                                        && CollectionUtils4.isGateEnabled(MobileConfigProvider.getConfig(session, false), 36330561421339617L))) {
                    String mediaId = extractMediaId(uri);
                    String queryParameter = uri.getQueryParameter("xmt");

                    Uri.Builder showModeBuilder = new Uri.Builder()
                            .scheme("http")
                            .authority("www.threads.com")
                            .path("feed");

                    if (mediaId != null) {
                        // The id is wrapped as a one-element JSON array, so 123 becomes "[123]".
                        String injectedMediaIdsJson = StringUtils.concat("[", mediaId, "]");
                        showModeBuilder.appendQueryParameter("injected_media_ids", injectedMediaIdsJson);
                    }
                    // xmt is carried over only behind a second config gate.
                    if (queryParameter != null && CollectionUtils4.isGateEnabled(MobileConfigProvider.getConfig(session, false), 36326506972075696L)) {
                        showModeBuilder.appendQueryParameter("xmt", queryParameter);
                    }

                    UriKey2 result = new UriKey2();
                    result.uri = ViewUtils.buildUri(showModeBuilder);
                    result.rewritten = true;
                    return result;
                }
            }
        }
        // Fullscreen rewrites also end here, so they are reported with rewritten set to false even
        // though the Uri changed.
        UriKey2 result = new UriKey2();
        result.uri = uri;
        result.rewritten = false;
        return result;
    }

    public DeepLinkResolver2() {
    }
}
