/*
 * Renders an expandable element whose state is read from a captured MutableState, wiring four
 * no-argument callbacks to it. The two outer callbacks are created only when their slots are empty
 * and are then reused. The label callback is rebuilt when the label or model changes, and the
 * expanded callback when expandedState changes. The current boolean from the state is passed last,
 * so each recomposition shows the latest value.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import X._0VN;

public final class StateBoundLambda extends LambdaBase implements SuspendFunction2 {
    public final String label;
    public final ExpandModel model;
    public final MutableState expandedState;
    public final MutableState state;

    /**
     * The constructor order is (expandedState, state, model, label), which differs from the field
     * order, so callers must follow this signature.
     */
    public StateBoundLambda(MutableState expandedState, MutableState state, ExpandModel model, String label) {
        super(2);
        this.label = label;
        this.model = model;
        this.expandedState = expandedState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        _0VN composer = (_0VN) composerObj;
        int flags = CollectionUtils4.changedBits(changedObj);
        if (CollectionUtils4.shouldCompose(composer, flags, ChangeTracker.restartMask(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(839511247);
            }
            MutableState state = this.state;
            // The boolean is read once per pass, before the callbacks are built, and passed to
            // renderExpandable as the current value.
            boolean value = ChangeTracker.readBoolean(state);
            Object remembered = composer.EUR();
            Object empty = EmptyMarker19.EMPTY;
            // This callback depends only on state. Selector 203 tells it apart from the matching
            // 204 lambda built for the last parameter.
            Function0 stateAction = (Function0) (remembered == empty ? ComposeUtils.rememberStateLambda(composer, state, 203) : remembered);
            String label = this.label;
            boolean labelChanged = composer.ALi(label);
            ExpandModel model = this.model;
            // labelChanged is fed into the model check, so a change to either the label or the
            // model rebuilds the label action.
            boolean modelChanged = CollectionUtils4.changedWithFlag(composer, model, labelChanged);
            Object rememberedLabelAction = composer.EUR();
            if (modelChanged || rememberedLabelAction == empty) {
                rememberedLabelAction = new TreatmentCallable(state, model, label, 13);
                composer.EzV(rememberedLabelAction);
            }
            Function0 labelAction = (Function0) rememberedLabelAction;
            MutableState expandedState = this.expandedState;
            // Only a change to expandedState rebuilds this action. A change to state alone keeps
            // the cached one.
            boolean expandedChanged = composer.ALi(expandedState);
            Object rememberedExpandedAction = composer.EUR();
            if (expandedChanged || rememberedExpandedAction == empty) {
                rememberedExpandedAction = new SessionCallback3(state, expandedState, 99);
                composer.EzV(rememberedExpandedAction);
            }
            Function0 expandedAction = (Function0) rememberedExpandedAction;
            Object rememberedLast = composer.EUR();
            // Four callbacks are passed in order: the state lambda, the label action, the expanded
            // action and the second state lambda. The flags 24624 and 32 go with them.
            ExpandableComposables.renderExpandable(composer, null, stateAction, labelAction, expandedAction, (Function0) (rememberedLast == empty ? ComposeUtils.rememberStateLambda(composer, state, 204) : rememberedLast),
                    24624, 32, value);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1539071990);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
