/*
 * Holds Compose state slots, a counter and an event emitter used to signal changes to the counter.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ComposeStateHolder2 {
    public float scale;
    public MutableState state3;
    public MutableState state4;
    public MutableState state5;
    public MutableState state6;
    public MutableState state7;
    public MutableState state8;
    public MutableIntHolder2 counter;
    public DoubleStateHolder config;
    public ViewConfig2 source;
    public boolean isReady;
    public AdsState eventFlow;

    public final void incrementAndEmit() {
        // The counter is written before the emit, so anything reacting to the event can already
        // read the incremented value.
        int i = this.counter.getValue() + 1;
        this.counter.setValue(i);
        this.eventFlow.emit(Unit.INSTANCE);
    }
}
