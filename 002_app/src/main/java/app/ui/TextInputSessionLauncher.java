/*
 * Runs one of two setup coroutines, chosen by switchIndex, over eleven captured Object fields
 * whose meaning depends on the variant. Variant 1 turns several state holders into derived flows
 * and passes each flow, paired with a block, to ComposeUtils.launchOnEach on the receiving scope;
 * a fourth flow is added only when a user-session flag is on. It then suspends collecting a late
 * derived flow built from the navigator. Variant 0 launches one or two text-field actions in the
 * scope, builds a session scope and a SessionRunnable, and hands them to the endpoint's
 * startInputMethod; it ends only by throwing. createSession is a separate static helper that fills
 * an EditorInfo and returns a handle wrapping a session wrapper.
 */
package app.ui;

import android.view.inputmethod.EditorInfo;

import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.activityfeed.ui.ActivityFeedScreenKt$ActivityFeedScreen$5$1$3;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextInputSessionLauncher extends SuspendLambda2 implements TwoArgFunction {
    public final int switchIndex;
    /**
     * Variant 0 reads viewModel as a TextLayoutProvider, mutableState as a TextInputEndpoint,
     * eventHandler as an InputSessionHolder, callback as the TransformedTextFieldState and
     * innerScope as an optional secondary state. Variant 1 reads viewModel, eventHandler,
     * sessionState, navigator and headerState as feed view model, state map, chat session, state
     * holder and header state.
     */
    public final Object viewModel;
    public final Object mutableState;
    public final Object eventHandler;
    public final Object innerScope;
    public final Object sessionState;
    public final Object navigator;
    public final Object headerState;
    public final Object textFieldSetup;
    public final Object callback;
    public final Object transformedState;
    public final Object viewConfig;
    /**
     * Resume label: 0 on first entry, 1 after the single suspension point of either variant.
     */
    public int stateFlags;
    /**
     * The receiving coroutine scope, set by create; variant 1 clears it before suspending.
     */
    public Object scope;
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Calls invokeSuspend with Unit as the first result on the launcher that
        // CollectionUtils4.createFor returns for the two arguments.
        return ((TextInputSessionLauncher) CollectionUtils4.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Arguments arrive in a different order from the field declarations, and create passes them
     * back in this same order, so the two must change together.
     */
    public TextInputSessionLauncher(Object viewConfig, Object mutableState, Object navigator, Object textFieldSetup, Object sessionState, Object eventHandler, Object viewModel, Object headerState, Object transformedState, Object callback, Object innerScope, ContinuationFrame continuation, int i) {
        super(2, continuation);
        this.switchIndex = i;
        this.viewModel = viewModel;
        this.mutableState = mutableState;
        this.eventHandler = eventHandler;
        this.innerScope = innerScope;
        this.sessionState = sessionState;
        this.navigator = navigator;
        this.headerState = headerState;
        this.textFieldSetup = textFieldSetup;
        this.viewConfig = viewConfig;
        this.transformedState = transformedState;
        this.callback = callback;
    }

    @Override
    public final ContinuationFrame create(Object obj, ContinuationFrame continuation) {
        Object model;
        Object state;
        Object handler;
        Object inner;
        Object session;
        Object nav;
        Object header;
        Object setup;
        Object config;
        Object transformed;
        Object cb;
        int i;
        // Both branches copy the same fields; only the variant index differs, and any nonzero
        // index becomes 1.
        if (this.switchIndex != 0) {
            model = this.viewModel;
            state = this.mutableState;
            handler = this.eventHandler;
            inner = this.innerScope;
            session = this.sessionState;
            nav = this.navigator;
            header = this.headerState;
            setup = this.textFieldSetup;
            config = this.viewConfig;
            transformed = this.transformedState;
            cb = this.callback;
            i = 1;
        } else {
            inner = this.innerScope;
            cb = this.callback;
            handler = this.eventHandler;
            setup = this.textFieldSetup;
            state = this.mutableState;
            config = this.viewConfig;
            header = this.headerState;
            session = this.sessionState;
            transformed = this.transformedState;
            model = this.viewModel;
            nav = this.navigator;
            i = 0;
        }
        TextInputSessionLauncher launcher = new TextInputSessionLauncher(config, state, nav, setup, session, handler, model, header, transformed, cb, inner, continuation, i);
        launcher.scope = obj;
        return launcher;
    }

    public static final SessionHandle createSession(EditorInfo info, TextViewConfig textViewConfig, TextFieldSetup textFieldSetup, TextInputSessionScope textInputSessionScope, InputSessionHolder inputSessionHolder, TransformedTextFieldState transformedTextFieldState, TextLayoutProvider imeOptions, FlingParameters flingParameters, Function0 function0, Function1 function1, Function1 function12) {
        SessionStateAdapter adapter = new SessionStateAdapter(transformedTextFieldState);
        SessionWrapper wrapper = new SessionWrapper(textViewConfig, textFieldSetup, textInputSessionScope, adapter, inputSessionHolder, transformedTextFieldState, imeOptions, function0, function1, function12);
        // The selection range and its selection value each come from a separate call to A08.
        SelectionRange selectionRange = transformedTextFieldState.A08();
        long j = transformedTextFieldState.A08().selection;
        // The fourth argument is AndroidTextInputSession_androidKt.A00 only when a TextViewConfig
        // is given, and null otherwise.
        SessionStarter.updateEditorInfo(info, flingParameters, selectionRange, textViewConfig != null ? AndroidTextInputSession_androidKt.A00 : null, j);
        return new SessionHandle(wrapper);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.switchIndex != 0) {
            final CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.scope;
            Object coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
            // A resume at label 1 means the collection has finished; after any failure is
            // rethrown, the variant returns Unit.
            if (this.stateFlags != 0) {
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                DerivedFlow flowCreateDerivedState = StateHelpers.createDerivedState(new TaggedFunction02((MutableState) this.mutableState, 15));

                // Each derived flow is wrapped in a StateMachineFlow2 with its own index, 0 to 3,
                // before being passed on with its block.
                StateMachineFlow2 flow = new StateMachineFlow2(flowCreateDerivedState, 0);
                Object handler = this.eventHandler;
                ActivityFeedStateMap stateMap = (ActivityFeedStateMap) handler;
                CoroutineScopeHolder coroutineScopeHolder2 = (CoroutineScopeHolder) this.innerScope;
                ActivityFeedViewModel activityFeedViewModel = (ActivityFeedViewModel) this.viewModel;
                ChatSession2 session = (ChatSession2) this.sessionState;
                StateHolder31 state1Holder = (StateHolder31) this.navigator;
                ScrollAwayHeaderState state1 = (ScrollAwayHeaderState) this.headerState;
                ComposeUtils.launchOnEach(new ActivityFeedScreenKt$ActivityFeedScreen$5$1$3((MutableState) this.mutableState, state1Holder, session, stateMap, activityFeedViewModel, state1, null, coroutineScopeHolder2), coroutineScopeHolder, flow);
                DerivedFlow flowCreateDerivedState2 = StateHelpers.createDerivedState(new TaggedFunction02(this.textFieldSetup, 16));

                StateMachineFlow2 flow2 = new StateMachineFlow2(flowCreateDerivedState2, 1);
                ComposeUtils.launchOnEach(new ContinuationBlock(state1, null, 10), coroutineScopeHolder, flow2);
                DerivedFlow flowCreateDerivedState3 = StateHelpers.createDerivedState(new ActionRunner10(20, (StateHolder31) this.navigator, (ActivityFeedStateMap) handler));
                StateMachineFlow2 flow3 = new StateMachineFlow2(flowCreateDerivedState3, 2);
                ComposeUtils.launchOnEach(new SuspendBlockImpl((StateHolder31) this.navigator, (ActivityFeedStateMap) handler, (ActivityFeedViewModel) this.viewModel, (ScrollAwayHeaderState) this.headerState, null, 7), coroutineScopeHolder, flow3);
                ActivityFeedViewModel activityFeedViewModel2 = (ActivityFeedViewModel) this.viewModel;

                // The fourth flow is set up only when the boolean read from the view model's
                // user-session config under a fixed key is true.
                boolean z = CollectionUtils4.getBooleanFlag(CollectionUtils4.getConfig(activityFeedViewModel2.userSession, false), 36322375213662277L);
                if (z) {
                    DerivedFlow flowCreateDerivedState4 = StateHelpers.createDerivedState(new ActionRunner10(19, (StateHolder31) this.navigator, (ActivityFeedStateMap) this.eventHandler));
                    StateMachineFlow2 flow4 = new StateMachineFlow2(flowCreateDerivedState4, 3);
                    ComposeUtils.launchOnEach(new SuspendBlockImpl((StateHolder31) this.navigator, (ActivityFeedStateMap) this.eventHandler, (ActivityFeedViewModel) this.viewModel, (ScrollAwayHeaderState) this.headerState, null, 6), coroutineScopeHolder, flow4);
                }
                DelayedFlowHolder delayedFlow = ComposeHelpers.newDerivedStateLate(new TaggedFunction02((StateHolder31) this.navigator, 14));

                EventCollector collector = new EventCollector(0, this.viewConfig, (ActivityFeedViewModel) this.viewModel, this.transformedState, this.callback, (CoroutineScopeHolder) this.innerScope);
                // scope is cleared before suspending because the resume path never reads it.
                this.scope = null;
                this.stateFlags = 1;
                if (delayedFlow.collect(collector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            return Unit.INSTANCE;
        }
        Object coroutineSingletons2 = SuspendState.COROUTINE_SUSPENDED;
        if (this.stateFlags != 0) {
            ResultUtils.throwOnFailure(obj);
        } else {
            CollectionUtils4.ensureSuccess(obj);
            CoroutineScopeHolder coroutineScopeHolder3 = (CoroutineScopeHolder) this.scope;
            // The primary action, built from the setup and the TransformedTextFieldState, is
            // launched with UNDISPATCHED. The second action is built only when innerScope is
            // non-null and is launched with DEFAULT.
            LaunchMode startMode = LaunchMode.UNDISPATCHED;
            TransformedTextFieldState state = (TransformedTextFieldState) this.callback;
            TextFieldSetup setup = (TextFieldSetup) this.textFieldSetup;
            ActionFactory3 action = new ActionFactory3(setup, state, null, 2);
            CoroutineLauncher.launch(LaunchContext.INSTANCE, action, coroutineScopeHolder3, startMode);
            Object secondaryState = this.innerScope;
            if (secondaryState != null) {
                CoroutineLauncher.launch(LaunchContext.INSTANCE, new ActionFactory3(setup, secondaryState, null, 3), coroutineScopeHolder3, LaunchMode.DEFAULT);
            }
            InputSessionHolder holder = (InputSessionHolder) this.eventHandler;
            // The session scope and the runnable share the same setup, holder and state. The
            // runnable receives its three functions in the same order that createSession passes
            // them to SessionWrapper.
            TextInputSessionScope sessionScope = new TextInputSessionScope((TextFieldSetup) this.textFieldSetup, holder, state, coroutineScopeHolder3);
            TextInputEndpoint endpoint = (TextInputEndpoint) this.mutableState;
            FlingParameters flingParameters = (FlingParameters) this.viewConfig;
            TextViewConfig textViewConfig2 = (TextViewConfig) this.headerState;
            Function1 function1 = (Function1) this.sessionState;
            Function0 function0 = (Function0) this.transformedState;
            TextLayoutProvider imeOptions = (TextLayoutProvider) this.viewModel;
            Function1 function12 = (Function1) this.navigator;
            SessionRunnable runnable = new SessionRunnable(textViewConfig2, (TextFieldSetup) this.textFieldSetup, sessionScope, holder, state, imeOptions, flingParameters, function0, function1, function12);
            this.stateFlags = 1;
            if (endpoint.startInputMethod(runnable, this) == coroutineSingletons2) {
                return coroutineSingletons2;
            }
        }
        // Whether startInputMethod returns without suspending or resumes later, this variant ends
        // with IllegalStateFailure(0) and never with a value.
        throw new IllegalStateFailure(0);
    }
}
