/*
 * TaggedEvent whose text adds a space and first to the base text. A null first makes toString
 * throw NullPointerException.
 */
package app.ui;

public final class TaggedPairB
extends TaggedEvent {
    @Override
    public final String toString() {
        Object first = this.first;
        return TextConcat.concatWith(super.toString(), " ", first.toString());
    }

    public TaggedPairB(RetryState2 retryState, Object value, Object extra) {
        super(retryState, value, extra);
    }
}
