/*
 * Value holder identified only by createdAt: equality, hashing and the text form all read that one
 * field, so summaries with equal timestamps are interchangeable as set or map keys.
 */
package app.ui;

public final class RenderSummary {
    public long createdAt;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof RenderSummary) && this.createdAt == ((RenderSummary) other).createdAt;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.hashLong(this.createdAt);
    }

    @Override
    public final String toString() {
        return StringUtils.concatLong("RenderSummary(createdAt=", this.createdAt, ")");
    }
}
