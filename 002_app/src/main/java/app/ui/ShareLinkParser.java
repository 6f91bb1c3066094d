/*
 * Compares a shared link with the link at the end of a message and returns the message text before
 * it. The link must match the message's trailing link after both are reduced to a canonical path.
 */
package app.ui;

public final class ShareLinkParser {
    public static final ShareLinkParser instance = new ShareLinkParser(0);
    /**
     * Case-insensitive product link: optional scheme and www, a /p/ path with a letter, digit,
     * underscore or dash id, an optional slash and an optional query.
     */
    public static final RegexMatcher productLinkPattern = new RegexMatcher("(?i)\\b(?:https?://)?(?:www\\.)?sharedlinks\\.example/p/([A-Za-z0-9_-]+)/?(?:\\?\\S*)?");
    /**
     * Anchored at the end of the text and preceded by the start or whitespace. Group 1 is p or
     * share, and group 2 is the id.
     */
    public static final RegexMatcher shareLinkPattern = new RegexMatcher("(?i)(?:^|\\s+)(?:https?://)?(?:www\\.)?sharedlinks\\.example/(p|share)/([A-Za-z0-9_-]+)/?(?:\\?\\S*)?$");

    public ShareLinkParser() {}

    public static final String canonicalPath(RegexMatch match) {
        // Group values start with the whole match, so the second element is group 1.
        String str = (String) CollectionUtils4.getSecond(match.getGroupValues());
        String str2 = (String) match.getGroupValues().get(2);
        if (str == null || !str.equalsIgnoreCase("p")) {
            // Example: a share link with id abc gives share/abc, while a p link, in any case,
            // gives just abc.
            return StringUtils.concat("share/", str2);
        }
        return str2;
    }

    public final String extractMatchingPrefix(String lastMessageText, String lastLinkFromLastMessage) {
        RegexMatch linkMatch = shareLinkPattern.find(StringUtils2.trim(lastLinkFromLastMessage).toString(), 0);
        if (linkMatch == null) {
            return null;
        }
        String canonicalPath = canonicalPath(linkMatch);
        if (canonicalPath == null) {
            return null;
        }
        String trimmedMessage = StringUtils2.trimEnd(lastMessageText).toString();
        RegexMatch messageMatch = shareLinkPattern.find(trimmedMessage, 0);
        if (messageMatch == null) {
            return null;
        }
        // The match includes its leading whitespace, so the prefix ends before that whitespace.
        // For example, "see this " followed by the link gives "see this".
        String substring = trimmedMessage.substring(0, ((IntRange4) messageMatch.getRange()).first);
        if (!canonicalPath.equals(canonicalPath(messageMatch))) {
            return null;
        }
        return substring;
    }

    public ShareLinkParser(int i) {}
}
