/*
 * Recognises the app's credential-connect deep links and turns a valid one into a
 * CredentialAction. Only two scheme, host and path combinations are accepted. The fragment must be
 * an ampersand-separated list of known keys, and any malformed, unknown or repeated key rejects
 * the whole link. The page_url must be https with a real host and no user info, the optional
 * labels are cleaned by sanitizeLabel, and normalizeOrigin reduces the page URL to a lowercase
 * origin. Failures are reported as null.
 */
package app.ui;

import android.net.Uri;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class ConnectUriParser {

    /**
     * Shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final ConnectUriParser INSTANCE = new ConnectUriParser(0);
    /**
     * Maps http to 80 and https to 443, so normalizeOrigin can drop an explicit port that equals
     * the scheme's default.
     */
    public static final java.util.Map DEFAULT_PORTS;
    /**
     * Only these fragment keys pass; verification_code_label passes this check, yet
     * parseConnectUri then rejects any link that carries it.
     */
    public static final java.util.Set ALLOWED_KEYS;

    static {
        ValuePair httpsPort = CollectionUtils4.pairOf("https", 443);
        DEFAULT_PORTS = MapBuilders.mapOf("http", 80, httpsPort);
        ALLOWED_KEYS = SetBuilders.setOf(new String[]{"page_url", "username_label", "password_label",
                "verification_code_label", "capture_authorization"});
    }

    public ConnectUriParser() {
    }

    /**
     * Scheme, host and path are compared after lowercasing and trailing-slash removal. A
     * custom-scheme link with host connect needs /browser-credentials, and an https link on the
     * fixed service host needs /connect/browser-credentials; any other pair yields no expected
     * path and fails.
     */
    public static final boolean isConnectUri(Uri uri) {
        String host = getNormalizedHost(uri);
        String path = getNormalizedPathSegment(uri);
        String scheme = getNormalizedScheme(uri);
        String expectedPath = "hatch".equals(scheme) && "connect".equals(host) ? "/browser-credentials" : "https".equals(scheme) && "agent.service.example".equals(host) ? "/connect/browser-credentials" : null;
        if (expectedPath == null) {
            return false;
        }
        return expectedPath.equals(path);
    }

    /**
     * Example: "/Connect/Browser-Credentials/" becomes "/connect/browser-credentials"; a null path
     * stays null and fails the match.
     */
    private static final String getNormalizedPathSegment(Uri uri) {
        String path = uri.getPath();
        if (path != null) {
            String substring = StringUtils2.trimEnd(path, '/');
            if (substring != null) {
                return ObjectHelpers.toLowerCaseLocale(substring);
            }
            return null;
        }
        return null;
    }

    private static final String getNormalizedHost(Uri uri) {
        String host = uri.getHost();
        if (host != null) {
            return ObjectHelpers.toLowerCaseLocale(host);
        }
        return null;
    }

    public final CredentialAction parseConnectUri(Uri uri) {
        if (!isConnectUri(uri)) {
            return null;
        }
        // The fragment is read in encoded form so that percent-encoded '&' and '=' inside keys or
        // values do not split parts; decoding happens only after splitting.
        String encodedFragment = uri.getEncodedFragment();
        if (encodedFragment == null || encodedFragment.length() == 0) {
            return null;
        }
        AbstractMap values = CollectionUtils4.newHashMap();
        AbstractCollection seenKeys = ObjectHelpers.newLinkedHashSet();
        Iterator iterator = StringUtils2.split(encodedFragment, new char[]{'&'}, 0).iterator();
        while (iterator.hasNext()) {
            String part = CollectionUtils4.nextString(iterator);
            int indexOf$default = StringUtils2.indexOf(part, '=', 0);
            // A part with no '=' or with an empty key (index 0) rejects the whole link.
            if (indexOf$default <= 0) {
                return null;
            }
            String decode = Uri.decode(part.substring(0, indexOf$default));
            if (!ALLOWED_KEYS.contains(decode)) {
                return null;
            }
            // every key may appear only once
            if (!seenKeys.add(decode)) {
                return null;
            }
            String value = part.substring(indexOf$default + 1);
            if (decode.equals("capture_authorization")) {
                // the token is only taken when it is already in canonical encoded form
                if (value.length() != 0) {
                    String decode2 = Uri.decode(value);
                    // Example: "a%41" decodes to "aA", which re-encodes as "aA" and differs, so
                    // the token is skipped. A skipped token does not reject the link.
                    if (decode2.length() > 0 && value.equals(Uri.encode(decode2))) {
                        values.put(decode, decode2);
                    }
                }
            } else {
                values.put(decode, Uri.decode(value));
            }
        }
        // Allowed as a key, but its presence rejects the link outright.
        if (values.containsKey("verification_code_label")) {
            return null;
        }
        String stringFromMap = ObjectHelpers.getStringFromMap("page_url", values);
        if (stringFromMap == null) {
            return null;
        }
        String pageUrl = ComposeUtils.trim(stringFromMap);
        if (pageUrl == null || pageUrl.length() <= 0) {
            return null;
        }
        if (!SessionProvider5.startsWith("https://", pageUrl, 0, true)) {
            return null;
        }
        Uri pageUri = UriParser.parse(pageUrl);
        if (pageUri == null) {
            return null;
        }
        String scheme = pageUri.getScheme();
        if (scheme == null || !scheme.equalsIgnoreCase("https")) {
            return null;
        }
        String host = pageUri.getHost();
        if (host == null || StringUtils2.isBlank(host) || pageUri.getUserInfo() != null) {
            return null;
        }
        String host2 = pageUri.getHost();
        if (host2 != null && StringUtils2.contains(host2, '@')) {
            return null;
        }
        // Labels that sanitizeLabel rejects become null, and captureAuthorization is null when
        // absent or skipped.
        CredentialAction credentialAction = new CredentialAction();
        credentialAction.pageUrl = pageUrl;
        credentialAction.usernameLabel = sanitizeLabel(ObjectHelpers.getStringFromMap("username_label", values));
        credentialAction.passwordLabel = sanitizeLabel(ObjectHelpers.getStringFromMap("password_label", values));
        credentialAction.captureAuthorization = ObjectHelpers.getStringFromMap("capture_authorization", values);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return credentialAction;
    }

    private static final String getNormalizedScheme(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme != null) {
            return ObjectHelpers.toLowerCaseLocale(scheme);
        }
        return null;
    }

    public final String normalizeOrigin(String str) {
        Uri uri = UriParser.parse(str);
        if (uri == null) {
            return null;
        }
        CredentialAction parseConnectUri = parseConnectUri(uri);
        if (parseConnectUri == null) {
            return null;
        }
        String str2 = parseConnectUri.pageUrl;
        if (str2 == null) {
            return null;
        }
        Uri pageUri = UriParser.parse(ComposeUtils.trim(str2));
        String str3 = "";
        if (pageUri == null) {
            return null;
        }
        String scheme = pageUri.getScheme();
        if (scheme == null || StringUtils2.isBlank(scheme)) {
            return null;
        }
        String host = pageUri.getHost();
        if (host == null || StringUtils2.isBlank(host)) {
            return null;
        }
        int port = pageUri.getPort();
        // the port is left out when it is the scheme's default one
        if (port != -1) {
            String lowerCaseLocale = ObjectHelpers.toLowerCaseLocale(scheme);
            Number mapGetNumber = ComposeModifierHelpers.mapGetNumber(lowerCaseLocale, DEFAULT_PORTS);
            // A scheme with no DEFAULT_PORTS entry keeps any explicit port.
            if (mapGetNumber == null || port != mapGetNumber.intValue()) {
                str3 = StringConcat.concatInt(":", port);
            }
        }
        return ObjectHelpers.toLowerCaseLocale(scheme + "://" + host + str3);
    }

    public ConnectUriParser(int i) {
    }

    /**
     * Returns null for null input, for a label that is empty after cleaning, or for one longer
     * than 40 code points. Example: "  Email *: " trims to "Email *:", then the trailing pass
     * removes ':', '*' and the space, giving "Email".
     */
    private final String sanitizeLabel(String str) {
        if (str != null) {
            StringBuilder newStringBuilder = ObjectHelpers.newStringBuilder();
            // zero-width characters are kept, other control and format characters are dropped
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                // 8208 is U+2010, so the kept range is U+200C through U+200F; type 16 is
                // Character.FORMAT.
                if ('\u200c' <= charAt && charAt < 8208 || (!Character.isISOControl(charAt) && Character.getType(charAt) != 16)) {
                    newStringBuilder.append(charAt);
                }
            }
            String sb = newStringBuilder.toString();
            int length = sb.length() - 1;
            boolean z = false;
            int i2 = 0;
            // First advances i2 past leading whitespace and U+200C–U+200F, then moves length back
            // past trailing ones. An all-trimmed string ends with i2 past length and gives an
            // empty result.
            while (i2 <= length) {
                char charAt2 = sb.charAt(!z ? i2 : length);
                boolean z2 = CharUtil.isWhitespace(charAt2) || ('\u200c' <= charAt2 && charAt2 < 8208);
                if (!z) {
                    if (!z2) {
                        z = true;
                    } else {
                        i2++;
                    }
                } else if (!z2) {
                    break;
                } else {
                    length--;
                }
            }
            String obj = sb.subSequence(i2, length + 1).toString();
            if (obj != null) {
                // drop trailing whitespace, zero-width characters and label punctuation
                int length2 = obj.length() - 1;
                CharSequence trimmed = "";
                while (length2 >= 0) {
                    char charAt3 = obj.charAt(length2);
                    boolean z4 = CharUtil.isWhitespace(charAt3) || ('\u200c' <= charAt3 && charAt3 < 8208) || StringUtils2.contains("*_:†‡：＊", charAt3);
                    if (!z4) {
                        trimmed = obj.subSequence(0, length2 + 1);
                        break;
                    }
                    length2--;
                }
                String obj2 = trimmed.toString();
                if (obj2 != null) {
                    int length3 = obj2.length();
                    // Counts code points, not chars, so a surrogate pair counts once toward the
                    // limit of 40.
                    if (length3 <= 0 || obj2.codePointCount(0, length3) > 40) {
                        return null;
                    }
                    return obj2;
                }
                return null;
            }
            return null;
        }
        return null;
    }
}
