/*
 * Holds two longs and an int; invoke passes the int through BitSpreader.spreadOddBits ahead of
 * both longs to MusicCardsKt.drawColoredBox.
 */
package app.ui;

import kotlin.Unit;

// Composable lambda forwarding its captured values to MusicCardsKt.drawColoredBox.
public final class TimestampedWriteAction extends LambdaBase implements SuspendFunction2 {
    public final long arg1;
    public final long arg2;
    public final int arg3;

    public TimestampedWriteAction(long arg1, long arg2, int arg3) {
        super(2);
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = CollectionUtils4.asComposer(p1, p2);
        // The int comes before the longs here, though it is the last constructor parameter.
        MusicCardsKt.drawColoredBox(composer, BitSpreader.spreadOddBits(this.arg3), this.arg1, this.arg2);
        return Unit.INSTANCE;
    }
}
