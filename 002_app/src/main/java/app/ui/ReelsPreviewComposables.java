/*
 * Renders a reels-preview option for one media item and reacts to the preview view model's mode.
 * After the change-bit check it builds an IgReelsPreviewViewModel from the media id, the label
 * flag, the session, the action-bar module and the Application, collects its state and lays out a
 * single aligned node. Modes 0 and 1 show an option row wired to three view model actions. Mode 2
 * launches an effect using the primary click and a string resource, mode 3 launches one using the
 * secondary click, and any other mode throws. Remembered slots are read in a fixed order, and each
 * branch opens its own keyed group.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.share.viewmodel.IgReelsPreviewViewModel;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class ReelsPreviewComposables {

    public static final void renderReelsPreview(
            ComposerHandle composer,
            Modifier3 modifier,
            String mediaId,
            Function0 onPrimaryClick,
            Function0 onSecondaryClick,
            int i,
            int i2,
            boolean newLabel)
    {
        Modifier3 resolved = modifier;
        composer.startRestartGroup(500866669);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangeFlags.slot0Flag(composer, mediaId) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // Slot 1 carries the newLabel boolean instead of an object parameter. The modifier
            // slot and the bit-16 default in i2 follow the same scheme as the other slots.
            i3 |= ComposeHelpers.booleanFlag(composer, newLabel);
        }
        if ((i & 384) == 0) {
            i3 |= ChangeFlags.slot2Flag(composer, onPrimaryClick);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.slot3Flag(composer, onSecondaryClick);
        }
        int i4 = i2 & 16;
        if (i4 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.slot4Flag(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, ComposeChangeBits.hasChanges(i3))) {
            if (i4 != 0) {
                resolved = Modifier3.Companion;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.startTrace(1256492138);
            }
            Context localContext = SessionProvider5.getAppContext(composer);
            UserSession userSession = SessionProvider5.getUserSession(composer);
            LocalKey localKey = MenuStateKey.localActionBarConfigurable;
            ComposerBackend backend = (ComposerBackend) composer;
            ActionBarConfigurable module = (ActionBarConfigurable) LocalValues.read(localKey, backend);
            // The Application comes from the app context and is stored on the factory with the
            // other view model inputs.
            Application requireApplication = ComposeHelpers.requireApplication(localContext);
            IgReelsPreviewFactory fac = new IgReelsPreviewFactory();
            fac.mediaId = mediaId;
            fac.newLabel = newLabel;
            fac.userSession = userSession;
            fac.module = module;
            fac.application = requireApplication;
            ViewModelOwner owner = ComposeUtils.getViewModelOwner(composer);
            // Fails instead of creating a view model when no owner is present.
            if (owner == null) {
                throw ComposeRuntimeHelpers.requiredValueMissing();
            }
            IgReelsPreviewViewModel viewModel = (IgReelsPreviewViewModel) ViewModelCreator.get(fac, owner,
                    ComposeChangeBits.resolveCreationExtras(owner), null,
                    ObjectHelpers.newClassHolder(IgReelsPreviewViewModel.class));
            StateHolder31 collectState = StateCollector2.collectState(composer, null, null, viewModel.stateFlow, 0, 7);
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.empty;
            ScopeHandle scope = (ScopeHandle) ComposeScopes.rememberCoroutineScope(composer, remembered, empty);
            // The click callbacks are held in remembered state, and the mode effects below key on
            // these holders rather than on the raw callbacks.
            MutableState primaryState = MutableStateFactory.rememberState(composer, onPrimaryClick);
            MutableState secondaryState = MutableStateFactory.rememberState(composer, onSecondaryClick);
            String string = StringResources3.getString(composer, 2131955650);
            BoxAlignment alignment = SheetModifiers.scaleSmall;
            // The same alignment is used for the container and is passed to the option row and to
            // ScopeEffects.attach.
            Modifier3 aligned = resolved.align(alignment);
            LayoutPolicy layoutPolicy = ComposeRuntimeHelpers.measurePolicy(false);
            int keyHash = NodeHelpers.currentKeyHash(composer);
            LocalMap localMap = ComposerBackend.currentLocalMap(backend);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, aligned);
            Function0 constructor = NodeFactories.constructor;
            // A layout node can only be started when the composer has an applier; otherwise the
            // call fails before any node is emitted.
            if (backend.applier == null) {
                NodeHelpers.invalidApplier();
                throw Unreachable.createAndThrow();
            }
            NodeStarter.start(composer, backend, constructor);
            NodeUpdater.update(composer, layoutPolicy, localMap, materialized, keyHash);
            // The mode is read from the latest collected state, e.g. mode 2 selects the
            // primary-click effect and mode 5 ends in the unexpected-group error.
            int mode = ((ReelsPreviewState) collectState.getValue()).mode.intValue();
            if (mode != 0 && mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        throw GroupErrors.unexpectedGroup(composer, backend, 152495327, false);
                    }
                    Unit unit = GroupHelpers.startGroup(composer, 434025201);
                    boolean changed = composer.changed(secondaryState);
                    Object effect = composer.rememberedValue();
                    // The secondary effect is built once and rebuilt only when its state holder
                    // changes.
                    if (changed || effect == empty) {
                        effect = new CoroutineStateMachine(secondaryState, null, 40);
                        composer.updateRememberedValue(effect);
                    }
                    EffectHelpers.launch(composer, backend, effect, unit, false);
                } else {
                    Unit unit = GroupHelpers.startGroup(composer, 433688479);
                    // The primary effect is rebuilt when either the resource string or the primary
                    // state holder changes, and it also captures the coroutine scope.
                    boolean changed = CollectionUtils4.changedEither(composer, string, primaryState);
                    Object effect = composer.rememberedValue();
                    if (changed || effect == empty) {
                        effect = new ActionParams8(primaryState, scope, string, null, 35);
                        composer.updateRememberedValue(effect);
                    }
                    EffectHelpers.launch(composer, backend, effect, unit, false);
                }
            } else {
                composer.startReplaceGroup(432483137);
                String primaryText = StringResources3.getString(composer, 2131954310);
                String secondaryText = StringResources3.getString(composer, 2131954309);
                String subtitle = ((ReelsPreviewState) collectState.getValue()).subtitle;
                Boolean selected = ((ReelsPreviewState) collectState.getValue()).selected;
                BitmapSource avatar = ((ReelsPreviewState) collectState.getValue()).avatar;
                // Title and description are blank, and the row takes its text from the two string
                // resources. Subtitle, selection and avatar come from the collected state.
                OptionModel optionModel = new OptionModel();
                optionModel.title = "";
                optionModel.description = "";
                optionModel.isNew = newLabel;
                optionModel.subtitle = subtitle;
                optionModel.extra = null;
                optionModel.selected = selected;
                optionModel.avatar = avatar;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Each of the three actions is remembered separately, with its own number (34, 35,
                // 36), and is recreated whenever the view model instance changes.
                boolean z = composer.changed(viewModel);
                Object obj11 = composer.rememberedValue();
                Function0 firstAction = (Function0) (FunctionRef) (z || obj11 == empty
                        ? ViewModelActions.remember(composer, viewModel, 34) : obj11);
                boolean z2 = composer.changed(viewModel);
                Object obj12 = composer.rememberedValue();
                Function0 secondAction = (Function0) (FunctionRef) (z2 || obj12 == empty
                        ? ViewModelActions.remember(composer, viewModel, 35) : obj12);
                boolean z3 = composer.changed(viewModel);
                Object action = composer.rememberedValue();
                OptionComponents.OptionItem(composer, alignment, optionModel, primaryText, secondaryText, null,
                        firstAction, secondAction,
                        (Function0) (FunctionRef) (z3 || action == empty
                                ? ViewModelActions.remember(composer, viewModel, 36) : action),
                        null, null, null, 0, 12585984, 0, 65024, false,
                        CollectionUtils4.sameValue(((ReelsPreviewState) collectState.getValue()).mode,
                                PreviewModes.secondary),
                        false, false);
                // Closes the replace group opened for modes 0 and 1.
                ComposerBackend.endGroup(backend, false);
            }
            ScopeEffects.attach(composer, alignment, scope);
            if (TraceHelper.shouldEndTrace(backend)) {
                TraceHelper.endTrace(-1496080778);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the resolved modifier, both click callbacks, the masks and
            // newLabel so that recomposition can rerun this call.
            restartScope.updateBlock = new RecompositionToken(resolved, mediaId, onPrimaryClick, onSecondaryClick, i,
                    i2, 17, newLabel);
        }
    }
}
