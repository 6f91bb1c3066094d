/*
 * Forwards a composition call to one of two SessionComposables entry points, carrying a captured
 * session state, content callback, flags and delay. A type of 0 picks primaryContent, and any
 * other type picks secondaryContent.
 */
package app.ui;

import kotlin.Unit;

public final class ScopedInvoker implements ActionTask9, TwoArgCallback {
    public final Object context;
    public final Object callback;
    public final long delay;
    public final int flags;
    public final int type;

    /**
     * Both constructor branches store the same context and delay, so type makes a difference only
     * in invoke.
     */
    public ScopedInvoker(WidgetSessionState context, TwoArgCallback callback, int flags, int type, long delay) {
        this.type = type;
        switch (this.type) {
            case 0:
                this.delay = delay;
                this.context = context;
                break;
            case 1:
            default:
                this.context = context;
                this.delay = delay;
                break;
        }
        this.callback = callback;
        this.flags = flags;
    }


    /**
     * The first argument must be a UiComposer, and the second is ignored. The flags are ORed with
     * 1 before BitSpreader.spreadBits. For example, flags 6 and flags 7 both pass 7.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.type) {
            case 0:
                long delayValue = this.delay;
                WidgetSessionState coroutineScope = (WidgetSessionState) this.context;
                TwoArgCallback content = (TwoArgCallback) this.callback;
                int spreadBits = BitSpreader.spreadBits(this.flags | 1);
                SessionComposables.primaryContent((UiComposer) o, coroutineScope, content, spreadBits, delayValue);

                break;
            case 1:
            default:
                WidgetSessionState coroutineScope2 = (WidgetSessionState) this.context;
                long delayValue2 = this.delay;
                TwoArgCallback content2 = (TwoArgCallback) this.callback;
                int spreadBits2 = BitSpreader.spreadBits(this.flags | 1);
                SessionComposables.secondaryContent((UiComposer) o, coroutineScope2, content2, spreadBits2, delayValue2);
                break;
        }
        return Unit.INSTANCE;
    }
}
