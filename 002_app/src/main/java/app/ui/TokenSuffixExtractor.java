package app.ui;

public abstract class TokenSuffixExtractor {
    // Returns the part before the first "_"; if that part contains ".", returns its second "."-separated part.
    public static final String extractToken(String trimmedPath) {
        if (trimmedPath == null) {
            return null;
        }
        String beforeUnderscore = ComposeUtils2.getStringAt(StringUtils2.split(trimmedPath, new String[]{"_"}, 0), 0);
        // For example, "a.b.c_d" gives "a.b.c", which contains ".", so "b" is returned. "abc_d"
        // gives "abc" unchanged.
        return (beforeUnderscore == null || !StringUtils2.containsDelimiter(beforeUnderscore, ".", false)) ? beforeUnderscore : ComposeUtils2.getStringAt(CollectionUtils4.splitLimit(beforeUnderscore, ".", 0), 1);
    }
}
