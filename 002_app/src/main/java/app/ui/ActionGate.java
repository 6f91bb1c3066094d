/*
 * Holds the callbacks, layout and style of one UI action; runOnce uses hasRun to fire the action
 * at most once per gate.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionGate extends BaseState {
    public boolean isRunning;
    public InspectorState layout;
    public Function1 onMessage;
    public Function0 onStart;
    public Function0 onStop;
    public Function0 onCancel;
    public Function0 onComplete;
    public Function0 onError;
    public ComponentDescriptor style;
    public boolean hasRun;

    /**
     * hasRun flips before any callback runs, so a re-entrant call does nothing; block runs last,
     * after onMessage and finishRun.
     */
    public static final void runOnce(ActionGate gate, String message, Function0 block) {
        if (!gate.hasRun) {
            gate.hasRun = true;
            gate.onMessage.invoke(message);
            gate.finishRun();
            block.invoke();
        }
    }
}
