/*
 * Memoizes a PayloadSource with double-checked locking: the first call computes the value from
 * source under the lock, stores it and drops source, and later calls skip the lock. cachedValue
 * must hold UNSET beforehand, or it is returned as is.
 */
package app.ui;

public final class LazyValue implements PayloadSource {
    public static final Object UNSET = new Object();
    public volatile Object cachedValue;
    public volatile PayloadSource source;

    @Override
    public final Object getPayload() {
        String message = StringTable.get(849);
        Object current = this.cachedValue;
        Object unset = UNSET;
        if (current == unset) {
            synchronized (this) {
                current = this.cachedValue;
                if (current == unset) {
                    current = this.source.getPayload();
                    Object raced = this.cachedValue;
                    // If cachedValue changed while source ran and differs from the new result, an
                    // IllegalStateException naming both values is thrown.
                    if (!(raced == unset || raced == current)) {
                        StringBuilder builder = CollectionUtils4.startBuilder(raced, message);
                        builder.append(" & ");
                        builder.append(current);
                        builder.append(StringTable.get(356));
                        throw CollectionUtils4.newIllegalStateException(builder.toString());
                    }
                    this.cachedValue = current;
                    this.source = null;
                }
            }
        }
        return current;
    }
}
