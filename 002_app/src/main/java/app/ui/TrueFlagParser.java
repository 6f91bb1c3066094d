/*
 * Passes tokens through unchanged while watching one field name, taken from StringTable2, at the
 * parsing context held in delegate. After that field, sawTrue records whether its value token is
 * VALUE_TRUE.
 */
package app.ui;

public final class TrueFlagParser extends DelegatingTokenParser {
    public ParserContext delegate;
    public boolean expectingValue;
    /**
     * Starts false and is overwritten at each occurrence of the watched field, so it reflects the
     * last occurrence seen.
     */
    public boolean sawTrue;

    @Override
    public final ParserToken nextToken() {
        ParserToken token = super.inner.nextToken();
        // The token after the watched field name holds its value.
        if (this.expectingValue) {
            this.sawTrue = CollectionUtils4.areEqual(token, ParserToken.VALUE_TRUE);
            this.expectingValue = false;
        }
        // The context is compared by reference, so the same field name in any other context is
        // ignored.
        if (token == ParserToken.FIELD_NAME && getParsingContext() == this.delegate) {
            String fieldName = getCurrentName();
            if (StringTable2.getString(96).equals(fieldName)) {
                this.expectingValue = true;
            }
        }
        return token;
    }
}
