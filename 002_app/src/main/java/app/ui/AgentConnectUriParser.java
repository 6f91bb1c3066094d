/*
 * Turns a URI into AgentConnectParams holding a type constant and a flag, based on its scheme and,
 * for https, its host and path. The bare oauth and api-key schemes and the two /connect paths on
 * one fixed https host are accepted; every other URI, and a URI with no scheme, yields null.
 */
package app.ui;

import android.net.Uri;

import java.util.Locale;

public abstract class AgentConnectUriParser {
    public static final AgentConnectParams parse(final Uri uri) {
        final String scheme = uri.getScheme();
        if (scheme != null) {
            final Locale locale = Locale.ROOT;
            final String lowerScheme = scheme.toLowerCase(locale);
            // A hash mismatch rules a candidate out cheaply, and each branch still confirms with
            // equals because different strings can share a hash.
            final int schemeHash = lowerScheme.hashCode();
            Integer type;
            boolean flag;
            if (schemeHash != -801574868) {
                if (schemeHash != 99617003) {
                    if (schemeHash != 105516695 || !lowerScheme.equals("oauth")) {
                        return null;
                    }
                    type = Constants2.OAUTH;
                    flag = false;
                } else {
                    if (!lowerScheme.equals("https")) {
                        return null;
                    }
                    final String host = uri.getHost();
                    // The host is compared case-insensitively but the path below is not, so
                    // /Connect/oauth returns null.
                    if (!"assistant.example".equals(host != null ? host.toLowerCase(locale) : null)) {
                        return null;
                    }
                    final String path = uri.getPath();
                    if (path == null) {
                        return null;
                    }
                    final int pathHash = path.hashCode();
                    if (pathHash != -165512861) {
                        if (pathHash != 732026872 || !path.equals("/connect/api-key")) {
                            return null;
                        }
                        type = Constants2.API_KEY;
                        // Only the https api-key path sets flag true; the bare api-key scheme sets
                        // it false.
                        flag = true;
                    } else {
                        if (!path.equals("/connect/oauth")) {
                            return null;
                        }
                        type = Constants2.OAUTH;
                        flag = false;
                    }
                }
            } else {
                if (!lowerScheme.equals("api-key")) {
                    return null;
                }
                type = Constants2.API_KEY;
                flag = false;
            }
            final AgentConnectParams agentConnectParams = new AgentConnectParams();
            agentConnectParams.type = type;
            agentConnectParams.flag = flag;
            return agentConnectParams;
        }
        return null;
    }
}
