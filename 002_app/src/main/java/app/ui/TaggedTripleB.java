/*
 * TaggedEvent whose text adds first and second to the base text, each after a space. A null second
 * prints as "null", but first must be non-null.
 */
package app.ui;

public final class TaggedTripleB
extends TaggedEvent {
    @Override
    public final String toString() {
        Object first = this.first;
        Object second = this.second;
        return TextConcat.concatAll(super.toString(), " ", first.toString(), " ", second != null ? second.toString() : "null");
    }

    public TaggedTripleB(RetryState2 retryState, Object value, Object extra) {
        super(retryState, value, extra);
    }
}
