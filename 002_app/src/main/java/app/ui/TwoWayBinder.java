/*
 * Replays one of two composable calls, chosen by kind, with captured arguments. Invoke gets a
 * Composer from its two arguments, casts first and second to the callee's types and forwards text.
 * It then passes changedFlags (through BitSpreader.spreadOddBits), defaultFlags and four booleans.
 */
package app.ui;

import kotlin.Unit;

public final class TwoWayBinder extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final String text;
    public final Object second;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object first;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * obj and obj2 become first and second. i, i2 and i3 become changedFlags, defaultFlags and
     * kind, and z to z4 become the four flags in order.
     */
    public TwoWayBinder(Object obj, Object obj2, String str, int i, int i2, int i3, boolean z, boolean z2, boolean z3, boolean z4) {
        super(2);
        this.kind = i3;
        this.text = str;
        this.second = obj2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.first = obj;
        this.thirdFlag = z3;
        this.fourthFlag = z4;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = CollectionUtils4.composerOf(composerArg, changedArg);
        // A nonzero kind passes the flags in the order second, third, first, fourth. Kind 0 passes
        // them first to fourth in order. Swapping branches therefore changes which flag lands in
        // which parameter.
        if (kind != 0) {
            ComposeListRenderer.renderWithOptions(composer, (AnalyticsLogger9) this.first, this.text, (SuspendFunction2) this.second, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, this.secondFlag, this.thirdFlag, this.firstFlag, this.fourthFlag);
        } else {
            ItemRowComposables.render(composer, (Modifier3) this.first, (Integer) this.second, this.text, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag);
        }
        return Unit.INSTANCE;
    }
}
