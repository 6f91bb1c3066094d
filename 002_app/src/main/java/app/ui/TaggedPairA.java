/*
 * TaggedEvent whose text is the base text, plus a space and first when first is non-null.
 */
package app.ui;

public final class TaggedPairA
extends TaggedEvent {
    @Override
    public final String toString() {
        Object first = this.first;
        // A null first leaves only the base text.
        String text = first != null ? TextConcat.concatWith(super.toString(), " ", first.toString()) : super.toString();
        return text;
    }

    public TaggedPairA(RetryState2 retryState, Object value, Object extra) {
        super(retryState, value, extra);
    }
}
