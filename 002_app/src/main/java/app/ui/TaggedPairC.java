/*
 * TaggedEvent whose text adds a space and first to the base text. first must be non-null, or
 * toString throws NullPointerException.
 */
package app.ui;

public final class TaggedPairC
extends TaggedEvent {
    @Override
    public final String toString() {
        Object first = this.first;
        return TextConcat.concatWith(super.toString(), " ", first.toString());
    }

    public TaggedPairC(RetryState2 retryState, Object value, Object extra) {
        super(retryState, value, extra);
    }
}
