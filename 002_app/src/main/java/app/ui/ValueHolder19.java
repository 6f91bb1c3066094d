/*
 * Holds a value in a volatile field, with the referent and hash passed to BaseValueHolder.
 */
package app.ui;

public class ValueHolder19 extends BaseValueHolder implements ReferenceEntry {
    /**
     * Volatile, so writes are visible to getValue calls on other threads.
     */
    public volatile Object value;

    public ValueHolder19(Object referent, int hash) {
        super(referent, hash);
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
