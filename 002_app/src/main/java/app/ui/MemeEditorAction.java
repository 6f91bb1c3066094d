/*
 * A no-argument callback with two behaviors selected by kind, its untyped fields cast to whatever
 * each branch needs. A nonzero kind runs a transition only when enabled and returns null. Kind
 * zero settles the drag state and then, if a position is known, offsets it by density, resolves a
 * placement in the meme editor view model and starts a publish coroutine on the publisher, unless
 * one of the publisher's jobs is already active.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MemeEditorAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Object dragState;
    public final Object positionState;
    public final Object viewModel;
    public final Object density;
    public final Object scope;
    public final Object host;
    public final boolean enabled;
    public final Object resultState;
    public final Object stateHolder;

    public MemeEditorAction(Object positionState, Object resultState, Object stateHolder, Object density, Object host,
            Object dragState, Object viewModel, Object scope, int kind, boolean enabled) {
        this.kind = kind;
        this.dragState = dragState;
        this.positionState = positionState;
        this.viewModel = viewModel;
        this.density = density;
        this.scope = scope;
        this.host = host;
        this.enabled = enabled;
        this.resultState = resultState;
        this.stateHolder = stateHolder;
        super(0);
    }

    @Override
    public final Object invoke() {
        // In this branch the fields hold BooleanWrappers, Binder3s, AnimTargets and a
        // TransitionRunner rather than what their names suggest; when enabled is false nothing
        // runs and null is still returned.
        if (kind != 0) {
            if (enabled) {
                Binder3 binder = (Binder3) positionState;
                AnimTarget target = (AnimTarget) host;
                Binder3 binder1 = (Binder3) resultState;
                BooleanWrapper wrapper = (BooleanWrapper) density;
                TransitionRunner runner = (TransitionRunner) stateHolder;
                TransitionRunner.apply(wrapper, (BooleanWrapper) dragState, (BooleanWrapper) viewModel, binder,
                        binder1, target, (AnimTarget) scope, runner, true);
            }
            return null;
        }
        DragState drag = (DragState) dragState;
        // The drag is measured against an unbounded limit and applied before reset, so the final
        // update lands before the state is cleared.
        drag.update(drag.measure(Float.POSITIVE_INFINITY, 1.0F, false, true));
        drag.reset();
        // A null position means nothing has been placed; the method then returns Unit after only
        // the drag reset.
        FloatBitUtils position = (FloatBitUtils) ObjectHelpers.getStateValue(positionState);
        if (position != null) {
            ThreadsMemeEditorViewModel model = (ThreadsMemeEditorViewModel) viewModel;
            DensityScope densityScope = (DensityScope) density;
            TaskScope taskScope = (TaskScope) scope;
            NavigationHost navigationHost = (NavigationHost) host;
            boolean z = enabled;
            MutableState state = (MutableState) resultState;
            StateHolder5 holder = (StateHolder5) stateHolder;
            long l = position.value;
            // The position is a packed long value; it is offset with the current density before
            // resolvePosition sees it.
            long l1 = FloatBitUtils.offset(densityScope.getDensityValue(), l);
            MemePublishedCallback callback = new MemePublishedCallback(state, holder, navigationHost, model, taskScope, z);
            PlacementResult placement = ThreadsMemeEditorViewModel.resolvePosition(
                    (ActionRunner) model.actionState.getValue(), model, l1);
            // A null placement means the position could not be resolved, so nothing is published
            // and the callback built above goes unused.
            if (placement != null) {
                PublisherHolder publisherHolder = model.publisherHolder;
                ViewModelActionLambda action = new ViewModelActionLambda(5, callback, model);
                MemePublisher publisher = publisherHolder.state;
                Cancellable7 job = publisher.fallbackChannel;
                // Publishing starts only when neither the fallback channel nor the main channel
                // holds an active job, so taps during a running publish are ignored rather than
                // queued.
                if (job == null || !job.isActive()) {
                    Cancellable7 job2 = publisher.channel;
                    if (job2 == null || !job2.isActive()) {
                        // The previous slot is cleared from the finished channel before a new
                        // KeyedJob replaces it in publisher.channel.
                        JobSlot slot = ActionStateHelper.clearSlot(publisher.channel);
                        TaskScope reporter = publisher.reporter;
                        publisher.channel = ObjectHelpers.launchCoroutine(
                                new KeyedJob(publisher, placement, action, slot, 40), reporter);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
