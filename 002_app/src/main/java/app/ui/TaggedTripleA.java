/*
 * TaggedEvent whose text adds first and second to the base text, each after a space. Both must be
 * non-null, or toString throws NullPointerException.
 */
package app.ui;

public final class TaggedTripleA
extends TaggedEvent {
    @Override
    public final String toString() {
        Object first = this.first;
        Object second = this.second;
        return TextConcat.concatAll(super.toString(), " ", first.toString(), " ", second.toString());
    }

    public TaggedTripleA(RetryState2 retryState, Object value, Object extra) {
        super(retryState, value, extra);
    }
}
