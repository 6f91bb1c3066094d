/*
 * Holds three objects and two int modes, and on invoke dispatches by switchId. Case 0 binds a slot
 * config with the second and third values, passing mode unchanged and modeTwo through
 * BitSpreader.spreadOddBits. Any other id binds a modifier with its state and content, spreading
 * mode and passing modeTwo as is. The mask argument is ignored, and Unit is always returned.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class TypedQuaternaryInvocation implements BinaryInvoker, SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final int mode;
    public final Object third;
    public final int modeTwo;
    public final int switchId;

    @NeverInline
    public TypedQuaternaryInvocation(int mode, int modeTwo, int switchId, Object first, Object second, Object third) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.mode = mode;
        this.third = third;
        this.modeTwo = modeTwo;
    }

    @Override
    public final Object invoke(Object composer, Object mask) {
        switch (this.switchId) {
            case 0:
                SlotConfig slotConfig = (SlotConfig) this.first;
                Object secondValue = this.second;
                SlotBinder.bind(slotConfig, (ComposeContext) composer, secondValue, this.third, this.mode, BitSpreader.spreadOddBits(this.modeTwo));
                break;
            default:
                ModifierState modifierState = (ModifierState) this.first;
                Modifier3 modifier3 = (Modifier3) this.second;
                SuspendFunction2 function2WithReceiver = (SuspendFunction2) this.third;
                int scaledValue2 = BitSpreader.spreadOddBits(this.mode);
                int originalMode = this.modeTwo;
                // The modifier is passed before the state in this call, although the state is
                // stored first.
                ModifierBinder.bindWithState((ComposeContext) composer, modifier3, modifierState, function2WithReceiver, scaledValue2, originalMode);
                break;
        }
        return Unit.INSTANCE;
    }
}
