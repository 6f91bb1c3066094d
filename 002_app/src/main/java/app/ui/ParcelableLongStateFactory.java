/*
 * On each invoke, passes value, lower and upper through CoerceKt.coerceInLong and wraps the result
 * in a new ParcelableSnapshotMutableLongState, so every call yields a separate state object.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableLongState;

import kotlin.jvm.functions.Function0;

public final class ParcelableLongStateFactory extends LambdaBase implements Function0 {
    public final long value;
    public final long lower;
    public final long upper;

    public ParcelableLongStateFactory(long j, long j2, long j3) {
        super(0);
        this.value = j;
        this.lower = j2;
        this.upper = j3;
    }

    @Override
    public final Object invoke() {
        return new ParcelableSnapshotMutableLongState(CoerceKt.coerceInLong(this.value, this.lower, this.upper));
    }
}
