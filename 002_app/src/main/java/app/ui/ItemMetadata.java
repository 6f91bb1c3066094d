/*
 * Value object for an item's text, ids, token, cursor, optional start and end times, titles and an
 * active flag, with equality and hashing over all ten fields.
 */
package app.ui;

public final class ItemMetadata {
    public boolean active;
    public String cursor;
    public String mediaId;
    public String subtitle;
    public Long endTimeMs;
    public String userId;
    public String text;
    public String token;
    public Long startTimeMs;
    public String title;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ItemMetadata) {
            ItemMetadata that = (ItemMetadata) other;
            // The boxed Long times are compared null-safely, so a null start or end time equals
            // only another null.
            if (Preconditions.areEqual(this.text, that.text) && Preconditions.areEqual(this.cursor, that.cursor) && Preconditions.areEqual(this.token, that.token) && Preconditions.areEqual(this.mediaId, that.mediaId) && Preconditions.areEqual(this.userId, that.userId) && Preconditions.areEqual(this.startTimeMs, that.startTimeMs) && this.active == that.active && Preconditions.areEqual(this.endTimeMs, that.endTimeMs) && Preconditions.areEqual(this.subtitle, that.subtitle) && Preconditions.areEqual(this.title, that.title)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Builds the hash in the order text, cursor, token, mediaId, userId, startTimeMs, active,
        // endTimeMs, subtitle, title, multiplying the running value by 31 before each next field.
        // A field added to equals must be added here too, so equal objects keep equal hashes.
        int result = CollectionUtils4.hashOrZero(this.text);
        int result2 = HashUtils3.combineString(this.cursor, result);
        int result3 = HashUtils3.combineString(this.token, result2);
        int result4 = (((result3 + HashUtils3.hashString(this.mediaId)) * 31 + HashUtils3.hashString(this.userId)) * 31 + HashUtils3.hashNullable(this.startTimeMs)) * 31;
        return ((HashUtils3.combineBoolean(this.active, result4) + HashUtils3.hashNullable(this.endTimeMs)) * 31 + HashUtils3.hashString(this.subtitle)) * 31 + HashUtils3.hashStringOrNull(this.title);
    }
}
