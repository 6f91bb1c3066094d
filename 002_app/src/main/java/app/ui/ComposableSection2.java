/*
 * Draws the typeahead section of a screen as a four-argument composable lambda. invoke casts its
 * untyped arguments and calls render. render reads the display texts and a setting flag fresh on
 * each call and keeps two objects across recompositions: a ScrollAwayHandler used as the link
 * handler and an ActionDispatcher24 used as a Function0. Each kept object is rebuilt only when one
 * of the fields it captures is reported changed, so the values given to the constructor decide
 * what TypeaheadScreen receives.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableSection2 extends LambdaBase implements ComposableFunction4 {
    public final TopicSettingsViewModel topicSettingsViewModel;
    public final ActionHandler15 actionHandler;
    public final SuspendFunction2 firstCallback;
    public final SuspendFunction2 secondCallback;
    public final float dimension;
    public final boolean flag;
    public final DisplayMode2 displayMode;
    public final SerpLandingLauncher serpLandingLauncher;
    public final _0RN textValue;
    public final StateHolder31 stateHolder;
    public final OverlayListener2 overlayListener;
    public final ComposerLifecycle composerLifecycle;
    public final Function0 action;
    public final boolean actionFlag;
    public final Function0 secondaryAction;
    public final Function1 handler;
    public final Function1 secondaryHandler;

    public ComposableSection2(StateHolder31 stateHolder, ComposerLifecycle composerLifecycle, OverlayListener2 overlayListener, _0RN textValue, ActionHandler15 actionHandler, SerpLandingLauncher serpLandingLauncher, TopicSettingsViewModel topicSettingsViewModel, DisplayMode2 displayMode, Function0 action, Function0 secondaryAction, Function1 handler, Function1 secondaryHandler, SuspendFunction2 firstCallback, SuspendFunction2 secondCallback, float dimension, boolean flag, boolean actionFlag) {
        // Arity 4 matches the four arguments that invoke accepts.
        super(4);
        this.topicSettingsViewModel = topicSettingsViewModel;
        this.actionHandler = actionHandler;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.dimension = dimension;
        this.flag = flag;
        this.displayMode = displayMode;
        this.serpLandingLauncher = serpLandingLauncher;
        this.textValue = textValue;
        this.stateHolder = stateHolder;
        this.overlayListener = overlayListener;
        this.composerLifecycle = composerLifecycle;
        this.action = action;
        this.actionFlag = actionFlag;
        this.secondaryAction = secondaryAction;
        this.handler = handler;
        this.secondaryHandler = secondaryHandler;
    }

    // Remembers the link handler and the action dispatcher, then draws the typeahead screen.
    public final void render(ComposeScope2 scope, _0VN composer, ComposeScopeKey key) {
        C4S.requireNonNull(scope);
        C4S.requireNonNullValue(key);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(60531770);
        }
        StateHolder31 stateHolder = this.stateHolder;
        // Both texts are read from the state holder on every render and passed straight to the
        // screen; they are not remembered and never trigger a rebuild.
        String primaryText = ImageUrlFactory.textsOf(stateHolder).primaryText;
        String secondaryText = ImageUrlFactory.textsOf(stateHolder).secondaryText;
        TopicSettingsViewModel topicSettingsViewModel = this.topicSettingsViewModel;
        // The setting value only reaches the screen as its last argument; whether the handler is
        // rebuilt depends on the view model check below, not on this value.
        boolean settingEnabled = ChangeTracker.readBoolean(topicSettingsViewModel.settingState);
        ActionHandler15 actionHandler = this.actionHandler;
        SuspendFunction2 firstCallback = this.firstCallback;
        SuspendFunction2 secondCallback = this.secondCallback;
        float dimension = this.dimension;
        // Change checks are chained: each helper receives the previous result and ORs in its own,
        // so handlerInputsChanged is true if any captured input differs. For example, if only
        // displayMode changed, viewModelChanged and flagChanged are false, displayModeChanged is
        // true, and every later result stays true.
        boolean viewModelChanged = composer.ALi(topicSettingsViewModel);
        boolean flag = this.flag;
        boolean flagChanged = ImageUrlFactory.changedFlagOr(composer, flag, viewModelChanged);
        DisplayMode2 displayMode = this.displayMode;
        boolean displayModeChanged = ComposerFlags.changedEnumOr(composer, displayMode, flagChanged);
        SerpLandingLauncher serpLandingLauncher = this.serpLandingLauncher;
        boolean launcherChanged = ComposerUtils.changedOr(composer, serpLandingLauncher, displayModeChanged);
        _0RN textValue = this.textValue;
        boolean textChanged = ChangeTracker.changedPairOr(composer, textValue, stateHolder, launcherChanged);
        OverlayListener2 overlayListener = this.overlayListener;
        boolean listenerChanged = ComposerUtils.changedOr(composer, overlayListener, textChanged);
        ComposerLifecycle composerLifecycle = this.composerLifecycle;
        boolean handlerInputsChanged = ComposerUtils.changedInstanceOr(composer, composerLifecycle, listenerChanged);
        // On first composition the slot holds ComposerEmpty.EMPTY, so a handler is built then even
        // when no input is reported changed.
        Object rememberedHandler = composer.EUR();
        if (handlerInputsChanged || rememberedHandler == ComposerEmpty.EMPTY) {
            rememberedHandler = new ScrollAwayHandler(stateHolder, composerLifecycle, overlayListener, textValue, serpLandingLauncher, topicSettingsViewModel, displayMode, flag);
            // Writing the new handler back lets later renders reuse it until an input changes.
            composer.EzV(rememberedHandler);
        }
        LinkPreviewHandler linkPreviewHandler = (LinkPreviewHandler) rememberedHandler;
        Function0 action = this.action;
        boolean actionFlag = this.actionFlag;
        // The dispatcher chain starts again from actionFlag, so a change that only touches handler
        // inputs, such as displayMode, keeps the old dispatcher; overlayListener and
        // composerLifecycle feed both chains and rebuild both.
        boolean actionFlagChanged = composer.ALj(actionFlag);
        Function0 secondaryAction = this.secondaryAction;
        boolean secondaryActionChanged = ComposerUtils.changedOr(composer, secondaryAction, actionFlagChanged);
        Function1 handler = this.handler;
        boolean handlerChanged = ComposerUtils.changedOr(composer, handler, secondaryActionChanged);
        Function1 secondaryHandler = this.secondaryHandler;
        boolean dispatcherInputsChanged = ComposerUtils.changedInstanceOr(composer, composerLifecycle, ChangeTracker.changedPairOr(composer, secondaryHandler, overlayListener, handlerChanged));
        Object rememberedDispatcher = composer.EUR();
        if (dispatcherInputsChanged || rememberedDispatcher == ComposerEmpty.EMPTY) {
            // action is not a dispatcher input; it goes to the screen directly below.
            rememberedDispatcher = new ActionDispatcher24(composerLifecycle, handler, overlayListener, secondaryAction, secondaryHandler, 5, actionFlag);
            composer.EzV(rememberedDispatcher);
        }
        TypeaheadScreenContent.TypeaheadScreen(composer, actionHandler, primaryText, secondaryText, action, (Function0) rememberedDispatcher, firstCallback, secondCallback, linkPreviewHandler, dimension, 221184, settingEnabled);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(594684009);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object keyArg, Object composerArg, Object changedArg) {
        ComposeScope2 scope = (ComposeScope2) scopeArg;
        ComposeScopeKey key = (ComposeScopeKey) keyArg;
        // The first two arguments must be a ComposeScope2 and a ComposeScopeKey or the casts throw
        // ClassCastException; the third and fourth are turned into the composer passed to render.
        render(scope, ComposerUtils.toComposer(composerArg, changedArg), key);
        return Unit.INSTANCE;
    }
}
