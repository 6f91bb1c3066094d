/*
 * Value key over a label, a count, a session id and a status code, compared field by field and
 * hashed from all four.
 */
package app.ui;

public final class StatusKey {
    public String label;
    public long count;
    public Long sessionId;
    public Integer statusCode;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StatusKey) {
                StatusKey other = (StatusKey) obj;
                if (Checks.areEqual(this.label, other.label) && this.count == other.count && Checks.areEqual(this.sessionId, other.sessionId) && this.statusCode == other.statusCode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int labelHash = CoreUtils.scaledHashCode(this.label);
        int partialHash = (HashUtils.mixLongHash(this.count, labelHash) + HashUtils.longHashOrZero(this.sessionId)) * 31;
        int intValue = this.statusCode.intValue();
        // statusCode 1, 2 and 3 select SUCCEEDED, FAILED and SKIPPED, and any other code selects
        // STARTED. That string and the code are combined with the partial hash.
        return HashCombiner.combine(intValue != 1 ? intValue != 2 ? intValue != 3 ? "STARTED" : "SKIPPED" : "FAILED" : "SUCCEEDED", intValue, partialHash);
    }
}
