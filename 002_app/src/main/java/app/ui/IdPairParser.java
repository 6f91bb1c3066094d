package app.ui;

import java.util.Iterator;
import java.util.List;

/**
 * Parses ids made of one or two underscore-separated parts, each a positive decimal number.
 */
public final class IdPairParser {
    public static final IdPairParser INSTANCE = new IdPairParser(0);

    public IdPairParser() {}

    /**
     * Returns s as a Long when it has one or two underscore-separated parts and every part is a
     * non-empty string of digits with a positive value; otherwise returns null.
     */
    public static Long parseIdPair(String s) {
        if (s == null) return null;

        List parts = StringUtils2.split(s, new char[]{ '_' }, 0);
        if (parts == null) return null;

        int numParts = parts.size();
        // An empty list and three or more parts both return null.
        if (numParts < 1) return null;
        if (numParts >= 3) return null;

        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            String part = CollectionUtils4.nextString(iterator);
            if (part.length() == 0) return null;
            for (int i = 0; i < part.length(); i++) {
                char ch = part.charAt(i);
                // ':' follows '9', so this rejects any character outside '0' to '9', including
                // signs and spaces.
                if ('0' > ch || ch >= ':') return null;
            }
            Number num = ComposeUtils.parseNumber(part);
            // Zero is rejected, so "0" and "1_0" return null, while "12" and "3_45" pass every
            // check.
            if (num == null || num.longValue() <= 0) return null;
        }

        // All parts valid - parse the full string as a Long
        return InteropHelpers.parseLongKey(s);
    }

    /**
     * Returns the parsed testId when both ids parse and their values differ; otherwise null.
     */
    public final Long getMismatchedId(String id, String testId) {
        Long testParsed = parseIdPair(testId);
        // id is parsed only when testId parses; equal values also give null.
        if (testParsed != null) {
            Long parsed = parseIdPair(id);
            if (parsed != null && testParsed.longValue() != parsed.longValue()) {
                return testParsed;
            }
        }
        return null;
    }

    // Same as getMismatchedId, converted to a String
    public final String getMismatchedIdString(String id, String testId) {
        Long result = getMismatchedId(id, testId);
        return (result != null) ? ViewUtils.longToString(result) : null;
    }

    public IdPairParser(int i) {}
}
