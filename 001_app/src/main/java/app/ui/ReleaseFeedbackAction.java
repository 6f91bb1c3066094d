/*
 * Handles a release gesture: plays the configured haptic when the pressed state holds Release,
 * then flips the expanded state and increments the counter.
 */
package app.ui;

import android.os.Vibrator;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleaseFeedbackAction extends LambdaBase implements Function0 {
    public final HapticConfig gesture;
    public final ChatSession2 sound;
    public final Vibrator vibrator;
    public final MutableState pressedState;
    public final MutableState expandedState;
    public final FlowSource3 counter;

    public ReleaseFeedbackAction(Vibrator vibrator, FlowSource3 counter, MutableState state, MutableState state1, ChatSession2 sound, HapticConfig gesture) {
        super(0);
        this.gesture = gesture;
        this.sound = sound;
        this.vibrator = vibrator;
        this.pressedState = state;
        this.expandedState = state1;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        MutableState pressed = this.pressedState;
        ChannelRepository repository = HapticsDemoKt.delayOptions;
        // This is a reference comparison against the enum constant.
        if (pressed.getValue() == GestureState.Release) {
            HapticConfig config = this.gesture;
            ChatSession2 sound = this.sound;
            HapticsDemoKt.playHaptic(this.vibrator, sound, config);
        }
        // The haptic is conditional, but the toggle and count below run on every call.
        MutableState state1 = this.expandedState;
        CollectionUtils4.setBooleanState(state1, !HashUtils3.getBoolean(state1));
        FlowSource3 counter = this.counter;
        // The count is read and set back one higher, so 4 becomes 5.
        counter.setCount(counter.getCount() + 1);
        return Unit.INSTANCE;
    }
}
