/*
 * Defines three composable functions built on one shared pattern. Each opens a restart group,
 * works out change flags for its parameters, and either runs its body or skips to the group end.
 * Each then registers a restarter that calls it again with the same arguments. showPlaceholder
 * shows one padded text. showActionRow emits a full-width column holding a primary button and a
 * secondary button that carries a boolean state. showFollowSheet gets a FollowSheetViewModel from
 * the current owner and collects its state flow. It remembers effects and callbacks, shows a
 * footer when loading is not NONE, and puts FollowSheetContent in a clickable container.
 */
package app.ui;

import android.app.Application;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ActionSheets2 {
    /**
     * There are no parameters to compare, so whether the body runs depends only on i and on what
     * startAndCheck returns. Skipping jumps to the group end so the composer's slots stay aligned.
     */
    public static final void showPlaceholder(UiComposer composer, int i) {
        if (ComposerUtils.shouldExecute(composer, i, RestartGroups.startAndCheck(composer, -1634706664, i))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1429683199);
            }
            String text = StringResources.stringResource(composer, R.string.fbac_post_content_placeholder);
            ComposeCalls.showText(composer, PaddingModifiers.padding(SizeModifiers.scaleLarge, TdsSpacing.space5), text);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1745228672);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, and then there is nothing to register. Otherwise the
        // block is stored with the same i so this group can be composed again.
        RestartScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeReaders.setRestartBlock(scope, i, 28);
        }
    }

    /**
     * Flag slots are z in slot 0, function0 in slot 1, function02 in slot 2 and the modifier in
     * slot 3. Bit 8 of i2 marks the modifier as omitted.
     */
    public static final void showActionRow(UiComposer composer, Modifier2 modifier2, Function0 function0, Function0 function02, int i, int i2, boolean z) {
        Modifier2 modifier = modifier2;
        composer.startRestartGroup(1093678879);
        // Collect the change flags of the parameters
        int dirty;
        // Each parameter owns a two-bit field of i: mask 6 for slot 0, 0x30, 0x180 and 0xc00 for
        // the next ones. The composer is asked about an argument only when the caller left its
        // field at zero; otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            dirty = ComposeOps.changedBoolean(composer, z) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposerHelpers.changedFunction(composer, function0);
        }
        if ((i & 0x180) == 0) {
            dirty |= ChangedFlags.changedLambda(composer, function02);
        }
        // When the modifier is omitted, its field is forced to 0xc00 so no comparison is made, and
        // Modifier2.Companion is used instead.
        int defaultModifier = i2 & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedTrailingModifier(composer, modifier2);
        }
        // The masked flags are compared with 1170 (0x492), which differs from the mask 0x493 only
        // in bit 0. Any other pattern, or bit 0 being set, gives true, and shouldExecute weighs
        // that together with dirty.
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.notEqual(dirty & 0x493, 1170))) {
            if (defaultModifier != 0) {
                // The substitution happens only when the body runs, and the restarter captures
                // this same variable.
                modifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-811648679);
            }
            Modifier2 decorated = ComposeOps.decorate(composer, ImageUrlFactory.fillMaxWidth(modifier));
            float space4 = TdsSpacing.space4;
            Modifier2 padded = PaddingModifiers.paddingSides(decorated, space4, TdsSpacing.space3, space4, TdsSpacing.space5);
            Modifier2 wrapped = SizeModifiers.wrapContentWidth(Alignment4.START, padded, false);
            LayoutPolicy policy = ChangeTracker2.columnMeasurePolicy(composer, TdsSpacing.space2, 0);
            int keyHash = CompositionLocals2.getCurrentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, wrapped);
            Function0 constructor = ComposeLambdas.nodeConstructor;
            // A node can be created only when the composer has an applier. Without one,
            // invalidApplier is called and an error is thrown, so nothing is emitted.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ErrorFactory.createAndThrow();
            }
            // The node has to exist before update writes the measure policy, local map,
            // materialized modifier and key hash into it.
            NodeCreation.createNode(composer, composerImpl, constructor);
            NodeUpdates.update(composer, policy, localMap, materialized, keyHash);
            ColumnPlacement column = ColumnPlacement.INSTANCE;
            String showText = StringResources.stringResource(composer, R.string.fbac_show_actions_button);
            TdsButtonColors primaryColors = ButtonColorFactory.primary(composer);
            EmptyModifier emptyModifier = Modifier2.Companion;
            // Shifting right by 3 moves function0's field (bits 4-5) into bits 1-2, and & 0xe
            // keeps bits 1-3. For example, 0x20 becomes 0x4, and then 0x180000 is ORed in.
            TdsButtons.button(composer, column.alignCenterHorizontally(emptyModifier), primaryColors, showText, function0, dirty >> 3 & 0xe | 0x180000);
            String followText = StringResources.stringResource(composer, R.string.fbac_follow_now_no_actions_button);
            TdsButtonColors secondaryColors = ButtonColorFactory.secondary(composer);
            // Emitted after the primary button, so it sits below it in the column. Here dirty >> 6
            // & 0xe brings function02's field (bits 7-8) down the same way: 0x100 becomes 0x4.
            TdsButtons.buttonWithState(composer, column.alignCenterHorizontally(emptyModifier), secondaryColors, followText, function02, ImageUrlFactory.combineFlags(dirty << 12, dirty >> 6 & 0xe | 0x180000), z);
            if (ComposerTracing.isTraceInProgressFor(composerImpl)) {
                ComposerTracing.traceEventEnd(490257190);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // Receives the original i and i2, so a restart sees the same defaulting bit.
            scope.updateBlock = new ActionRowRestarter(modifier, function0, function02, i, i2, 23, z);
        }
    }

    /**
     * Flag slots are the modifier in slot 0, function0 in slot 1, function3 in slot 2 and
     * sheetHost in slot 3. Bit 1 of i2 marks the modifier as omitted.
     */
    public static final void showFollowSheet(UiComposer composer, Modifier2 modifier2, Function0 function0, FollowSheetHost sheetHost, Function3 function3, int i, int i2) {
        Modifier2 modifier = modifier2;
        int one = ParamChecks.checkTwo(function0, function3) ? 1 : 0;
        // Checked before the restart group is opened, so a null host fails without touching the
        // composer.
        Preconditions.checkNotNullParam(sheetHost, 3);
        composer.startRestartGroup(-1328338057);
        int defaultModifier = i2 & 1;
        // Collect the change flags of the parameters
        int dirty;
        // An omitted modifier gets field value 6, so it is never compared.
        if (defaultModifier != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = ChangedFlags.changedModifier(composer, modifier2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposerHelpers.changedFunction(composer, function0);
        }
        if ((i & 0x180) == 0) {
            dirty |= ChangedFlags.changedLambda(composer, function3);
        }
        if ((i & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedHost(composer, sheetHost);
        }
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.notEqual(dirty & 0x493, 1170))) {
            if (defaultModifier != 0) {
                modifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-760311415);
            }
            SessionKey2 moduleKey = ModuleInfoLocal.KEY;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            ModuleInfo moduleInfo = (ModuleInfo) CompositionLocalReader.read(moduleKey, composerImpl);
            SessionKey2 sessionKey = UserSessionKey.KEY;
            UserSession userSession = ComposeReaders.readUserSession(composer, sessionKey);
            // Read a second time under the same key. moduleInfo2 feeds the view model arguments,
            // and moduleInfo feeds the effects and callbacks below.
            ModuleInfo moduleInfo2 = (ModuleInfo) CompositionLocalReader.read(moduleKey, composerImpl);
            SessionKey2 contextKey = AndroidCompositionLocals_androidKt.A01;
            Application application = ComposeCalls.readApplication(composer, contextKey);
            Preconditions.checkNotNullParam(userSession, 0);
            Preconditions.checkNotNullParam(moduleInfo2, one);
            ViewModelArgs args = new ViewModelArgs();
            args.userSession = userSession;
            args.moduleInfo = moduleInfo2;
            args.application = application;
            // A view model cannot be obtained without an owner, so a missing one throws before any
            // state is read.
            ViewModelOwner owner = ComposeFactory.getViewModelOwner(composer);
            if (owner == null) {
                throw ImageUrlFactory.noViewModelOwner();
            }
            // Looked up from the owner by its instance key and the FollowSheetViewModel class,
            // with args supplying session, module info and application.
            FollowSheetViewModel viewModel = (FollowSheetViewModel) ViewModelProvider2.get(args, owner, ComposerHelpers.getInstanceKey(owner), null, BundleUtils2.newClassHolder(FollowSheetViewModel.class));
            Object context = CompositionLocalReader.read(contextKey, composerImpl);
            StateHolder uiState = StateCollector.collect(composer, null, null, viewModel.stateFlow, 0, 7);
            LazyListState listState = LazyListStateFactory.remember(composer, 0, 0, 3);
            Object rememberedScope = EffectHelpers.rememberValue(composer);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            Object effectKey = ComposeOps.rememberIfEmpty(composer, remembered, empty);
            Object sharedHolder = ComposeCalls.rememberNew(composer, empty);
            ItemList2 itemList = ((FollowSheetUiState) uiState.getValue()).itemList;
            UserSession session = ComposeReaders.readUserSession(composer, sessionKey);
            ListTracker tracker = ListTrackers.create();
            boolean effectChanged = ComposeCalls.anyChanged(composer, viewModel, session, moduleInfo) | ComposerHelpers.isCallbackDirty(dirty);
            Object effect = composer.rememberedValue();
            // Shared remember rule: a new object is built and stored only when a key changed or
            // the slot still holds ComposerEmpty.EMPTY; otherwise the stored one is reused.
            if (effectChanged || effect == empty) {
                effect = new FollowSheetEffect(viewModel, moduleInfo, session, function0, 3);
                composer.updateRememberedValue(effect);
            }
            EffectHelpers.runEffect(composer, effect, one);
            Object key = ComposeReaders.rememberKey(composer);
            boolean sessionChanged = ComposeCalls.anyChanged(composer, session, moduleInfo, key);
            Object sessionEffect = composer.rememberedValue();
            // Keyed on session, moduleInfo and the remembered key, and launched under that key.
            if (sessionChanged || sessionEffect == empty) {
                sessionEffect = new SessionEffect(4, moduleInfo, key, session);
                composer.updateRememberedValue(sessionEffect);
            }
            ImageUrlFactory.launchEffect(composer, sessionEffect, key);
            Unit unit = Unit.INSTANCE;
            // Also rebuilt when uiState itself changed, because the effect captures it together
            // with context and sharedHolder.
            boolean stateChanged = ComposeCalls.anyChangedOrFlag(composer, effectKey, context, viewModel, composer.changed(uiState));
            Object stateEffect = composer.rememberedValue();
            if (stateChanged || stateEffect == empty) {
                stateEffect = new StateEffect(context, uiState, sharedHolder, viewModel, effectKey, null, 4);
                composer.updateRememberedValue(stateEffect);
            }
            // runAndRead runs stateEffect and returns the current state. Only a loadState other
            // than NONE opens the footer branch.
            if (((FollowSheetUiState) EffectRunner.runAndRead(composer, uiState, stateEffect, unit)).loadState != LoadState.NONE) {
                composer.startReplaceGroup(-927499847);
                FollowSheetData data = ((FollowSheetUiState) viewModel.stateFlow.getValue()).followSheetData;
                // The footer data comes straight from viewModel.stateFlow, not from uiState. A
                // null value opens an empty group with its own key, so both cases keep distinct
                // slots.
                if (data == null) {
                    composer.startReplaceGroup(1312275816);
                } else {
                    composer.startReplaceGroup(1312275817);
                    String title = data.title;
                    // True only for IN_PROGRESS. Any other state, NONE excluded above, leaves the
                    // footer idle.
                    boolean inProgress = ComposerUtils.areEqual(((FollowSheetUiState) uiState.getValue()).loadState, LoadState.IN_PROGRESS);
                    boolean dataChanged = ComposeOps.changedEither(composer, viewModel, data);
                    Object rememberedAction = composer.rememberedValue();
                    // Rebuilt through rememberAction when viewModel or data changed or nothing was
                    // stored yet.
                    Function0 onConfirm = (Function0) (dataChanged || rememberedAction == empty ? LambdaRemember.rememberAction(composer, data, viewModel, 8) : rememberedAction);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object onClose = composer.rememberedValue();
                    if (viewModelChanged || onClose == empty) {
                        onClose = new CloseSheetAction(viewModel, 0);
                        composer.updateRememberedValue(onClose);
                    }
                    SheetFooter.show(composer, title, onConfirm, (Function0) onClose, 0, 0, inProgress);
                }
                // Closes the inner data group. The call at 208 closes whichever outer group was
                // opened, so both branches start and end the same number of groups.
                ImageUrlFactory.endGroup(composer, false);
            } else {
                composer.startReplaceGroup(1312773739);
            }
            ImageUrlFactory.endGroup(composer, false);
            Modifier2 colored = ColorResolver.resolveColorModifier(composer, modifier);
            // The click action is keyed on the same three values as the first effect, but without
            // the callback flag.
            boolean clickChanged = ComposeCalls.anyChanged(composer, viewModel, session, moduleInfo);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new SheetClickAction(6, moduleInfo, session, viewModel);
                composer.updateRememberedValue(onClick);
            }
            Modifier2 clickable = DerivedStateHelper.withClick(colored, (Function0) onClick);
            long background = ImageUrlFactory.getCurrentLongValue(composer);
            // The content lambda captures the values gathered above, including the list state,
            // tracker and sheetHost, and runs inside the clickable container with the current
            // background value.
            ComposeContainer.show(composer, clickable,
                    ComposableLambdaFactory.create(composer,
                    new FollowSheetContent(one, rememberedScope, sharedHolder, function0, session, listState, itemList, function3, uiState, sheetHost, moduleInfo, viewModel, modifier, tracker),
                    1457757447), background);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(2083376406);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Re-invokes the function with the captured modifier, callbacks, host and the original
            // flag words.
            restartScope.updateBlock = new FollowSheetRestarter(modifier, function3, function0, sheetHost, i, i2, 47);
        }
    }
}
