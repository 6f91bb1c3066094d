/*
 * Decides whether a string is an acceptable DNS-style hostname. isValidHostname normalizes the
 * input and trims one trailing dot, then rejects empty input and IP literals via isIpLiteral. It
 * then checks characters, separators, labels, the top-level label and a fixed set of wildcard DNS
 * domains, returning false at the first rule that fails.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class HostnameValidator {
    public static final HostnameValidator INSTANCE = new HostnameValidator(0);
    public static final RegexMatcher hostPattern = Factories.regex("^[A-Za-z0-9_.-]+$");
    public static final RegexMatcher hostPatternWithTilde = Factories.regex("^[A-Za-z0-9_.\\-~]+$");
    public static final RegexMatcher ipv4Pattern = Factories.regex("^\\d{1,3}(\\.\\d{1,3}){3}$");
    public static final RegexMatcher labelPattern = Factories.regex("^[a-z0-9-]+$");
    public static final Set wildcardDomains = SetFactories.setOf("nip.io", "sslip.io", "xip.io");

    public HostnameValidator() {}

    public static final boolean isIpLiteral(String host) {
        if (!StringHelpers.containsChar(host, ':')) {
            if (ipv4Pattern.matches(host)) {
                List parts = SplitHelpers.split(host, new char[1], 46, 0);
                if (parts instanceof Collection && parts.isEmpty()) {
                    return true;
                }
                Iterator iterator = parts.iterator();
                while (iterator.hasNext()) {
                    if (Integer.parseInt(CommonUtils.nextString(iterator)) > 255) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        // Any colon is treated as an IPv6 literal
        return true;
    }

    public final boolean isValidHostname(String hostname) {
        NullChecks.requireArg(hostname, 0);
        String host = StringHelpers.trimSuffix(".", Factories.normalize(hostname));
        int length = host.length();
        // Empty hosts and IP literals both reach the final return false, so an address is never
        // accepted as a hostname.
        if (length != 0 && !isIpLiteral(host)) {
            for (int i = 0; i < length; i++) {
                char charAt = host.charAt(i);
                // Any character above 0x7f, or any that CharChecks.isDisallowed flags, rejects the
                // host.
                if (CharChecks.isDisallowed(charAt) || charAt > '\u007f') {
                    return false;
                }
            }
            if (!StringHelpers.containsChar(host, ':') && !StringHelpers.containsChar(host, '/')
                    && !StringHelpers.containsChar(host, '@') && !StringHelpers.containsChar(host, '\\')) {
                List labels = SplitHelpers.split(host, new char[1], 46, 0);
                // A single label such as localhost fails the size check and falls through to
                // false.
                if (labels.size() >= 2) {
                    if (!(labels instanceof Collection) || !labels.isEmpty()) {
                        Iterator iterator = labels.iterator();
                        while (iterator.hasNext()) {
                            String label = CommonUtils.nextString(iterator);
                            // Each label must be non-empty, must not begin or end with a hyphen,
                            // must not begin with xn--, and may hold only lowercase letters,
                            // digits and hyphens; -x.com fails here.
                            if (label.length() == 0 || label.startsWith("-") || label.endsWith("-")
                                    || label.startsWith("xn--")) {
                                return false;
                            }
                            if (!labelPattern.matches(label)) {
                                return false;
                            }
                        }
                    }
                    // The top-level label may only hold lowercase letters
                    CharSequence topLevel = (CharSequence) ListHelpers.last(labels);
                    for (int i = 0; i < topLevel.length(); i++) {
                        char charAt = topLevel.charAt(i);
                        // '{' directly follows 'z', so only a to z pass. For example, example.c0m
                        // fails here even though c0m matches the label pattern.
                        if ('a' > charAt || charAt >= '{') {
                            return false;
                        }
                    }
                    Set set = wildcardDomains;
                    if (!(set instanceof Collection) || !set.isEmpty()) {
                        Iterator iterator = set.iterator();
                        while (iterator.hasNext()) {
                            String suffix = CommonUtils.nextString(iterator);
                            // Both a bare domain and its subdomains are rejected: nip.io and
                            // 10.0.0.1.nip.io fail. mynip.io passes because the match needs a
                            // leading dot.
                            if (host.equals(suffix) || host.endsWith(StringConcat.concat(".", suffix))) {
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public HostnameValidator(int i) {}
}
