/*
 * Keeps a BadgeContent receiver, three arguments and a flag word, and replays them as a render
 * call whenever it is invoked as a two-argument function, returning Kotlin's Unit.
 */
package app.ui;

import kotlin.Unit;

public final class CapturedInvoker implements TwoArgFunction {
    public final BadgeContent receiver;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flags;

    public CapturedInvoker(BadgeContent receiver, Object arg1, Object arg2, Object arg3, int flags) {
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The first invoke argument is cast to ComposerHandle and the second is ignored; the
        // stored flags go through BitSpreader.spreadBits and the result has its lowest bit forced
        // on.
        receiver.render((ComposerHandle) arg0, this.arg1, this.arg2, this.arg3, BitSpreader.spreadBits(this.flags) | 1);
        return Unit.INSTANCE;
    }
}
