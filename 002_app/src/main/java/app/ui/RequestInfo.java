/*
 * Value holder of five public mutable fields, where equals compares all of them and hashCode folds
 * the same five.
 */
package app.ui;

public final class RequestInfo {
    public int version;
    public String subtitle = null;
    public String title = null;
    public String url = null;
    public String token = null;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RequestInfo)) {
                return false;
            }
            RequestInfo requestInfo = (RequestInfo) obj;
            if (this.version != requestInfo.version || !Preconditions.areEqual(this.subtitle, requestInfo.subtitle) || !Preconditions.areEqual(this.title, requestInfo.title) || !Preconditions.areEqual(this.url, requestInfo.url) || !Preconditions.areEqual(this.token, requestInfo.token)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from version times 31, folds in subtitle, title and url through
        // combineHash, and adds the token hash last. Changing a field after the object is stored
        // in a hash-based collection leaves it under the old hash.
        return HashUtils3.hashOfString(this.token) + HashUtils3.combineHash(this.url, HashUtils3.combineHash(this.title, HashUtils3.combineHash(this.subtitle, this.version * 31)));
    }
}
