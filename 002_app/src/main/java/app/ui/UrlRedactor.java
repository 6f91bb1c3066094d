package app.ui;

public final class UrlRedactor {
    public static final UrlRedactor INSTANCE = new UrlRedactor(0);

    public UrlRedactor() {}

    /**
     * Redacts the query and the fragment secret that follow "/peer/accept" in a URL.
     *
     * @param url the URL to check
     * @return true if redacted
     */
    public final boolean redactUrl(String url) {
        Preconditions.checkIndex(url, 0);

        String input = url;                        // input URL string
        final String marker = "/peer/accept";      // marks start of component we want to redact

        int matchIndex = StringUtils3.indexOfFrom(input, marker, 0, true);
        if (matchIndex >= 0) {                     // marker found
            final char QUERY_DELIMITER = '?';      // identifies start of query
            final char FRAGMENT_DELIMITER = '#';   // identifies start of fragment
            int inputLength = input.length();
            StringBuilder sb = new StringBuilder(inputLength); // holds redacted string
            int prevEndIndex = 0;                  // previous ended component index
            // Example: "x/peer/accept?a=1#tok_9" becomes "x/peer/accept?<redacted>#<redacted>" and
            // the method returns true. Every occurrence of the marker is handled in this one pass.
            do {
                // start searching after end of marker

                int queryStartIndex = matchIndex + marker.length();
                int fragmentStartIndex = queryStartIndex;

                // find optional query component by skipping non-delimiter characters
                if (queryStartIndex < inputLength && input.charAt(queryStartIndex) == QUERY_DELIMITER) {
                    for (; fragmentStartIndex < inputLength; fragmentStartIndex++) {
                        char c = input.charAt(fragmentStartIndex);

                        // break if come to fragment of url delimiter
                        if (c == FRAGMENT_DELIMITER || CharUtil.isUrlDelimiter(c))
                            break;
                    }
                }

                // find optional fragment holding the secret
                if (fragmentStartIndex < inputLength && input.charAt(fragmentStartIndex) == FRAGMENT_DELIMITER) {
                    int secretStartIndex = fragmentStartIndex + 1; // start secret search after fragment start (#)
                    int secretEndIndex = secretStartIndex;         // end of secret component
                    for (; secretEndIndex < inputLength; secretEndIndex++) {
                        char c = input.charAt(secretEndIndex);

                        // letters, digits, '_' and '-' belong to the secret; anything else terminates it
                        boolean secretChar = ('a' <= c && c < '{')
                                || ('A' <= c && c < '[')
                                || ('0' <= c && c < ':')
                                || c == '_' || c == '-';
                        if (!secretChar) {
                            break;
                        }
                    }

                    // A missing fragment, an empty fragment, or a query ended by some other URL
                    // delimiter leaves this occurrence untouched, query included.
                    boolean sawSecret = secretEndIndex > secretStartIndex; // true if secret has non-zero length

                    if (sawSecret) {
                        // Append unmodified input from previous component up to the end of the marker
                        sb.append(input, prevEndIndex, queryStartIndex);

                        if (fragmentStartIndex > queryStartIndex) {
                            // Add query start token with redacted placeholder
                            sb.append("?<redacted>");
                        }

                        // Add secret start token with redacted placeholder
                        sb.append("#<redacted>");

                        // Saw secret so may now continue matching from here
                        prevEndIndex = secretEndIndex;
                        fragmentStartIndex = secretEndIndex;
                    }
                }

                // After a redaction the next search starts past the secret; otherwise it starts at
                // the fragment start. Both lie past the marker, so the loop always advances and
                // ends.
                matchIndex = StringUtils3.indexOfFrom(input, marker, fragmentStartIndex, true);
            } while (matchIndex >= 0);

            // append final unmodified input component
            sb.append(input, prevEndIndex, inputLength);

            input = sb.toString();
        }

        // With no marker, or with no occurrence followed by a secret, the output equals the input
        // and the result is false.
        return ModifierChain2.notEqualsString(url, input);
    }

    public UrlRedactor(int i) {}
}
