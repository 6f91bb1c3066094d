/*
 * Draws a sheet's overlay dialogs in Compose. renderTopSheet remembers a result holder, collects
 * dialog state from the provider's scope, and starts a side-effect task that is given the holder.
 * While the holder is empty, renderStateDialog draws the collected state as a dismissable, loading
 * or failed dialog. Once it holds a result, a single-button result dialog is drawn instead. Both
 * methods use the same restart-group steps: compute dirty bits, skip when the inputs are
 * unchanged, and register for restart on the way out.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public abstract class ResultSheetRenderer {
    /**
     * Renders the overlay dialog for the current dialog state.
     */
    public static final void renderStateDialog(UiComposer composer, DialogState dialogState, DeferredEngineProvider onViewEvent, int changed) {
        // Every path that does not throw reaches endRestartGroup at the bottom, which closes the
        // group opened here.
        composer.startGroup(-1082435802);
        int dirty;
        // The bits under mask 6 describe dialogState. When the caller left them 0, the composer is
        // asked whether the object changed, and the answer is OR-ed into the caller's bits.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.toFlag(ComposeChangeBits.readChangedObjectFlagged(composer, dialogState, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        // The bits under mask 48 describe onViewEvent and are filled the same way when the caller
        // left them 0.
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onViewEvent);
        }
        // 19 selects bits 0, 1 and 4; the body can be skipped only when bits 1 and 4 are set and
        // bit 0 is clear (for example dirty = 18). Any other combination forces the body to run.
        if (!CollectionUtils4.needsRecompose(composer, dirty, CollectionUtils4.compareBits(dirty & 19, 18))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(623019938);
            }
            // Only DismissableState and the LoadingState and FailedState singletons are handled;
            // any other state throws instead of drawing nothing.
            if (dialogState instanceof DismissableState) {
                // Each callback uses the same pattern: reuse the slot's value unless onViewEvent
                // changed or the slot is empty, otherwise build a new lambda for onViewEvent with
                // its own integer (83, 86, 87 and 88 in this branch). Slot reads must happen in
                // the same order on every composition, so adding or moving a callback shifts every
                // slot read after it.
                boolean changedKey = ComposeUtils.rememberChanged(composer, onViewEvent, -838711401);
                Object nextSlot = composer.nextSlot();
                Function0 function0 = (Function0) (changedKey || nextSlot == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, onViewEvent, 83) : nextSlot);
                String string = StringResources3.getString(composer, 2131972807);
                String string2 = StringResources3.getString(composer, 2131972806);
                String string3 = StringResources3.getString(composer, 2131972814);
                Integer num = Constants2.ICON_PRIMARY;
                boolean changed2 = composer.changed(onViewEvent);
                Object nextSlot2 = composer.nextSlot();
                Function0 function02 = (Function0) (changed2 || nextSlot2 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, onViewEvent, 86) : nextSlot2);
                DialogButtonConfig dialogButtonConfig = new DialogButtonConfig(num, string3, null, function02, true, false);
                // For a state that is not dismissable, the primary-icon button becomes null,
                // leaving the two secondary-icon buttons.
                DialogButtonConfig dialogButtonConfig2 = !((DismissableState) dialogState).dismissable ? null : dialogButtonConfig;
                String string4 = StringResources3.getString(composer, 2131972808);
                boolean changed3 = composer.changed(onViewEvent);
                Object nextSlot3 = composer.nextSlot();
                Function0 function03 = (Function0) (changed3 || nextSlot3 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, onViewEvent, 87) : nextSlot3);
                Integer num2 = Constants2.ICON_SECONDARY;
                DialogButtonConfig dialogButtonConfig3 = new DialogButtonConfig(num2, string4, null, function03, true, false);
                String string5 = StringResources3.getString(composer, 2131972809);
                boolean changed4 = composer.changed(onViewEvent);
                Object nextSlot4 = composer.nextSlot();
                Function0 function04 = (Function0) (changed4 || nextSlot4 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, onViewEvent, 88) : nextSlot4);
                // The three buttons come first, followed by the two leading strings and function0,
                // which is separate from every button action.
                ConfirmDialogRenderer.renderThreeButtonDialog(composer, dialogButtonConfig2, dialogButtonConfig3, new DialogButtonConfig(num2, string5, null, function04, true, false), string, string2, function0, 0, 262080);
                ImageUrlFactory.endGroup(composer, false);
            } else if (Preconditions.areEqual(dialogState, LoadingState.INSTANCE)) {
                // The loading and failed branches share one shape: a primary button, a named
                // action built by createNamedAction, and a dialog callback. Only the string
                // resources and lambda integers differ.
                boolean changedKey = ComposeUtils.rememberChanged(composer, onViewEvent, -838660425);
                Object nextSlot5 = composer.nextSlot();
                Function0 function05 = (Function0) (changedKey || nextSlot5 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, onViewEvent, 89) : nextSlot5);
                String string6 = StringResources3.getString(composer, 2131972781);
                String string7 = StringResources3.getString(composer, 2131972780);
                String string8 = StringResources3.getString(composer, 2131972771);
                Integer num3 = Constants2.ICON_PRIMARY;
                boolean changed5 = composer.changed(onViewEvent);
                Object nextSlot6 = composer.nextSlot();
                Function0 function06 = (Function0) (changed5 || nextSlot6 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, onViewEvent, 90) : nextSlot6);
                DialogButtonConfig dialogButtonConfig4 = new DialogButtonConfig(num3, string8, null, function06, true, false);
                String string9 = StringResources3.getString(composer, 2131972769);
                boolean changed6 = composer.changed(onViewEvent);
                Object nextSlot7 = composer.nextSlot();
                ConfirmDialogRenderer.renderInfoDialog(composer, dialogButtonConfig4, UiHelpers.createNamedAction(string9, (Function0) (changed6 || nextSlot7 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, onViewEvent, 91) : nextSlot7), true), string6, string7, function05);
                ImageUrlFactory.endGroup(composer, false);
            } else if (Preconditions.areEqual(dialogState, FailedState.INSTANCE)) {
                boolean changedKey = ComposeUtils.rememberChanged(composer, onViewEvent, -838615501);
                Object nextSlot8 = composer.nextSlot();
                Function0 function07 = (Function0) (changedKey || nextSlot8 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, onViewEvent, 92) : nextSlot8);
                String string10 = StringResources3.getString(composer, 2131972793);
                String string11 = StringResources3.getString(composer, 2131972792);
                String string12 = StringResources3.getString(composer, 2131972791);
                Integer num4 = Constants2.ICON_PRIMARY;
                boolean changed7 = composer.changed(onViewEvent);
                Object nextSlot9 = composer.nextSlot();
                Function0 function08 = (Function0) (changed7 || nextSlot9 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, onViewEvent, 84) : nextSlot9);
                DialogButtonConfig dialogButtonConfig5 = new DialogButtonConfig(num4, string12, null, function08, true, false);
                String string13 = StringResources3.getString(composer, 2131957664);
                boolean changed8 = composer.changed(onViewEvent);
                Object nextSlot10 = composer.nextSlot();
                ConfirmDialogRenderer.renderInfoDialog(composer, dialogButtonConfig5, UiHelpers.createNamedAction(string13, (Function0) (changed8 || nextSlot10 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, onViewEvent, 85) : nextSlot10), true), string10, string11, function07);
                ImageUrlFactory.endGroup(composer, false);
            } else {
                // A DialogState subtype with no layout here fails during composition.
                throw IllegalStateError.create(composer, -838711442, false);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1389813220);
            }
        }
        // A non-null scope is given the arguments and the caller's original changed bits, so this
        // call can be restarted with the same inputs.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            UiHelpers.setHikState(endRestartGroup, onViewEvent, dialogState, changed, 65);
        }
    }

    /**
     * Renders the dialog for the collected dialog state, or the result dialog
     * once a result is available.
     */
    public static final void renderTopSheet(UiComposer composer, DeferredEngineProvider onViewEvent, OverlaySpec overlaySpec, int changed) {
        // isActive is computed before the group opens, and it is used only for the result button's
        // flag below.
        boolean isActive = CollectionUtils4.matchesFlow(overlaySpec, onViewEvent);
        composer.startGroup(1276641215);
        int dirty;
        // Same dirty-bit steps as renderStateDialog: overlaySpec uses the bits under mask 6 and
        // onViewEvent the bits under mask 48.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.toFlag(ComposeChangeBits.readChangedObjectFlagged(composer, overlaySpec, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onViewEvent);
        }
        if (!CollectionUtils4.needsRecompose(composer, dirty, CollectionUtils4.compareBits(dirty & 19, 18))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-915545542);
            }
            Object[] objArr = new Object[0];
            Object nextSlot = composer.nextSlot();
            Object obj2 = EmptyMarker19.EMPTY;
            // On the first composition the slot is empty, so the initial value comes from
            // SessionProvider5.getOrCreate; after that, the stored slot value is passed back in,
            // and no key values are supplied.
            MutableState mutableState = ComposeUtils.rememberMutableState(composer, nextSlot == obj2 ? SessionProvider5.getOrCreate(composer, 96) : nextSlot, objArr);
            String string = null;
            // Dialog state is collected from onViewEvent.scope on every run, separately from the
            // result holder.
            StateHolder31 stateHolderCollectedState = StateCollector.collectState(composer, null, null, onViewEvent.scope, 0, 7);
            // The task is rebuilt when the result state or onViewEvent changes, when overlaySpec's
            // bits under mask 14 equal exactly 4, or when bit 3 is set and the composer reports
            // that overlaySpec changed. The single | evaluates changedState every time.
            boolean changedState2 = CollectionUtils4.changedState(composer, mutableState, onViewEvent) | ((dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changed(overlaySpec)));
            Object obj3 = composer.nextSlot();
            if (changedState2 || obj3 == obj2) {
                obj3 = new SuspendTaskLambda(onViewEvent, overlaySpec, mutableState, null, 53);
                composer.updateValue(obj3);
            }
            // Mask 112 keeps only onViewEvent's bits, which sit in the same place in
            // renderStateDialog. For example, dirty = 18 gives i = 16, so dialogState's bits
            // arrive as 0 and renderStateDialog checks that object itself.
            int i = dirty & 112;
            // The effect receives overlaySpec and onViewEvent together with the task, and the task
            // holds mutableState, which is read on the next line.
            ComposerEffect.sideEffect(composer, overlaySpec, onViewEvent, (Callback2) obj3);
            ResultValue resultValue = (ResultValue) mutableState.getValue();
            UiComposerImpl group;
            // No result yet: draw the collected state if there is one. A null state draws nothing
            // but opens its own replace group (483813790 rather than 483813791), so the composer
            // keeps the two cases apart.
            if (resultValue == null) {
                DialogState dialogState = (DialogState) ComposeModifierHelpers.readStateAt(composer, stateHolderCollectedState, -1508413757);
                if (dialogState == null) {
                    composer.startReplaceGroup(483813790);
                } else {
                    composer.startReplaceGroup(483813791);
                    renderStateDialog(composer, dialogState, onViewEvent, i);
                }
                group = ImageUrlFactory.startBlock(composer, false);
                UiComposerImpl.endBlock(group, false);
                composer.startReplaceGroup(483918477);
            } else {
                group = ComposeGroupFactory.createLambda2(composer, 483883107);
                UiComposerImpl.endBlock(group, false);
                composer.startReplaceGroup(483918478);
                composer.startGroupWithValue(-1647256994, resultValue);
                // The action is rebuilt only when the result or the state changes; the same
                // function0 serves as both the button action and the dialog callback, so both
                // trigger the same thing.
                boolean changedState3 = CollectionUtils4.changedStateValue(composer, mutableState, resultValue);
                Object obj4 = composer.nextSlot();
                if (changedState3 || obj4 == obj2) {
                    obj4 = new ActionRunner7(258, resultValue, mutableState);
                    composer.updateValue(obj4);
                }
                Function0 function0 = (Function0) obj4;
                ResultKind resultKind = resultValue.kind;
                // Ordinals 0 and 1 each pick a title resource, ordinal 2 leaves the title null,
                // and any other ordinal throws. Adding a ResultKind constant therefore requires
                // updating this switch and the message switch below.
                int ordinal = resultKind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw CollectionUtils4.unreachable();
                        }
                        composer.startReplaceGroup(474838705);
                    } else {
                        string = BooleanUtils.resolveString(composer, 2131972804, 474838706);
                    }
                } else {
                    string = BooleanUtils.resolveString(composer, 2131972779, 474838706);
                }
                UiComposerImpl.endBlock(group, false);
                // The message follows the same ordinals, and each of the three has its own
                // resource; for example, ordinal 2 gives a dialog with a message but no title.
                int messageOrdinal = resultKind.ordinal();
                int messageRes;
                if (messageOrdinal != 0) {
                    if (messageOrdinal != 1) {
                        if (messageOrdinal != 2) {
                            throw CollectionUtils4.unreachable();
                        }
                        messageRes = 2131972829;
                    } else {
                        messageRes = 2131972803;
                    }
                } else {
                    messageRes = 2131972778;
                }
                String string2 = StringResources3.getString(composer, messageRes);
                String string3 = StringResources3.getString(composer, 2131967175);
                Integer num = Constants2.ICON_PRIMARY;
                // isActive fills the button flag that the other dialogs set to true.
                ConfirmDialogRenderer.renderActionDialog(composer, new DialogButtonConfig(num, string3, null, function0, isActive, false), string, string2, function0);
                UiComposerImpl.endInner(group);
            }
            if (ComposerTracing.shouldTrace(group, false)) {
                ComposerTracing.traceEnd(-748905066);
            }
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart is registered with overlaySpec first, mirroring the pattern used in
            // renderStateDialog.
            UiHelpers.setHikState(endRestartGroup, overlaySpec, onViewEvent, changed, 66);
        }
    }
}
