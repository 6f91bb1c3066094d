/*
 * Returns a Boolean when invoked, chosen by the variant code fixed at construction. Variants 2, 4
 * and 15 wrap the stored value in a new ParcelableSnapshotMutableState, and 12 wraps its negation.
 * Variants 10 and 14 return the negation directly, and any other variant returns the stored value
 * unchanged.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.functions.Function0;

public final class BooleanStateProvider extends LambdaBase implements Function0 {
    public final int variant;
    public final boolean value;

    public BooleanStateProvider(boolean value, int variant) {
        super(0);
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Boolean state;
        switch (variant) {
            case 2:
            case 4:
                state = this.value;
                break;
            case 10:
                return !this.value;
            case 12:
                state = !this.value;
                break;
            case 14:
                return !this.value;
            case 15:
                state = this.value;
                break;
            default:
                return this.value;
        }
        // Each wrapping call builds a fresh state object, so two invocations never share one.
        EmptyState10 stateType = EmptyState10.INSTANCE;
        return new ParcelableSnapshotMutableState(stateType, state);
    }
}
