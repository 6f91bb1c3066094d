/*
 * Holds a value with a hash and links to the next entry through getNext.
 */
package app.ui;

public final class ChainedValueHolder extends ValueHolder19 {
    public ValueHolder19 next;

    public ChainedValueHolder(Object referent, int hash) {
        super(referent, hash);
    }

    @Override
    public final ReferenceEntry getNext() {
        return next;
    }
}
