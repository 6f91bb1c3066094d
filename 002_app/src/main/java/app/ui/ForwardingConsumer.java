/*
 * Sends each accepted value to one of three handlers, chosen by the tag given at construction,
 * after casting the downstream object to the type that branch expects.
 */
package app.ui;

public final class ForwardingConsumer implements Consumer3 {
    public final int tag;
    public final Object downstream;

    public ForwardingConsumer(Object t, int i) {
        this.tag = i;
        this.downstream = t;
    }

    @Override
    public final void accept(Object t) {
        int i = this.tag;
        Preconditions.requireNonNull(t);
        // Tag 0 appends to an ActionDispatcher33, and tag 1 wraps holder and value in an
        // EpValuePair for footerMeasure. Any other tag, such as 2, goes straight to valueSink. A
        // downstream of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                BytePacketBuilder.Append(t, (ActionDispatcher33) downstream);
                return;
            case 1:
                ViewStateHolder viewStateHolder = (ViewStateHolder) downstream;
                viewStateHolder.footerMeasure.accept(new EpValuePair(viewStateHolder, t));
                return;
            default:
                ((ViewStateHolder) downstream).valueSink.accept(t);
                return;
        }
    }
}
