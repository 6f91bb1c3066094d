/*
 * Stores a target, a second argument and two int modes, and on invoke dispatches by switchId to
 * one of three composable calls with the composer, always returning Unit. Cases 0 and 1 render a
 * slot with the second value, passing mode as is and modeTwo through BitSpreader.spreadOddBits.
 * Any other switchId binds a modifier with mode spread and modeTwo unchanged. The mask argument is
 * not used.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class TypedBinaryInvocation implements BinaryInvoker, SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final int mode;
    public final int modeTwo;
    public final int switchId;

    @NeverInline
    public TypedBinaryInvocation(Object first, int mode, Object second, int modeTwo, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.mode = mode;
        this.second = second;
        this.modeTwo = modeTwo;
    }

    @Override
    public final Object invoke(Object composer, Object mask) {
        // The stored objects must match the types each case casts them to; otherwise invoke throws
        // ClassCastException.
        switch (this.switchId) {
            case 0:
                ItemRenderer itemRenderer = (ItemRenderer) this.first;
                itemRenderer.renderSlot((ComposeContext) composer, this.second, this.mode, BitSpreader.spreadOddBits(this.modeTwo));
                break;
            case 1:
                SlotRenderer slotRenderer = (SlotRenderer) this.first;
                Object secondValue = this.second;
                slotRenderer.renderSlot((ComposeContext) composer, secondValue, this.mode, BitSpreader.spreadOddBits(this.modeTwo));
                break;
            default:
                Modifier3 modifier3 = (Modifier3) this.first;
                SuspendFunction2 function2WithReceiver = (SuspendFunction2) this.second;
                int scaledValue3 = BitSpreader.spreadOddBits(this.mode);
                int originalMode = this.modeTwo;
                ModifierBinder.bind((ComposeContext) composer, modifier3, function2WithReceiver, scaledValue3, originalMode);
                break;
        }
        return Unit.INSTANCE;
    }
}
