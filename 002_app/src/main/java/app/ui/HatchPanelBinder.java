/*
 * Replays one of two composable calls, chosen by kind, with arguments captured at construction.
 * Invoke gets a Composer from its two arguments through CollectionUtils4.composerOf. It casts the
 * stored Objects to the callee's parameter types and forwards floatValue, changedFlags (passed
 * through BitSpreader.spreadOddBits) and defaultFlags.
 */
package app.ui;

import com.meta.hatch.ui.chat.view.HatchConversationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HatchPanelBinder extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final Object third;
    public final Object fourth;
    public final float floatValue;
    public final Object first;
    public final String text;
    public final Object fifth;
    public final Object second;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * obj to obj5 become first to fifth; i becomes changedFlags, i2 becomes defaultFlags and i3
     * becomes kind.
     */
    public HatchPanelBinder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, String str, float f, int i, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.third = obj3;
        this.fourth = obj4;
        this.floatValue = f;
        this.first = obj;
        this.text = str;
        this.fifth = obj5;
        this.second = obj2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = CollectionUtils4.composerOf(composerArg, changedArg);
        // A nonzero kind calls renderConversation, which takes the EdgeInsets2 from first ahead of
        // the Composer. Kind 0 calls allGamesTabs with the Composer first.
        if (kind != 0) {
            String text = this.text;
            HatchConversationKt.renderConversation((EdgeInsets2) this.first, composer, (Modifier3) this.second, (ChatCallbacks) this.third, (BoolSource) this.fourth, text, (Function0) this.fifth, this.floatValue, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags);
        } else {
            String text = this.text;
            // The same fields are cast to different types than in the other branch, so one
            // instance's constructor arguments fit only one kind.
            GamesTabs.allGamesTabs(composer, (Modifier3) this.second, (SetClearingObserver) this.fifth, text, (SuspendFunction2) this.third, (SuspendFunction2) this.fourth, (SubListableList) this.first, this.floatValue, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags);
        }
        return Unit.INSTANCE;
    }
}
