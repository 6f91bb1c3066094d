/*
 * Value holder for four nullable fields, with equals, hashCode and toString each covering all
 * four.
 */
package app.ui;

public final class ParsedHeadersEntry {
    public String masked;
    public String encrypted;
    public Integer parsedIndex;
    public Integer expiredAt;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedHeadersEntry)) {
            return false;
        }
        ParsedHeadersEntry headersSiteParsedEntry = (ParsedHeadersEntry) obj;
        return Preconditions.areEqual(this.encrypted, headersSiteParsedEntry.encrypted) &&
               Preconditions.areEqual(this.masked, headersSiteParsedEntry.masked) &&
               Preconditions.areEqual(this.parsedIndex, headersSiteParsedEntry.parsedIndex) &&
               Preconditions.areEqual(this.expiredAt, headersSiteParsedEntry.expiredAt);
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31 over encrypted, masked, parsedIndex and expiredAt in
        // that order; if only encrypted hashes to 1 and the rest to 0, the result is 1·31·31·31 =
        // 29791.
        return ((HashUtils3.hashOfString(this.encrypted) * 31 +
                 HashUtils3.hashOfString(this.masked)) * 31 +
                HashUtils3.hashOf(this.parsedIndex)) * 31 +
               HashUtils3.hashOfNullable(this.expiredAt);
    }

    @Override
    public final String toString() {
        String str = this.encrypted;
        String str2 = this.masked;
        Integer num = this.parsedIndex;
        // Output is labeled HeadersSiteParsedEntry and starts with encrypted, not masked.
        StringBuilder sb = ComposerUtils.prefixedBuilder("HeadersSiteParsedEntry(encrypted=", str);
        sb.append(", masked=");
        sb.append(str2);
        // The separator before parsedIndex is read from StringTable5 rather than written as a
        // literal.
        sb.append(StringTable5.getString(0x1d));
        sb.append(num);
        return HashUtils3.finishToString(this.expiredAt, ", expiredAt=", sb);
    }
}
