/*
 * Builds a location-aware UI. It resolves its optional arguments, checks the coarse location
 * permission, and obtains a NearbyLocationViewModel from the current view-model owner through a
 * factory filled with those arguments and the current session. The view model's state is collected
 * as Compose state. That state drives remembered effects that react to location availability and
 * owner state, a permission dialog shown when the state asks for it, and the content lambda passed
 * to Surfaces. The changed and defaults masks decide whether the body runs, and a restarter built
 * at the end captures the resolved arguments for recomposition.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class NearbyLocationSettingsKt {
    /**
     * source and action have no default bit. Every later parameter has a default bit equal to 1
     * shifted left by its slot number, from 4 for modifier (slot 2) up to 0x200 for effectKey
     * (slot 9); for example, enabled in slot 6 uses 0x40.
     */
    public static final void NearbyLocationSettings(ComposerHandle composer, UiModifier modifier, Long targetId, String source, String firstLabel, String secondLabel, String viewModelKey, String effectKey,
            SuspendAction action, int changed, int defaults, boolean enabled, boolean contentFlag) {
        UiModifier modifierResolved = modifier;
        Long targetIdResolved = targetId;
        String firstLabelResolved = firstLabel;
        String secondLabelResolved = secondLabel;
        String viewModelKeyResolved = viewModelKey;
        String effectKeyResolved = effectKey;
        // Holds 1 or 0 from checkNotNullArgs(source, action). The same int is later passed to
        // ClientHandle, the owner LocationEffect and Surfaces.content.
        int argumentsValid = RuntimeHelpers.checkNotNullArgs(source, action) ? 1 : 0;
        composer.startRestartGroup(-1729115052);
        int dirty;
        // Each parameter owns a two-bit field in changed and dirty: mask 6 shifted left by three
        // per slot, giving source 6, action 0x30, modifier 0x180, targetId 0xc00 and so on. The
        // composer is asked only when the caller left that field at zero.
        if ((changed & 6) == 0) {
            dirty = ComposerChanges.changedSlot0(composer, source) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSlot1(composer, action);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedSlot2(composer, modifier);
        }
        int targetIdDefault = defaults & 8;
        if (targetIdDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangedFlags.changedSlot3(composer, targetId);
        }
        int firstLabelDefault = defaults & 0x10;
        if (firstLabelDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedSlot4(composer, firstLabel);
        }
        int secondLabelDefault = defaults & 0x20;
        // These literals are the same masks written in decimal. 196608 is 0x30000 (slot 5),
        // 1572864 is 0x180000, 12582912 is 0xC00000, 100663296 is 0x6000000 and 805306368 is
        // 0x30000000 (slot 9). A defaulted parameter gets its whole mask set.
        int secondLabelBits = 196608;
        if (secondLabelDefault == 0) {
            if ((0x30000 & changed) == 0) {
                secondLabelBits = ChangedFlags.changedSlot5(composer, secondLabel);
                dirty |= secondLabelBits;
            }
        } else {
            dirty |= secondLabelBits;
        }
        int enabledDefault = defaults & 0x40;
        int enabledBits = 1572864;
        if (enabledDefault == 0) {
            if ((changed & 0x180000) == 0) {
                enabledBits = ComposerLocals.changedBooleanSlot6(composer, enabled);
                dirty |= enabledBits;
            }
        } else {
            dirty |= enabledBits;
        }
        int viewModelKeyDefault = defaults & 0x80;
        int viewModelKeyBits = 12582912;
        if (viewModelKeyDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                viewModelKeyDefault = 0;
                viewModelKeyBits = ChangedFlags.changedSlot7(composer, viewModelKey);
                dirty |= viewModelKeyBits;
            }
        } else {
            dirty |= viewModelKeyBits;
        }
        int contentFlagDefault = defaults & 0x100;
        int contentFlagBits = 100663296;
        if (contentFlagDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                contentFlagDefault = 0;
                contentFlagBits = ComposerLocals.changedBooleanSlot8(composer, contentFlag);
                dirty |= contentFlagBits;
            }
        } else {
            dirty |= contentFlagBits;
        }
        int effectKeyDefault = defaults & 0x200;
        int effectKeyBits = 805306368;
        if (effectKeyDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                effectKeyDefault = 0;
                effectKeyBits = ChangedFlags.changedSlot9(composer, effectKey);
                dirty |= effectKeyBits;
            }
        } else {
            dirty |= effectKeyBits;
        }
        // When shouldExecute declines, given dirty and hasChangedArgs, skipToGroupEnd keeps the
        // earlier output.
        if (RuntimeHelpers.shouldExecute(composer, dirty, ChangedFlags.hasChangedArgs(dirty))) {
            if (modifierDefault != 0) {
                modifierResolved = UiModifier.Companion;
            }
            // targetId and both labels default to null. The boolean and key arguments go through
            // the helpers below with their default bits.
            if (targetIdDefault != 0) {
                targetIdResolved = null;
            }
            if (firstLabelDefault != 0) {
                firstLabelResolved = null;
            }
            if (secondLabelDefault != 0) {
                secondLabelResolved = null;
            }
            enabled = ComposeHelpers.booleanOrDefault(enabledDefault, enabled);
            viewModelKeyResolved = ComposeHelpers.stringOrDefault(viewModelKey, viewModelKeyDefault);
            contentFlag = ComposeHelpers.booleanOrDefaultEnabled(contentFlagDefault, contentFlag);
            effectKeyResolved = ComposeHelpers.stringOrDefault(effectKey, effectKeyDefault);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(86743530);
            }
            CompositionLocalKey contextLocal = AndroidCompositionLocals_androidKt.LocalContext;
            // The permission is sampled each time the body runs. It goes into the factory together
            // with the resolved arguments, the session and the scope from rememberScope.
            boolean hasLocationPermission = PermissionChecks.isGranted(ContextLocals.currentContext(composer, contextLocal), "android.permission.ACCESS_COARSE_LOCATION");
            CompositionLocalKey sessionLocal = SessionLocals.LOCAL_SESSION;
            UserSession session = SessionReaders.currentSession(composer, sessionLocal);
            ComposeScope scope = ModifierHelpers.rememberScope(composer);
            // A null session fails here, before the factory is built.
            Preconditions.requireNonNull(session);
            Preconditions.checkIndex(scope, 7);
            NearbyLocationViewModelFactory factory = new NearbyLocationViewModelFactory();
            factory.source = source;
            factory.hasLocationPermission = hasLocationPermission;
            factory.targetId = targetIdResolved;
            factory.firstLabel = firstLabelResolved;
            factory.secondLabel = secondLabelResolved;
            factory.enabled = enabled;
            factory.userSession = session;
            factory.scope = scope;
            ViewModelOwner owner = OwnerLocals.currentOwner(composer);
            // With no view-model owner in the composition, the exception from
            // missingViewModelOwner is thrown.
            if (owner == null) {
                throw ComposeHelpers.missingViewModelOwner();
            }
            // The factory, the owner's creation extras and the resolved viewModelKey all go into
            // the view-model lookup.
            NearbyLocationViewModel viewModel = (NearbyLocationViewModel) LambdaFactories.viewModel(factory, owner, ChangedFlags.creationExtras(owner), NearbyLocationViewModel.class, viewModelKeyResolved);
            ComposeState uiState = StateCollectors.collectAsState(composer, null, null, viewModel.state, 0, 7);
            // The collect effect is rebuilt when uiState or viewModel changes, or when the source
            // bits report a change. effectWithKey keys it on viewModel.
            boolean collectChanged = ComposerChanges.changedStateOrModel(composer, uiState, viewModel, ChangedFlags.isSlot0Changed(dirty));
            Object collectEffect = composer.rememberedValue();
            if (collectChanged || collectEffect == RememberSentinel.EMPTY) {
                collectEffect = new CollectEffect(uiState, viewModel, effectKeyResolved, null, 0);
                composer.updateRememberedValue(collectEffect);
            }
            ComposeHelpers.effectWithKey(composer, collectEffect, viewModel);
            CompositionLocalKey hostLocal = UiLocals.hostLocal;
            ComposerState composerState = (ComposerState) composer;
            Object hostValue = LocalReader.read(hostLocal, composerState);
            Object sessionValue = LocalReader.read(sessionLocal, composerState);
            Context context = ContextLocals.currentContext(composer, contextLocal);
            Object ownerState = SessionReaders.currentOwnerState(composer);
            // locationAction is created only when nothing is cached. Later changes to context,
            // viewModel or the session value do not replace it.
            Object locationAction = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (locationAction == empty) {
                locationAction = new LocationAction(4, context, viewModel, sessionValue);
                composer.updateRememberedValue(locationAction);
            }
            // The location client follows context: a new context creates a new client, and a new
            // client in turn replaces clientHandle.
            boolean contextChanged = composer.changed(context);
            Object locationClient = composer.rememberedValue();
            if (contextChanged || locationClient == empty) {
                locationClient = LocationClientFactory.INSTANCE.create(context);
                composer.updateRememberedValue(locationClient);
            }
            boolean clientChanged = composer.changed(locationClient);
            Object clientHandle = composer.rememberedValue();
            if (clientChanged || clientHandle == empty) {
                clientHandle = new ClientHandle(locationClient, argumentsValid);
                composer.updateRememberedValue(clientHandle);
            }
            // locationEnabled is the effect key, so the state effect restarts whenever that value
            // changes.
            Boolean locationEnabled = ((NearbyLocationState) uiState.getValue()).locationEnabled;
            boolean stateChanged = ComposeChecks.changedAll(composer, uiState, sessionValue, viewModel);
            Object stateEffect = composer.rememberedValue();
            if (stateChanged || stateEffect == empty) {
                stateEffect = new LocationEffect(0, locationAction, uiState, sessionValue, viewModel);
                composer.updateRememberedValue(stateEffect);
            }
            ComposeHelpers.launchedEffect(composer, stateEffect, locationEnabled);
            // The owner effect is rebuilt when ownerState, context, uiState or viewModel changes,
            // and it is keyed on ownerState.
            boolean ownerChanged = RuntimeHelpers.changedOr(composer, ownerState, ComposeChecks.changedAllWithContext(composer, context, uiState, viewModel));
            Object ownerEffect = composer.rememberedValue();
            if (ownerChanged || ownerEffect == empty) {
                ownerEffect = new LocationEffect(argumentsValid, context, ownerState, uiState, viewModel);
                composer.updateRememberedValue(ownerEffect);
            }
            ComposeHelpers.launchedEffect(composer, ownerEffect, ownerState);
            // Each branch opens a group: key 1775984875 with the dialog, key 1776203022 without
            // it. The endGroup call after the branches closes it, so the group structure matches
            // whether or not the dialog shows.
            if (((NearbyLocationState) uiState.getValue()).showPermissionDialog) {
                boolean dialogContextChanged = OwnerLocals.startGroupChanged(composer, context, 1775984875);
                Object openSettings = composer.rememberedValue();
                if (dialogContextChanged || openSettings == empty) {
                    // Confirm runs a ContextAction bound to the current context. Dismiss uses a
                    // callback bound to viewModel, rebuilt when viewModel changes.
                    openSettings = new ContextAction(context, 5);
                    composer.updateRememberedValue(openSettings);
                }
                Function0 onConfirm = (Function0) openSettings;
                boolean viewModelChanged = composer.changed(viewModel);
                Object onDismiss = composer.rememberedValue();
                PermissionDialog.show(composer, onConfirm, (Function0) (viewModelChanged || onDismiss == empty ? LambdaFactories.rememberedCallback(composer, viewModel, 33) : onDismiss), 0);
            } else {
                composer.startReplaceGroup(1776203022);
            }
            ComposeHelpers.endGroup(composer, false);
            // The content lambda captures the host value, view model, action, resolved modifier,
            // state, locationAction, clientHandle, source and both flags.
            Surfaces.content(composer, ComposableLambdas.create(composer, new NearbyLocationContent(hostValue, viewModel, action, modifierResolved, uiState, locationAction, clientHandle, source, 0, enabled, contentFlag), -2058209857), 48, argumentsValid,
                    false);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-91154914);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter keeps the resolved arguments together with the original changed and
        // defaults masks.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new NearbyLocationRestarter(modifierResolved, targetIdResolved, source, firstLabelResolved, secondLabelResolved, viewModelKeyResolved, effectKeyResolved, action, changed, defaults, enabled, contentFlag);
        }
    }
}
