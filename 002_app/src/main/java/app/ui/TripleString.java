/*
 * Value made of three strings. Two values are equal when the header, body and trailer all match.
 */
package app.ui;

public final class TripleString {
    public String header;
    public String body;
    public String trailer;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof TripleString) {
                TripleString that = (TripleString)other;
                if(Preconditions.areEqual(this.header, that.header) && Preconditions.areEqual(this.body, that.body) && Preconditions.areEqual(this.trailer, that.trailer)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The header and body hashes are summed and multiplied by 31 before the trailer hash is
        // added. For example, hashes 1, 2 and 3 give (1 + 2) * 31 + 3 = 96.
        return (CollectionUtils4.hashStringOrZero(this.header) + HashUtils3.hashNullableString(this.body)) * 0x1F + HashUtils3.hashTrailingString(this.trailer);
    }
}
