/*
 * Holds a target, a long and an int; invoke hands the composer, the target, the int after
 * BitSpreader.spreadOddBits, and the long to IndexedWriter.write.
 */
package app.ui;

import kotlin.Unit;

// Composable lambda forwarding its captured values to IndexedWriter.write.
public final class IndexedWriteAction extends LambdaBase implements SuspendFunction2 {
    public final IndexedTarget arg1;
    public final long arg2;
    public final int arg3;

    public IndexedWriteAction(IndexedTarget target, int bits, long arg3) {
        super(2);
        this.arg1 = target;
        // The long parameter, named arg3, lands in arg2, while bits lands in arg3.
        this.arg2 = arg3;
        this.arg3 = bits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = CollectionUtils4.asComposer(p1, p2);
        IndexedWriter.write(composer, this.arg1, BitSpreader.spreadOddBits(this.arg3), this.arg2);
        return Unit.INSTANCE;
    }
}
