/*
 * Computes a value once from a delegate provider and caches it, so later calls skip both the
 * delegate and the lock.
 */
package app.ui;

public final class LazyProvider implements ValueProvider2 {
    /**
     * A fresh object no provider can return, so even a null result counts as computed and is
     * cached.
     */
    public static final Object UNSET = ObjectHelpers.newObject();
    public volatile Object value;
    public volatile ValueProvider2 delegate;

    // Double-checked locking: the delegate is asked once, then released.
    @Override
    public Object provide() {
        String separator = StringTable.get(849);
        Object current = this.value;
        Object unset = UNSET;
        if (current == unset) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored the value after
                // the unlocked check.
                current = this.value;
                if (current == unset) {
                    current = this.delegate.provide();
                    // While the lock is held, value can differ here only if the delegate
                    // re-entered provide on this thread; a different object then causes an error.
                    Object previous = this.value;
                    if (previous != unset && previous != current) {
                        StringBuilder builder = CollectionUtils4.builderOf(previous, separator);
                        builder.append(" & ");
                        builder.append(current);
                        throw CollectionUtils4.illegalState(CollectionUtils4.concat(StringTable.get(356), builder));
                    }
                    this.value = current;
                    // Once value is set the delegate is never asked again, and dropping it lets it
                    // be collected.
                    this.delegate = null;
                }
            }
        }
        return current;
    }
}
