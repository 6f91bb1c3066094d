/*
 * Coroutine body that looks up a dispatcher context by a config key, launches a multi-step suspend
 * lambda in it, and writes the result into a holder. invoke makes a fresh copy through create and
 * starts it with Unit. invokeSuspend is a two-state machine: state 0 launches the work, and any
 * other state resumes with its result.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextSwitchLambda extends SuspendLambda2 implements Function1 {
    public final ValueHolder30 scope;
    public final ConfigHolder config;
    public final BoardState session;
    public final Tracker mediaSource;
    public final RenderOptions listener;
    public final Float threshold;
    public int state;
    public Object savedScope;

    public ContextSwitchLambda(BoardState session, RenderOptions listener, Tracker mediaSource, ConfigHolder config, Float threshold, Continuation completion, ValueHolder30 scope) {
        super(1, completion);
        this.scope = scope;
        this.config = config;
        this.session = session;
        this.mediaSource = mediaSource;
        this.listener = listener;
        this.threshold = threshold;
    }

    /**
     * Copies every captured value into a new instance bound to the given completion, so each
     * invocation runs with its own state and savedScope.
     */
    @Override
    public final Continuation create(Continuation completion) {
        ValueHolder30 holder = this.scope;
        ConfigHolder configHolder = this.config;
        BoardState board = this.session;
        Tracker tracker = this.mediaSource;
        RenderOptions options = this.listener;
        Float thresholdValue = this.threshold;
        return new ContextSwitchLambda(board, options, tracker, configHolder, thresholdValue, completion, holder);
    }

    @Override
    public final Object invoke(Object o) {
        return ((ContextSwitchLambda) create((Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ValueHolder30 holder;
        // A nonzero state means an earlier launch suspended and o now carries its outcome; the
        // holder is taken back from savedScope.
        if (this.state != 0) {
            holder = (ValueHolder30) this.savedScope;
            ResultUtils.throwOnFailure(o);
        } else {
            // throwOnFailure rethrows if the incoming result holds a failure, so nothing runs on a
            // failed start or resume.
            ResultUtils.throwOnFailure(o);
            holder = this.scope;
            EffectTrayConstant tray = AppCoroutineDispatchers.effectTray;
            ConfigHolder configHolder = this.config;
            // The context in which the lambda runs is chosen by the config's key through the
            // effect tray.
            CoroutineContextHolder contextHolder = tray.contextHolderFor(configHolder.configKey);
            BoardState board = this.session;
            Tracker tracker = this.mediaSource;
            RenderOptions options = this.listener;
            Float thresholdValue = this.threshold;
            MultiStepSuspendLambda lambda = new MultiStepSuspendLambda(tracker, configHolder, options, board, thresholdValue, null, 5);
            // savedScope and state are set before launching, so that if launch suspends, the next
            // invokeSuspend call takes the resume branch with the holder restored.
            this.savedScope = holder;
            this.state = 1;
            o = CoroutineLauncher.launch(this, contextHolder, lambda);
            // COROUTINE_SUSPENDED is passed up unchanged; any other value is the finished result
            // and falls through.
            if (o == suspended) {
                return suspended;
            }
        }
        // Both paths end here: the launch result, whether immediate or resumed, is written to
        // holder.value.
        holder.value = o;
        return Unit.INSTANCE;
    }
}
