/*
 * Draws the composer screen with its prefill area as a four-argument composable call whose
 * arguments are a function, a modifier, the composer and a changed-flags int. The constructor
 * captures screen state and callbacks. invoke folds the argument change bits into a dirty mask and
 * then either skips the group or renders three parts: the banner host, the web-link sheet, and the
 * main composer UI through ComposerStateUtils.render. Handlers built from the login controller are
 * kept in the composer's remembered slots, which are read in a fixed order and rebuilt whenever
 * the controller reports as changed.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.hatch.BcnMuseComposerPrefillState;
import com.dalnera.barcelona.weblink.WebLinkUseCase;
import com.meta.hatch.model.HatchComposerPrefill;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * super(4) gives the arity of invoke. invoke reads every field on each pass that is not skipped.
 */
public final class ComposerPrefillContent extends LambdaBase implements QuadFunction {
    public final BannerQueue scaffoldState;
    public final WebLinkUseCase webLinkUseCase;
    public final boolean showPrefill;
    public final ChatState composerState;
    public final Function0 onBackClick;
    public final HatchLoginController callbacks;
    public final boolean isEditing;
    public final Function0 onSend;
    public final Function3 onPrefillSelected;
    public final BcnMuseComposerPrefillState prefillState;
    /**
     * Read only when showPrefill is true. Otherwise the sheet state passed on is
     * SheetStateIdle.INSTANCE.
     */
    public final StateHolder31 resultState;
    public final MutableState inputState;
    public final MuseSkillNewness prefillAnalytics;

    public ComposerPrefillContent(MutableState state, StateHolder31 resultState, BannerQueue scaffoldState, HatchLoginController callbacks, BcnMuseComposerPrefillState prefillState, MuseSkillNewness prefillAnalytics, WebLinkUseCase webLinkUseCase, ChatState composerState, Function0 onBackClick, Function0 onSend, Function3 onPrefillSelected, boolean showPrefill, boolean isEditing) {
        super(4);
        this.scaffoldState = scaffoldState;
        this.webLinkUseCase = webLinkUseCase;
        this.showPrefill = showPrefill;
        this.composerState = composerState;
        this.onBackClick = onBackClick;
        this.callbacks = callbacks;
        this.isEditing = isEditing;
        this.onSend = onSend;
        this.onPrefillSelected = onPrefillSelected;
        this.prefillState = prefillState;
        this.resultState = resultState;
        this.inputState = state;
        this.prefillAnalytics = prefillAnalytics;
    }

    @Override
    public final Object invoke(Object functionArg, Object modifierArg, Object composerArg, Object changedArg) {
        Function0 function0 = (Function0) functionArg;
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        // The result of checkArguments is passed as a flag to both SheetState2.render and
        // ComposerStateUtils.render.
        int changed = CollectionUtils4.toInt(changedArg);
        int checked = CollectionUtils4.checkArguments(function0, modifier) ? 1 : 0;
        int dirty;
        // Mask 6 covers the function argument's bits and mask 48 covers the modifier's bits. A
        // zero field means the caller gave no state for that argument, so it is derived from the
        // composer. For example, changed 0 computes both, while changed 54 keeps both as given.
        if ((changed & 6) == 0) {
            dirty = changed | InstanceFlags.instanceFlag(composer, function0);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= InstanceFlags.instanceFlagHigh(composer, modifier);
        }
        // When shouldRecompose says no, control goes to skipToGroupEnd and nothing below is drawn.
        if (CollectionUtils4.shouldRecompose(composer, dirty, DirtyFlags.isDirtyBoth(dirty))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1918463104);
            }
            BannerQueue bannerQueue = this.scaffoldState;
            // The same bannerQueue is handed to the banner render, the web-link sheet and the main
            // render, so all three share one queue.
            SheetState2.render(composer, bannerQueue, 6, 2, checked != 0);
            WebLinkSheetHost.show(composer, null, bannerQueue, this.webLinkUseCase.webLink, null, 384, 9);
            SheetState3 sheetState3 = this.showPrefill ? (SheetState3) this.resultState.getValue() : SheetStateIdle.INSTANCE;
            ChatState chatState = this.composerState;
            Function0 backClick = this.onBackClick;
            HatchLoginController loginController = this.callbacks;
            boolean firstChanged = composer.changed(loginController);
            Object firstRemembered = composer.rememberedValue();
            // The cached handler is reused unless the controller changed or the slot is still
            // EmptyMarker19.EMPTY, in which case rememberHandler supplies a fresh one for key 31.
            Function0 firstHandler = (Function0) (firstChanged || firstRemembered == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberHandler(composer, loginController, 31) : firstRemembered);
            // Each composer.changed call compares against its own slot, so the controller is
            // checked again for every cached value. Reordering these blocks would make each one
            // read a neighbour's stored value.
            boolean firstDispatcherChanged = composer.changed(loginController);
            Object firstDispatcher = composer.rememberedValue();
            if (firstDispatcherChanged || firstDispatcher == EmptyMarker19.EMPTY) {
                firstDispatcher = new ReferenceDispatcher2(loginController, 31);
                composer.updateRememberedValue(firstDispatcher);
            }
            Function1 firstCallback = (Function1) firstDispatcher;
            boolean secondDispatcherChanged = composer.changed(loginController);
            Object secondDispatcher = composer.rememberedValue();
            if (secondDispatcherChanged || secondDispatcher == EmptyMarker19.EMPTY) {
                secondDispatcher = new ReferenceDispatcher2(loginController, 32);
                composer.updateRememberedValue(secondDispatcher);
            }
            Function1 secondCallback = (Function1) secondDispatcher;
            MutableState state = this.inputState;
            Object rememberedSetter = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // This slot is read with no change check, so the state setter is created once on first
            // composition and then reused for as long as inputState stays the same object.
            Modifier clickableModifier = ClickableModifier.withCallback(modifier, (Function1) (rememberedSetter == empty ? ComposeUtils.rememberStateSetter(composer, state, 85) : rememberedSetter));
            boolean editing = this.isEditing;
            boolean secondChanged = composer.changed(loginController);
            Object secondRemembered = composer.rememberedValue();
            Function0 secondHandler = (Function0) (secondChanged || secondRemembered == empty ? ComposeLambdaFactory.rememberHandler(composer, loginController, 32) : secondRemembered);
            Function0 send = this.onSend;
            Function3 prefillSelected = this.onPrefillSelected;
            // The prefill is read from prefillState on every pass that is not skipped, so a new
            // value shows on the next recomposition.
            HatchComposerPrefill value = (HatchComposerPrefill) this.prefillState.prefill.getValue();
            MuseSkillNewness analytics = this.prefillAnalytics;
            // dirty << 9 & 7168 moves the two argument fields up nine bits, then 384 is ORed in.
            // For example, dirty 6 gives 3072 | 384 = 3456.
            ComposerStateUtils.render(composer, clickableModifier, bannerQueue, sheetState3, loginController.hostState, value, chatState, function0, backClick, firstHandler, secondHandler, send, firstCallback, secondCallback, prefillSelected, ComposableLambdaFactory.create(composer, new ComposeSwitchLambda(analytics, 12), -1786439197), dirty << 9 & 7168 | 384, 24576, checked, editing);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-824042980);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
