/*
 * Wraps a long id. equals compares the full 64-bit value, while hashCode folds it to an int
 * through CollectionUtils4.hashLong, so distinct ids can share a hash and equals still tells them
 * apart.
 */
package app.ui;

public final class QuickPromotionId {

    public long value;

    @Override
    public final boolean equals(Object other) {
        long t = this.value;
        if (!(other instanceof QuickPromotionId)) {
            return false;
        }
        return t == ((QuickPromotionId) other).value;
    }
    @Override
    public final int hashCode() {
        long l = this.value;
        return CollectionUtils4.hashLong(l);
    }
    @Override
    public final String toString() {
        return StringUtils.formatWithLong("QuickPromotionId(value=", this.value, ")");
    }
}
