package app.ui;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;

public abstract class UrlHelper {
    /**
     * Requires lowercase letters, digits or hyphens in dot-separated labels, at least two of them:
     * "example.com" passes, "localhost" fails.
     */
    public static final RegexMatcher HOST_PATTERN = ObjectHelpers.toRegex("^[a-z0-9-]+(\\.[a-z0-9-]+)+$");
    public static final List PREFIXES = CommonHelpers.listOf("www.", "m.");

    public static final String extractHost(String link) {
        String substringBefore;
        String removePrefix;
        Uri parseHttpUri = parseHttpUri(link);
        if (parseHttpUri == null) {
            return null;
        }
        String host = parseHttpUri.getHost();
        if (host != null && (substringBefore = StringResolver2.toLowerCase(host)) != null) {
            // Strip the first matching "www." or "m." prefix before validating the host.
            Iterator it = PREFIXES.iterator();
            while (true) {
                if (!it.hasNext()) {
                    removePrefix = null;
                    break;
                }
                Object next = it.next();
                String str = (String) next;
                Preconditions.checkIndex(str, 1);
                if (substringBefore.startsWith(str)) {
                    removePrefix = str;
                    break;
                }
            }
            String str2 = removePrefix;
            if (str2 != null && (removePrefix = StringUtils2.removePrefix(str2, substringBefore)) != null) {
                substringBefore = removePrefix;
            }
            if (HOST_PATTERN.matches(substringBefore)) {
                return substringBefore;
            }
            return null;
        }
        return null;
    }

    public static final Uri parseHttpUri(String link) {
        Uri parse;
        String trimmedOrNull = PdpPresentations.trimmedOrNull(link);
        if (trimmedOrNull == null || (parse = Uri.parse(trimmedOrNull)) == null) {
            return null;
        }
        String scheme = parse.getScheme();
        // A missing scheme compares as null, which is not in the set, so a link like
        // "example.com/path" is rejected.
        if (!ListUtils4.contains(StringResolver2.setOf("http", "https"), scheme != null ? StringResolver2.toLowerCase(scheme) : null)) {
            return null;
        }
        return parse;
    }
}
